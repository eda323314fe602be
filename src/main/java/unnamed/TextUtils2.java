/*
 * Resolves a path and an optional file name to one string, which is both the cache key and the
 * place that is read or deleted. Reads check the cache first and decode only on a miss. A decode
 * that fails is not cached, so the next call tries the file again. Eviction and deletion resolve
 * the same way, so they reach the entry that a load with the same arguments made.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.LruCache;

import java.io.File;
import java.io.InputStream;

/**
 * The app's stored images, read by path. A path is an image file (ending .png, .jpg or .jpeg), a
 * content/file URI, or a folder; a folder gets the given file name appended ("dir" and
 * "story_7.png" give "dir/story_7.png"). Decoded bitmaps are kept in a memory cache under the
 * resolved path until evicted.
 */
public class TextUtils2 {

    /**
     * Sized in bytes at an eighth of the heap limit, capped to the int range. With a 256 MiB limit
     * the cache holds 32 MiB of pixels before it drops the least recently used bitmap.
     */
    private static final LruCache<String, Bitmap> cache =
            new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    /** Only these endings count as files; the check is case-sensitive, as in the path getters. */
    public static boolean isFullPath(String path) {
        return path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg");
    }

    /**
     * A null file name returns path unchanged, even for a folder. Otherwise ("x.jpg", "a.png")
     * keeps "x.jpg", because the path already names a file.
     */
    public static String resolve(String path, String fileName) {
        if (fileName == null || isFullPath(path)) {
            return path;
        }
        return path + "/" + fileName;
    }

    /** Null when the image cannot be read or decoded. */
    public static Bitmap loadBitmap(String path, String fileName) {
        String resolved = resolve(path, fileName);
        Bitmap bitmap = cache.get(resolved);
        if (bitmap != null) {
            return bitmap;
        }
        bitmap = decode(resolved);
        if (bitmap != null) {
            cache.put(resolved, bitmap);
        }
        return bitmap;
    }

    public static Bitmap load(String path, String fileName) {
        return path == null ? null : loadBitmap(path, fileName);
    }

    public static Bitmap decodeBitmap(String path, String fileName) {
        return loadBitmap(path, fileName);
    }

    /** Loads the image into the cache. */
    public static void saveImage(String path, String fileName) {
        loadBitmap(path, fileName);
    }

    /** Drops the cached bitmap; the file stays. */
    public static void evict(String path, String fileName) {
        cache.remove(resolve(path, fileName));
    }

    public static void release(String path, String fileName) {
        evict(path, fileName);
    }

    /** Drops the cached bitmap and deletes the stored file; content URIs are not deleted. */
    public static void deleteImage(String path, String fileName) {
        String resolved = resolve(path, fileName);
        cache.remove(resolved);
        Uri uri = Uri.parse(resolved);
        // Uri.parse finds no scheme in a plain path, which is deleted directly; a file URI is
        // deleted by its path part.
        if (uri.getScheme() == null) {
            new File(resolved).delete();
        } else if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            new File(uri.getPath()).delete();
        }
    }

    public static void deleteFile(String path, String fileName) {
        deleteImage(path, fileName);
    }

    private static Bitmap decode(String path) {
        Uri uri = Uri.parse(path);
        // No scheme means a plain file path. Every URI, file or content, is opened through the
        // content resolver, and any failure to open or read gives null.
        if (uri.getScheme() == null) {
            return BitmapFactory.decodeFile(path);
        }
        try (InputStream in = UiUtils.getApplicationInstance().getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
