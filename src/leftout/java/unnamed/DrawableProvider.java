/*
 * Runs one of many unrelated actions chosen by an integer kind, casting the receiver to the type
 * that kind expects and returning the action's result, or UnitValue.instance for actions run only
 * for their effect. The largest branch decodes an image in two BitmapFactory passes. A bounds pass
 * reads a peek of the source, then a full decode takes its sample size, density scaling, config
 * and EXIF flip or rotation from those bounds, the request options and the image type. Other
 * branches walk parent links to a root, size an LRU memory cache from the device's memory class,
 * cancel or reset jobs and counters, and read view model or database state. A second class handles
 * only kind 14 from its own kind and receiver fields, building a SQLite helper, and rejects every
 * other kind.
 */
package unnamed;

// Members of unnamed.DrawableProvider left out of the build (README): the cases of DrawableProvider.invoke that no caller of the
// program creates (the program uses kinds 0, 5, 12, 14 and 27): lazy initializers copied from
// libraries (OkHttp's HTTP/2 connection, the emoji library's sprite loading, Navigation's
// SavedStateHandle access, …) and another version's jobs. An unknown kind now fails with
// IllegalArgumentException.

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.models.IOSStatusBar;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.screens.ads.AdFreeActivity;
import com.ixlefen.fakemessages.screens.instagram.FeedActivity;
import com.ixlefen.fakemessages.screens.main.MainActivity;
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity;
import java.io.File;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.Future;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;
import okhttp3.internal.http2.Http2Connection;
import kotlin.jvm.functions.Function0;

