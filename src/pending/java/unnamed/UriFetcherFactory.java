/*
 * Creates a SourceFetcher for one kind of source, chosen by the type given at construction; a null
 * result means this factory does not handle the input. Types 1, 2, 3 and 6 always wrap a Bitmap,
 * byte array, ByteBuffer or Drawable. The other types accept a ParsedUri only when its scheme
 * matches, plus its first path segment for asset files.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public final class UriFetcherFactory implements ObjectCreator {
    public final int type;

    public UriFetcherFactory(int type) {
        this.type = type;
    }

    @Override
    public final SourceFetcher create(Object obj, RequestOptions options, LoaderContext loaderContext) {
        UriFetcher uriFetcher = null;
        // An argument of the wrong class for the type throws ClassCastException at the cast.
        switch (this.type) {
            case 0: {
                // Type 0 accepts only file URIs whose first path segment is android_asset.
                ParsedUri uri = (ParsedUri) obj;
                return UriHelpers.areEqual(uri.scheme, "file")
                        && UriHelpers.areEqual(ListUtils.firstOrNull(UriHelpers.pathSegments(uri)), "android_asset")
                        ? new UriFetcher(uri, options, 0) : uriFetcher;
            }
            case 1:
                return new BitmapFetcher((Bitmap) obj);
            case 2:
                return new InMemoryFetcher((byte[]) obj, options, 0);
            case 3:
                return new InMemoryFetcher((ByteBuffer) obj, options, 1);
            // Types 4, 5 and 8 and the default require the scheme to equal content, data, jar:file
            // and android.resource respectively.
            case 4:
                return UriHelpers.areEqual(((ParsedUri) obj).scheme, "content") ? new UriFetcher((ParsedUri) obj, options, 1) : uriFetcher;
            case 5:
                return UriHelpers.areEqual(((ParsedUri) obj).scheme, "data") ? new UriFetcher((ParsedUri) obj, options, 2) : uriFetcher;
            case 6:
                return new InMemoryFetcher((Drawable) obj, options, 2);
            case 7: {
                ParsedUri uri = (ParsedUri) obj;
                String scheme = uri.scheme;
                // Type 7 accepts file URIs, or URIs with no scheme, that have a path, leaving out
                // the android_asset ones that type 0 handles. E.g. a null scheme with path
                // /sdcard/a.gif yields a mode-3 fetcher.
                if ((scheme == null || scheme.equals("file")) && uri.path != null) {
                    if (!UriHelpers.areEqual(uri.scheme, "file")
                            || !UriHelpers.areEqual(ListUtils.firstOrNull(UriHelpers.pathSegments(uri)), "android_asset")) {
                        uriFetcher = new UriFetcher(uri, options, 3);
                    }
                }
                return uriFetcher;
            }
            case 8:
                return UriHelpers.areEqual(((ParsedUri) obj).scheme, "jar:file") ? new UriFetcher((ParsedUri) obj, options, 4) : uriFetcher;
            default:
                return UriHelpers.areEqual(((ParsedUri) obj).scheme, "android.resource") ? new UriFetcher((ParsedUri) obj, options, 5) : uriFetcher;
        }
    }
}
