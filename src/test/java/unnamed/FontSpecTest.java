/*
 * Robolectric tests for how FontSpec implementations resolve a Typeface from a TextStyle and
 * MessageApp. importedFont copies a bundled font resource into the files directory and wraps its
 * path in a FontEntity. source reads the file name back from Robolectric's shadow Typeface.
 * FileFontSpec must give the imported file and AppFontSpec must not. CustomFontSpec, with only two
 * of its six fonts set, must map every weight onto one of those two.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A chat's font: the typeface that a chat's text is drawn with comes from the font the user chose,
 * an imported font file or one font per weight.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FontSpecTest {
    private static final String SAMPLE = "The quick brown fox jumps over the lazy dog";

    private final Context context = RuntimeEnvironment.getApplication();

    /** A font file the user imported: a copy of a font that the app ships. */
    private FontEntity importedFont(int id, int fontRes) throws Exception {
        File file = new File(context.getFilesDir(), "imported_" + id + ".ttf");
        // Both streams are closed by try-with-resources, even when the copy throws.
        try (InputStream in = context.getResources().openRawResource(fontRes); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream and never 0 for a non-empty buffer, so the
            // loop stops exactly at the end.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        // The entity points at the copied file, whose name the asserts compare.
        return new FontEntity(id, "Imported " + id, file.getPath(), new Date(), true, null);
    }

    /** The name of the font file a typeface was made from (Robolectric keeps it as the family). */
    private static String source(Typeface typeface) {
        return Shadows.shadowOf(typeface).getFontDescription().getFamilyName();
    }

    @Test
    public void importedFontIsAppliedToTheChatText() throws Exception {
        FontEntity imported = importedFont(1, R.font.sfuitext_heavy);
        TextView chatText = new TextView(context);
        chatText.setText(SAMPLE);

        chatText.setTypeface(new FileFontSpec(imported).resolveTypeface(context, TextStyle.NORMAL, MessageApp.WHATSAPP));

        assertEquals(new File(imported.path).getName(), source(chatText.getTypeface()));
        // The app's bundled NORMAL font must not be the imported file, so the first assert cannot
        // pass by default.
        assertNotEquals(new File(imported.path).getName(), source(new AppFontSpec(TextStyle.NORMAL).resolveTypeface(context, TextStyle.NORMAL, MessageApp.WHATSAPP)));
    }

    @Test
    public void aMissingWeightOfAFontSetFallsBackToRegularOrBold() throws Exception {
        FontEntity regular = importedFont(2, R.font.sfuitext_light);
        FontEntity bold = importedFont(3, R.font.sfuitext_heavy);
        // Only the second and fifth slots are filled, with the light and heavy copies; the other
        // four are null.
        FontSpec set = new CustomFontSpec(null, regular, null, null, bold, null);

        // LIGHT and NORMAL resolve to the second slot's file and MEDIUM through HEAVY to the
        // fifth's, showing where each null slot falls back.
        assertEquals(new File(regular.path).getName(), source(set.resolveTypeface(context, TextStyle.LIGHT, MessageApp.WHATSAPP)));
        assertEquals(new File(regular.path).getName(), source(set.resolveTypeface(context, TextStyle.NORMAL, MessageApp.WHATSAPP)));
        assertEquals(new File(bold.path).getName(), source(set.resolveTypeface(context, TextStyle.MEDIUM, MessageApp.WHATSAPP)));
        assertEquals(new File(bold.path).getName(), source(set.resolveTypeface(context, TextStyle.SEMIBOLD, MessageApp.WHATSAPP)));
        assertEquals(new File(bold.path).getName(), source(set.resolveTypeface(context, TextStyle.HEAVY, MessageApp.WHATSAPP)));
    }
}
