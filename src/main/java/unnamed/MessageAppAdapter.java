/*
 * Feeds a RecyclerView with the message app list from MessageApp.Companion.getFakeMessageApps(),
 * one round icon per app. Each bind checks the app against the selected app held by the fragment's
 * view model and swaps the item background between a pick-bordered and a gray-bordered circle. The
 * list is fetched once at construction, so item count and positions follow that list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;

import java.util.List;

public final class MessageAppAdapter extends RecyclerView.Adapter {
    public final List fakeMessageApps;
    public final MessageStyleFragment listener;

    public MessageAppAdapter(MessageStyleFragment listener) {
        this.fakeMessageApps = MessageApp.Companion.getFakeMessageApps();
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.fakeMessageApps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of any other type are left as they are.
        if (viewHolder instanceof AppViewHolder) {
            AppViewHolder holder = (AppViewHolder) viewHolder;
            MessageApp app = (MessageApp) this.fakeMessageApps.get(position);
            // Compares by identity, so the view model's selected app must be the same instance
            // taken from this list.
            boolean isSelected = this.listener.getViewModel().getSelectedApp() == app;

            ChatHolder binding = holder.binding;
            ((ShapeableImageView) binding.slotE).setImageResource(app.getImage());
            ((TextView) binding.slotC).setVisibility(!app.isBeta() ? 8 : 0);
            View itemView = holder.itemView;

            if (isSelected) {
                itemView.setBackgroundResource(R.drawable.transparent_circle_with_pick_border);
            } else {
                itemView.setBackgroundResource(R.drawable.transparent_circle_with_gray_border);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, because every row is built from the same ChatHolder layout.
        return new AppViewHolder(this, ChatHolder.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
