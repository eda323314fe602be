/*
 * Binds one row of the messaging-app picker list. A tap selects that row's app in the owning
 * fragment, then redraws both the previously selected row and the tapped row so each shows its new
 * selected state.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.models.MessageApp;

import java.util.List;

public final class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MessageAppAdapter messageAdapter;
    public final ChatHolder binding;


    public AppViewHolder(MessageAppAdapter adapter, ChatHolder binding) {
        // The holder's root view is the binding's slotB, cast to FrameLayout, and the click
        // listener below is attached to that same view.
        super((FrameLayout) binding.slotB);

        this.messageAdapter = adapter;
        this.binding = binding;


        itemView.setOnClickListener(this);


    }

    @Override
    public final void onClick(View v) {

        MessageAppAdapter adapter = this.messageAdapter;


        MessageStyleFragment fragment = adapter.listener;
        List apps = adapter.fakeMessageApps;
        int pos = getAbsoluteAdapterPosition();

        if (pos == -1) return;


        MessageApp app = (MessageApp) ListUtils.getOrNull(getAbsoluteAdapterPosition(), apps);
        if (app == null) {
            return;
        }


        // The old index must be read before bindMessageApp, because that call may change the view
        // model's selected app; if the old app is not in the list the index is -1.
        int oldPos = apps.indexOf(fragment.getViewModel().getSelectedApp());
        fragment.bindMessageApp(app, true);

        // The position is checked again after binding because the row may have been detached while
        // the fragment updated.
        if (getAbsoluteAdapterPosition() == -1) {
            return;
        }

        adapter.notifyItemChanged(oldPos);
        adapter.notifyItemChanged(getAbsoluteAdapterPosition());
    }
}
