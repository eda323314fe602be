/*
 * Handles a dialog button press in one of two ways, fixed by the constructor used and recorded in
 * kind. Kind 0 calls CoroutineBuilders.launch with owner.d and a dramerex.y22 built from the
 * title, config, location, description and activity. Kind 1 builds a calendar Events intent
 * carrying the title, location, description and optional begin and end times, then hands it to
 * starter.c. The three generic fields hold different types for each kind, so onClick casts them
 * back according to kind.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object firstArg;
    public final String title;
    public final String location;
    public final String description;
    public final Object secondArg;
    public final Object thirdArg;

    public DialogClickListener(dramerex.z22 onClickListener, String titel, String ort, String beschreibung, Activity activity, dramerex.d61 con) {
        this.kind = 0;
        this.firstArg = onClickListener;
        this.title = titel;
        this.location = ort;
        this.description = beschreibung;
        this.secondArg = activity;
        this.thirdArg = con;
    }

    public DialogClickListener(String title, String ort, String description, Long startTime, Long endTime, dramerex.z02 z02) {
        this.kind = 1;
        this.title = title;
        this.location = ort;
        this.description = description;
        // Kind 1 reuses the generic slots for the event times, and either time may be null.
        this.firstArg = startTime;
        this.secondArg = endTime;
        this.thirdArg = z02;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0:
                dramerex.z22 owner = (dramerex.z22) firstArg;
                Activity activity = (Activity) secondArg;
                dramerex.d61 config = (dramerex.d61) thirdArg;
                CoroutineBuilders.launch(
                        owner.d,
                        null,
                        new dramerex.y22(
                                owner,
                                this.title,
                                config,
                                this.location,
                                this.description,
                                activity,
                                null
                        ),
                        3
                );
                break;
            // Any kind other than 0 lands here, so these casts assume the object was built with
            // the second constructor.
            default:
                Long beginTime = (Long) firstArg;
                Long endTime = (Long) secondArg;
                dramerex.z02 starter = (dramerex.z02) thirdArg;
                // An edit action aimed at the calendar provider's Events content URI.
                Intent intent = new Intent("android.intent.action.EDIT")
                        .setData(CalendarContract.Events.CONTENT_URI);
                intent.getClass();
                intent.putExtra("title", this.title);
                intent.putExtra("eventLocation", this.location);
                intent.putExtra("description", this.description);
                // A null time leaves its extra out entirely instead of sending a placeholder
                // value.
                if (beginTime != null) {
                    intent.putExtra("beginTime", beginTime.longValue());
                }
                if (endTime != null) {
                    intent.putExtra("endTime", endTime.longValue());
                }
                intent.setFlags(268435456);
                starter.c.a(intent);
                break;
        }
    }
}
