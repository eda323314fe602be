package unnamed;

/**
 * The host of PreviewBinding's text-style sheet: PreviewNotificationActivity (the sheet and its
 * listeners cast the host to it to reach the view model and the two texts).
 */
public interface PreviewActivityRef {
}