final class DrawableProviderLibraryCopies {
    /**
     * Each case relies on kind matching the receiver's runtime type, and a mismatch surfaces as
     * ClassCastException from that case's cast. Exceptions rethrown from the image decode pass out
     * through the throws Throwable clause. Kinds with no case of their own, negative ones
     * included, fall to the default branch.
     */
    static Object invoke(int kind, Object receiver) throws Throwable {
        switch (kind) {
                case 1:
                    // Compares by identity against the enum constant, so a null upstream value
                    // gives false. The result comes back boxed as a Boolean.
                    return ((ActionStateHolder) receiver).upstream.getValue() == Action.PRELOAD;
                case 2:
                    EmojiMetadata emojiMetadata = (EmojiMetadata) receiver;
                    // Follows the parent links up to the root.
                    while (true) {
                        EmojiMetadata parentMetadata = emojiMetadata.parent;
                        if (parentMetadata == null) {
                            return emojiMetadata;
                        }
                        emojiMetadata = parentMetadata;
                    }
                case 3:
                    // The receiver must be an Object array. A primitive array such as int[] fails
                    // the cast.
                    return new MultiTypeIterator((Object[]) receiver);
                case 4:
                    // The decode takes its options and context from the decoder's request and its
                    // bytes from the source provider. Nothing is read until the bounds pass below.
                    BitmapDecoder bitmapDecoder = (BitmapDecoder) receiver;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    DecodeRequest decodeRequest = bitmapDecoder.handler;
                    ByteSource source = ((SourceProvider) bitmapDecoder.source).source();
                    // Every read, whether through a peek or through the main source, passes
                    // through the recording wrapper. One failure field therefore covers the bounds
                    // pass, the EXIF read and the real decode.
                    ErrorRecordingSource errorRecordingSource = new ErrorRecordingSource(source);
                    PeekingSource peekingSource = new PeekingSource(errorRecordingSource);
                    // First pass only reads the bounds and the MIME type.
                    options.inJustDecodeBounds = true;
                    // The bounds pass reads from a peek, so the main source is not consumed. The
                    // real decode at the second decodeStream call starts again from the first
                    // byte.
                    BitmapFactory.decodeStream(new SourceInputStream(peekingSource.peek(), 1), null, options);
                    // BitmapFactory hides stream errors behind a null or partial result. The
                    // recording wrapper keeps the error so it can be rethrown here.
                    Exception boundsFailure = errorRecordingSource.failure;
                    // Throwing here stops the work before any pixel decode, once the first pass
                    // has already failed.
                    if (boundsFailure != null) {
                        throw boundsFailure;
                    }
                    // If this were left true, the second decodeStream call would again fill in
                    // only the bounds and return no bitmap.
                    options.inJustDecodeBounds = false;
                    Paint paint = PaintDefaults.paint;
                    String mimeType = options.outMimeType;
                    Orientation orientation;
                    // EXIF orientation is read only for these MIME types. Any other type, or a
                    // null type, decodes with no flip and no rotation.
                    if (mimeType != null && (mimeType.equals("image/jpeg") || mimeType.equals("image/webp")
                            || mimeType.equals("image/heic") || mimeType.equals("image/heif"))) {
                        boolean exifLogging = ExifMetadata.loggingEnabled;
                        // A fresh peek is taken, so the EXIF read also leaves the main source at
                        // its first byte for the real decode.
                        PeekingSource exifSource = peekingSource.peek();
                        SourceInputStream exifStream = new SourceInputStream(exifSource, 1);
                        ExifInputStream exifInputStream = new ExifInputStream(exifStream);
                        ExifMetadata exifMetadata = new ExifMetadata(exifInputStream);
                        // For example, code 6 gives no flip and 90 degrees, and code 4 gives a
                        // flip and 180 degrees. Code 1, or any code the switch does not list,
                        // gives neither.
                        int orientationCode = exifMetadata.getOrientationCode();
                        // Codes 2, 4, 5 and 7 are mirrored. With the switch below, code 7 becomes
                        // flip plus 90 degrees and code 5 becomes flip plus 270 degrees.
                        boolean flip = orientationCode == 2 || orientationCode == 7 || orientationCode == 4
                                || orientationCode == 5;
                        int degrees;
                        switch (exifMetadata.getOrientationCode()) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        orientation = new Orientation(flip, degrees);
                    } else {
                        orientation = Orientation.NONE;
                    }
                    // From here on only these two values steer the size swap and the final redraw.
                    // Orientation.NONE skips both.
                    int rotation = orientation.rotation;
                    boolean flipped = orientation.flipped;
                    // Reading EXIF can also fail inside the recording source, so the failure is
                    // checked again.
                    Exception exifFailure = errorRecordingSource.failure;
                    if (exifFailure != null) {
                        throw exifFailure;
                    }
                    // The decoded bitmap is asked for as immutable. A flip or rotation never edits
                    // it in place but draws it onto a new bitmap.
                    options.inMutable = false;
                    // ColorSpace, RGBA_F16 and HARDWARE arrived in API 26, so the colour-space
                    // option and the F16 check below are guarded by this version.
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 26) {
                        OptionKey colorSpaceKey = ImageRequestHelper.COLOR_SPACE;
                        // The option is applied only when one is set. A null colour space leaves
                        // the decoder's default.
                        if ((ColorSpace) SearchUpdater.getOption(decodeRequest, colorSpaceKey) != null) {
                            ColorSpaceHelper.setColorSpace(options, (ColorSpace) SearchUpdater.getOption(decodeRequest, colorSpaceKey));
                        }
                    }
                    boolean booleanValue = (Boolean) SearchUpdater.getOption(decodeRequest, ImageRequestHelper.PREMULTIPLY_ALPHA);
                    Context context = decodeRequest.context;
                    options.inPremultiplied = booleanValue;
                    // The three adjustments below run in order. A redraw first forces ARGB_8888,
                    // which JPEG can then drop to RGB_565, and an F16 source overrides both unless
                    // HARDWARE was chosen.
                    Bitmap.Config config = (Bitmap.Config) SearchUpdater.getOption(decodeRequest, ImageRequestHelper.CONFIG);
                    // A flip or rotation redraws the bitmap through a Canvas onto a new bitmap. A
                    // null or hardware config is replaced by ARGB_8888 for that case.
                    if ((flipped || rotation > 0) && (config == null || ThrowableLogger.isHardwareConfig(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 is allowed only for JPEG, which has no alpha, and only when the
                    // config would otherwise be ARGB_8888.
                    if ((Boolean) SearchUpdater.getOption(decodeRequest, ImageRequestHelper.PREFER_RGB_565) && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // An F16 source keeps F16 unless a hardware bitmap was asked for.
                    if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        config = Bitmap.Config.RGBA_F16;
                    }
                    options.inPreferredConfig = config;
                    // These come from the bounds pass and describe the stored image before any
                    // rotation.
                    int outWidth = options.outWidth;
                    int outHeight;
                    // If the bounds pass gave no positive size, the image decodes at full size
                    // with no sampling or scaling.
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        // Width and height are swapped for 90 and 270 degrees so the target size
                        // applies to the image as it will be shown.
                        boolean rotated = rotation == 90 || rotation == 270;
                        int srcWidth = rotated ? outHeight : outWidth;
                        int srcHeight = rotated ? outWidth : outHeight;
                        ImageSize requestSize = decodeRequest.size;
                        Scale scale = decodeRequest.scale;
                        OptionKey sizeKey = CropTransformations.SIZE_KEY;
                        // The target size comes back from CursorUtil as one packed long, which is
                        // split into width and height just below.
                        long deviceScreenSizeInPx = CursorUtil.getDeviceScreenSizeInPx(srcWidth, srcHeight, requestSize, scale, (ImageSize) SearchUpdater.getOption(decodeRequest, sizeKey));
                        // The packed long holds the width in the high 32 bits and the height in
                        // the low 32. For example, 0x0000040000000300 gives 1024 by 768.
                        int dstWidth = (int) (deviceScreenSizeInPx >> 32);
                        int dstHeight = (int) (deviceScreenSizeInPx & 4294967295L);
                        // highestOneBit rounds each ratio down to a power of two. A 4000 source
                        // for a 1000 target gives 4, and 3000 for 1000 gives 2.
                        int widthRatio = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightRatio = Integer.highestOneBit(srcHeight / dstHeight);
                        int ordinal = scale.ordinal();
                        int sampleSize;
                        // Ordinal 0 takes the smaller ratio so both sampled sides stay at or above
                        // the target. Ordinal 1 takes the larger ratio. Any other ordinal fails.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Preconditions2.throwFault();
                                return null;
                            }
                            sampleSize = Math.max(widthRatio, heightRatio);
                        } else {
                            sampleSize = Math.min(widthRatio, heightRatio);
                        }
                        // A ratio of 0 means the source is smaller than the target, so there is no
                        // subsampling.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        // For example, a 4000x3000 source with a 1000x1000 target gives ratios 4
                        // and 2 (3 rounded down). Ordinal 0 samples by 2 and ordinal 1 samples by
                        // 4.
                        options.inSampleSize = sampleSize;
                        // This is the scale still needed after subsampling. It is applied through
                        // the density fields below.
                        double sampleSizeValue = sampleSize;
                        // Floating-point division keeps the fraction. 3000 sampled by 2 gives
                        // 1500.0, and 3000 sampled by 4 gives 750.0.
                        double sampledWidth = srcWidth / sampleSizeValue;
                        double sampledHeight = srcHeight / sampleSizeValue;
                        ImageSize imageSize = (ImageSize) SearchUpdater.getOption(decodeRequest, sizeKey);
                        // In the 4000x3000 example, ordinal 1 samples to 1000x750, so the percents
                        // are 1.0 and 1.333 and the smaller, 1.0, is kept. Ordinal 0 samples to
                        // 2000x1500, so the percents are 0.5 and 0.667 and the larger, 0.667, is
                        // kept.
                        double widthPercent = dstWidth / sampledWidth;
                        double heightPercent = dstHeight / sampledHeight;
                        int ordinal2 = scale.ordinal();
                        double scaleFactor;
                        // This pairs with the sample choice: ordinal 0 takes the larger percent,
                        // ordinal 1 the smaller.
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                Preconditions2.throwFault();
                                return null;
                            }
                            scaleFactor = Math.min(widthPercent, heightPercent);
                        } else {
                            scaleFactor = Math.max(widthPercent, heightPercent);
                        }
                        // A size given in pixels caps the factor, so neither output side is larger
                        // than that pixel count.
                        Dimension width = imageSize.width;
                        // For example, a width option of 800 pixels against a sampled width of
                        // 1000 caps the factor at 0.8.
                        if (width instanceof PixelsValue) {
                            double pixels = ((PixelsValue) width).pixels / sampledWidth;
                            if (scaleFactor > pixels) {
                                scaleFactor = pixels;
                            }
                        }
                        Dimension height = imageSize.height;
                        if (height instanceof PixelsValue) {
                            double pixels2 = ((PixelsValue) height).pixels / sampledHeight;
                            if (scaleFactor > pixels2) {
                                scaleFactor = pixels2;
                            }
                        }
                        // An inexact match never upscales.
                        if (decodeRequest.matchType == MatchType.INEXACT && scaleFactor > 1.0d) {
                            scaleFactor = 1.0d;
                        }
                        // Exact equality is used, so any factor other than exactly 1.0 turns
                        // density scaling on.
                        boolean unscaled = scaleFactor == 1.0d;
                        // BitmapFactory scales by inTargetDensity/inDensity. Holding one side at
                        // Integer.MAX_VALUE keeps the ratio precise. For example, 0.5 gives
                        // inDensity MAX_VALUE and inTargetDensity 1073741824.
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                            if (scaleFactor > 1.0d) {
                                // For a factor of 2.0, inDensity is 2147483647 / 2 rounded, which
                                // is 1073741824. The target stays at MAX_VALUE, so the decoder
                                // scales by about 2.
                                options.inDensity = kotlin.math.MathKt.roundToInt(2.147483647E9d / scaleFactor);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = kotlin.math.MathKt.roundToInt(2.147483647E9d * scaleFactor);
                            }
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap decodeStream;
                    try {
                        // This decode consumes peekingSource. If it throws, the source is closed
                        // before the throwable propagates.
                        decodeStream = BitmapFactory.decodeStream(new SourceInputStream(peekingSource, 1), null, options);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseUtils.closeFinally(peekingSource, th);
                        }
                    }
                    // On the normal path the source is closed here. The catch path has already
                    // closed it and rethrown, so it never reaches this line.
                    peekingSource.close();
                    // The recorded failure is checked after closing, because a read error may have
                    // cut the decode short.
                    Exception decodeFailure = errorRecordingSource.failure;
                    if (decodeFailure != null) {
                        throw decodeFailure;
                    }
                    DecodeResult decodeResult;
                    if (decodeStream != null) {
                        // The bitmap's density is set to the display's, so BitmapDrawable draws it
                        // at its pixel size without rescaling.
                        decodeStream.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (flipped || rotation > 0) {
                            Matrix matrix = new Matrix();
                            // Both the flip and the rotation pivot on the centre of the decoded
                            // bitmap, which may already be sampled and scaled, not on the centre
                            // of the stored image.
                            float centerX = decodeStream.getWidth() / 2.0f;
                            float centerY = decodeStream.getHeight() / 2.0f;
                            if (flipped) {
                                matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                            }
                            // The flip is added before the rotation. Swapping the two changes the
                            // result for the mirrored codes.
                            if (rotation > 0) {
                                matrix.postRotate(rotation, centerX, centerY);
                            }
                            // The rectangle starts as the bitmap's bounds and is mapped through
                            // the matrix to find where the transformed image lands.
                            RectF rectF = new RectF(0.0f, 0.0f, decodeStream.getWidth(), decodeStream.getHeight());
                            // Rotating about the centre can move the image off the origin. A
                            // 200x100 image turned 90 degrees maps to left 50, top -50, so it is
                            // moved by (-50, 50).
                            matrix.mapRect(rectF);
                            float left = rectF.left;
                            if (left != 0.0f || rectF.top != 0.0f) {
                                matrix.postTranslate(-left, -rectF.top);
                            }
                            Bitmap createBitmap;
                            // Only 90 and 270 degrees swap the output width and height.
                            if (rotation != 90 && rotation != 270) {
                                Bitmap.Config bitmapConfig = decodeStream.getConfig();
                                // A null config from getConfig falls back to ARGB_8888 for the new
                                // bitmap. The same fallback is used in the swapped branch.
                                createBitmap = Bitmap.createBitmap(decodeStream.getWidth(), decodeStream.getHeight(), bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            } else {
                                Bitmap.Config bitmapConfig = decodeStream.getConfig();
                                createBitmap = Bitmap.createBitmap(decodeStream.getHeight(), decodeStream.getWidth(), bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            }
                            // Drawing through the matrix writes the flipped, rotated and shifted
                            // pixels into the new bitmap, which replaces the decoded one from here
                            // on.
                            new Canvas(createBitmap).drawBitmap(decodeStream, matrix, PaintDefaults.paint);
                            // The source bitmap is recycled once copied and must not be used after
                            // this.
                            decodeStream.recycle();
                            decodeStream = createBitmap;
                        }
                        Resources resources = context.getResources();
                        // The bitmap is tied to the context's resources as a BitmapDrawable before
                        // ImageSizeFactory wraps it into the result image.
                        ImageWrapper image = ImageSizeFactory.wrapDrawable(new BitmapDrawable(resources, decodeStream));
                        // The result is flagged when any subsampling or density scaling was
                        // applied.
                        boolean sampled = options.inSampleSize > 1 || options.inScaled;
                        decodeResult = new DecodeResult(image, sampled);
                    } else {
                        // A null bitmap yields a null result rather than an exception.
                        CoroutineErrors.warn("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        decodeResult = null;
                    }
                    return decodeResult;
                case 6:
                    // The result is built from the pair alone, and the receiver must be a
                    // kotlin.Pair.
                    return SingleListFactory.create((kotlin.Pair) receiver);
                case 7:
                    return ConnectPlan.b((Handshake) receiver);
                case 8:
                    // Passes SQLite's special in-memory name rather than a file path.
                    return ((DialogTextFieldBinding) receiver).openDatabase(":memory:");
                case 9:
                    ((SuspendRunner) receiver).pending = null;
                    return UnitValue.instance;
                case 10:
                    CenteredDrawableSpan centeredDrawableSpan = (CenteredDrawableSpan) receiver;
                    LinkedHashMap drawableCacheEntries = DrawableCache.entries;
                    // The loaded drawable must be non-null, since setBounds is called on it
                    // directly.
                    Drawable loadDrawable = DrawableLoaderProvider.getInstance().loadDrawable(centeredDrawableSpan.drawableSource, centeredDrawableSpan.context);
                    // The size is truncated to an int, so 24.7 gives square bounds of 24 by 24
                    // anchored at the origin.
                    int boundsSize = (int) centeredDrawableSpan.size;
                    loadDrawable.setBounds(0, 0, boundsSize, boundsSize);
                    return loadDrawable;
                case 11:
                    EmojiNode emojiNode = (EmojiNode) receiver;
                    // This is the same root walk as kind 2. A cycle in the parent links would
                    // never return.
                    while (true) {
                        EmojiNode emojiNode2 = emojiNode.parent;
                        if (emojiNode2 == null) {
                            return emojiNode;
                        }
                        emojiNode = emojiNode2;
                    }
                case 13:
                    // The feed content is read at each call, so the wrapped date is whatever
                    // lastUpdated holds at that moment.
                    Date lastUpdated = ((MessageRepository3) receiver).getFeedContent().lastUpdated;
                    return new DateValue(lastUpdated);
                case 15:
                    ((DismissableDialog) receiver).dismiss();
                    return UnitValue.instance;
                case 16:
                    // A null future means there is no job to cancel, and it is skipped.
                    Future future = ((SearchFragment) receiver).getFetchEmojiVariationsJob$giphy_ui_2_5_3_release();
                    if (future != null) {
                        // Passing true interrupts the job if it is already running.
                        future.cancel(true);
                    }
                    return UnitValue.instance;
                case 17:
                    // Walks ChainNode parent links in the same way as kinds 2 and 11. A node with
                    // no parent is its own root.
                    ChainNode chainNode = (ChainNode) receiver;
                    while (true) {
                        ChainNode chainNode2 = chainNode.parent;
                        if (chainNode2 == null) {
                            return chainNode;
                        }
                        chainNode = chainNode2;
                    }
                case 18:
                    // Walks GoogleEmoji parent links to the root in the same way, returning the
                    // receiver itself when it has no parent.
                    GoogleEmoji googleEmoji = (GoogleEmoji) receiver;
                    while (true) {
                        GoogleEmoji googleEmoji2 = googleEmoji.parent;
                        if (googleEmoji2 == null) {
                            return googleEmoji;
                        }
                        googleEmoji = googleEmoji2;
                    }
                case 19:
                    Http2Connection http2Connection = (Http2Connection) receiver;
                    return Http2Connection.r(http2Connection);
                case 20:
                    // The listener's value field must hold a Context. It supplies both the
                    // activity manager and the application flags below.
                    Context appContext = (Context) ((AdLoadListener) receiver).value;
                    // The cache gets 20% of the memory class, or 15% on a low-RAM device. If the
                    // service lookup fails, the 20% default stays.
                    double percent = 0.2d;
                    try {
                        Object systemService = ContextHelper.getSystemService(appContext, ActivityManager.class);
                        // A null service makes this call throw NullPointerException, which the
                        // catch absorbs, so the 20% default stays.
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            percent = 0.15d;
                        }
                    } catch (Exception unused) {
                    }
                    if (0.0d <= percent && percent <= 1.0d) {
                        FontFetchResult fontFetchResult = new FontFetchResult((byte) 0, 12);
                        // 256 MB stays as the memory class whenever the manager lookup or the
                        // memory class call fails.
                        int memoryClass = 256;
                        try {
                            Object systemService2 = ContextHelper.getSystemService(appContext, ActivityManager.class);
                            ActivityManager activityManager = (ActivityManager) systemService2;
                            // 1048576 is ApplicationInfo.FLAG_LARGE_HEAP, so large-heap apps size
                            // the cache from the large memory class.
                            if ((appContext.getApplicationInfo().flags & 1048576) != 0) {
                                memoryClass = activityManager.getLargeMemoryClass();
                            } else {
                                memoryClass = activityManager.getMemoryClass();
                            }
                        } catch (Exception unused2) {
                        }
                        // With the 256 MB fallback and 0.2, the cache is 268435456 * 0.2, which is
                        // 53687091 bytes.
                        long maxSize = (long) (percent * (memoryClass * 1048576L));
                        // The same maxSize goes to both the cache and its LRU map. The cache's
                        // fallback is the same object that is later handed to the holder.
                        BoundedCache boundedCache = new BoundedCache(0);
                        boundedCache.maxSize = maxSize;
                        boundedCache.fallback = fontFetchResult;
                        LruMap lruMap = new LruMap();
                        lruMap.owner = boundedCache;
                        // An access-ordered LinkedHashMap iterates from least to most recently
                        // used.
                        lruMap.map = new LinkedHashMap<>(0, 0.75F, true);
                        lruMap.maxSize = maxSize;
                        // This is reached only when the memory class is 0 or below, since the
                        // percent is at least 0.15.
                        if (maxSize <= 0L) {
                            MixedFunctionAdapter.throwIllegalArgument("maxSize <= 0");
                            throw null;
                        }
                        // The map is attached only after the size check passes, so a failing size
                        // returns no cache at all.
                        boundedCache.entries = lruMap;
                        return new SynchronizedHolder(boundedCache, fontFetchResult);
                    }
                    // A percent outside [0.0, 1.0] ends here without building a cache.
                    MixedFunctionAdapter.throwIllegalArgument("percent must be in the range [0.0, 1.0].");
                    return null;
                case 21:
                    ActionHandler actionHandler = (ActionHandler) receiver;
                    // The timestamp and the counter are reset together, starting a new counting
                    // window.
                    actionHandler.timestamp = SystemClock.elapsedRealtime();
                    actionHandler.counter.set(0);
                    return UnitValue.instance;
                case 22:
                    // True when the database is closed or already inside a transaction.
                    return Boolean.valueOf(!((Registry) receiver).database.isOpen() || ((Registry) receiver).database.inTransaction());
                case 23:
                    // Walks ParentNode parent links to the root, like the other parent-walking
                    // kinds.
                    ParentNode parentNode = (ParentNode) receiver;
                    while (true) {
                        ParentNode parentNode2 = parentNode.parent;
                        if (parentNode2 == null) {
                            return parentNode;
                        }
                        parentNode = parentNode2;
                    }
                case 24:
                    // Converts the holder's state field as it stands at call time.
                    return FloatRounding.convert(((LifecycleStateHolder) receiver).state);
                case 25:
                    MainActivity mainActivity = (MainActivity) receiver;
                    int mainFlags = MainActivity.classFlags;
                    // The activity is handed over with false. Nothing is read back, and the unit
                    // marker is returned.
                    InteractionListConverter.updateEnabled(mainActivity, false);
                    return UnitValue.instance;
                case 26:
                    MessageStyleFragment messageStyleFragment = (MessageStyleFragment) receiver;
                    // The fragment check runs first, before any of the view model reads below.
                    FragmentChecks.checkAttached(messageStyleFragment);
                    // The settings id, message app, status bar and enabled flag are each read from
                    // the view model at call time and packed into the preview data.
                    int settingsId = messageStyleFragment.getViewModel().getSettings().id;
                    MessageApp messageApp = messageStyleFragment.getViewModel().getMessageApp();
                    IOSStatusBar iOSStatusBar = (IOSStatusBar) messageStyleFragment.getViewModel().statusBar.getValue();
                    if (iOSStatusBar == null) {
                        // A status bar that is not yet set falls back to DYNAMIC_ISLAND.
                        iOSStatusBar = IOSStatusBar.DYNAMIC_ISLAND;
                    }
                    PreviewData previewData = new PreviewData(settingsId, messageApp, iOSStatusBar, messageStyleFragment.getViewModel().getSettings().enabled);
                    // The font picker is launched with the preview data and null options, and only
                    // then is the event logged with the current message app.
                    messageStyleFragment.fontPickerLauncher.launch(previewData, null);
                    Analytics.logEvent(messageStyleFragment, messageStyleFragment.getViewModel().getMessageApp());
                    return UnitValue.instance;
                case 28:
                    MessageEditorViewModel messageEditorViewModel = (MessageEditorViewModel) receiver;
                    PageLoader pageLoader = messageEditorViewModel.messageStyler;
                    // The story id is read once and baked into the callable, so the returned flow
                    // stays tied to the story current at this call.
                    int storyId = messageEditorViewModel.getStory().id;
                    return pageLoader.source.database.getDao().createFlow(new String[]{"fake_entity_color"}, true, new StoryDaoCallable(storyId, 3));
                default:
                    // Any kind without its own case lands here, so the receiver must then be a
                    // SelectableItem or the cast throws ClassCastException.
                    SelectableItem navBackStackEntry = (SelectableItem) receiver;
                    // Access before the entry is attached, or after it is destroyed, logs a
                    // warning and returns null instead of throwing.
                    if (!navBackStackEntry.isAttached) {
                        CoroutineErrors.warn("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                        return null;
                    } else if (navBackStackEntry.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        CoroutineErrors.warn("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        return null;
                    } else {
                        // The factory is read from the entry's live data at call time. The
                        // provider is built from it, the entry's creation extras and its view
                        // model store.
                        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) navBackStackEntry.factoryLiveData.getValue();
                        ViewModelExtras extras = CollectionUtils.getViewModelCreationExtras(navBackStackEntry);
                        ResultSlot viewModelStore = navBackStackEntry.getViewModelStore();
                        ViewModelProviderImpl provider = new ViewModelProviderImpl(viewModelStore, factory, extras);
                        // Kotlin reflection gives a null qualified name for local and anonymous
                        // classes, which is the case the message below reports.
                        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SavedStateHolderViewModel.class);
                        String qualifiedName = viewModelClass.getQualifiedName();
                        if (qualifiedName != null) {
                            // The key uses ViewModelProvider's default-key prefix, so it finds the
                            // same instance as a plain get of this class.
                            return ((SavedStateHolderViewModel) provider.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).savedStateHandle;
                        }
                        MixedFunctionAdapter.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                        return null;
                    }
        }
    }
}

