/*
 * Keeps the app list in its own ArrayList, which submitItems replaces as a whole and then redraws.
 * Each row gets its click handler once, at creation. The handler reads the holder's position at
 * click time, so it stays correct after the row is rebound. Binding sets only the icon and the app
 * name, which serves as its content description.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The app grid of NotificationAppsBottomSheet: one icon per app (layout_message_app_item, the
 * beta label hidden). A tap reports the app to the sheet's listener and closes the sheet.
 */
public final class NotificationAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final NotificationAppsBottomSheet sheet;
    public final ArrayList<MessageApp> items = new ArrayList<>();

    public NotificationAppsAdapter(NotificationAppsBottomSheet sheet) {
        this.sheet = sheet;
    }

    /**
     * Clearing first means no item from an earlier call remains. notifyDataSetChanged is needed
     * because the list changes in place, with no diff to report.
     */
    public void submitItems(List<? extends MessageApp> apps) {
        items.clear();
        items.addAll(apps);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message_app_item, parent, false);
        // The beta label is hidden once per created view; binding never shows it again.
        view.findViewById(R.id.beta_text_view).setVisibility(View.GONE);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // A row being removed reports NO_POSITION; that click, or any click while the sheet
            // has no listener, returns early, so the sheet stays open.
            if (position == RecyclerView.NO_POSITION || sheet.listener == null) {
                return;
            }
            // The listener hears the app before the sheet is dismissed.
            sheet.listener.onAppSelected(items.get(position));
            sheet.dismiss();
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageApp app = items.get(position);
        ImageView imageView = holder.itemView.findViewById(R.id.image_view);
        imageView.setImageResource(app.getImage());
        imageView.setContentDescription(app.name());
    }
}
