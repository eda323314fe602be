/*
 * Contract for a chat message row view that binds a message and reacts to taps. Implementers
 * supply isOutgoing, getTimeView, getMessageApp, bindMessageData and clearBindings, while most
 * other hooks default to doing nothing or returning false. applyColors picks style entries by
 * color role, according to isOutgoing, and feeds them to the apply hooks. bindTextContent derives
 * flags from the message before calling bindContent, and the two static $default helpers fill
 * omitted arguments from a bit mask before delegating. The row itself is the click and long-click
 * listener that setClickListeners installs.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlefen.fakemessages.models.ColorType;
import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.MessageApp;

import java.util.Iterator;
import java.util.List;

public interface MessageRow extends ContextHelper, TextBubbleHost, View.OnClickListener, View.OnLongClickListener, MessageRowContract {
    /**
     * Fills defaults from mask i before calling bindRow: bit 4 clear passes true as the third
     * argument, bit 8 replaces str with null, and bit 16 replaces z2 with false. For example, i =
     * 12 passes false, null and the caller's z2.
     */
    static void bindMessage$default(MessageRow messageRow, Message2 message, boolean z, String str, boolean z2, int i) {
        if ((i & 8) != 0) {
            str = null;
        }
        if ((i & 16) != 0) {
            z2 = false;
        }
        messageRow.bindRow(message, z, (i & 4) == 0, str, z2);
    }

    /**
     * Bit 4 of i2 drops ch and bit 8 drops num; the typeface is always null, so showText never
     * receives one through this path.
     */
    static void showStyledText$default(MessageRow messageRow, String str, int i, Character ch, Integer num, int i2) {
        if ((i2 & 4) != 0) {
            ch = null;
        }
        if ((i2 & 8) != 0) {
            num = null;
        }
        messageRow.showText(str, i, ch, num, null);
    }

    /**
     * Null by default, which also makes getAnchorView return null unless a row overrides one of
     * them.
     */
    default View getClickableView() {
        return null;
    }

    default void bindHeader(Message2 message) {
    }

    default void applyBackgroundColor(TextStyle2 textStyle) {
    }

    default void applyCheckmarkColor(TextStyle2 textStyle) {
    }

    default void clearState() {
    }

    default boolean getJumpTo() {
        return false;
    }

    @Override
    MessageApp getMessageApp();

    /**
     * Decides which side's color roles applyColors looks up.
     */
    boolean isOutgoing();

    default void setSpacing(int i) {
    }

    default boolean canReply() {
        return false;
    }

    /**
     * Each lookup takes the first entry whose role matches and passes null to the hook when none
     * does, so the hooks must accept null. Roles are resolved with ColorType.valueOf on the stored
     * colorType of every entry scanned.
     */
    default void applyColors(List<TextStyle2> colors) {
        Object obj;
        Object obj2;
        Object obj3;
        Object obj4;
        Object obj5;
        Object obj6;
        Object obj7;
        Object obj8;
        Object obj9;
        // Outgoing rows use the RIGHT roles; status accepts CHECKMARK_RIGHT or STATUS, and the
        // checkmark accepts CHECKMARK_RIGHT or CHECKMARK, whichever comes first. With
        // [CHECKMARK_RIGHT, STATUS] both hooks get the CHECKMARK_RIGHT entry; with [STATUS,
        // CHECKMARK_RIGHT] status gets STATUS and the checkmark gets CHECKMARK_RIGHT.
        if (isOutgoing()) {
            Iterator<TextStyle2> it = colors.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                TextStyle2 textStyle = (TextStyle2) obj;
                if (ColorType.valueOf(textStyle.colorType) == ColorType.BACKGROUND_RIGHT) {
                    break;
                }
            }
            TextStyle2 textStyle2 = (TextStyle2) obj;
            applyBackgroundColor(textStyle2);
            Iterator<TextStyle2> it2 = colors.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it2.next();
                TextStyle2 textStyle3 = (TextStyle2) obj2;
                if (ColorType.valueOf(textStyle3.colorType) == ColorType.TEXT_RIGHT) {
                    break;
                }
            }
            TextStyle2 textStyle4 = (TextStyle2) obj2;
            applyTextColor(textStyle4);
            Iterator<TextStyle2> it3 = colors.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    obj3 = null;
                    break;
                }
                obj3 = it3.next();
                TextStyle2 textStyle5 = (TextStyle2) obj3;
                if (ColorType.valueOf(textStyle5.colorType) == ColorType.CHECKMARK_RIGHT || ColorType.valueOf(textStyle5.colorType) == ColorType.STATUS) {
                    break;
                }
            }
            TextStyle2 textStyle6 = (TextStyle2) obj3;
            applyStatusColor(textStyle6);
            Iterator<TextStyle2> it4 = colors.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    obj4 = null;
                    break;
                }
                obj4 = it4.next();
                TextStyle2 textStyle7 = (TextStyle2) obj4;
                if (ColorType.valueOf(textStyle7.colorType) == ColorType.CHECKMARK_RIGHT || ColorType.valueOf(textStyle7.colorType) == ColorType.CHECKMARK) {
                    break;
                }
            }
            TextStyle2 textStyle8 = (TextStyle2) obj4;
            applyCheckmarkColor(textStyle8);
        } else {
            // Incoming rows use the LEFT roles, plus NAME_LEFT for the name and STATUS for status;
            // applyCheckmarkColor is not called on this side.
            Iterator<TextStyle2> it5 = colors.iterator();
            while (true) {
                if (!it5.hasNext()) {
                    obj5 = null;
                    break;
                }
                obj5 = it5.next();
                TextStyle2 textStyle9 = (TextStyle2) obj5;
                if (ColorType.valueOf(textStyle9.colorType) == ColorType.BACKGROUND_LEFT) {
                    break;
                }
            }
            TextStyle2 textStyle10 = (TextStyle2) obj5;
            applyBackgroundColor(textStyle10);
            Iterator<TextStyle2> it6 = colors.iterator();
            while (true) {
                if (!it6.hasNext()) {
                    obj6 = null;
                    break;
                }
                obj6 = it6.next();
                TextStyle2 textStyle11 = (TextStyle2) obj6;
                if (ColorType.valueOf(textStyle11.colorType) == ColorType.TEXT_LEFT) {
                    break;
                }
            }
            TextStyle2 textStyle12 = (TextStyle2) obj6;
            applyTextColor(textStyle12);
            Iterator<TextStyle2> it7 = colors.iterator();
            while (true) {
                if (!it7.hasNext()) {
                    obj7 = null;
                    break;
                }
                obj7 = it7.next();
                TextStyle2 textStyle13 = (TextStyle2) obj7;
                if (ColorType.valueOf(textStyle13.colorType) == ColorType.NAME_LEFT) {
                    break;
                }
            }
            TextStyle2 textStyle14 = (TextStyle2) obj7;
            applyNameColor(textStyle14);
            Iterator<TextStyle2> it8 = colors.iterator();
            while (true) {
                if (!it8.hasNext()) {
                    obj8 = null;
                    break;
                }
                obj8 = it8.next();
                TextStyle2 textStyle15 = (TextStyle2) obj8;
                if (ColorType.valueOf(textStyle15.colorType) == ColorType.STATUS) {
                    break;
                }
            }
            TextStyle2 textStyle16 = (TextStyle2) obj8;
            applyStatusColor(textStyle16);
        }
        // The time separator color is applied for both sides, but only when such an entry exists
        // and the row has a time view; otherwise the time text keeps its current color.
        Iterator<TextStyle2> it9 = colors.iterator();
        while (true) {
            if (!it9.hasNext()) {
                obj9 = null;
                break;
            }
            Object next = it9.next();
            if (ColorType.valueOf(((TextStyle2) next).colorType) == ColorType.TIME_SEPARATOR) {
                obj9 = next;
                break;
            }
        }
        TextStyle2 textStyle17 = (TextStyle2) obj9;
        if (textStyle17 != null) {
            TextView timeView = getTimeView();
            if (timeView != null) {
                timeView.setTextColor(textStyle17.textColor);
            }
        }
    }

    /**
     * The first view gets both click and long-click handling, the other two get only clicks, and
     * null views are skipped. Every event routes to this row's onClick and onLongClick.
     */
    default void setClickListeners(View view, View view2, ImageView imageView) {
        if (view != null) {
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }
        if (view2 != null) {
            view2.setOnClickListener(this);
        }
        if (imageView != null) {
            imageView.setOnClickListener(this);
        }
    }

    @Override
    default View getAnchorView() {
        return getClickableView();
    }

    default void onMessageBound(Message2 message) {
    }

    default boolean isSwipeEnabled() {
        return false;
    }

    default boolean isEditable() {
        return false;
    }

    default boolean isSelectionMode() {
        return false;
    }

    default boolean isTimeVisible() {
        return false;
    }

    /**
     * The second flag passed to bindContent is true only for a message that has media, is not
     * downloadable, has no playable media and has a non-blank local file path; in every other case
     * it is false.
     */
    default void bindTextContent(List<Corner> colors, Message2 message, boolean z) {
        boolean z2;
        if (message.hasMedia() && !message.isDownloadable() && !message.hasPlayableMedia() && message.getLocalFilePath() != null) {
            String localFilePath = message.getLocalFilePath();
            z2 = localFilePath != null && !StringsKt.isBlank(localFilePath);
        } else {
            z2 = false;
        }
        bindContent(colors, message.isDownloadable(), z2);
    }

    /**
     * The default only null-checks the message and binds nothing.
     */
    default void bindRow(Message2 message, boolean z, boolean z2, String str, boolean z3) {
        message.getClass();
    }

    default void bindFooter(Message2 message, TwitterUser twitterUser) {
    }

    default void applyNameColor(TextStyle2 textStyle) {
    }

    default void applyStatusColor(TextStyle2 textStyle) {
    }

    default void applyTextColor(TextStyle2 textStyle) {
    }

    default void bindSender(DateSeparatorItem dateSeparatorItem, FontSpec fontSpec) {
    }

    default void bindTimestamp(Message2 message, TwitterUser twitterUser) {
    }

    @Override
    default void onClick(View view) {
    }

    /**
     * Returning true consumes the long press by default, so no further long-click handling runs
     * for it.
     */
    @Override
    default boolean onLongClick(View view) {
        return true;
    }

    default void setStatusText(String str) {
    }

    default void bindBubble(Message2 message, TwitterUser twitterUser, TwitterUser twitterUser2) {
    }

    default void bindReply(Message2 message, TwitterUser twitterUser, Message2 message2, TwitterUser twitterUser2, boolean z) {
    }

    default void showText(String str, int i, Character ch, Integer num, Typeface typeface) {
    }

    /**
     * Every implementer must supply this and clearBindings; neither has a default.
     */
    void bindMessageData(Message2 message, TwitterUser twitterUser, boolean z, MessageStyle2 textSizeConfig);

    void clearBindings();

    default void bindContent(List<Corner> list, boolean z, boolean z2) {
    }

    /**
     * Read by applyColors for the time separator color; returning null skips that step.
     */
    TextView getTimeView();
}