// Case 14, cut later: the lazy SQLite helper of DatabaseOpenHelper, a copy of AndroidX SQLite's
// FrameworkSQLiteOpenHelper that stays out (README); OpenCallback, SqliteHelper and
// ControllerHolder(22) are that library's internals.
class DrawableProviderSqliteCase {
    /**
     * Must be set before invoke is called, and only 14 is accepted.
     */
    int kind;
    /**
     * Must be a DatabaseOpenHelper when kind is 14.
     */
    Object receiver;

    /**
     * Each call builds a new helper from the receiver's fields, and nothing is cached between
     * calls.
     */
    Object invoke() {
            switch (this.kind) {
                case 14:
                    DatabaseOpenHelper databaseOpenHelper = (DatabaseOpenHelper) this.receiver;
                    OpenCallback openCallback = databaseOpenHelper.openCallback;
                    Context databaseContext = databaseOpenHelper.context;
                    String databaseName = databaseOpenHelper.databaseName;
                    // Only with a non-null name and inMemory set does the file go under
                    // getNoBackupFilesDir(). Otherwise the name is passed unchanged, including
                    // null.
                    SqliteHelper sqliteHelper = (databaseName == null || !databaseOpenHelper.inMemory) ? new SqliteHelper(databaseContext, databaseName, new ControllerHolder(22), openCallback) : new SqliteHelper(databaseContext, new File(Objects.requireNonNull(databaseContext.getNoBackupFilesDir()), databaseName).getAbsolutePath(), new ControllerHolder(22), openCallback);
                    // The write-ahead logging flag is copied from the owning helper onto whichever
                    // of the two helpers was built.
                    sqliteHelper.setWriteAheadLoggingEnabled(databaseOpenHelper.writeAheadLoggingEnabled);
                    return sqliteHelper;
            }
            // Every kind other than 14 ends here.
            throw new IllegalArgumentException("Unknown kind " + this.kind);
    }
}
