// Members of unnamed.CursorUtil left out of the build: copies of library code merged into this class (SoLoader native loading, Coil size scaling, URL and vector helpers, Giphy media preview, APK signature verification, RecyclerView DiffUtil, media3 checks) that no caller of this version reaches, kept here as they stood.
package unnamed;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.text.StringsKt;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.util.Pair;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.giphy.sdk.analytics.models.enums.ActionType;
import com.giphy.sdk.core.models.Media;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.RoundingMode;
import java.net.URI;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Has only static members, and abstract prevents direct instantiation. Vectors travel as longs
 * that hold two floats, image dimensions pack width and height into one long, and the APK methods
 * pass ByteBuffers whose position advances as each field is read.
 */
public abstract class CursorUtil {

    /**
     * Sorts the chunks found by computeDiff back into position order. It is created once in the
     * static block below.
     */
    public static final SwitchComparator rangeComparator;

    public static final ConfigHelper typePool;

    public static final ObjectProvider bufferPool;

    public static final AccountConverter objectPool;

    /**
     * Starts null until initNativeLoader sets it. Both that method and loadNativeLibrary read or
     * write it only while holding the CursorUtil.class lock.
     */
    public static NativeLoaderDelegate nativeLoader;

    static {
        // All four shared instances are built during class initialization, before any static
        // method can run, and the final fields never change after that.
        rangeComparator = new SwitchComparator(5);
        typePool = new ConfigHelper(27);
        bufferPool = new ObjectProvider(16);
        objectPool = new AccountConverter(11);
    }

    /**
     * The delegate is read under the class lock, while loadLibrary runs outside it so a slow load
     * does not block other callers. Throws until initNativeLoader has run.
     */
    public static boolean loadNativeLibrary(String name) {
        NativeLoaderDelegate delegate;
        synchronized (CursorUtil.class) {
            delegate = CursorUtil.nativeLoader;
            if (delegate == null) {
                throw new IllegalStateException("NativeLoader has not been initialized.  To use standard native library loading, call NativeLoader.init(new SystemDelegate()).");
            }
        }
        return delegate.loadLibrary(name);
    }

    /**
     * Installs the delegate once. A call made when a delegate is already set returns without
     * effect. The exception is thrown only if another thread sets the delegate between the two
     * locked blocks.
     */
    public static void initNativeLoader(NativeLoaderDelegate initialNativeLoader) {
        Class<CursorUtil> owner;
        owner = CursorUtil.class;
        synchronized (owner) {
            var isInitialized = nativeLoader != null;
            if (isInitialized) {
                return;
            }
        }
        synchronized (owner) {
            var isInitialized = nativeLoader != null;
            if (isInitialized) {
                throw new IllegalStateException("Cannot re-initialize NativeLoader.");
            }
            nativeLoader = initialNativeLoader;
        }
    }

    /**
     * Divides both components by f. Dividing by 0 gives infinities or NaN rather than throwing,
     * which is why normalizeVector checks the length before calling this.
     */
    public static final long divideVector(long l, float f) {
        return FloatPair.pack(CursorUtil.getVectorX(l) / f, CursorUtil.getVectorY(l) / f);
    }

    /**
     * Returns the unit vector, so (3, 4) with length 5 becomes (0.6, 0.8). A zero length, or a NaN
     * one that fails the > 0 test, goes to throwIllegalArgument.
     */
    public static final long normalizeVector(long l) {
        float length = (float) Math.sqrt(getVectorY(l) * getVectorY(l) + getVectorX(l) * getVectorX(l));
        if (length > 0.0F) {
            return CursorUtil.divideVector(l, length);
        }
        MixedFunctionAdapter.throwIllegalArgument("Can't get the direction of a 0-length vector");
        // The 0L return only gives the compiler a value after the call to throwIllegalArgument.
        return 0L;
    }

    /**
     * Equal chars match even when z is false. With z true, also comparing the lowercase of each
     * uppercase form catches letters whose uppercase forms differ but fold to the same lowercase.
     */
    public static final boolean charsEqualIgnoreCase(char c, char c2, boolean z) {
        // Example: 'a' and 'A' give false when z is false and true when z is true. 'a' and 'a'
        // give true either way.
        return c == c2 ? true : !z ? false : Character.toUpperCase(c) == Character.toUpperCase(c2) || Character.toLowerCase(Character.toUpperCase(c)) == Character.toLowerCase(Character.toUpperCase(c2));
    }

    /**
     * Adds component by component: (1, 2) plus (3, 4) gives (4, 6).
     */
    public static final long addVectors(long l, long l2) {
        return FloatPair.pack((CursorUtil.getVectorX(l) + CursorUtil.getVectorX(l2)), (CursorUtil.getVectorY(l) + CursorUtil.getVectorY(l2)));
    }

    /**
     * Subtracts l2 from l component by component: (3, 4) minus (1, 2) gives (2, 2).
     */
    public static final long subtractVectors(long l, long l2) {
        return FloatPair.pack((CursorUtil.getVectorX(l) - CursorUtil.getVectorX(l2)), (CursorUtil.getVectorY(l) - CursorUtil.getVectorY(l2)));
    }

    /**
     * Multiplies both components by the same factor: (3, 4) scaled by 0.5 gives (1.5, 2).
     */
    public static final long scaleVector(long vector, float scale) {
        return FloatPair.pack((CursorUtil.getVectorX(vector) * scale), (CursorUtil.getVectorY(vector) * scale));
    }

    /**
     * Resolves width and height and packs them with the width in the high 32 bits and the height
     * in the low 32. A specified imageSize overrides the given width and height. Pixel maxima in
     * aspectRatio only ever shrink values. Integer.MIN_VALUE and Integer.MAX_VALUE are sentinels
     * from resolveDimension and pass through unclamped.
     */
    public static final long packDimensions(int width, int height, ImageSize imageSize, MessageTimeFormat strategy, ImageSize aspectRatio) {
        // width2 and height2 hold the working values that end up packed. Example: width 2 and
        // height 3 pack to 0x0000000200000003.
        int width2 = width;
        int height2 = height;
        // areEqual compares with equals, so any ImageSize equal to UNSPECIFIED keeps the given
        // width and height, not only the UNSPECIFIED instance itself.
        if (!Intrinsics.areEqual(imageSize, ImageSize.UNSPECIFIED)) {
            width2 = CursorUtil.resolveDimension(imageSize.width, strategy);
            height2 = CursorUtil.resolveDimension(imageSize.height, strategy);
        }

        DimensionValue widthConstraint = aspectRatio.width;
        DimensionValue heightConstraint = aspectRatio.height;
        if (widthConstraint instanceof PixelsValue) {
            boolean isSpecialWidth = width2 == Integer.MIN_VALUE || width2 == Integer.MAX_VALUE;
            if (!isSpecialWidth) {
                int maxWidthPixels = ((PixelsValue) widthConstraint).pixels;
                // Example: a width of 1200 with a 1000-pixel width limit becomes 1000, while 800
                // stays 800. A constraint that is not a PixelsValue leaves the width untouched.
                if (width2 > maxWidthPixels) {
                    width2 = maxWidthPixels;
                }
            }
        }
        if (heightConstraint instanceof PixelsValue) {
            boolean isSpecialHeight = height2 == Integer.MIN_VALUE || height2 == Integer.MAX_VALUE;
            if (!isSpecialHeight) {
                int maxHeightPixels = ((PixelsValue) heightConstraint).pixels;
                if (height2 > maxHeightPixels) {
                    height2 = maxHeightPixels;
                }
            }
        }

        // The mask stops a negative height from sign-extending over the width bits.
        return ((long) width2 << 32) | ((long) height2 & 4294967295L);
    }

