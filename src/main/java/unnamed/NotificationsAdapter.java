/*
 * Extends ListAdapter, so submitted lists are diffed off the main thread and only changed rows are
 * rebound. Rows match by id and count as unchanged while equals holds. Each bind sets the texts,
 * hides the subtitle when the notification has none, and picks the icon: the stored bitmap only
 * for OTHERS, and the app's drawable otherwise.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;

/**
 * The notifications of the previewed lock screen (PreviewNotificationActivity's list; its list
 * observer, PreviewUpdateCallback 0, submits them): each row shows the app's icon, the title, the
 * subtitle when the notification has one, the body and the time.
 */
public final class NotificationsAdapter extends ListAdapter<Notification, NotificationsAdapter.Holder> {

    public NotificationsAdapter() {
        super(new DiffUtil.ItemCallback<Notification>() {
            @Override
            public boolean areItemsTheSame(Notification oldItem, Notification newItem) {
                // A matching id marks the same row, so an edited notification is treated as a
                // change rather than a removal plus an insertion.
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(Notification oldItem, Notification newItem) {
                // Rows with the same id are rebound only when equals returns false.
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preview_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Notification notification = getItem(position);
        holder.title.setText(notification.title);
        // GONE rather than INVISIBLE, so the row closes up with no gap where the subtitle would
        // be.
        holder.subtitle.setVisibility(notification.containSubtitle ? View.VISIBLE : View.GONE);
        holder.subtitle.setText(notification.subtitle);
        holder.message.setText(notification.body);
        holder.time.setText(notification.time);
        // As in the lock screen's own list: a custom app (OTHERS) shows its stored icon.
        MessageApp app = MessageApp.valueOf(notification.appName);
        // For OTHERS with no stored bitmap, icon is null and the fallback below uses the app's own
        // drawable, as for every other app.
        Bitmap icon = app == MessageApp.OTHERS ? notification.getAppIconBitmap() : null;
        if (icon != null) {
            holder.appIcon.setImageBitmap(icon);
        } else {
            holder.appIcon.setImageResource(app.getImage());
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView appIcon;
        final TextView title;
        final TextView subtitle;
        final TextView message;
        final TextView time;

        /**
         * The five views are looked up once per holder here, not on every bind.
         */
        Holder(View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.app_icon_image_view);
            title = itemView.findViewById(R.id.title_text_view);
            subtitle = itemView.findViewById(R.id.subtitle_text_view);
            message = itemView.findViewById(R.id.message_text_view);
            time = itemView.findViewById(R.id.time_text_view);
        }
    }
}
