/*
 * Immutable carrier of the four values a preview is opened with; every field is final and set once
 * by the constructor, which keeps app and statusBar as given, null included.
 */
package unnamed;

import com.ixlefen.fakemessages.models.IOSStatusBar;
import com.ixlefen.fakemessages.models.MessageApp;

/**
 * What PreviewActivity opens on (result contract 23): the story, the app that draws it, the
 * status bar over it and whether its custom theme applies.
 */
public final class PreviewInput {
    public final int storyId;
    public final MessageApp app;
    public final IOSStatusBar statusBar;
    public final boolean customTheme;

    public PreviewInput(int storyId, MessageApp app, IOSStatusBar statusBar, boolean customTheme) {
        this.storyId = storyId;
        this.app = app;
        this.statusBar = statusBar;
        this.customTheme = customTheme;
    }
}
