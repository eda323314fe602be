/*
 * Consumer that delivers a surface size to a listener. Event 1 calls onSurfaceSizeChanged on a
 * PlayerListener. Event 0 patches a TimelineListener's stored MediaInfo: it rebuilds the Format
 * with the surface width and height and keeps the same id and language.
 */
package unnamed;

public final class ActionCallback2 implements Consumer {
    public final SurfaceSize action;
    public final int event;

    @Override
    public final void invoke(Object obj) {
        switch (event) {
            default:
                ((PlayerListener) obj).onSurfaceSizeChanged(action);
                break;
            case 0:
                TimelineListener listener = (TimelineListener) obj;
                MediaInfo mediaInfo = listener.mediaInfo;
                if (mediaInfo != null) {
                    Format format = mediaInfo.format;
                    // Only a width of -1 is replaced. A stored format with any other width stays
                    // as it is, and the height is overwritten only on this path.
                    if (format.width == -1) {
                        FormatBuilder builder = format.toBuilder();
                        builder.width = action.width;
                        builder.height = action.height;
                        Format newFormat = new Format(builder);
                        listener.mediaInfo = new MediaInfo(newFormat, mediaInfo.id, mediaInfo.language);
                    }
                }
                
                int w = action.width;
                break;
        }
    }

    public ActionCallback2(SessionMessage event, SurfaceSize action) {
        this.action = action;
        this.event = 0;
    }

    public ActionCallback2(SurfaceSize action) {
        this.action = action;
        this.event = 1;
    }
}
