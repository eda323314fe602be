/*
 * Two static helpers for link previews. fetchLinkPreview is a suspending call that runs a
 * RefreshCoroutine for the URL on Dispatchers.IO. getRootDomain reduces a URL to its registrable
 * domain and returns null on any failure.
 */
package com.ixlefen.fakemessages.models;

import com.google.common.net.InternetDomainName;

import java.net.URI;

import unnamed.CoroutineBuilders;
import unnamed.RefreshCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

public final class LinkPreviewDataKt {
    public static final Object fetchLinkPreview(String url, Continuation continuation) {
        return CoroutineBuilders.withContext(Dispatchers.getIO(), new RefreshCoroutine(url, null, 9), continuation);
    }

    public static final String getRootDomain(String url) {
        try {
            String fullUrl = StringsKt.startsWith(url, "http", false) ? url : "https://".concat(url);
            String host = new URI(fullUrl).getHost();
            if (host != null) {
                InternetDomainName internetDomainNameFrom = InternetDomainName.from(host);
                internetDomainNameFrom.getClass();
                // topPrivateDomain keeps the public suffix plus one label, so mail.example.co.uk
                // gives example.co.uk. Guava throws for a host under no public suffix, and the
                // catch turns that into null.
                return internetDomainNameFrom.topPrivateDomain().toString();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
