/*
 * Updates one label of the call form from an observed value, with the label picked by kind. Kind 0
 * casts the value to TwitterUser and shows its display name in senderTextView. Any other kind
 * casts the value to CallType and shows the matching string in callTypeTextView. The fragment's
 * binding is read again on every call, so the handler always writes to whatever binding is
 * current.
 */
package unnamed;

import android.widget.TextView;

import com.ixlefen.fakemessages.models.CallType;
import com.ixlefen.fakemessages.R;
import com.vanniktech.emoji.EmojiTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The call form's observers (CallMessageFragment): kind 0 shows the chosen sender's name, kind 1
 * the chosen call type (audio or video call).
 */
public final class StateChangeHandler implements Function1 {
    public final CallMessageFragment fragment;
    public final int kind;

    public StateChangeHandler(CallMessageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        FragmentCallMessageBinding binding = fragment.binding;
        if (binding == null) {
            // A null binding drops the value, which is not kept for a later view.
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            // A null sender clears the name.
            TwitterUser sender = (TwitterUser) value;
            ((EmojiTextView) binding.senderTextView).setText(sender == null ? null : sender.getDisplayName(fragment.requireContext()));
        } else {
            // Only AUDIO shows the audio label; VIDEO, any other type and null all show the video
            // label.
            CallType callType = (CallType) value;
            ((TextView) binding.callTypeTextView).setText(callType == CallType.AUDIO ? R.string.audio_call : R.string.video_call);
        }
        return Unit.INSTANCE;
    }
}