    /**
     * Ordinal 0 takes the larger of the two axis scales and ordinal 1 the smaller; other ordinals
     * go to throwFault. Example: 100x50 into 200x200 gives axis scales 2 and 4, so 4 or 2. Pixel
     * limits in maxSize then cap the scale per axis. A zero source side yields Infinity or NaN
     * rather than throwing.
     */
    public static final double computeScaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight, MessageTimeFormat strategy, ImageSize maxSize) {
        double width = srcWidth;
        // The source sides are converted to double first, so the division is not integer division.
        // A 100-wide source into 150 gives 1.5, not 1.
        double widthScale = dstWidth / width;
        double height = srcHeight;
        double heightScale = dstHeight / height;
        int ordinal = strategy.ordinal();
        double scale;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Preconditions2.throwFault();
                return 0.0;
            }
            scale = Math.min(widthScale, heightScale);
        } else {
            scale = Math.max(widthScale, heightScale);
        }
        DimensionValue maxWidth = maxSize.width;
        if (maxWidth instanceof PixelsValue) {
            // Example: a 1000-pixel width limit on a 400-wide source caps the scale at 2.5, so a
            // fit scale of 3 drops to 2.5. A scale of 2 is left alone.
            double limit = ((PixelsValue) maxWidth).pixels / width;
            if (scale > limit) {
                scale = limit;
            }
        }
        DimensionValue maxHeight = maxSize.height;
        if (maxHeight instanceof PixelsValue) {
            double limit = ((PixelsValue) maxHeight).pixels / height;
            if (scale > limit) {
                return limit;
            }
        }
        return scale;
    }

    /**
     * binding.primary is a scratch float array of at least two entries and is overwritten on every
     * call, so callers sharing one binding must not run this concurrently.
     */
    public static final long mapPointWithMatrix(long point, ItemBinding binding01) {
        float[] binding = (float[]) binding01.primary;
        binding[0] = getVectorX(point);
        binding[1] = getVectorY(point);
        ((Matrix) binding01.secondary).mapPoints(binding);
        // mapPoints transformed the array in place, so indexes 0 and 1 now hold the mapped x and
        // y, ready to be packed again.
        return FloatPair.pack(binding[0], binding[1]);
    }

    /**
     * True only for http or https URLs with equal schemes, a non-null host that is equal ignoring
     * case, no user info on either side, and equal effective ports. An https URL without a port
     * therefore matches the same URL with :443. Any parse failure yields false.
     */
    public static final boolean isSameOrigin(String url1, String url2) {
        try {
            URI uri1 = new URI(url1);
            URI uri2 = new URI(url2);
            // Scheme and host are compared ignoring case, so a difference in case alone never
            // separates two origins. Checking only uri1's scheme for http or https is enough,
            // because both schemes have already been found equal.
            return StringsKt.equals(uri1.getScheme(), uri2.getScheme(), true)
                    && (StringsKt.equals(uri1.getScheme(), "http", true) || StringsKt.equals(uri1.getScheme(), "https", true))
                    && uri1.getHost() != null && StringsKt.equals(uri1.getHost(), uri2.getHost(), true)
                    && uri1.getUserInfo() == null && uri2.getUserInfo() == null
                    && CursorUtil.getEffectivePort(uri1) == CursorUtil.getEffectivePort(uri2);
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static final String resolveUrl(String baseUrl, String url) {
        try {
            URI base = new URI(baseUrl);
            // protocol-relative URLs take the scheme of the base
            if (StringsKt.startsWith(url, "//", false)) {
                // A url starting with // gets the base's scheme and a colon put in front of it.
                // base.resolve is skipped, so the base's host and path play no part.
                return AppendUtils.joinThree(base.getScheme(), ":", url);
            }
            // Every other url goes through URI.resolve, so a relative path such as ../a is
            // resolved against the base's path.
            return base.resolve(url).toString();
        } catch (Throwable thrown) {
            // The outer throw never runs; it only tells the compiler this path does not return.
            // Parse and resolution failures reach the caller unchanged, checked or not.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * URI.getPort returns -1 when no port is given. The default is then 443 for https and 80 for
     * any other scheme.
     */
    public static final int getEffectivePort(URI $this$effectivePort) {
        int port = $this$effectivePort.getPort();
        if (port >= 0) {
            return port;
        }
        return StringsKt.equals($this$effectivePort.getScheme(), "https", true) ? 443 : 80;
    }

    public static final MultiTypeIterator wrapArray(Object[] array) {
        return new MultiTypeIterator(array);
    }

    /**
     * Pixel values pass through. Otherwise ordinal 0 gives Integer.MIN_VALUE and ordinal 1 gives
     * Integer.MAX_VALUE, sentinels that packDimensions never clamps.
     */
    public static int resolveDimension(DimensionValue dimension, MessageTimeFormat strategy) {
        if (dimension instanceof PixelsValue) {
            return ((PixelsValue) dimension).pixels;
        }
        int ordinal = strategy.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Integer.MAX_VALUE;
            }
            Preconditions2.throwFault();
            return 0;
        }
        return Integer.MIN_VALUE;
    }

    /**
     * isWhitespace excludes non-breaking spaces such as U+00A0, while isSpaceChar includes them,
     * so together they cover both.
     */
    public static boolean isWhitespaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * When the locale's uppercase is several chars, the first stays upper and the rest is
     * lowercased, so 'ß' gives "Ss"; U+0149 keeps its full uppercase. A single-char result that
     * equals the root-locale uppercase is replaced by Character.toTitleCase, which differs for
     * digraphs such as U+01C6 becoming U+01C5. A locale-specific result, such as Turkish 'i'
     * becoming 'İ', is kept.
     */
    public static String titlecaseChar(char c, Locale locale) {
        String upper = String.valueOf(c).toUpperCase(locale);
        if (upper.length() > 1) {
            if (c != '\u0149') {
                return upper.charAt(0) + upper.substring(1).toLowerCase(Locale.ROOT);
            }
        } else if (upper.equals(String.valueOf(c).toUpperCase(Locale.ROOT))) {
            return String.valueOf(Character.toTitleCase(c));
        }
        return upper;
    }

    /**
     * Never returns normally. Unless a helper fails first, it ends by throwing
     * JsonDecodingException with the nesting limit in its message.
     */
    public static final void throwNestingLimitExceeded(int maxNestingLevel) {
        String message = MixedUtils.joinIntWithTwoStrings(maxNestingLevel, "Current nesting limit is ", ". To adjust it, use 'maxNestingDepth' in 'Json {}' builder.");
        throw new JsonDecodingException(RecomposeScopeImpl.buildErrorMessage(-1, "Json input is too nested and may be impossible to parse without stack overflow.", null, message, null));
    }

    /**
     * Vectors are packed as two floats in one long: x's bits in the high 32, y's in the low 32.
     */
    public static final float getVectorX(long l) {
        // Example: the long 0x3F80000040000000 yields x = 1.0f from its high half 0x3F800000.
        return Float.intBitsToFloat((int) (l >> 32));
    }

    public static final float getVectorY(long l) {
        // The mask keeps only the low 32 bits, so x's bits never leak into y. The same long as
        // above yields y = 2.0f from 0x40000000.
        return Float.intBitsToFloat((int) (l & 0xffffffffL));
    }

    /**
     * Example: (1, 2) dot (3, 4) is 3 + 8 = 11. Perpendicular vectors such as (1, 0) and (0, 1)
     * give 0.
     */
    public static final float dotProduct(long a, long b) {
        return (CursorUtil.getVectorX(a) * CursorUtil.getVectorX(b) + CursorUtil.getVectorY(a) * CursorUtil.getVectorY(b));
    }

    /**
     * Unlisted values return -2147483647, the same value divideToInt returns for unusable input.
     */
    public static int getBitrateForQuality(int quality) {
        // Several codes share a value: 6 and 18 both give 768000, and 8 and 30 both give 2250000.
        // No listed code maps to zero or a negative rate.
        switch (quality) {
            case 5:
                return 80000;

            case 6:
            case 18:
                return 768000;

            case 7:
                return 192000;

            case 8:
            case 30:
                return 2250000;

            case 9:
                return 40000;

            case 10:
                return 100000;

            case 11:
                return 16000;

            case 12:
                return 7000;

            case 14:
                return 3062500;

            case 15:
                return 8000;

            case 16:
                return 256000;

            case 17:
                return 336000;

            case 20:
                return 63750;

            default:
                return -2147483647;
        }
    }

    /**
     * The error message lists every column of the statement in index order.
     */
    public static final int getColumnIndexOrThrow(SQLiteStatement statement, String col) {
        // A non-negative index from findColumnIndex is returned at once. The list of available
        // columns is built only on the failure path.
        int index = SearchUpdater.findColumnIndex(statement, col);
        if (index >= 0) {
            return index;
        }

        int columnCount = statement.getColumnCount();
        ArrayList availableColumns = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            availableColumns.add(statement.getColumnName(i));
        }

        String joinToString = ListUtils.joinToString(availableColumns, null, null, null, 0, null, 63);
        String msg = "Column '" + col + "' does not exist. Available columns: [" + joinToString + "]";
        throw new IllegalArgumentException(msg);
    }

    public static dramerex.hf1 createSignerPair(ValueProvider valueProvider, ValueProvider valueProvider2, boolean z) {
        return new dramerex.hf1(valueProvider2, z);
    }

    /**
     * Builds a new preview popup on each call, replacing the previous one, and flags it when the
     * recents content type is shown. The long press is tracked even when the popup cannot be
     * shown.
     */
    public static final void showMediaPreview(GifDialogView dialogView, Media media, int position) {
        // Whether the dialog is showing recents is fixed when the popup is built. A later change
        // of content type takes effect only on the next call, which builds a new popup.
        dialogView.setMediaPreview$giphy_ui_2_5_3_release(new MediaPreviewPopup(dialogView.getContext(), media,
                dialogView.getContentType$giphy_ui_2_5_3_release() == ContentType.recents));
        PopupWindow window = dialogView.getMediaPreview$giphy_ui_2_5_3_release();
        if (window != null) {
            // Focusable is set before showing, because a PopupWindow's focusability only takes
            // effect on its next show or update.
            window.setFocusable(true);
        }
        MediaPreviewPopup preview = dialogView.getMediaPreview$giphy_ui_2_5_3_release();
        if (preview != null) {
            // Each handler is set only if the popup field is non-null. Each is a function
            // reference bound to dialogView, so calling it runs the named helper on this dialog.
            preview.usernameHandler = new FunctionRef(1, dialogView, DialogSearchFunctions.class, "queryUsername",
                    "queryUsername(Lcom/giphy/sdk/ui/views/dialogview/GiphyDialogView;Ljava/lang/String;)V", 1, 3);
        }
        MediaPreviewPopup preview2 = dialogView.getMediaPreview$giphy_ui_2_5_3_release();
        if (preview2 != null) {
            preview2.removeHandler = new FunctionRef(1, dialogView, DialogRecentsFunctions.class, "onRemoveRecentGif",
                    "onRemoveRecentGif(Lcom/giphy/sdk/ui/views/dialogview/GiphyDialogView;Ljava/lang/String;)V", 1, 4);
        }
        MediaPreviewPopup preview3 = dialogView.getMediaPreview$giphy_ui_2_5_3_release();
        if (preview3 != null) {
            preview3.mediaActionHandler = new DialogActionLambda(13, dialogView, media);
        }
        dialogView.getGifsRecyclerView$giphy_ui_2_5_3_release().getGifTrackingManager$giphy_ui_2_5_3_release()
                .trackMedia(media, ActionType.LONGPRESS);
        // findViewHolderForAdapterPosition returns null for items that are not laid out, so an
        // off-screen position shows nothing.
        RecyclerView.ViewHolder holder = dialogView.getGifsRecyclerView$giphy_ui_2_5_3_release()
                .findViewHolderForAdapterPosition(position);
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                MediaPreviewPopup preview4 = dialogView.getMediaPreview$giphy_ui_2_5_3_release();
                if (preview4 != null) {
                    PopupUtils.showAtAnchor(preview4, itemView);
                }
            }
        }
    }

    /**
     * Maps a signature algorithm id to its content digest id: 1 for 257, 259, 513 and 769, 2 for
     * 258, 260 and 514, matching getContentDigestAlgorithmName. Any other id goes to
     * throwIllegalArgument.
     */
    public static int getDigestAlgorithmId(int i) {
        switch (i) {
            case 257:
            case 259:
                return 1;
            case 258:
            case 260:
                return 2;
            case 513:
                return 1;
            case 514:
                return 2;
            case 769:
                return 1;
            default:
                // Long.toHexString(4096) gives 1000, so an unknown id of 4096 is reported in hex.
                ErrorHelper.throwIllegalArgument(Long.toHexString(i), "Unknown signature algorithm: 0x");
                return 0;
        }
    }

    /**
     * Orders two signature ids by digest: negative when i maps to 1 and i2 to 2, positive the
     * other way round, and 0 when both map to the same digest.
     */
    public static int compareDigestAlgorithms(int i, int i2) {
        // Example: 258 against 257 maps to 2 and 1 and returns 1, so verifySignerBlock prefers
        // 258. 257 against 259 maps to 1 and 1 and returns 0, so the record seen first is kept.
        int digestAlgorithmId = getDigestAlgorithmId(i);
        int digestAlgorithmId2 = getDigestAlgorithmId(i2);
        switch (digestAlgorithmId) {
            case 1:
                switch (digestAlgorithmId2) {
                    case 1:
                        return 0;
                    case 2:
                        return -1;
                    default:
                        MixedFunctionAdapter.throwIllegalArgument(CoroutineBuilders.joinStringAndInt("Unknown digestAlgorithm2: ", digestAlgorithmId2));
                        break;
                }
                break;
            case 2:
                switch (digestAlgorithmId2) {
                    case 1:
                        return 1;
                    case 2:
                        return 0;
                    default:
                        MixedFunctionAdapter.throwIllegalArgument(CoroutineBuilders.joinStringAndInt("Unknown digestAlgorithm2: ", digestAlgorithmId2));
                        break;
                }
                break;
            default:
                MixedFunctionAdapter.throwIllegalArgument(CoroutineBuilders.joinStringAndInt("Unknown digestAlgorithm1: ", digestAlgorithmId));
                break;
        }
        return 0;
    }

    /**
     * Copies a length-prefixed field into a new array. There is no prior check for four readable
     * bytes here, so a shorter buffer fails in getInt with BufferUnderflowException.
     */
    public static byte[] readLengthPrefixedBytes(ByteBuffer byteBuffer) throws IOException {
        // getInt uses the buffer's own byte order. In the APK path every buffer descends from the
        // little-endian signing block, because sliceBuffer copies the parent's order.
        int length = byteBuffer.getInt();
        if (length < 0) {
            // A negative length goes to ErrorLogger.logError, and an IOException is thrown if that
            // call returns.
            ErrorLogger.logError("Negative length");
            throw new IOException("Negative length");
        }
        // Example: a length of 10 with 6 bytes remaining throws. The buffer's position is then
        // left just after the 4-byte length field.
        if (length > byteBuffer.remaining()) {
            throw new IOException(MixedUtils.appendIntAndStrings(length, "Underflow while reading length-prefixed value. Length: ", ", available: ").append(byteBuffer.remaining()).toString());
        }
        byte[] array = new byte[length];
        // get(array) advances the position by length, so the buffer is left at the start of the
        // next field.
        byteBuffer.get(array);
        return array;
    }

    /**
     * The ids are those that getDigestAlgorithmId returns, and the names are the standard
     * MessageDigest algorithm names.
     */
    public static String getContentDigestAlgorithmName(int algorithm) {
        switch (algorithm) {
            case 1:
                return "SHA-256";

            case 2:
                return "SHA-512";

            default:
                MixedFunctionAdapter.throwIllegalArgument(CoroutineBuilders.joinStringAndInt("Unknown content digest algorthm: ", algorithm));
                return null;
        }
    }

    /**
     * Computes the chunked content digests for the v2 scheme. Each source is cut into 1048576-byte
     * chunks, the last possibly shorter. Each chunk is hashed as 0xa5, its little-endian length,
     * then its bytes. The per-chunk digests are concatenated after 0x5a and the little-endian
     * chunk count, and that concatenation is hashed once more. Results follow the order of
     * digestAlgorithms.
     */
    public static byte[][] computeChunkedDigests(int[] digestAlgorithms, DigestSource[] contents) throws
            DigestException {
        long totalChunkCount = 0L;
        for (DigestSource content : contents) {
            // Rounds each section up to whole chunks: 2,500,000 bytes gives (2500000 + 1048575) /
            // 1048576 = 3. An empty section contributes no chunks.
            totalChunkCount += (content.size() + 1048575L) / 1048576L;
        }
        // The cap keeps chunkCount within an int and bounds the concatenation: 2097150 SHA-512
        // chunks already need 2097150 * 64 + 5 = 134,217,605 bytes.
        if (totalChunkCount >= 2097151L) {
            throw new DigestException(AppendUtils.joinLongWithText(totalChunkCount, "Too many chunks: "));
        }
        // The cast is exact, because the cap above keeps the count below 2097151.
        int chunkCount = (int) totalChunkCount;
        byte[][] digestsOfChunks = new byte[digestAlgorithms.length][];
        for (int i = 0; i < digestAlgorithms.length; i++) {
            int digestLen;
            // digestLen is the output size of the algorithm named by
            // getContentDigestAlgorithmName: 32 bytes for SHA-256 and 64 for SHA-512. The same
            // mapping is repeated in the chunk loop below and must stay in step with it.
            switch (digestAlgorithms[i]) {
                case 1: {
                    digestLen = 32;
                    break;
                }

                case 2: {
                    digestLen = 64;
                    break;
                }

                default: {
                    MixedFunctionAdapter.throwIllegalArgument(CoroutineBuilders.joinStringAndInt("Unknown content digest algorthm: ", digestAlgorithms[i]));
                    return null;
                }
            }
            // 0x5a marker followed by the chunk count, then one digest per chunk
            byte[] concatenation = new byte[digestLen * chunkCount + 5];
            // With 3 chunks and SHA-256 the array is 32 * 3 + 5 = 101 bytes.
            concatenation[0] = 90;
            // Fills bytes 1..4 and leaves the marker at index 0 in place.
            CursorUtil.writeLittleEndianInt(chunkCount, concatenation);
            digestsOfChunks[i] = concatenation;
        }
        // 0xa5 marker followed by the chunk size
        byte[] chunkPrefix = new byte[5];
        // Java bytes are signed, so 0xa5 is written as -91, just as the 0x5a marker above is
        // written as 90.
        chunkPrefix[0] = -91;
        int algorithmCount = digestAlgorithms.length;
        MessageDigest[] messageDigests = new MessageDigest[algorithmCount];

        for (int i = 0; i < digestAlgorithms.length; i++) {
            String contentDigestAlgorithmName = getContentDigestAlgorithmName(digestAlgorithms[i]);
            try {
                // Each algorithm gets one MessageDigest that is used for every chunk of every
                // section. Each chunk's prefix and bytes go to all of these digests.
                messageDigests[i] = MessageDigest.getInstance(contentDigestAlgorithmName);
            } catch (NoSuchAlgorithmException e) {
                ErrorHelper.throwRuntimeWithCause(contentDigestAlgorithmName + " digest not supported", e);
                return null;
            }
        }

        // chunkIndex runs across all sections without resetting, so section boundaries leave no
        // gaps in the concatenation.
        int chunkIndex = 0;
        int sectionIndex = 0;
        for (DigestSource section : contents) {
            long offset = 0L;
            long sectionRemaining = section.size();
            while (sectionRemaining > 0) {
                // Example: a 2,500,000-byte section yields chunks of 1048576, 1048576 and 402848
                // bytes. The loop ends once sectionRemaining reaches 0.
                int chunkSize = (int) Math.min(sectionRemaining, 1048576L);
                // The prefix is rewritten for every chunk, because the last chunk of a section can
                // be shorter than 1048576 bytes. Example: 1048576 is stored as bytes 00 00 10 00
                // after the marker.
                CursorUtil.writeLittleEndianInt(chunkSize, chunkPrefix);
                for (MessageDigest messageDigest : messageDigests) {
                    // The same prefix goes to every algorithm, so each one sees identical input
                    // for this chunk.
                    messageDigest.update(chunkPrefix);
                }
                try {
                    // offset is relative to the section, not to the file, and starts again at 0
                    // for each section. The DigestSource is responsible for feeding the chunk's
                    // bytes to every digest.
                    section.updateDigests(messageDigests, offset, chunkSize);
                } catch (IOException e) {
                    throw new DigestException(MixedUtils.joinIntPairWithStrings(chunkIndex, sectionIndex, "Failed to digest chunk #", " of section #"), e);
                }
                for (int index = 0; index < digestAlgorithms.length; index++) {
                    int digestLen;
                    switch (digestAlgorithms[index]) {
                        case 1:
                            digestLen = 32;
                            break;
                        case 2:
                            digestLen = 64;
                            break;
                        default:
                            MixedFunctionAdapter.throwIllegalArgument(CoroutineBuilders.joinStringAndInt("Unknown content digest algorthm: ", digestAlgorithms[index]));
                            return null;
                    }
                    MessageDigest messageDigest = messageDigests[index];
                    // digest(buf, offset, len) writes the result into slot chunkIndex, after the
                    // 5-byte header. It also resets the digest, so the next chunk starts fresh.
                    int digest = messageDigest.digest(digestsOfChunks[index], (chunkIndex * digestLen) + 5, digestLen);
                    // digest returns the number of bytes it wrote. Any count other than digestLen
                    // would leave part of this chunk's slot unfilled.
                    if (digest != digestLen) {
                        throw new RuntimeException("Unexpected output size of " + messageDigest.getAlgorithm() + " digest: " + digest);
                    }
                }
                offset += chunkSize;
                // Example: with 32-byte digests, chunk 2 fills bytes 69 to 100 of the
                // concatenation, just after chunks 0 and 1 and the 5-byte header.
                chunkIndex++;
                sectionRemaining -= chunkSize;
            }
            sectionIndex++;
        }

        byte[][] digestsOut = new byte[digestAlgorithms.length][];

        for (int digestIndex = 0; digestIndex < digestAlgorithms.length; digestIndex++) {
            int algorithm = digestAlgorithms[digestIndex];
            byte[] concatenation = digestsOfChunks[digestIndex];
            String contentDigestAlgorithmName2 = getContentDigestAlgorithmName(algorithm);
            try {
                // The top-level digest uses a fresh MessageDigest over the whole concatenation.
                digestsOut[digestIndex] = MessageDigest.getInstance(contentDigestAlgorithmName2).digest(concatenation);
            } catch (NoSuchAlgorithmException e) {
                ErrorHelper.throwRuntimeWithCause(contentDigestAlgorithmName2 + " digest not supported", e);
                return null;
            }
        }
        // One result per requested algorithm, in the order of digestAlgorithms. With no content at
        // all, each result is the hash of the 5-byte header alone, which holds the 0x5a marker and
        // a count of 0.
        return digestsOut;
    }

    /**
     * Returns a view of the next i bytes with the same byte order and advances buffer past them. A
     * negative i goes to throwIllegalArgument. A range past the limit, or one whose end overflows
     * int, throws BufferUnderflowException.
     */
    public static ByteBuffer sliceBuffer(int i, ByteBuffer buffer) {
        if (i >= 0) {
            int limit = buffer.limit();
            int position = buffer.position();
            // Example: position 10, limit 50 and i 40 give i4 = 50, which fits. i = 41 gives 51
            // and throws.
            int i4 = position + i;
            // i4 < position catches int overflow of position + i.
            if (i4 < position || i4 > limit) {
                throw new BufferUnderflowException();
            }
            // The limit is narrowed only so that slice() ends at i4. The finally block restores it
            // even if slicing fails.
            buffer.limit(i4);
            try {
                ByteBuffer slice = buffer.slice();
                slice.order(buffer.order());
                // The parent's position moves only after slice succeeds, so a failure leaves the
                // position as it was.
                buffer.position(i4);
                return slice;
            } finally {
                buffer.limit(limit);
            }
        }
        MixedFunctionAdapter.throwIllegalArgument(CoroutineBuilders.joinStringAndInt("size: ", i));
        return null;
    }

    /**
     * Writes i little-endian into bArr[1..4] and leaves bArr[0] for the caller's marker byte, so
     * the array needs at least 5 bytes.
     */
    public static void writeLittleEndianInt(int i, byte[] bArr) {
        bArr[1] = (byte) i;
        bArr[2] = (byte) (i >> 8);
        bArr[3] = (byte) (i >> 16);
        // Example: 3 writes the bytes 03 00 00 00 into indexes 1 to 4. After the byte cast, >>>
        // and >> yield the same top byte.
        bArr[4] = (byte) (i >>> 24);
    }

    /**
     * Any non-null value goes to throwClassCast.
     */
    public static void ensureNull(Object obj) {
        if (!(obj == null)) {
            Preconditions2.throwClassCast();
        }
    }

    /**
     * Reads a 4-byte length in the buffer's byte order and returns a view of that many following
     * bytes, advancing the parent past them. The view shares content with the parent.
     */
    public static ByteBuffer readLengthPrefixedBuffer(ByteBuffer byteBuffer) throws IOException {
        // Unlike readLengthPrefixedBytes, this method first checks that four length bytes are
        // present. A short buffer therefore takes the IOException path instead of causing
        // BufferUnderflowException.
        if (byteBuffer.remaining() < 4) {
            ErrorHelper.throwIOException(byteBuffer.remaining(), "Remaining buffer too short to contain length of length-prefixed field. Remaining: ");
            return null;
        }
        int i = byteBuffer.getInt();
        if (i >= 0) {
            // A zero length is allowed and returns an empty view. The parent's position has still
            // moved past the 4-byte length.
            if (byteBuffer.remaining() >= i) {
                return sliceBuffer(i, byteBuffer);
            }
            throw new IOException(MixedUtils.appendIntAndStrings(i, "Length-prefixed field longer than remaining buffer. Field length: ", ", remaining: ").append(byteBuffer.remaining()).toString());
        }
        // Here a negative length goes to throwIllegalArgument, whereas readLengthPrefixedBytes
        // answers it with IOException.
        MixedFunctionAdapter.throwIllegalArgument("Negative length");
        return null;
    }

    /**
     * A missing or unreadable file makes the RandomAccessFile constructor throw before the try is
     * entered. After that, the finally block closes the file on every path and ignores any failure
     * to close.
     */
    public static X509Certificate[][] getApkCertificates(String file) throws IOException, AppException {
        RandomAccessFile apk = new RandomAccessFile(file, "r");

        X509Certificate[][] apkCertificates;
        try {
            apkCertificates = findApkSigningBlockCertificates(apk);
            apk.close();
        } finally {
            try {
                apk.close();
            } catch (IOException ignored) {
            }
        }

        return apkCertificates;
    }

    /**
     * Verifies the APK Signature Scheme v2 block of an open file and returns one certificate array
     * per signer, in signer order. Every failure throws: AppException for a missing or malformed
     * ZIP or signing-block structure, SecurityException for signer, signature or digest failures.
     * Nothing is returned for a partly verified file.
     */
    public static X509Certificate[][] findApkSigningBlockCertificates(RandomAccessFile apk) throws IOException, AppException {
        Pair<ByteBuffer, Long> eocdRecord;
        // 22 bytes is the smallest possible ZIP End of Central Directory record, so a shorter file
        // cannot hold one.
        if (apk.length() < 22) {
            eocdRecord = null;
        } else {
            // The returned pair holds the EOCD record's bytes as first and the record's offset in
            // the file as second. Later steps treat that offset as the end of the Central
            // Directory.
            eocdRecord = ViewUtils.findEocdRecord(apk, 0);
            if (eocdRecord == null) {
                // The lookup with 65535 runs only when the one with 0 finds nothing.
                eocdRecord = ViewUtils.findEocdRecord(apk, 65535);
            }
        }

        if (eocdRecord == null) {
            throw new AppException("Not an APK file: ZIP End of Central Directory record not found in file with " + apk.length() + " bytes");
        }
        ByteBuffer eocdRecordBuffer = (ByteBuffer) eocdRecord.first;
        long eocdOffset = (Long) eocdRecord.second;

        // When present, the ZIP64 locator occupies the 20 bytes directly before the EOCD record.
        // If the EOCD starts within the first 20 bytes, there is no room for one and the check is
        // skipped.
        long zip64EocdLocatorOffset = eocdOffset - 20;
        if (zip64EocdLocatorOffset >= 0) {
            apk.seek(zip64EocdLocatorOffset);
            // RandomAccessFile.readInt is big-endian, so the constant below is compared against
            // the signature bytes in file order.
            int intLittleEndian = apk.readInt();
            // ZIP64 End of Central Directory locator signature
            if (intLittleEndian == 1347094023) {
                throw new AppException("ZIP64 APK not supported");
            }
        }

        long centralDirOffset;
        // Both byte-order checks must pass for parsing to continue. A buffer that is not
        // little-endian reaches one of the two final else branches, which pass it to
        // throwIllegalArgument.
        if (eocdRecordBuffer.order() == ByteOrder.LITTLE_ENDIAN) {
            int position = eocdRecordBuffer.position() + 16;
            // The EOCD field at +16 is the Central Directory offset, an unsigned 32-bit value. The
            // mask stops offsets above 2 GiB from turning negative.
            centralDirOffset = ((long) eocdRecordBuffer.getInt(position)) & 4294967295L;
            // Example: with the EOCD at offset 5000, a Central Directory offset of 5000 or more is
            // rejected, because the directory has to come before the record.
            if (centralDirOffset >= eocdOffset) {
                throw new AppException(DateLabelUtils.formatLongAndStrings(centralDirOffset, "ZIP Central Directory offset out of range: ", ". ZIP End of Central Directory offset: ").append(eocdOffset).toString());
            } else if (eocdRecordBuffer.order() == ByteOrder.LITTLE_ENDIAN) {
                int position2 = eocdRecordBuffer.position() + 12;
                // The field at +12 is the Central Directory size. The signing block can only be
                // located if the Central Directory ends exactly where the EOCD begins.
                long centralDirSize = ((long) eocdRecordBuffer.getInt(position2)) & 4294967295L;
                // Example: a Central Directory at offset 4000 with size 1000 must meet an EOCD at
                // offset 5000 exactly. Any gap or overlap is rejected.
                if (centralDirOffset + centralDirSize == eocdOffset) {
                    // 32 bytes is the smallest signing block: an 8-byte leading size plus the
                    // 24-byte footer read next.
                    if (centralDirOffset < 32) {
                        throw new AppException(AppendUtils.joinLongWithText(centralDirOffset, "APK too small for APK Signing Block. ZIP Central Directory offset: "));
                    }
                    // Footer layout is an 8-byte block size followed by two 8-byte magic words,
                    // all little-endian. It ends right before the Central Directory.
                    ByteBuffer footer = ByteBuffer.allocate(24);
                    footer.order(ByteOrder.LITTLE_ENDIAN);
                    apk.seek(centralDirOffset - footer.capacity());
                    apk.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
                    long signingBlockSize = footer.getLong(0);
                    long magic1 = footer.getLong(8);
                    long magic2 = footer.getLong(16);
                    // APK Signing Block magic in the footer
                    if (magic1 == 2334950737559900225L && magic2 == 3617552046287187010L) {

                        // The size field excludes the leading 8-byte size copy, so the whole block
                        // is size + 8 bytes. The upper bound keeps that sum within an int
                        // (2147483639 + 8 = 2147483647) for the cast and allocation. A size below
                        // 24 cannot even hold the footer.
                        if (!(signingBlockSize < footer.capacity()) && !(signingBlockSize > 2147483639L)) {
                            int signingBlockCapacity = (int) (signingBlockSize + 8);
                            // Example: a Central Directory at offset 10000 and a block size of
                            // 4096 give a 4104-byte block that starts at offset 5896.
                            long signingBlockOffset = centralDirOffset - signingBlockCapacity;
                            if (signingBlockOffset < 0) {
                                throw new AppException(AppendUtils.joinLongWithText(signingBlockOffset, "APK Signing Block offset out of range: "));
                            } else {
                                ByteBuffer signingBlockBuf = ByteBuffer.allocate(signingBlockCapacity);
                                signingBlockBuf.order(ByteOrder.LITTLE_ENDIAN);
                                apk.seek(signingBlockOffset);
                                // readFully throws an IOException if the file ends before the
                                // buffer is full, and that exception reaches the caller unwrapped.
                                apk.readFully(signingBlockBuf.array(), signingBlockBuf.arrayOffset(), signingBlockBuf.capacity());
                                long sizeRead = signingBlockBuf.getLong(0);
                                // The leading size copy must equal the footer copy. A mismatch
                                // means the offset derived from the footer does not point at the
                                // block's start.
                                if (sizeRead != signingBlockSize) {
                                    throw new AppException(DateLabelUtils.formatLongAndStrings(sizeRead, "APK Signing Block sizes in header and footer do not match: ", " vs ").append(signingBlockSize).toString());
                                } else {
                                    // The block is paired with its start offset. That offset later
                                    // marks the end of the first region that is digested.
                                    Pair<ByteBuffer, Long> apkSigningBlock = Pair.create(signingBlockBuf, signingBlockOffset);
                                    ByteBuffer apkSig = (ByteBuffer) apkSigningBlock.first;
                                    long offsetBeforeApkSigningBlock = (Long) apkSigningBlock.second;
                                    if (apkSig.order() != ByteOrder.LITTLE_ENDIAN) {
                                        MixedFunctionAdapter.throwIllegalArgument("ByteBuffer byte order must be little endian");
                                        return null;
                                    }
                                    // The ID-value pairs lie between the leading 8-byte size and
                                    // the 24-byte footer. Example: signingBlockSize 4096 gives a
                                    // 4104-byte buffer with pairs at bytes 8..4079, 4072 bytes in
                                    // all.
                                    int pairsEnd = apkSig.capacity() - 24;
                                    if (pairsEnd < 8) {
                                        MixedFunctionAdapter.throwIllegalArgument(MixedUtils.joinIntWithTwoStrings(pairsEnd, "end < start: ", " < 8"));
                                        return null;
                                    }
                                    if (pairsEnd > apkSig.capacity()) {
                                        MixedFunctionAdapter.throwIllegalArgument(MixedUtils.joinIntPairWithStrings(pairsEnd, apkSig.capacity(), "end > capacity: ", " > "));
                                        return null;
                                    }
                                    int originalLimit = apkSig.limit();
                                    int originalPosition = apkSig.position();
                                    ByteBuffer pairs;
                                    // The slice is taken by temporarily moving position and limit.
                                    // The finally block restores the limit before the position, so
                                    // the original position is never checked against the narrower
                                    // temporary limit.
                                    try {
                                        apkSig.position(0);
                                        apkSig.limit(pairsEnd);
                                        apkSig.position(8);
                                        pairs = apkSig.slice();
                                        pairs.order(apkSig.order());
                                    } finally {
                                        apkSig.position(0);
                                        apkSig.limit(originalLimit);
                                        apkSig.position(originalPosition);
                                    }

                                    Pair<ByteBuffer, Long> v2Block = null;
                                    int entryCount = 0;
                                    // Entries are scanned in order until the first v2 ID is found.
                                    // An empty pairs region ends the loop at once and leads to the
                                    // missing-block error below.
                                    while (pairs.hasRemaining()) {
                                        entryCount++;
                                        if (pairs.remaining() < 8) {
                                            throw new AppException(CoroutineBuilders.joinStringAndInt("Insufficient data to read size of APK Signing Block entry #", entryCount));
                                        }

                                        // Each entry is an 8-byte length covering a 4-byte ID plus
                                        // its value. Lengths under 4, above Integer.MAX_VALUE, or
                                        // longer than what remains are rejected.
                                        long lenLong = pairs.getLong();
                                        if (lenLong >= 4L) {
                                            if (lenLong > Integer.MAX_VALUE) {
                                                throw new AppException("APK Signing Block entry #" + entryCount + " size out of range: " + lenLong);
                                            }

                                            int len = (int) lenLong;
                                            // The next entry's position is taken before the ID is
                                            // read, so skipping an entry advances exactly len
                                            // bytes past its length field.
                                            int nextEntryPos = pairs.position() + len;
                                            if (len <= pairs.remaining()) {
                                                int id = pairs.getInt();
                                                // APK Signature Scheme v2 block ID
                                                if (id == 1896449818) {
                                                    // The first v2 entry wins, and any later entry with
                                                    // the same ID is never read. The value slice
                                                    // excludes the 4-byte ID already consumed.
                                                    v2Block = Pair.create(sliceBuffer(len - 4, pairs), offsetBeforeApkSigningBlock);
                                                    break;
                                                }

                                                // Example: an entry with length 12 whose length
                                                // field is at bytes 0 to 7 ends at byte 20, which is
                                                // where the next entry's length is read.
                                                pairs.position(nextEntryPos);
                                                continue;
                                            }
                                            throw new AppException(MixedUtils.appendCaptionFields(entryCount, len, "APK Signing Block entry #", " size out of range: ", ", available: ").append(pairs.remaining()).toString());
                                        }

                                        throw new AppException("APK Signing Block entry #" + entryCount + " size out of range: " + lenLong);
                                    }
                                    if (v2Block == null) {
                                        throw new AppException("No APK Signature Scheme v2 block in APK Signing Block");
                                    }

                                    ByteBuffer v2Signers = (ByteBuffer) v2Block.first;
                                    long offsetBeforeApkSigningBlock2 = (Long) v2Block.second;
                                    // verifySignerBlock fills this map across all signers. Its
                                    // keys later decide which digests are computed over the file,
                                    // and its values are the digests expected.
                                    HashMap<Integer, byte[]> contentDigests = new HashMap<>();
                                    // Holds one certificate array per signer, added in signer
                                    // order, and becomes the method's result.
                                    ArrayList certs = new ArrayList<>();
                                    CertificateFactory certFactory;
                                    try {
                                        certFactory = CertificateFactory.getInstance("X.509");
                                    } catch (CertificateException cause) {
                                        ErrorHelper.throwRuntimeWithCause("Failed to obtain X.509 CertificateFactory", cause);
                                        return null;
                                    }

                                    int signerCount;
                                    try {
                                        // The v2 value is a length-prefixed sequence of
                                        // length-prefixed signer blocks. Any signer that fails to
                                        // parse or verify aborts the whole call; there is no
                                        // partial acceptance.
                                        ByteBuffer signers = readLengthPrefixedBuffer(v2Signers);
                                        signerCount = 0;

                                        // An empty signer sequence never enters the loop.
                                        // signerCount then stays 0, and the check after the try
                                        // rejects it.
                                        while (signers.hasRemaining()) {
                                            signerCount++;

                                            try {
                                                ByteBuffer signer = readLengthPrefixedBuffer(signers);
                                                certs.add(verifySignerBlock(signer, contentDigests, certFactory));
                                            } catch (IOException | BufferUnderflowException | SecurityException e) {
                                                // Signers are numbered from 1 in the message, so the
                                                // first signer is reported as #1. The original
                                                // exception is kept as the cause.
                                                throw new SecurityException(MixedUtils.joinIntWithTwoStrings(signerCount, "Failed to parse/verify signer #", " block"), e);
                                            }
                                        }
                                    } catch (IOException e) {
                                        // Only the outer readLengthPrefixedBuffer call can reach
                                        // this catch, because IOExceptions inside the loop have
                                        // already been rethrown as SecurityException.
                                        throw new SecurityException("Failed to read list of signers", e);
                                    }

                                    // At least one signer must be present, and the signers must
                                    // leave at least one content digest behind.
                                    if (signerCount < 1) {
                                        throw new SecurityException("No signers found");
                                    } else if (contentDigests.isEmpty()) {
                                        throw new SecurityException("No content digests found");
                                    } else if (contentDigests.isEmpty()) {
                                        throw new SecurityException("No digests provided");
                                    } else {

                                        // The three digested regions are everything before the
                                        // signing block, the Central Directory, and a copy of the
                                        // EOCD. The signing block itself is not digested, since it
                                        // holds the expected digests.
                                        ChannelDigestSource beforeApkSigningBlock = new ChannelDigestSource(apk.getChannel(), 0L, offsetBeforeApkSigningBlock2);
                                        // Example: a Central Directory at offset 4000 with the
                                        // EOCD at offset 5000 gives a 1000-byte region that starts
                                        // at 4000.
                                        ChannelDigestSource centralDir = new ChannelDigestSource(apk.getChannel(), centralDirOffset, eocdOffset - centralDirOffset);
                                        // duplicate() has its own position, limit and byte order
                                        // but shares content with eocdRecordBuffer.
                                        ByteBuffer eocdBuf = eocdRecordBuffer.duplicate();
                                        eocdBuf.order(ByteOrder.LITTLE_ENDIAN);
                                        if (eocdBuf.order() != ByteOrder.LITTLE_ENDIAN) {
                                            MixedFunctionAdapter.throwIllegalArgument("ByteBuffer byte order must be little endian");
                                            return null;
                                        }

                                        int offset = eocdBuf.position() + 16;
                                        // The rewritten offset must fit the unsigned 32-bit EOCD
                                        // field.
                                        if (offsetBeforeApkSigningBlock2 >= 0L && offsetBeforeApkSigningBlock2 <= 4294967295L) {
                                            // the digested EOCD points its central directory offset at the signing block
                                            eocdBuf.putInt(eocdBuf.position() + offset, (int) offsetBeforeApkSigningBlock2);
                                            ByteBufferDigestSource eocdDataSource = new ByteBufferDigestSource();
                                            // The slice starts at eocdBuf's current position and
                                            // runs to its limit, so the record bytes are digested
                                            // from there onward.
                                            eocdDataSource.buffer = eocdBuf.slice();
                                            // Algorithms are taken in HashMap iteration order.
                                            // computeChunkedDigests returns results in that same
                                            // order, so index i pairs each algorithm with its own
                                            // result.
                                            int[] digestAlgorithms = new int[contentDigests.size()];
                                            int index = 0;
                                            for (Integer digestAlgorithm : contentDigests.keySet()) {
                                                digestAlgorithms[index] = digestAlgorithm;
                                                index++;
                                            }

                                            byte[][] computedDigests;
                                            try {
                                                computedDigests = computeChunkedDigests(digestAlgorithms, new DigestSource[] { beforeApkSigningBlock, centralDir, eocdDataSource });
                                            } catch (DigestException e) {
                                                throw new SecurityException("Failed to compute digest(s) of contents", e);
                                            }

                                            for (int i = 0; i < digestAlgorithms.length; ++i) {
                                                int digestAlgorithm = digestAlgorithms[i];
                                                byte[] expectedDigest = contentDigests.get(digestAlgorithm);
                                                byte[] actualDigest = computedDigests[i];
                                                // MessageDigest.isEqual compares every byte
                                                // regardless of where the first difference lies.
                                                if (!MessageDigest.isEqual(expectedDigest, actualDigest)) {
                                                    throw new SecurityException(getContentDigestAlgorithmName(digestAlgorithm) + " digest of contents did not verify");
                                                }
                                            }

                                            // Reached only when the digest computed for every
                                            // algorithm equals the one the signers supplied.
                                            return (X509Certificate[][]) certs.toArray(new X509Certificate[certs.size()][]);
                                        } else {
                                            MixedFunctionAdapter.throwIllegalArgument(AppendUtils.joinLongWithText(offsetBeforeApkSigningBlock2, "uint32 value of out range: "));
                                            return null;
                                        }
                                    }
                                }
                            }
                        } else {
                            throw new AppException(AppendUtils.joinLongWithText(signingBlockSize, "APK Signing Block size out of range: "));
                        }
                    } else {
                        throw new AppException("No APK Signing Block before ZIP Central Directory");
                    }
                } else {
                    throw new AppException("ZIP Central Directory is not immediately followed by End of Central Directory");
                }
            } else {
                MixedFunctionAdapter.throwIllegalArgument("ByteBuffer byte order must be little endian");
                return null;
            }
        } else {
            MixedFunctionAdapter.throwIllegalArgument("ByteBuffer byte order must be little endian");
            return null;
        }
    }

    /**
     * Verifies one v2 signer block and returns its certificates. The layout is length-prefixed
     * signed data, then length-prefixed signatures, then a length-prefixed public key. The
     * signer's content digest is stored in contentDigests under its digest id (1 or 2), so all
     * signers must agree for each digest id.
     */
    public static X509Certificate[] verifySignerBlock(ByteBuffer signersBuf, HashMap<Integer, byte[]> contentDigests, CertificateFactory certFactory) throws IOException {
        // The three reads run in a fixed order and each one advances signersBuf. The public key is
        // read only after both nested fields have been consumed.
        ByteBuffer signedData = readLengthPrefixedBuffer(signersBuf);
        ByteBuffer signatures = readLengthPrefixedBuffer(signersBuf);
        byte[] publicKeyBytes = readLengthPrefixedBytes(signersBuf);
        int bestSigAlgorithm = -1;
        byte[] bestSigAlgorithmSignatureBytes = null;
        List<Integer> signatureAlgorithms = new ArrayList<>();
        int signatureIndex = 0;

        // Each signature record is parsed on its own. A malformed record anywhere aborts the
        // signer, even after a good record has been found.
        while (signatures.hasRemaining()) {
            ++signatureIndex;
            try {
                ByteBuffer signatureBuf = readLengthPrefixedBuffer(signatures);
                // A record is a 4-byte algorithm id followed by a length-prefixed signature, so 8
                // bytes is the minimum.
                if (signatureBuf.remaining() < 8) {
                    throw new SecurityException("Signature record too short");
                }

                int sigAlgorithm = signatureBuf.getInt();
                // Every id is recorded here, supported or not, because the digest records must
                // later list the same ids in the same order.
                signatureAlgorithms.add(sigAlgorithm);
                switch (sigAlgorithm) {
                    case 257:
                    case 258:
                    case 259:
                    case 260:
                    case 513:
                    case 514:
                    case 769:
                        break;

                    default:
                        // continue skips unknown ids without reading their signature bytes, but
                        // they still count toward signatureIndex.
                        continue;
                }

                // Keeps the strongest supported algorithm: a SHA-512 based id replaces a SHA-256
                // based one, and on a tie the earlier record stays. Signature bytes are read only
                // for the record being kept.
                if (bestSigAlgorithm != -1 && compareDigestAlgorithms(sigAlgorithm, bestSigAlgorithm) <= 0) {
                    continue;
                }
                bestSigAlgorithmSignatureBytes = readLengthPrefixedBytes(signatureBuf);
                bestSigAlgorithm = sigAlgorithm;
            } catch (IOException | BufferUnderflowException e) {
                throw new SecurityException(CoroutineBuilders.joinStringAndInt("Failed to parse signature record #", signatureIndex), e);
            }
        }

        // Zero records and records carrying only unknown ids produce different messages.
        if (bestSigAlgorithm == -1) {
            if (signatureIndex == 0) {
                throw new SecurityException("No signatures found");
            } else {
                throw new SecurityException("No supported signatures found");
            }
        } else {
            String keyAlgorithm;
            switch (bestSigAlgorithm) {
                case 257:
                case 258:
                case 259:
                case 260:
                    keyAlgorithm = "RSA";
                    break;

                case 769:
                    keyAlgorithm = "DSA";
                    break;

                case 513:
                case 514:
                    keyAlgorithm = "EC";
                    break;

                default:
                    ErrorHelper.throwIllegalArgument(Long.toHexString((long) bestSigAlgorithm), "Unknown signature algorithm: 0x");
                    return null;
            }

            Pair signatureAlgorithmParams;
            switch (bestSigAlgorithm) {
                case 257:
                    // The PSS salt length matches the digest size, 32 bytes for SHA-256 and 64 for
                    // SHA-512, with trailer field 1.
                    signatureAlgorithmParams = Pair.create("SHA256withRSA/PSS", new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1));
                    break;

                case 258:
                    signatureAlgorithmParams = Pair.create("SHA512withRSA/PSS", new PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 64, 1));
                    break;

                case 259:
                    // These plain RSA, ECDSA and DSA variants need no extra parameters, so a null
                    // second value makes the code below skip setParameter.
                    signatureAlgorithmParams = Pair.create("SHA256withRSA", null);
                    break;

                case 260:
                    signatureAlgorithmParams = Pair.create("SHA512withRSA", null);
                    break;

                case 513:
                    signatureAlgorithmParams = Pair.create("SHA256withECDSA", null);
                    break;

                case 514:
                    signatureAlgorithmParams = Pair.create("SHA512withECDSA", null);
                    break;

                case 769:
                    signatureAlgorithmParams = Pair.create("SHA256withDSA", null);
                    break;

                default:
                    ErrorHelper.throwIllegalArgument(Long.toHexString((long) bestSigAlgorithm), "Unknown signature algorithm: 0x");
                    return null;
            }

            String signatureAlgorithm = (String) signatureAlgorithmParams.first;
            AlgorithmParameterSpec signatureParams = (AlgorithmParameterSpec) signatureAlgorithmParams.second;
            boolean sigVerified;
            try {
                KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
                // X509EncodedKeySpec parses publicKeyBytes as a SubjectPublicKeyInfo. Bytes that
                // do not fit the chosen key algorithm raise InvalidKeySpecException, which is
                // rethrown below as SecurityException.
                PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(publicKeyBytes));
                Signature sig = Signature.getInstance(signatureAlgorithm);
                sig.initVerify(publicKey);
                if (signatureParams != null) {
                    sig.setParameter(signatureParams);
                }

                // update(ByteBuffer) consumes signedData up to its limit.
                sig.update(signedData);
                sigVerified = sig.verify(bestSigAlgorithmSignatureBytes);
            } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException | InvalidAlgorithmParameterException | SignatureException e) {
                throw new SecurityException(MixedUtils.joinStrings("Failed to verify ", signatureAlgorithm, " signature"), e);
            }

            // A verify call that returns false and a provider error both end in SecurityException,
            // but each carries its own message.
            if (!sigVerified) {
                throw new SecurityException(AppendUtils.joinTwo(signatureAlgorithm, " signature did not verify"));
            } else {
                // clear() sets the position back to 0 and the limit to capacity, so signedData can
                // be parsed again after the signature update consumed it. signedData is a slice,
                // so its capacity is exactly the field length.
                signedData.clear();
                // Signed data holds length-prefixed digests, then length-prefixed certificates.
                // Any fields after those are not read.
                ByteBuffer digests = readLengthPrefixedBuffer(signedData);
                List<Integer> digestAlgorithms = new ArrayList<>();
                byte[] bestSigAlgorithmDigest = null;
                int digestIndex = 0;

                while (digests.hasRemaining()) {
                    ++digestIndex;
                    try {
                        ByteBuffer digest = readLengthPrefixedBuffer(digests);
                        // A digest record is a 4-byte algorithm id plus a length-prefixed digest,
                        // at least 8 bytes.
                        if (digest.remaining() < 8) {
                            throw new IOException("Record too short");
                        }

                        int sigAlgorithm = digest.getInt();
                        digestAlgorithms.add(sigAlgorithm);
                        // If an id appears twice, the digest from the last matching record is
                        // kept.
                        if (sigAlgorithm == bestSigAlgorithm) {
                            // readLengthPrefixedBytes consumes the rest of the record's digest
                            // field. Records with other ids are read only up to their algorithm
                            // id.
                            bestSigAlgorithmDigest = readLengthPrefixedBytes(digest);
                        }
                    } catch (IOException | BufferUnderflowException e) {
                        ErrorHelper.throwIOExceptionUnchecked(CoroutineBuilders.joinStringAndInt("Failed to parse digest record #", digestIndex), e);
                        return null;
                    }
                }

                // List.equals is order-sensitive, so the digest records must name exactly the
                // signature ids in the same order. This also guarantees that
                // bestSigAlgorithmDigest was set.
                if (!signatureAlgorithms.equals(digestAlgorithms)) {
                    throw new SecurityException("Signature algorithms don't match between digests and signatures records");
                } else {
                    int digestAlgorithm = getDigestAlgorithmId(bestSigAlgorithm);
                    // Ids sharing a digest, such as 257 and 259, map to the same key. A later
                    // signer using either one must therefore produce an identical digest.
                    byte[] previousSignerDigest = contentDigests.put(digestAlgorithm, bestSigAlgorithmDigest);
                    // put returns the digest an earlier signer stored under the same key, or null
                    // for the first signer, which always passes this check.
                    if (previousSignerDigest != null && !MessageDigest.isEqual(previousSignerDigest, bestSigAlgorithmDigest)) {
                        throw new SecurityException(getContentDigestAlgorithmName(digestAlgorithm) + " contents digest does not match the digest specified by a preceding signer");
                    } else {
                        ByteBuffer certificates = readLengthPrefixedBuffer(signedData);
                        List<X509Certificate> certs = new ArrayList<>();
                        int certificateIndex = 0;

                        while (certificates.hasRemaining()) {
                            ++certificateIndex;
                            // A malformed certificate length throws IOException here. The caller
                            // then wraps it in SecurityException with the signer's number.
                            byte[] encodedCert = readLengthPrefixedBytes(certificates);

                            X509Certificate x509Cert;
                            try {
                                x509Cert = (X509Certificate) certFactory.generateCertificate(new java.io.ByteArrayInputStream(encodedCert));
                            } catch (CertificateException e) {
                                throw new SecurityException(CoroutineBuilders.joinStringAndInt("Failed to decode certificate #", certificateIndex), e);
                            }

                            // The wrapper is built from both the parsed certificate and its
                            // original encoded bytes.
                            certs.add(new VerbatimX509Certificate(x509Cert, encodedCert));
                        }

                        if (certs.isEmpty()) {
                            throw new SecurityException("No certificates listed");
                        } else {
                            // Only the first certificate is compared with the key in the signer
                            // record. Later certificates are returned without that comparison.
                            byte[] certificatePublicKeyBytes = ((X509Certificate) certs.get(0)).getPublicKey().getEncoded();
                            // The signer's public key must equal the first certificate's key byte
                            // for byte in encoded form.
                            if (!Arrays.equals(publicKeyBytes, certificatePublicKeyBytes)) {
                                throw new SecurityException("Public key mismatch between certificate and signature record");
                            } else {
                                return (X509Certificate[]) certs.toArray(new X509Certificate[certs.size()]);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Myers' difference algorithm with a middle-snake search from both ends. Ranges wait on a
     * stack, and each middle snake found splits its range into the part before and the part after.
     * Ranges with no snake go to recycled, whose Bounds objects are reused. Chunks are found out
     * of position order, hence the final sort.
     */
    public static DiffResult computeDiff(SingleListFactory async) {
        // oldSize and newSize fix the outer bounds once. itemsEqual(x, y) compares old item x with
        // new item y, so x runs along the old list and y along the new one.
        int oldSize = async.oldSize();
        int newSize = async.newSize();
        ArrayList chunks = new ArrayList<>();
        ArrayList<Bounds> ranges = new ArrayList<>();
        // The first range covers every old item on the x axis, from left to right, and every new
        // item on the y axis, from top to bottom.
        Bounds initial = new Bounds();
        initial.left = 0;
        initial.right = oldSize;
        initial.top = 0;
        initial.bottom = newSize;
        ranges.add(initial);
        // Both arrays are indexed by diagonal k + mid, with k in -D..D. Example: old 3 and new 4
        // give (3 + 4 + 1) / 2 * 2 + 1 = 9 slots and mid 4.
        int size = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] forward = new int[size];
        // mid shifts diagonal k to index k + mid, so negative diagonals map to the lower half of
        // each array.
        int mid = size / 2;
        int[] backward = new int[size];
        ArrayList<Bounds> recycled = new ArrayList<>();
        while (!ranges.isEmpty()) {
            // Ranges are taken from the end of the list. The part after a snake, pushed last, is
            // therefore processed before the part before it.
            Bounds range = ranges.remove(ranges.size() - 1);
            Snake snake;
            // look for the middle snake, searching from both ends of the range
            search: {
                // A range with no old items or no new items is pure insertion or removal and
                // yields no snake.
                if (range.height() >= 1 && range.width() >= 1) {
                    // Half the combined size is enough, because the two searches meet in the
                    // middle.
                    int maxD = (range.width() + range.height() + 1) / 2;
                    // Seeding diagonal 1 lets round d = 0 start on diagonal 0 at range.left,
                    // because k == -d takes the else branch and reads forward[1 + mid]. The
                    // backward array is seeded at range.right the same way.
                    forward[1 + mid] = range.left;
                    backward[1 + mid] = range.right;
                    // Each round d allows one more edit in both directions. The forward pass runs
                    // to the end before the backward pass starts.
                    for (int d = 0; d < maxD; d++) {
                        // With an odd height/width difference the paths can only meet while
                        // extending forward; with an even one, only while extending backward.
                        boolean checkInForward = Math.abs(range.height() - range.width()) % 2 == 1;
                        int delta = range.height() - range.width();
                        snake = null;
                        for (int k = -d; k <= d; k += 2) {
                            int startX;
                            int x;
                            // Picks either a step down from diagonal k + 1 or a step right from k
                            // - 1, whichever has reached further.
                            if (k != -d && (k == d || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                                // A step right from diagonal k - 1 moves x one further. The step
                                // down from k + 1 below keeps x as it was.
                                startX = forward[k - 1 + mid];
                                x = startX + 1;
                            } else {
                                startX = forward[k + 1 + mid];
                                x = startX;
                            }
                            // y follows from x on diagonal k, measured from the range's top-left
                            // corner.
                            int y = x - range.left + range.top - k;
                            // Example: for a range starting at (0, 0), x = 3 on diagonal 1 gives y
                            // = 3 - 0 + 0 - 1 = 2. startY steps back one row only after a downward
                            // step, so the snake starts at the point before that edit.
                            int startY = d != 0 && x == startX ? y - 1 : y;
                            // Follows the run of equal items as far as it goes.
                            while (x < range.right && y < range.bottom && async.itemsEqual(x, y)) {
                                x++;
                                y++;
                            }
                            forward[k + mid] = x;
                            if (checkInForward) {
                                int backwardK = delta - k;
                                // The backward path on the matching diagonal has reached x or a
                                // point before it, so the two paths overlap and this forward snake
                                // is the middle snake.
                                if (backwardK >= -d + 1 && backwardK <= d - 1 && backward[backwardK + mid] <= x) {
                                    snake = new Snake();
                                    snake.startX = startX;
                                    snake.startY = startY;
                                    snake.endX = x;
                                    snake.endY = y;
                                    snake.reversed = false;
                                    break;
                                }
                            }
                        }
                        if (snake != null) {
                            break search;
                        }
                        boolean checkInBackward = (range.height() - range.width()) % 2 == 0;
                        int backwardDelta = range.height() - range.width();
                        for (int k = -d; k <= d; k += 2) {
                            int startX;
                            int x;
                            if (k != -d && (k == d || backward[k + 1 + mid] >= backward[k - 1 + mid])) {
                                startX = backward[k - 1 + mid];
                                x = startX - 1;
                            } else {
                                startX = backward[k + 1 + mid];
                                x = startX;
                            }
                            // y again follows from x and k, this time measured from the range's
                            // bottom-right corner.
                            int y = range.bottom - (range.right - x - k);
                            int startY = d != 0 && x == startX ? y + 1 : y;
                            while (x > range.left && y > range.top && async.itemsEqual(x - 1, y - 1)) {
                                x--;
                                y--;
                            }
                            backward[k + mid] = x;
                            if (checkInBackward) {
                                int forwardK = backwardDelta - k;
                                if (forwardK >= -d && forwardK <= d && forward[forwardK + mid] >= x) {
                                    snake = new Snake();
                                    snake.startX = x;
                                    snake.startY = y;
                                    snake.endX = startX;
                                    snake.endY = startY;
                                    snake.reversed = true;
                                    break;
                                }
                            }
                        }
                        if (snake != null) {
                            break search;
                        }
                    }
                }
                // Reached when the range is empty on one axis or no overlap is found within maxD
                // rounds. The range then produces no chunk.
                snake = null;
            }
            if (snake != null) {
                if (snake.length() > 0) {
                    int yDiff = snake.endY - snake.startY;
                    int startY = snake.startY;
                    int xDiff = snake.endX - snake.startX;
                    int startX = snake.startX;
                    // Turns the snake into a matching diagonal. An exact diagonal is used as is.
                    // Otherwise the edit is the snake's first step, so the diagonal starts one row
                    // down after a vertical step or one column right after a horizontal one.
                    // Reversed snakes have their edit at the end and keep their start.
                    chunks.add(yDiff != xDiff
                            ? snake.reversed ? new DiffChunk(startX, startY, snake.length()) : yDiff > xDiff ? new DiffChunk(startX, startY + 1, snake.length()) : new DiffChunk(startX + 1, startY, snake.length())
                            : new DiffChunk(startX, startY, xDiff));
                }
                // Both the part before the snake and the part after it are pushed, and the
                // original range object is reused for the latter.
                Bounds before = recycled.isEmpty() ? new Bounds() : recycled.remove(recycled.size() - 1);
                before.left = range.left;
                before.top = range.top;
                // The part before ends where the snake starts, and the part after starts where the
                // snake ends, so the snake's own items fall in neither range.
                before.right = snake.startX;
                before.bottom = snake.startY;
                ranges.add(before);
                range.right = range.right;
                range.bottom = range.bottom;
                range.left = snake.endX;
                range.top = snake.endY;
                ranges.add(range);
            } else {
                // A range without a snake is neither split nor pushed again. This is what lets the
                // stack empty and the loop end.
                recycled.add(range);
            }
        }
        // Sorting by rangeComparator restores position order.
        Collections.sort(chunks, rangeComparator);
        // forward and backward are passed on with the result, still holding the values from the
        // last search.
        return new DiffResult(async, chunks, forward, backward);
    }

    /**
     * value is used only to build the exception. Nothing happens when expression is true.
     */
    public static void checkArgument(String value, boolean expression) throws ParserException {
        if (!expression){
            throw ParserException.create(value,null);
        }
    }

    /**
     * Only positive a and b are divided. A result outside 1..Integer.MAX_VALUE, like non-positive
     * input, yields -2147483647.
     */
    public static int divideToInt(long a, long b) {
        if (a > 0 && b > 0) {
            long result = Dispatcher.divideAndRound(a, 8000000L, b, RoundingMode.HALF_UP);
            // Both bounds apply: a rounded result of 0, or one above Integer.MAX_VALUE, falls
            // through to the sentinel instead of being cast.
            if (result > 0 && result <= Integer.MAX_VALUE) {
                return (int) result;
            }
        }
        return -2147483647;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception object is
        // thrown as it is, keeping its own type.
        throw (T) thrown;
    }
}
