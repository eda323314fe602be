/*
 * A mutable holder whose fields start null and are assigned by the dialog as it finds each view;
 * nothing here checks that every field was set.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the Google Fonts dialog (GoogleFontsDialogFragment), filled one by one after lookup.
 */
public final class AvatarBinding {
    /**
     * Every field is public and not final, so a field read before its assignment is null.
     */
    public LinearLayout rootLayout;
    public Button cancelButton;
    public FrameLayout categoryLayout;
    public TextView categoryTextView;
    public ImageButton clearButton;
    public Button filterButton;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public EditText searchEditText;
    public Button sortButton;
}
