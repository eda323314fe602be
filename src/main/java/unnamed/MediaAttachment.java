/*
 * A plain mutable holder for one link preview. The constructor takes all fourteen values in field
 * order and assigns them unchanged, with no checks or defaults. Every field is public and
 * non-final, so callers can change a preview in place.
 */
package unnamed;

/**
 * One row of fake_entity_link_preview, keyed by url: the preview card of a link in a message
 * (title, description, image and icon with their sizes and user-picked replacements, root domain,
 * background colour, and whether the image shows as a small icon).
 */
public final class MediaAttachment {
    /**
     * Identifies the preview; the other fields describe the card for this url.
     */
    public String url;
    public String title;
    public String description;
    public String imagePath;
    public String customImagePath;
    public String rootDomain;
    /**
     * Sizes are boxed Integers and may be null, unlike showAsIcon, which is a primitive and always
     * holds true or false.
     */
    public Integer imageWidth;
    public Integer imageHeight;
    public String backgroundColor;
    public String iconPath;
    public String customIconPath;
    public Integer iconWidth;
    public Integer iconHeight;
    public boolean showAsIcon;

    public MediaAttachment(String url, String title, String description, String imagePath, String customImagePath,
            String rootDomain, Integer imageWidth, Integer imageHeight, String backgroundColor, String iconPath,
            String customIconPath, Integer iconWidth, Integer iconHeight, boolean showAsIcon) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.imagePath = imagePath;
        this.customImagePath = customImagePath;
        this.rootDomain = rootDomain;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.backgroundColor = backgroundColor;
        this.iconPath = iconPath;
        this.customIconPath = customIconPath;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        this.showAsIcon = showAsIcon;
    }
}
