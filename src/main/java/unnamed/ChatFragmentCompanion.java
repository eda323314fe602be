/*
 * Looks for a web-address match anywhere in the text with the platform's WEB_URL pattern; one
 * match is enough.
 */
package unnamed;

/**
 * The type of ChatFragment.Companion, read the same way; as ChatFragment.urlDetector it tells
 * whether a typed text holds a web link (LinkPreviewCoroutine 3).
 */
public final class ChatFragmentCompanion {
    boolean containsUrl(String text) {
        return android.util.Patterns.WEB_URL.matcher(text).find();
    }
}
