/*
 * Loads a font from a file through the activity's view model repository and passes the resulting
 * typeface to that view model's applyFont. The class acts as a coroutine block: invoke starts run
 * with the given completion, run picks the dispatcher for loading, and importFont loads and then
 * switches to Main to apply.
 */
package unnamed

import com.ixlefen.fakemessages.screens.font.xfont.XFontActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FontImportTask(
   val activity: XFontActivity,
   val fileName: String,
   val fontFile: File,
   val format: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {
   // XFontActivityCallback starts it as a coroutine block: (activity, name, file, completion, format).
   constructor(activity: XFontActivity, fileName: String, fontFile: File, completion: Continuation<*>?, format: Int) :
      this(activity, fileName, fontFile, format)

   override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
      suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

   suspend fun run() {
      // A format of 0 loads on the caller's dispatcher, and any other value moves loading to
      // Dispatchers.IO.
      if (format == 0) {
         this.importFont()
      } else {
         withContext(Dispatchers.IO) {
            importFont()
         }
      }
   }

   private suspend fun importFont() {
      val typeface = UiFlows.loadFont(
         activity.getViewModel().repository,
         fileName,
         fontFile.path,
      )
      // applyFont runs on Main whichever dispatcher loaded the font.
      withContext(Dispatchers.Main) { activity.getViewModel().applyFont(typeface) }
   }
}
