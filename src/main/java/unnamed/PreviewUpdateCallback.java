/*
 * One callback class serves several preview-notification observers. The int given at construction
 * picks which branch invoke runs, and each branch applies the observed value to the
 * PreviewNotificationActivity. Branch 0 takes the notification list, refreshes the preview, feeds
 * the list adapter and logs an analytics event. Branches 1 to 4 apply a font or a color to the
 * primary or secondary text view and fall back to a bundled default when the value is null. The
 * remaining branches set the text size from a dp value. Every branch returns the unit value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.preview_notifications.PreviewNotificationActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class PreviewUpdateCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 is the notification list, 1 and 3 set the primary and
     * secondary font, 2 and 4 the primary and secondary color, 5 the primary size, and any other
     * value the secondary size.
     */
    public final int HttpServerConfiguration;
    public final PreviewNotificationActivity activity;

    public PreviewUpdateCallback(PreviewNotificationActivity previewNotificationActivity, int i) {
        this.HttpServerConfiguration = i;
        this.activity = previewNotificationActivity;
    }

    @Override
    public final Object invoke(Object o) {
        PreviewNotificationActivity previewNotificationActivity = this.activity;
        UnitValue unitVar = UnitValue.instance;
        switch (this.HttpServerConfiguration) {
            case 0: {
                List<Notification> data = (List<Notification>) o;
                int i = PreviewNotificationActivity.CLASS_INIT;
                previewNotificationActivity.updatePreview();
                // getClass() throws a NullPointerException if the observed list is null.
                data.getClass();
                new ArrayList(data);

                LineMessageBinding binding = previewNotificationActivity.binding;
                // When binding has not been assigned, the else branch raises Kotlin's
                // uninitialized-property exception naming binding.
                if (binding != null) {
                    RecyclerView.Adapter adapter = ((RecyclerView) binding.recyclerView).getAdapter();
                    // The list is submitted only if the adapter is a NotificationsAdapter;
                    // otherwise submission is skipped, but the analytics event is still logged.
                    NotificationsAdapter notificationsAdapter = adapter instanceof NotificationsAdapter ? (NotificationsAdapter) adapter : null;
                    if (notificationsAdapter != null) {
                        notificationsAdapter.submitList(data);
                    }

                    boolean customIconEvent = false;

                    // Scans for the first notification whose appName is the literal OTHERS and
                    // stops at the first match. For [A, OTHERS, B] the scan stops at the second
                    // item and the custom-icon event is logged. An empty list skips the scan and
                    // logs the plain event.
                    if (!data.isEmpty()) {
                        Iterator<Notification> it = data.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Notification notificationData = it.next();
                            if (Intrinsics.areEqual(notificationData.appName, "OTHERS")) {
                                customIconEvent = true;
                                break;
                            }
                        }
                    }

                    if(customIconEvent) {
                        Analytics.logEvent(previewNotificationActivity, AnalyticsEvent.PREVIEW_NOTIFICATION_WITH_CUSTOM_APP_ICON, null);
                    } else {
                        Analytics.logEvent(previewNotificationActivity, AnalyticsEvent.PREVIEW_NOTIFICATION, null);
                    }

                    return unitVar;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 1: {
                FontEntity font = (FontEntity) o;
                int i5 = PreviewNotificationActivity.CLASS_INIT;
                // When the observed font is null, the primary text view gets the bundled thin
                // compact font instead.
                if (font != null) {
                    previewNotificationActivity.getPrimaryTextView().setTypeface(font.getTypeface());
                } else {
                    Typeface defaultFont = FontLoader.load(previewNotificationActivity, R.font.sf_compact_text_thin);
                    previewNotificationActivity.getPrimaryTextView().setTypeface(defaultFont);
                }
                return unitVar;
            }
            case 2: {
                Integer color = (Integer) o;
                int i4 = PreviewNotificationActivity.CLASS_INIT;
                TextView textView = previewNotificationActivity.getPrimaryTextView();
                // A null color resets the text to the white color resource; otherwise the int is
                // applied as a packed ARGB color.
                if (color != null) {
                    textView.setTextColor(color.intValue());
                } else {
                    TextColorUtils.setTextColorRes(textView, R.color.white);
                }
                return unitVar;
            }
            case 3: {
                FontEntity font = (FontEntity) o;
                int i3 = PreviewNotificationActivity.CLASS_INIT;
                // Mirrors branch 1 for the secondary text view, with the regular text font as the
                // fallback.
                if (font != null) {
                    previewNotificationActivity.getSecondaryTextView().setTypeface(font.getTypeface());
                } else {
                    Typeface defaultFont = FontLoader.load(previewNotificationActivity, R.font.sfuitext_regular);
                    previewNotificationActivity.getSecondaryTextView().setTypeface(defaultFont);
                }
                return unitVar;
            }
            case 4: {
                Integer color = (Integer) o;
                int i2 = PreviewNotificationActivity.CLASS_INIT;
                TextView textView = previewNotificationActivity.getSecondaryTextView();
                // Same as branch 2, but for the secondary text view.
                if (color != null) {
                    textView.setTextColor(color.intValue());
                } else {
                    TextColorUtils.setTextColorRes(textView, R.color.white);
                }
                return unitVar;
            }
            case 5: {
                Float dp = (Float) o;
                int i6 = PreviewNotificationActivity.CLASS_INIT;
                TextView textView = previewNotificationActivity.getPrimaryTextView();
                // dp must be non-null; getClass() throws a NullPointerException before the
                // conversion.
                dp.getClass();
                float f2 = dp.floatValue();
                float dpToPx2 = UiUtils.dpToPx(f2);
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is applied as raw pixels after
                // dpToPx has converted it; for example, 14f dp becomes 14 × density pixels.
                textView.setTextSize(0, dpToPx2);
                return unitVar;
            }
            // Any kind other than 0 to 5 lands here and sizes the secondary text view the same
            // way.
            default: {
                Float dp2 = (Float) o;
                int i7 = PreviewNotificationActivity.CLASS_INIT;
                TextView sfUiTextView = previewNotificationActivity.getSecondaryTextView();
                dp2.getClass();
                float f3 = dp2.floatValue();
                float dpToPx = UiUtils.dpToPx(f3);
                sfUiTextView.setTextSize(0, dpToPx);
                return unitVar;
            }
        }
    }
}
