/*
 * A plain mutable record with one public field per settings column. The constructor sets every
 * field, and afterwards the fields are changed directly, with no checks, defaults or copies.
 * MessageStyleFragment.changeTextSize writes one value into all ten size differences of this
 * object in place and hands that same object to StyleUpdateCoroutine, so every holder of the
 * reference sees the change at once. MessageStyle2Sizes reads five of the differences as floats
 * under alias names.
 */
package unnamed;

import com.ixlefen.fakemessages.models.IOSStatusBar;
import com.ixlefen.fakemessages.models.TextStyle;

/**
 * One row of fake_entity_common_settings: the size steps the user added to or took from each part
 * of a chat screen (text, title, header icons, user name, avatar, separator, single emoji, bottom
 * text, input bar icons and placeholder), the status bar it imitates and the text style.
 */
public final class MessageStyle2 {
    public int commonSettingsId;
    public int textSizeDifference;
    public int titleTextSizeDifference;
    public int headerIconSizeDifference;
    public int usernameTextSizeDifference;
    public int userAvatarSizeDifference;
    public int separatorTextSizeDifference;
    public int singleEmojiTextSizeDifference;
    public int bottomTextSizeDifference;
    public int inputBarIconsSizeDifference;
    public int inputBarPlaceholderDifference;
    public boolean isRabbitStatusBar;
    public IOSStatusBar statusBar;
    public TextStyle textStyle;

    /**
     * Fourteen arguments in field order. The ten int differences sit next to each other, so
     * swapping two of them compiles and stores each value in the other's column.
     */
    public MessageStyle2(int commonSettingsId, int textSizeDifference, int titleTextSizeDifference,
            int headerIconSizeDifference, int usernameTextSizeDifference, int userAvatarSizeDifference,
            int separatorTextSizeDifference, int singleEmojiTextSizeDifference, int bottomTextSizeDifference,
            int inputBarIconsSizeDifference, int inputBarPlaceholderDifference, boolean isRabbitStatusBar,
            IOSStatusBar statusBar, TextStyle textStyle) {
        this.commonSettingsId = commonSettingsId;
        this.textSizeDifference = textSizeDifference;
        this.titleTextSizeDifference = titleTextSizeDifference;
        this.headerIconSizeDifference = headerIconSizeDifference;
        this.usernameTextSizeDifference = usernameTextSizeDifference;
        this.userAvatarSizeDifference = userAvatarSizeDifference;
        this.separatorTextSizeDifference = separatorTextSizeDifference;
        this.singleEmojiTextSizeDifference = singleEmojiTextSizeDifference;
        this.bottomTextSizeDifference = bottomTextSizeDifference;
        this.inputBarIconsSizeDifference = inputBarIconsSizeDifference;
        this.inputBarPlaceholderDifference = inputBarPlaceholderDifference;
        this.isRabbitStatusBar = isRabbitStatusBar;
        this.statusBar = statusBar;
        this.textStyle = textStyle;
    }
}
