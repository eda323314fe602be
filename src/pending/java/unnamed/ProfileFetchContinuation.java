/*
 * Continuation frame for XProfileActivity.loadProfile: on resume it stores the value, sets the top
 * bit of its label, and calls loadProfile again with itself.
 */
package unnamed;

import com.ixlefen.fakemessages.screens.x.profile.XProfileActivity;

public final class ProfileFetchContinuation extends Continuation3 {
    public XProfileActivity savedActivity;
    public Object result;
    public final XProfileActivity activity;
    public int labelBits;

    public ProfileFetchContinuation(XProfileActivity xProfileActivity, Continuation3 continuation) {
        super(continuation);
        this.activity = xProfileActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        int i = XProfileActivity.initMarker;
        // Unlike the message frame, the result is returned without wrapping.
        return this.activity.loadProfile(null, this);
    }
}
