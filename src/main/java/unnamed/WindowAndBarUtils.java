/*
 * Static wrappers around single platform calls: clearing a bottom app bar's shadow colors,
 * building typefaces and typeface spans, and setting a window's display cutout mode.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;
import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class WindowAndBarUtils {
    public static void clearSpotShadow(BottomAppBar bar){
        bar.setOutlineSpotShadowColor(0);
    }

    public static Typeface createTypeface(Typeface base, int style){
        // This overload takes the int as a font weight rather than a style constant, and the false
        // argument turns italic off.
        return Typeface.create(base,style,false);
    }

    public static TypefaceSpan createTypefaceSpan(Typeface font){
        return new TypefaceSpan(font);
    }

    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams params){
        // The value 1 is the platform's short-edges cutout mode.
        params.layoutInDisplayCutoutMode=1;
    }

    public static void setCutoutMode(WindowManager.LayoutParams params, int mode){
        params.layoutInDisplayCutoutMode=mode;
    }

    public static void clearAmbientShadow(BottomAppBar bar){
        bar.setOutlineAmbientShadowColor(0);
    }

    public static void setAlwaysCutoutMode(WindowManager.LayoutParams params){
        // The value 3 is the platform's always cutout mode.
        params.layoutInDisplayCutoutMode=3;
    }
}
