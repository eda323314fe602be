/*
 * Groups unrelated static helpers: hashing strings (SHA-1 to URL-safe Base64, SHA-256 to hex),
 * setting Paint blend modes and strokes, skipping stream bytes and XML subtrees, parsing
 * font-family XML into provider or file font families, and building curve sets. It also has small
 * theme, display and serialization-descriptor utilities. Most methods stand alone; parseFontFamily
 * relies on skipSubtree and readEncodedArrays, and singletonSha1List relies on sha1Base64. holder
 * is created lazily by initHolder under the class lock.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.Display;
import android.widget.TextView;

import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.chromium.net.ApiVersion;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.jvm.functions.Function1;

public abstract class ViewClickUtils {

    /**
     * Volatile so that the double-checked creation in initHolder publishes a fully built
     * GsonHolder to other threads.
     */
    public static volatile GsonHolder holder;

    public static long lastFrameTime = -1L;
    public static long lastUpdateTime = -1L;
    public static volatile int state = 1;

    public static final NamedSymbol RESUME_TOKEN = new NamedSymbol("RESUME_TOKEN", 3);
    /**
     * Shared zero-length result that toSegmentArray returns for null or empty input.
     */
    public static final SerialDescriptor[] EMPTY_SEGMENTS = new SerialDescriptor[0];
    public static final IndexedTask DEFAULT_TASK = new IndexedTask(7);
    public static final IndexedAction DEFAULT_ACTION = new IndexedAction(8);

    /**
     * Hashes the input's UTF-8 bytes with SHA-1 and encodes the 20-byte digest as URL-safe Base64
     * without padding or line breaks, giving 27 characters. If SHA-1 is unavailable, the exception
     * goes to ExceptionHelper.handle and null is returned.
     */
    public static String sha1Base64(Sha1Input sha1Input) {
        String value = sha1Input.value;
        byte[] bytes = value.getBytes(Charset.forName("UTF-8"));

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(bytes, 0, bytes.length);
            byte[] digest = md.digest();
            return Base64.encodeToString(digest, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException e) {
            ExceptionHelper.handle(e);
            return null;
        }
    }

    /**
     * On API 29+ sets a blend mode converted through Api29Paint, and blendId 0 passes null to
     * clear it. Older versions map blendId to a PorterDuff mode instead; an id with no mapping,
     * like 0, clears the xfermode.
     */
    public static void applyBlendMode(int blendId, AlphaCompatPaint paint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Api29Paint.setBlendMode(paint, blendId != 0 ? Api29Paint.toBlendMode(blendId) : null);
            return;
        }
        if (blendId != 0) {
            PorterDuff.Mode mode = ScopeProvider.getPorterDuffMode(blendId);
            PorterDuffXfermode xfermode = mode != null ? new PorterDuffXfermode(mode) : null;
            paint.setXfermode(xfermode);
            return;
        }
        paint.setXfermode(null);
    }

    /**
     * Skips exactly byteCount bytes unless the stream ends first, in which case it returns quietly
     * having skipped fewer; byteCount must be non-negative.
     */
    public static void skipFully(ByteSkipSource source, long byteCount) {
        SingleListFactory.checkArgument(byteCount >= 0);
        while (byteCount > 0) {
            // Example: for 10 bytes, skip returning 4 leaves 6; if skip then returns 0, reading
            // one byte leaves 5, and a read of -1 ends the method.
            long skipped = source.skip(byteCount);
            if (skipped > 0) {
                byteCount -= skipped;
            } else if (source.read() == -1) {
                return;
            } else {
                // skip made no progress, so a single byte was consumed by read() instead
                byteCount--;
            }
        }
    }

    /**
     * Expects the parser on a START_TAG and advances to its matching END_TAG; depth counts open
     * tags, so for <a><b/></a> starting at a it goes to 2 on b, 1 on /b and 0 on /a.
     */
    public static void skipSubtree(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.START_TAG) {
                depth++;
            }
        }
    }

    /**
     * Sets the telemetry default by whether the named class loads, without being initialized,
     * through CoroutineBuilders' class loader. The preference defaults to true when the class is
     * absent and false when it is present, and a stored value wins either way. The result comes
     * from DateUtils.loadHttpFlags with that flag.
     */
    public static CronetEngineConfig createCronetEngine(Context context) {
        boolean implementationPresent = false;

        try {
            Class.forName("sh6", false, CoroutineBuilders.class.getClassLoader());
            implementationPresent = true;
        } catch (ClassNotFoundException unused) {
        }

        boolean telemetryEnabled = CoroutineBuilders.preferencesFor(context).getBoolean(
                "android.net.http.EnableTelemetry", !implementationPresent);
        ApiVersion.getCronetVersion();
        return DateUtils.loadHttpFlags(context, true, telemetryEnabled);
    }

    /**
     * Formats the SHA-256 digest as an unsigned upper-case hex number padded to at least 32
     * digits. A full digest has up to 64 digits, so leading zero nibbles above that width are
     * dropped; a digest starting 0x0A gives 63. Any exception, including a missing algorithm,
     * yields null.
     */
    public static final String sha256Hex(String payload) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(payload.getBytes(TextCharsets.UTF_8));
            BigInteger hash = new BigInteger(1, md.digest());
            return String.format(Locale.US, "%032X", hash);
        } catch (Exception e) {
            return null;
        }
    }

    public static final Throwable unwrapThrowable(Throwable incoming) {
        return incoming instanceof WrappedThrowable ? ((WrappedThrowable) incoming).unwrap() : incoming;
    }

    /**
     * A SetBackedDescriptor supplies its element set directly; otherwise element names 0 to
     * count-1 are collected, and duplicate names collapse into one entry.
     */
    public static final Set toHashSet(SerialDescriptor descriptor) {
        if (descriptor instanceof SetBackedDescriptor) return ((SetBackedDescriptor) descriptor).getElementSet();
        Set result = new HashSet(descriptor.getElementsCount());
        int i = 0,
                n = descriptor.getElementsCount();
        while (i < n) result.add(descriptor.getElementName(i++));
        return result;
    }

    /**
     * Copies the list into an array; null or empty lists return EMPTY_SEGMENTS, the same shared
     * instance each time.
     */
    public static final SerialDescriptor[] toSegmentArray(List<? extends SerialDescriptor> descriptors) {
        if (descriptors == null || descriptors.isEmpty()) {
            descriptors = null;
        }
        if (descriptors != null) {
            SerialDescriptor[] segments = (SerialDescriptor[]) descriptors.toArray(new SerialDescriptor[0]);
            if (segments != null) {
                return segments;
            }
        }
        return EMPTY_SEGMENTS;
    }

    /**
     * Returns true only when the default display exists, reports HDR and lists
     * HDR_TYPE_DOLBY_VISION among its supported types; a missing display service, display or
     * capabilities object gives false.
     */
    public static boolean supportsHdr(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display display = displayManager != null ? displayManager.getDisplay(Display.DEFAULT_DISPLAY) : null;

        if (display == null || !display.isHdr()) {
            return false;
        }

        Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
        if (hdrCapabilities != null) {
            int[] supportedTypes = hdrCapabilities.getSupportedHdrTypes();
            for (int type : supportedTypes) {
                if (type == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the attribute id itself, not the resolved resource, when the theme resolves it to a
     * resource; an unset attribute, or one resolving to an inline value with resourceId 0, returns
     * fallback.
     */
    public static int resolveAttributeOr(Context context, int resattr, int fallback) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(resattr, typedValue, true);
        return typedValue.resourceId != 0 ? resattr : fallback;
    }

    /**
     * Queues a DeferredRunnable built from the view, block and the constant 1 on the view's
     * message queue, so block runs later on the UI thread rather than now.
     */
    public static final void postToView(final DisabledEmojiEditText receiver, final Function1 block) {
        receiver.post(new DeferredRunnable(receiver, block, 1));
    }

    /**
     * Looks up attrName in the Android resource namespace of the parser and, when it is present,
     * reads the TypedArray value at index. Values that are not colour literals are treated as a
     * resource id (default 0) and inflated with theme; failures are logged and fall through to the
     * default.
     */
    public static ComplexColorValue getComplexColor(TypedArray a, XmlPullParser parser, Resources.Theme theme, String attrName, int index) {
        if (hasAttribute(parser, attrName)) {
            final TypedValue value = new TypedValue();
            a.getValue(index, value);
            // A plain color int is used as it is.
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return new ComplexColorValue(null, null, value.data);
            }
            final Resources resources = a.getResources();
            final int id = a.getResourceId(index, 0);
            ComplexColorValue complexColor;
            try {
                complexColor = ComplexColorValue.inflate(resources, id, theme);
            } catch (Exception ex) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", ex);
                complexColor = null;
            }
            if (complexColor != null) {
                return complexColor;
            }
        }
        // Attribute missing or not inflatable: fall back to a default color of 0.
        return new ComplexColorValue(null, null, 0);
    }

    /**
     * Returns null unless stroke is positive (0, a negative value or NaN give null); otherwise
     * returns an anti-aliased, stroke-only paint of the given width and colour.
     */
    public static Paint createStrokePaint(float stroke, int strokeColor) {
        if (stroke > 0) {
            Paint paint = new Paint();
            paint.setColor(strokeColor);
            paint.setStrokeWidth(stroke);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);

            return paint;
        }
        return null;
    }

    /**
     * One-element list holding sha1Base64 of input, which is null if hashing failed.
     */
    public static final ArrayList singletonSha1List(Sha1Input input) {
        ArrayList list = new ArrayList<>(1);
        list.add(sha1Base64(input));
        return list;
    }

    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    /**
     * Starts from the paint's line height, descent minus ascent (ascent -28 and descent 7 give
     * 35), and lets dimension index 0 of styleable in attrs override it. GlyphRegistry.load is
     * skipped in the layout editor, and the TypedArray is recycled in finally even if reading
     * fails.
     */
    public static final float readTextSize(TextView view, AttributeSet attrs, int[] styleable) {
        if (!view.isInEditMode()) {
            GlyphRegistry.load();
        }
        Paint.FontMetrics fontMetrics = view.getPaint().getFontMetrics();
        float size = fontMetrics.descent - fontMetrics.ascent;
        if (attrs != null) {
            TypedArray array = view.getContext().obtainStyledAttributes(attrs, styleable);
            try {
                size = array.getDimension(0, size);
            } finally {
                array.recycle();
            }
        }
        // re-apply the current text so it is laid out again
        view.setText(view.getText());
        return size;
    }

    /**
     * The unsynchronized check skips the lock once holder exists, and the second check inside the
     * lock keeps two racing threads from both creating one.
     */
    public static final void initHolder() {
        if (holder == null) {
            synchronized (ViewClickUtils.class) {
                if (holder == null) {
                    holder = new GsonHolder(14);
                }
            }
        }
    }

    /**
     * Returns the classifier when it is a ClassRef; otherwise passes it with the message to
     * ArgumentErrors.raise.
     */
    public static final ClassRef classifierOf(TypeRef type) {
        ClassRef classifier = type.getClassifier();
        if (classifier instanceof ClassRef) {
            return (ClassRef) classifier;
        }
        ArgumentErrors.raise(classifier, "Only KClass supported as classifier, got ");
        return null;
    }

    /**
     * False for names ending in .class as StringMatching.endsWith judges with its third argument
     * true; every other path is kept.
     */
    public static boolean keepPath(FsPath path) {
        return !StringMatching.endsWith(path.getName(), ".class", true);
    }

    /**
     * type must be a ClassRefImpl; a null simple name is replaced by a placeholder in the message.
     */
    public static final String serializerNotFoundMessage(ClassRef type) {
        String simpleName = ((ClassRefImpl) type).getSimpleName();
        return TextConcat.of("Serializer for class '", simpleName == null ? "<local class name not available>" : simpleName,
                "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n");
    }

    /**
     * Without a theme the attributes are resolved against resources alone; with one, theme
     * attributes apply, with no default style attribute or resource (0, 0).
     */
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        if (theme == null) {
            return resources.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /**
     * Reads a font-family resource into a provider-backed or file-backed family. It advances to
     * the first start tag, throwing if there is none, requires that tag to be font-family, and
     * reads the family attributes. When both authority and provider package are set, it builds a
     * provider family from fallback children or from query; otherwise each font child becomes a
     * FontFileEntry.
     */
    public static FontFamilyResult parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        int type;
        do {
            type = parser.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        parser.require(XmlPullParser.START_TAG, null, "font-family");
        if (parser.getName().equals("font-family")) {
            final TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), AttributeIds.attrSetTwo);
            final String authority = array.getString(0);
            final String providerPackage = array.getString(5);
            final String query = array.getString(6);
            final String fallbackQuery = array.getString(2);
            final int certsId = array.getResourceId(1, 0);
            // Defaults: strategy 1 and weight 500 when those attributes are absent.
            final int strategy = array.getInteger(3, 1);
            final int weight = array.getInteger(4, 500);
            final String italic = array.getString(7);
            array.recycle();
            if (authority != null && providerPackage != null) {
                // The certificate sets are decoded once and shared by every FontRequest built
                // below.
                List<List<byte[]>> result = readEncodedArrays(resources, certsId);
                final List<FontRequest> fallbackRequests = new ArrayList<>();
                // Loops over direct children until the family's END_TAG; children other than
                // fallback are skipped whole.
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                    if (parser.getName().equals("fallback")) {
                        final TypedArray array2 = resources.obtainAttributes(Xml.asAttributeSet(parser), AttributeIds.attrSetFour);
                        final FontRequest fallbackRequest;
                        try {
                            final String suppliedQuery = array2.getString(0);
                            final String fallbackVariation = array2.getString(1);
                            final String fallbackLanguage = array2.getString(2);
                            // A fallback child without query throws; its own children are skipped
                            // before the request is made, and array2 is recycled even on that
                            // throw.
                            if (suppliedQuery == null)
                                throw new XmlPullParserException("query attribute must be set in fallback element");
                            while (parser.next() != XmlPullParser.END_TAG) skipSubtree(parser);
                            fallbackRequest = new FontRequest(authority, providerPackage, suppliedQuery, result, fallbackVariation, fallbackLanguage);
                        } finally {
                            array2.recycle();
                        }
                        fallbackRequests.add(fallbackRequest);
                    } else {
                        skipSubtree(parser);
                    }
                }
                // Fallback children take precedence: when any exist, query and fallbackQuery are
                // ignored.
                if (!fallbackRequests.isEmpty())
                    return new ProviderFontFamily(fallbackRequests, strategy, weight, italic);
                // Without fallbacks, query gives the first request and fallbackQuery an optional
                // second; with neither, throwIllegalArgument reports the missing attribute.
                if (query != null) {
                    fallbackRequests.add(new FontRequest(
                            authority, providerPackage, query, result, null, null));
                    if (fallbackQuery != null)
                        fallbackRequests.add(new FontRequest(authority, providerPackage, fallbackQuery, result, null, null));
                    return new ProviderFontFamily(fallbackRequests, strategy, weight, italic);
                }
                final StringBuilder errorMessage = new StringBuilder();
                errorMessage.append("The provider font XML requires ");
                errorMessage.append("query attribute or fallback children.");
                MixedFunctionAdapter.throwIllegalArgument(errorMessage.toString());
                return null;
            } else {
                final List<FontFileEntry> fonts = new ArrayList<>();
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                    if (parser.getName().equals("font")) {
                        final TypedArray array2 = resources.obtainAttributes(Xml.asAttributeSet(parser), AttributeIds.attrSetThree);
                        // Each attribute is read from its first index when a value is present
                        // there, else from the alternative: weight 8 or 1 (default 400), italic 6
                        // or 2, ttc 9 or 3, variation 7 or 4, value 5 or 0.
                        final int resAttr = array2.hasValue(8) ? 8 : 1;
                        final int entryWeight = array2.getInt(resAttr, 400);
                        final int italicAttr = array2.hasValue(6) ? 6 : 2;
                        // Italic is true only for the value 1; 0, absence or any other number give
                        // false.
                        final boolean entryItalic = 1 == array2.getInt(italicAttr, 0);
                        final int ttcAttr = array2.hasValue(9) ? 9 : 3;
                        final String entryVariation = array2.getString(array2.hasValue(7) ? 7 : 4);
                        final int entryTtc = array2.getInt(ttcAttr, 0);
                        final int valueAttr = array2.hasValue(5) ? 5 : 0;
                        final int resourceId = array2.getResourceId(valueAttr, 0);
                        // The same value index is read both as a resource id (0 if it is not a
                        // reference) and as a string name.
                        final String assetName = array2.getString(valueAttr);
                        array2.recycle();
                        while (parser.next() != XmlPullParser.END_TAG) {
                            skipSubtree(parser);
                        }
                        final FontFileEntry fontEntry = new FontFileEntry(entryWeight, entryTtc, resourceId, assetName, entryVariation, entryItalic);
                        fonts.add(fontEntry);
                    } else {
                        skipSubtree(parser);
                    }
                }
                // A family with no font children yields null rather than an empty family.
                if (fonts.isEmpty()) return null;
                return new FileFontFamily(fonts.toArray(new FontFileEntry[0]));
            }
        } else {
            skipSubtree(parser);
            return null;
        }
    }

    /**
     * Builds curves with outset 1.0 and ConfigHelper.typeOne, and tags the set 0.
     */
    public static CurveSet createSingleCurves(PathCurveSource source, CurveConfig config) {
        return new CurveSet(CurveBuilder.buildCurves(source, config, 1.0f, ConfigHelper.typeOne, false), 0);
    }

    /**
     * outsetAmount is the display density when scale is true and 1.0 otherwise; the set uses
     * GsonHolder.pathMode and is tagged 0.
     */
    public static ScaledCurveSet createScaledCurves(PathSource source, CurveConfig config, boolean scale) {
        float outsetAmount = 1.0f;

        if (scale) {
            outsetAmount = PathUtils.getDisplayDensity();
        }

        return new ScaledCurveSet(0, CurveBuilder.buildCurves(source, config, outsetAmount, GsonHolder.pathMode, false));
    }

    /**
     * Builds curves with the caller's mode, then gives each pair whose two curves both exist but
     * have different sample counts a common parameter set, so both are sampled alike; the result
     * is tagged 1.
     */
    public static CurveSet mergeCurveSets(PathCurveSource source, CurveConfig config, int type) {
        ModeHolder typeHolder = new ModeHolder();
        typeHolder.mode = type;
        ArrayList<SegmentCheck> fillCurves = CurveBuilder.buildCurves(source, config, 1.0f, typeHolder, false);
        for (int i = 0; i < fillCurves.size(); i++) {
            SegmentCheck fillCurve = fillCurves.get(i);
            FloatCurve fillCurve1 = (FloatCurve) fillCurve.first;
            FloatCurve fillCurve2 = (FloatCurve) fillCurve.second;
            if (fillCurve1 != null && fillCurve2 != null) {
                if (fillCurve1.values.length != fillCurve2.values.length) {
                    // resample both curves on the merged, de-duplicated parameter set
                    float[] parameters = new float[fillCurve1.values.length + fillCurve2.values.length];
                    System.arraycopy(fillCurve1.values, 0, parameters, 0, fillCurve1.values.length);
                    System.arraycopy(fillCurve2.values, 0, parameters, fillCurve1.values.length, fillCurve2.values.length);
                    // Example: values [0, 0.5, 1] and [0, 1] sort to [0, 0, 0.5, 1, 1], compact to
                    // [0, 0.5, 1], and both curves are resampled at those three points.
                    Arrays.sort(parameters);

                    int count = 0;
                    // Compacts in place; previous starts as NaN, which equals nothing, so the
                    // first value is always kept.
                    float previous = Float.NaN;
                    for (int j = 0; j < parameters.length; ++j) {
                        if (parameters[j] != previous) {
                            parameters[count++] = parameters[j];
                            previous = parameters[j];
                        }
                    }

                    // Trims the unused tail left by the compaction.
                    parameters = Arrays.copyOfRange(parameters, 0, count);
                    FloatCurve vertCurve = fillCurve1.resample(parameters);
                    FloatCurve horizCurve = fillCurve2.resample(parameters);
                    fillCurve = new SegmentCheck(vertCurve, horizCurve);
                }
            }
            // Pairs with equal counts or a null curve are stored back unchanged.
            fillCurves.set(i, fillCurve);
        }
        return new CurveSet(fillCurves, 1);
    }

    /**
     * Tagged 2, with outset 1.0 and DateConverter.dateFormat as the mode.
     */
    public static CurveSet createTwoPaths(PathSource source, CurveConfig config) {
        return new CurveSet(CurveBuilder.buildCurves(source, config, 1.0f, DateConverter.dateFormat, false), 2);
    }

    /**
     * Tagged 3; scales the outset by display density and passes true as the last argument, unlike
     * the other builders here.
     */
    public static CurveSet createPairCurves(PathCurveSource source, CurveConfig config) {
        return new CurveSet(CurveBuilder.buildCurves(source, config, PathUtils.getDisplayDensity(), GsonHolder.arcMode, true), 3);
    }

    // Returns the element alone, or collects both values into an ArrayList.
    public static final Object accumulate(Object current, Object element) {
        // Example: (null, a) gives a; (a, b) gives a new list [a, b]; ([a, b], c) appends in place
        // to give [a, b, c]. An element that is itself an ArrayList, once stored as current, is
        // taken for the collection and appended to.
        if (current == null) {
            return element;
        }
        if (current instanceof ArrayList) {
            ((ArrayList) current).add(element);
            return current;
        }
        ArrayList list = new ArrayList<>(4);
        list.add(current);
        list.add(element);
        return list;
    }

    /**
     * Returns one list of decoded byte arrays per certificate set; id 0 or an empty array gives an
     * empty list. Each string is Base64-decoded with default flags, and the TypedArray is recycled
     * in finally, including on the early return.
     */
    public static List readEncodedArrays(Resources resources, int arrayId) {
        if (arrayId == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray array = resources.obtainTypedArray(arrayId);
        ArrayList result;
        try {
            if (array.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            result = new ArrayList<>();
            // an array of array references, or a single string array
            if (array.getType(0) == 1) {
                for (int i = 0; i < array.length(); i++) {
                    int resourceId = array.getResourceId(i, 0);
                    if (resourceId != 0) {
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList decoded = new ArrayList<>();
                        for (String s : stringArray) {
                            decoded.add(Base64.decode(s, 0));
                        }
                        result.add(decoded);
                    }
                }
            } else {
                // Otherwise the resource itself is read as one string array, giving a single set.
                String[] stringArray = resources.getStringArray(arrayId);
                ArrayList decoded = new ArrayList<>();
                for (String s : stringArray) {
                    decoded.add(Base64.decode(s, 0));
                }
                result.add(decoded);
            }
        } finally {
            array.recycle();
        }
        return result;
    }

    /**
     * Removes base's UTF-8 text from the front of path's text via StringTrimming.removePrefix,
     * turns backslashes into forward slashes and resolves the remainder against
     * ResourceFiles.ROOT; a remainder of fonts\a.ttf becomes fonts/a.ttf.
     */
    public static FsPath removeBase(FsPath path, FsPath base) {
        String baseText = base.bytes.utf8();
        FsPath root = ResourceFiles.ROOT;
        String relative = StringTrimming.removePrefix(path.bytes.utf8(), baseText).replace('\\', '/');
        return root.resolve(relative);
    }
}
