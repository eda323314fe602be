package com.ixlefen.fakemessages.models;

import com.google.common.net.InternetDomainName;

import java.net.URI;

import unnamed.Continuation2;
import unnamed.CoroutineBuilders;
import unnamed.DispatcherPool;
import unnamed.MediaAttachment;
import unnamed.MessageContext;
import unnamed.MessageContextType;
import unnamed.RefreshCoroutine;
import unnamed.TextMatching;
import kotlin.coroutines.Continuation;

public final class LinkPreviewDataKt {
    /**
     * Runs the fetch on the background dispatcher and suspends the caller until it completes. The
     * result is delivered through the given continuation.
     */
    public static final Object fetchLinkPreview(String url, Continuation continuation) {
        return CoroutineBuilders.withContext(DispatcherPool.background, new RefreshCoroutine(url, null, 9), continuation);
    }

    public static final String getRootDomain(String url) {
        try {
            String fullUrl = TextMatching.startsWith(url, "http", false) ? url : "https://".concat(url);
            // getHost returns null for strings URI accepts but that carry no authority part, so
            // the null check below is required.
            String host = new URI(fullUrl).getHost();
            if (host != null) {
                InternetDomainName internetDomainNameFrom = InternetDomainName.from(host);
                // Throws NullPointerException here if the domain object is null, before
                // topPrivateDomain is called.
                internetDomainNameFrom.getClass();
                // topPrivateDomain throws IllegalStateException when the host sits under no known
                // public suffix, as with an IP address. The catch below turns that into null.
                return internetDomainNameFrom.topPrivateDomain().toString();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds a LINK_PREVIEW context from an attachment. A null attachment fails at once with
     * NullPointerException. The link is passed through unchanged and may itself be null.
     */
    public static final MessageContext toMessageContext(MediaAttachment mediaAttachment) {
        mediaAttachment.getClass();
        String link = mediaAttachment.link;
        // The override values win over the plain ones when set
        String title = mediaAttachment.overrideTitle;
        if (title == null) {
            title = mediaAttachment.title;
        }
        String subtitle = mediaAttachment.overrideSubtitle;
        if (subtitle == null) {
            subtitle = mediaAttachment.subtitle;
        }
        return new MessageContext(MessageContextType.LINK_PREVIEW, link, title, subtitle, null);
    }
}
