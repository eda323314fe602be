/*
 * Routes several callbacks of a font-editing screen through one class, with kind choosing the
 * behaviour. As a consumer, kind 0 copies a picked font Uri into private storage and starts an
 * import task, while any other kind applies a chosen font id or font entity to the screen's view
 * model. As a menu listener, kind 2 sets the font family, kind 3 sets the weight, and any other
 * kind opens one of two font sources. The only shared state is the activity, whose view model and
 * lifecycle scope every branch uses.
 */
package unnamed;

import kotlin.io.ByteStreamsKt;

import android.database.Cursor;
import android.net.Uri;
import android.view.MenuItem;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.TweetFont;
import com.ixlefen.fakemessages.models.TweetFontWeight;
import com.ixlefen.fakemessages.screens.font.xfont.XFontActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import androidx.lifecycle.LifecycleOwnerKt;

public final class XFontActivityCallback implements Consumer2, MenuItemClickListener {
    // Selects which callback this instance handles.
    public final int kind;
    public final XFontActivity activity;

    /**
     * The caller fixes the kind at construction. Only the methods matching that kind do useful
     * work.
     */
    public XFontActivityCallback(XFontActivity xFontActivity, int i) {
        this.kind = i;
        this.activity = xFontActivity;
    }

    @Override
    public final void accept(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    Uri it = (Uri) obj;
                    // A null Uri returns without reading anything or starting a task.
                    if (it != null) {
                        XFontActivity xFontActivity = this.activity;
                        InputStream inputStream = xFontActivity.getContentResolver().openInputStream(it);
                        // Fonts go into a custom_fonts folder inside the app's private files
                        // directory.
                        File file = new File(xFontActivity.getFilesDir(), "custom_fonts");
                        Cursor cursor = xFontActivity.getContentResolver().query(it, null, null, null, null);
                        // This default name is kept when there is no cursor, no row, no
                        // display-name column, or the name is empty, "." or "..".
                        String str = "custom_font.ttf";
                        if (cursor != null) {
                            try {
                                int columnIndex = cursor.getColumnIndex("_display_name");
                                if (cursor.moveToFirst() && columnIndex >= 0) {
                                    String string = cursor.getString(columnIndex);
                                    // getName keeps only the last path segment, so a display name
                                    // such as "a/b/Font.ttf" becomes "Font.ttf". Together with the
                                    // "." and ".." check, this keeps the target inside
                                    // custom_fonts.
                                    String name = string != null ? new File(string).getName() : "";
                                    if (!name.isEmpty() && !name.equals(".") && !name.equals("..")) {
                                        str = name;
                                    }
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    // On failure the cursor is closed with the original throwable
                                    // attached before it propagates. On success, the close call
                                    // below runs instead.
                                    CloseUtils.closeFinally(cursor, th);
                                }
                            }
                            cursor.close();
                        }
                        File file2 = new File(file, str);
                        // The folder must exist before the FileOutputStream is opened, because
                        // opening fails when the parent directory is missing.
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        if (inputStream != null) {
                            try {
                                FileOutputStream outputStream = new FileOutputStream(file2);
                                try {
                                    // Copies in 8192-byte chunks. FileOutputStream truncates an
                                    // existing file, so a font with the same name is overwritten.
                                    ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        // Closes the output stream on a copy failure. The outer
                                        // handler then closes the input stream as well.
                                        CloseUtils.closeFinally(outputStream, th);
                                    }
                                }
                                outputStream.close();
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseUtils.closeFinally(inputStream, th);
                                }
                            }
                            inputStream.close();
                        }
                        // Hands the chosen name and the written file to the import task on the
                        // activity's lifecycle scope.
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(xFontActivity), null, new FontImportTask(xFontActivity, str, file2, null, 1), 3);
                        return;
                    }
                    return;
                default:
                    // UserImportedFontActivity returns the picked font's id: the view model loads it.
                    if (obj instanceof Integer) {
                        // The Integer check must come before the FontEntity cast below, or an id
                        // would raise a ClassCastException.
                        this.activity.getViewModel().applyFontId((Integer) obj);
                        return;
                    }
                    FontEntity it2 = (FontEntity) obj;
                    int i = XFontActivity.classInitMarker;
                    if (it2 != null) {
                        this.activity.getViewModel().applyFont(it2);
                        return;
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // Lets checked I/O exceptions from the streams escape accept, which declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean z = true;
        XFontActivity xFontActivity = this.activity;
        switch (this.kind) {
            case 2:
                int i2 = XFontActivity.classInitMarker;
                int itemId2 = menuItem.getItemId();
                TweetFont obj = null;
                // An item id that matches none of these leaves obj null, so the current font stays
                // unchanged.
                if (itemId2 == R.id.chirp_item) {
                    obj = TweetFont.CHIRP;
                } else {
                    if (itemId2 == R.id.sfui_item) {
                        obj = TweetFont.SFUI;
                    } else if (itemId2 == R.id.helvetica_neue_item) {
                        obj = TweetFont.HELVETICA_NEUE;
                    } else if (itemId2 == R.id.custom_item) {
                        obj = TweetFont.USER_IMPORTED;
                    }
                }
                if (obj != null) {
                    xFontActivity.getViewModel().font.setValue(obj);
                }
                // Always reports the click as unhandled, even after a font was set. Case 3 instead
                // returns true when it sets a weight.
                return false;
            case 3:
                int i3 = XFontActivity.classInitMarker;
                int itemId3 = menuItem.getItemId();
                TweetFontWeight obj2 = null;
                if (itemId3 == R.id.regular_item) {
                    obj2 = TweetFontWeight.REGULAR;
                } else {
                    if (itemId3 == R.id.medium_item) {
                        obj2 = TweetFontWeight.MEDIUM;
                    } else if (itemId3 == R.id.semibold_item) {
                        obj2 = TweetFontWeight.SEMIBOLD;
                    } else if (itemId3 == R.id.bold_item) {
                        obj2 = TweetFontWeight.BOLD;
                    }
                }
                if (obj2 == null) {
                    z = false;
                } else {
                    xFontActivity.getViewModel().fontWeight.setValue(obj2);
                }
                return z;
            default:
                int i4 = XFontActivity.classInitMarker;
                int itemId4 = menuItem.getItemId();
                // The adapter is assigned before show, so the dialog has it when it is displayed.
                if (itemId4 == R.id.google_fonts_item) {
                    GoogleFontsDialogFragment googleFontsDialogFragment = new GoogleFontsDialogFragment();
                    googleFontsDialogFragment.adapter = new ChatBubbleHelper(0, xFontActivity);
                    googleFontsDialogFragment.show(xFontActivity.getSupportFragmentManager(), "GoogleFontsDialogFragment");
                } else if (itemId4 == R.id.your_font_item) {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(xFontActivity), null, new XFontActivityLambda(xFontActivity, null, 1), 3);
                }
                return false;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
