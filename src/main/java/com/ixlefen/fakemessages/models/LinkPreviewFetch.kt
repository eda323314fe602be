@file:JvmName("LinkPreviewFetch")

package com.ixlefen.fakemessages.models

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.MediaAttachment

/**
 * The link preview of a page, fetched off the main thread: LinkPreviewDataKt.fetchLinkPreview as
 * the Kotlin callers call it.
 */
suspend fun fetchLinkPreview(url: String): MediaAttachment? =
    suspendCoroutineUninterceptedOrReturn<MediaAttachment?> { continuation -> LinkPreviewDataKt.fetchLinkPreview(url, continuation) } as MediaAttachment?
