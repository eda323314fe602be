/*
 * RecyclerView row holder that looks up a track row's text view and check view by id once, at
 * construction.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

public final class TrackViewHolder extends RecyclerView.ViewHolder {
    public final View checkView;
    public final TextView textView;
    
    public TrackViewHolder(View view) {
        super(view);
        // Below API 26 the row is made focusable explicitly; from API 26 on it keeps its own
        // setting.
        if (Build.VERSION.SDK_INT < 26) {
            view.setFocusable(true);
        }
        this.textView = view.findViewById(R.id.exo_text);
        this.checkView = view.findViewById(R.id.exo_check);
    }
}
