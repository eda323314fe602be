package unnamed

import com.ixlefen.fakemessages.screens.font.xfont.XFontActivity
import java.io.File
import kotlinx.coroutines.withContext

class FontImportTask(
   val activity: XFontActivity,
   val fileName: String,
   val fontFile: File,
   val format: Int,
) {
   suspend fun run() {
      // Format 0 imports on the caller's context; others move loading to the background
      // dispatcher.
      if (format == 0) {
         this.importFont()
      } else {
         withContext(DispatchersHolder.background) {
            importFont()
         }
      }
   }

   private suspend fun importFont() {
      val typeface = UiFlows.loadFont(
         activity.fontManager(),
         fileName,
         fontFile.path,
      )
      val update = BindingUpdateTask(activity, typeface, null, 8)
      // Applying the loaded typeface is switched to the UI dispatcher.
      withContext(DispatchersHolder.ui, update)
   }
}
