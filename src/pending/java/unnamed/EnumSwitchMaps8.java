/*
 * Builds one lookup table per model enum that turns a constant's ordinal into a fixed case number
 * for a switch. Each table is sized by values(), so every ordinal has a slot, and constants are
 * numbered from 1 in the order listed here; slots left unset stay 0 and match no case. Every
 * assignment has its own try that swallows NoSuchFieldError, so a constant that is absent at run
 * time leaves only its own slot at 0 instead of aborting the static block. The tables are filled
 * in sequence and each is published to its field once its entries are written.
 */
package unnamed;

import com.ixlefen.fakemessages.models.BlurBackgroundImage;
import com.ixlefen.fakemessages.models.HeaderAction;
import com.ixlefen.fakemessages.models.IOSStatusBar;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessengerThemeType;
import com.ixlefen.fakemessages.models.StatusBarStyle;
import com.ixlefen.fakemessages.models.ratio.SceneRatioType;

public abstract class EnumSwitchMaps8 {
    /**
     * Each field is read as table[constant.ordinal()], giving 1..n for the constants listed below
     * and 0 for any other.
     */
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$BlurBackgroundImage;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$ratio$SceneRatioType;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageApp;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$IOSStatusBar;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$StatusBarStyle;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessengerThemeType;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$HeaderAction;

    static {
        // Four blur modes; MESSAGES_AND_HEADER, for example, reads back as 3 wherever it sits in
        // the enum.
        int[] blurMap = new int[BlurBackgroundImage.values().length];
        try {
            blurMap[BlurBackgroundImage.FULL_SCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            blurMap[BlurBackgroundImage.ONLY_MESSAGES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            blurMap[BlurBackgroundImage.MESSAGES_AND_HEADER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            blurMap[BlurBackgroundImage.MESSAGES_AND_FOOTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$BlurBackgroundImage = blurMap;
        // Five ratio cases, numbered by the order they are written here, not by their declared
        // order in SceneRatioType.
        int[] ratioMap = new int[SceneRatioType.values().length];
        try {
            ratioMap[SceneRatioType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ratioMap[SceneRatioType.SQUARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ratioMap[SceneRatioType.TIKTOK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ratioMap[SceneRatioType.IPHONE_GEN_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ratioMap[SceneRatioType.IPHONE_GEN_1.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$ratio$SceneRatioType = ratioMap;
        // Twelve apps; TWITTER and X get separate numbers, 8 and 9, so a switch can tell them
        // apart.
        int[] appMap = new int[MessageApp.values().length];
        try {
            appMap[MessageApp.WHATSAPP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            appMap[MessageApp.MESSENGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            appMap[MessageApp.THREADS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            appMap[MessageApp.MESSAGES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            appMap[MessageApp.TELEGRAM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            appMap[MessageApp.TINDER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            appMap[MessageApp.INSTAGRAM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            appMap[MessageApp.TWITTER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            appMap[MessageApp.X.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            appMap[MessageApp.LINE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            appMap[MessageApp.KAKAOTALK.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            appMap[MessageApp.SNAPCHAT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$MessageApp = appMap;
        // Status bar layouts run from NONE as 1 to DYNAMIC_ISLAND_PRO_MAX as 5.
        int[] statusBarMap = new int[IOSStatusBar.values().length];
        try {
            statusBarMap[IOSStatusBar.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusBarMap[IOSStatusBar.OLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusBarMap[IOSStatusBar.RABBIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusBarMap[IOSStatusBar.DYNAMIC_ISLAND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusBarMap[IOSStatusBar.DYNAMIC_ISLAND_PRO_MAX.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$IOSStatusBar = statusBarMap;
        // Only two styles, and their constants use mixed-case names, so this table holds 1 and 2.
        int[] styleMap = new int[StatusBarStyle.values().length];
        try {
            styleMap[StatusBarStyle.DarkContent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[StatusBarStyle.LightContent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$StatusBarStyle = styleMap;
        // Three theme types: GRADIENT 1, SOLID_COLOR 2, IMAGE 3.
        int[] themeMap = new int[MessengerThemeType.values().length];
        try {
            themeMap[MessengerThemeType.GRADIENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[MessengerThemeType.SOLID_COLOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[MessengerThemeType.IMAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$MessengerThemeType = themeMap;
        int[] primaryToggleMap = new int[PrimaryToggle.values().length];
        try {
            primaryToggleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            primaryToggleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] secondaryToggleMap = new int[SecondaryToggle.values().length];
        try {
            secondaryToggleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondaryToggleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Header actions are numbered BACK 1 through TRAILING_ICON 5.
        int[] headerActionMap = new int[HeaderAction.values().length];
        try {
            headerActionMap[HeaderAction.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            headerActionMap[HeaderAction.AVATAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            headerActionMap[HeaderAction.TITLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            headerActionMap[HeaderAction.SUBTITLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            headerActionMap[HeaderAction.TRAILING_ICON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Assigned last, after all five slots are written, so readers of the field get the
        // completed table.
        $SwitchMap$com$ixlefen$fakemessages$models$HeaderAction = headerActionMap;
    }
}
