/*
 * Static helpers for pixel sizing, sRGB and L* colour math, directional focus geometry, view
 * visibility checks, span setting and WebView reflection, plus five abstract hooks a subclass
 * supplies for text transformation, input filters and enabled, editing and pressed state. The
 * sizing helpers share mutable static state: dpToPixels and updateScreenWidthDp use density, which
 * is 1.0 until other code assigns it, and screenWidthDp caches a width with -1 meaning not yet
 * computed. The focus helpers all take the four View.FOCUS_* directions, and
 * isBetterFocusCandidate builds on isOverlappingInDirection and getDistanceInDirection.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;


import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;


public abstract class SizeUtils {
    public static volatile boolean initialized = false;

    public static float density = 1.0f;
    public static float screenWidthDp = -1.0f;
    public static Boolean isPrivateComputeUid;
    public static Boolean isCronetEnabled;
    public static int cronetLevel = 2;
    public static final float[][] RGB_TO_LMS = new float[][]{new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] LMS_TO_RGB = new float[][]{new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
    public static final float[] WHITE_POINT_D65 = new float[]{95.047f, 100.0f, 108.883f};
    public static final float[][] RGB_TO_XYZ = new float[][]{new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};
    public static final boolean[] flags = new boolean[3];

    public abstract TransformationMethod applyTransformationMethod(TransformationMethod transformationMethod);

    public abstract InputFilter[] applyInputFilters(InputFilter[] inputFilters);

    public abstract boolean isEnabled();

    public abstract void setEditing(boolean editing);

    public abstract void setPressed(boolean pressed);

    /**
     * True only when every bit of flag is set: with flags 0b0110, flag 0b0010 passes and 0b1010
     * fails; a flag of 0 always passes.
     */
    public static final boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    // Relative luminance (Y) for L* = 50.
    public static float getLabKappaTerm() {
        // (50 + 16) / 116 = 0.56897, cubed 0.18419, so the result is about 18.42 on the same 0 to
        // 100 scale channelToLuminance uses.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0f;
    }

    /**
     * Returns a tag for the first problem in this fixed order, or null when the view is attached,
     * VISIBLE (0) and not fully transparent; 8 and 4 are GONE and INVISIBLE.
     */
    public static String getViewVisibilityProblem(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        int visibility = view.getVisibility();
        if (visibility == 8) {
            return "viewGone";
        }
        if (visibility == 4) {
            return "viewInvisible";
        }
        if (visibility != 0) {
            return "viewNotVisible";
        }
        if (view.getAlpha() == 0.0f) {
            return "viewAlphaZero";
        }
        return null;
    }

    /**
     * Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Same-class spans with exactly this range and flag are
     * removed first, so repeated calls replace rather than stack; those with another range or
     * flags stay.
     */
    public static void setExclusiveSpan(SpannableStringBuilder spannable, Object span, int start, int end) {
        Object[] spans = spannable.getSpans(start, end, span.getClass());
        for (Object obj : spans) {
            if (spannable.getSpanStart(obj) == start && spannable.getSpanEnd(obj) == end && spannable.getSpanFlags(obj) == 33) {
                spannable.removeSpan(obj);
            }
        }
        spannable.setSpan(span, start, end, 33);
    }

    /**
     * rect1 can only beat rect2 as the next focus target when it overlaps source's beam and rect2
     * does not; otherwise the result is false.
     */
    public static boolean isBetterFocusCandidate(int direction, Rect source, Rect rect1, Rect rect2) {
        boolean overlap1 = isOverlappingInDirection(direction, source, rect1);
        boolean overlap2 = isOverlappingInDirection(direction, source, rect2);
        if (overlap2 || !overlap1) {
            return false;
        }
        switch (direction) {
            case View.FOCUS_LEFT -> {
                if (source.left < rect2.right) {
                    return true;
                }
            }
            case View.FOCUS_UP -> {
                if (source.top < rect2.bottom) {
                    return true;
                }
            }
            case View.FOCUS_RIGHT -> {
                if (source.right > rect2.left) {
                    return true;
                }
            }
            case View.FOCUS_DOWN -> {
                if (source.bottom > rect2.top) {
                    return true;
                }
            }
            default -> {
                MixedFunctionAdapter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
            }
        }

        // 17 and 66 are FOCUS_LEFT and FOCUS_RIGHT, so horizontal moves return true once the beam
        // test passed; only up and down reach the distance comparison.
        if (direction == 17 || direction == 66) {
            return true;
        }
        // rect1 wins if its gap is below rect2's far-edge distance, never below 1. For FOCUS_UP
        // with source.top 100 and rect2 top 20, farEdgeDistance is 80: rect1 with bottom 80 (gap
        // 20) wins, bottom 10 (gap 90) does not.
        int distInDirection = getDistanceInDirection(direction, source, rect1);
        int farEdgeDistance = 0;
        switch (direction) {
            case View.FOCUS_LEFT -> {
                farEdgeDistance = source.left - rect2.left;
            }
            case View.FOCUS_UP -> {
                farEdgeDistance = source.top - rect2.top;
            }
            case View.FOCUS_RIGHT -> {
                farEdgeDistance = rect2.right - source.right;
            }
            case View.FOCUS_DOWN -> {
                farEdgeDistance = rect2.bottom - source.bottom;
            }
            default -> {
                MixedFunctionAdapter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
            }
        }
        if (distInDirection >= Math.max(1, farEdgeDistance)) {
            return false;
        }
        return true;
    }

    /**
     * Horizontal moves compare vertical ranges and vertical moves horizontal ones, edges
     * inclusive: source top 0 bottom 10 and dest top 10 bottom 20 overlap.
     */
    public static boolean isOverlappingInDirection(int direction, Rect source, Rect dest) {
        return switch (direction) {
            case View.FOCUS_LEFT, View.FOCUS_RIGHT -> dest.bottom >= source.top && dest.top <= source.bottom;
            case View.FOCUS_UP, View.FOCUS_DOWN -> dest.right >= source.left && dest.left <= source.right;
            default -> {
                MixedFunctionAdapter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                yield false;
            }
        };
    }

    /**
     * Rounds up with the static density, not the system metrics toPx uses: with density 2.75, 1 dp
     * gives 3 px and -1 dp gives -2.
     */
    public static int dpToPixels(float dp) {
        if (dp == 0.0f) {
            return 0;
        }
        return (int) Math.ceil(density * dp);
    }

    /** dp to pixels, unrounded, with the system display density. */
    public static float toPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /** sp to pixels, unrounded, with the system display metrics (so the system font scale applies). */
    public static float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    /** A text size in sp as whole pixels. */
    public static int scale(float sp) {
        return (int) spToPx(sp);
    }

    /**
     * Loads the glue class through WebView's class loader without running its static initializer,
     * then calls its static no-argument factory; reflection failures propagate as the declared
     * exceptions.
     */
    public static InvocationHandler createSupportLibProviderFactory() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, getWebViewClassLoader())
                .getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }

    /**
     * Returns -1 for an unknown (null) length, otherwise the plain difference, e.g. 1000 and 400
     * give 600, with no clamp when the position is past the length.
     */
    public static long computeBytesRemaining(Long contentLength, long currentPosition) {
        return contentLength != null ? contentLength.longValue() - currentPosition : -1L;
    }

    /**
     * API 28 added getLongVersionCode, which also carries the major version in its high 32 bits;
     * older releases only have the int versionCode.
     */
    public static long toLong(PackageInfo packageInfo) {
        return Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
    }

    /**
     * Computes once unless forced; force is only unboxed once a width is cached, so it must then
     * be non-null. API 30 and later use the current window bounds, e.g. 1080 px at density 2.625
     * gives about 411.4 dp.
     */
    public static void updateScreenWidthDp(BaseActivity baseActivity, Boolean force) {
        if (screenWidthDp != -1.0f && !force.booleanValue()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            screenWidthDp = baseActivity.getWindowManager().getCurrentWindowMetrics().getBounds().width() / density;
            return;
        }
        Display defaultDisplay = baseActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        screenWidthDp = displayMetrics.widthPixels / density;
    }

    /**
     * Before API 28 there is no public accessor, so the hidden static getFactory is invoked
     * reflectively and its result's class loader is used; failures are rethrown inside
     * RuntimeException.
     */
    public static ClassLoader getWebViewClassLoader() {
        if (Build.VERSION.SDK_INT >= 28) {
            return WebView.getWebViewClassLoader();
        }
        Object invoke;
        try {
            Method declaredMethod = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
            declaredMethod.setAccessible(true);
            invoke = declaredMethod.invoke(null, new Object[0]);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            if (true) throw new RuntimeException(e);
            return null;
        }
        return invoke.getClass().getClassLoader();
    }

    /**
     * Turns an L* lightness into an opaque grey (a* and b* taken as zero); below 1 it returns
     * opaque black and above 99 opaque white without converting.
     */
    public static int labToColor(float l) {
        if (l < 1.0f) {
            return -16777216;
        }
        if (l > 99.0f) {
            return -1;
        }
        // fy inverts L = 116 * f - 16; for L = 50 the cube 0.18419 becomes X 17.51, Y 18.42 and Z
        // 20.06 after scaling by WHITE_POINT_D65, and (fy * 116 - 16) in the linear branches is L
        // again.
        float fy = (l + 16.0f) / 116.0f;
        float yRatio = l > 8.0f ? fy * fy * fy : l / 903.2963f;
        float cubed = fy * fy * fy;
        boolean aboveEpsilon = cubed > 0.008856452f;
        float xRatio = aboveEpsilon ? cubed : (fy * 116.0f - 16.0f) / 903.2963f;
        float zRatio = aboveEpsilon ? cubed : (fy * 116.0f - 16.0f) / 903.2963f;
        return androidx.core.graphics.ColorUtils.XYZToColor(xRatio * WHITE_POINT_D65[0], yRatio * WHITE_POINT_D65[1], zRatio * WHITE_POINT_D65[2]);
    }

    /**
     * Linearises one 0 to 255 sRGB channel onto a 0 to 100 scale: 10 takes the linear segment and
     * gives 0.30, while 128 takes the 2.4 power curve and gives about 21.6.
     */
    public static float channelToLuminance(int channel) {
        float f = ((float) channel) / 255.0f;
        return (f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d)) * 100.0f;
    }

    /**
     * True when dest lies further along the direction than source, as judged by both edges. For
     * FOCUS_LEFT with source 100..200, dest 50..150 passes, while dest 120..180 fails because 120
     * is not left of 100.
     */
    public static boolean isPastInDirection(int direction, Rect source, Rect dest) {
        return switch (direction) {
            case View.FOCUS_LEFT -> (source.right > dest.right || source.left >= dest.right) && source.left > dest.left;
            case View.FOCUS_UP -> (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top;
            case View.FOCUS_RIGHT -> (source.left < dest.left || source.right <= dest.left) && source.right < dest.right;
            case View.FOCUS_DOWN -> (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom;
            default -> {
                MixedFunctionAdapter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                yield false;
            }
        };
    }

    /**
     * Gap from source's leading edge to dest's near edge, clamped at 0: for FOCUS_RIGHT with
     * source.right 100, dest.left 130 gives 30 and 90 gives 0.
     */
    public static int getDistanceInDirection(int direction, Rect source, Rect dest) {
        return Math.max(0, switch (direction) {
                case View.FOCUS_LEFT -> source.left - dest.right;
                case View.FOCUS_UP -> source.top - dest.bottom;
                case View.FOCUS_RIGHT -> dest.left - source.right;
                case View.FOCUS_DOWN -> dest.top - source.bottom;
                default -> {
                    MixedFunctionAdapter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    yield 0;
                }
            }
        );
    }

    /**
     * Offset between centres across the direction, halving with integer division: for FOCUS_LEFT,
     * centres 5 (top 0, height 10) and 22 (top 20, height 5) give 17.
     */
    public static int getBeamDistance(int direction, Rect source, Rect dest) {
        return switch (direction) {
            case View.FOCUS_LEFT, View.FOCUS_RIGHT -> Math.abs((source.top + (source.height() / 2)) - (dest.top + (dest.height() / 2)));
            case View.FOCUS_UP, View.FOCUS_DOWN -> Math.abs((source.left + (source.width() / 2)) - (dest.left + (dest.width() / 2)));
            default -> {
                MixedFunctionAdapter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                yield 0;
            }
        };
    }

    /**
     * Parses hex by digit count after dropping one leading '#': empty gives opaque black, 1 or 2
     * digits fill blue only, 4 are green then blue, 6 is RRGGBB, 8 is AARRGGBB (80FF0000 gives
     * alpha 128, red 255). Non-hex characters throw NumberFormatException.
     */
    public static int parseColor(String str) {
        if (str.startsWith("#")) {
            str = str.substring(1);
        }
        int length = str.length();
        int alpha = 255;
        int red = 0;
        int blue;
        int green;
        if (length == 0) {
            blue = 0;
            green = 0;
        } else if (str.length() <= 2) {
            blue = Integer.parseInt(str, 16);
            green = 0;
        } else if (str.length() == 3) {
            red = Integer.parseInt(str.substring(0, 1), 16);
            green = Integer.parseInt(str.substring(1, 2), 16);
            blue = Integer.parseInt(str.substring(2, 3), 16);
        } else if (str.length() == 4) {
            green = Integer.parseInt(str.substring(0, 2), 16);
            blue = Integer.parseInt(str.substring(2, 4), 16);
        } else if (str.length() == 5) {
            red = Integer.parseInt(str.substring(0, 1), 16);
            green = Integer.parseInt(str.substring(1, 3), 16);
            blue = Integer.parseInt(str.substring(3, 5), 16);
        } else if (str.length() == 6) {
            red = Integer.parseInt(str.substring(0, 2), 16);
            green = Integer.parseInt(str.substring(2, 4), 16);
            blue = Integer.parseInt(str.substring(4, 6), 16);
        } else if (str.length() == 7) {
            alpha = Integer.parseInt(str.substring(0, 1), 16);
            red = Integer.parseInt(str.substring(1, 3), 16);
            green = Integer.parseInt(str.substring(3, 5), 16);
            blue = Integer.parseInt(str.substring(5, 7), 16);
        } else if (str.length() == 8) {
            alpha = Integer.parseInt(str.substring(0, 2), 16);
            red = Integer.parseInt(str.substring(2, 4), 16);
            green = Integer.parseInt(str.substring(4, 6), 16);
            blue = Integer.parseInt(str.substring(6, 8), 16);
        } else {
            alpha = -1;
            blue = -1;
            green = -1;
            red = -1;
        }
        return Color.argb(alpha, red, green, blue);
    }

}
