// Members of com.ixlefen.fakemessages.models.LinkPreviewDataKt left out of the build: nothing calls
// toMessageContext, and it builds a MessageContext (and reads MediaAttachment members) that no file
// of the tree holds.
package com.ixlefen.fakemessages.models;

import unnamed.MediaAttachment;
import unnamed.MessageContext;
import unnamed.MessageContextType;

public final class LinkPreviewDataKt {
    /**
     * Builds a LINK_PREVIEW context from an attachment. A null attachment fails at once with
     * NullPointerException. The link is passed through unchanged and may itself be null.
     */
    public static final MessageContext toMessageContext(MediaAttachment mediaAttachment) {
        mediaAttachment.getClass();
        // The result of getClass is unused; the call serves as the null check.
        String link = mediaAttachment.link;
        // The override values win over the plain ones when set
        String title = mediaAttachment.overrideTitle;
        // Only null falls back, so an empty override string still replaces the plain title; the
        // subtitle below works the same way.
        if (title == null) {
            title = mediaAttachment.title;
        }
        String subtitle = mediaAttachment.overrideSubtitle;
        if (subtitle == null) {
            subtitle = mediaAttachment.subtitle;
        }
        // Arguments go in the order type, link, title, subtitle; the fifth is always null.
        return new MessageContext(MessageContextType.LINK_PREVIEW, link, title, subtitle, null);
    }
}
