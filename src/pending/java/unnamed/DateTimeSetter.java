/*
 * A two-argument callback that receives two Integers and combines them with the current date
 * through DateUtils.withTime. It stores the result on the host fragment's status through its view
 * model, then republishes that status. Kind 0 sets the start time and refreshes the host's time
 * text. Any other kind sets the end time and updates the status bar's shown date.
 */
package unnamed;

import com.ixlefen.fakemessages.util.views.RabbitStatusBar;

import java.util.Date;
import kotlin.Unit;

public final class DateTimeSetter implements SuspendFunction2
{
    public final int kind;
    public final WhatsAppStatusFragment host;
    public DateTimeSetter(WhatsAppStatusFragment host,int kind){
        this.kind = kind;
        this.host =host;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        WhatsAppStatusFragment host = this.host;
        int intValue = ((Integer) o).intValue();
        int intValue2 = ((Integer) o2).intValue();
        switch (n) {
            case 0:
                StoryViewModel viewModel = host.getViewModel();
                Date withTime = DateUtils.withTime(intValue, intValue2, DateUtils.now());
                viewModel.getStatus().startTime = withTime;
                viewModel.publishStatus(viewModel.getStatus());
                host.updateTimeText();
                break;
            default:
                StoryViewModel viewModel2 = host.getViewModel();
                Date withTime2 = DateUtils.withTime(intValue, intValue2, DateUtils.now());
                viewModel2.getStatus().endTime = withTime2;
                viewModel2.publishStatus(viewModel2.getStatus());
                // Reads the end from the host's time range, not the date just set above. When that
                // end is null, the status bar falls back to the current time.
                Date endTime = host.getTimeRange().endTime;
                if (endTime == null) {
                    endTime = DateUtils.now();
                }
                RabbitStatusBar statusBar = host.getStatusBar();
                statusBar.setDisplayDate(endTime, false);
                break;
        }
        return unit;
    }
}
