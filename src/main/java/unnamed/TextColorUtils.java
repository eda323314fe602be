/*
 * Static text helpers: colouring a TextView from a resource, building spanned text from parallel
 * lists of parts and styles, drawing a drawable over a token of the text, and reading an asset as
 * a string. setStyledText replaces the view's text and its spans, while setInlineIcon copies the
 * current text with its spans. Each paired name delegates to one implementation and behaves the
 * same.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Text colour from a colour resource (theme colours are stored as R.color ids), and the marker
 * the sparse-array iterators put in a removed slot.
 */
public final class TextColorUtils {
    /** Marks a removed value slot; compared by identity. */
    public static final Object REMOVED = new Object();

    private TextColorUtils() {
    }

    public static void setTextColorRes(TextView textView, int colorRes) {
        // Context.getColor resolves the colour against the context's theme, so colour resources
        // that depend on the theme follow the view's theme.
        textView.setTextColor(textView.getContext().getColor(colorRes));
    }

    /**
     * Joins the texts with single spaces and styles each part with the typeface, colour and
     * letter spacing at the same index; a null list leaves that property as it is. The mask is
     * the Kotlin default-argument mask of the callers (null lists are the defaults).
     */
    public static void setStyledText(TextView textView, List<?> texts, List<?> typefaces, List<?> colors, List<?> letterSpacings, int mask) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // An empty list leaves the view with empty text.
        for (int i = 0; i < texts.size(); i++) {
            if (i > 0) {
                builder.append(' ');
            }
            // The span starts after the separator, so the spaces between parts carry no style; for
            // parts "Hi" and "there" the text is "Hi there", with spans over 0 to 2 and 3 to 8.
            int start = builder.length();
            builder.append(String.valueOf(texts.get(i)));
            // A list shorter than texts, or an entry that is not a Typeface, leaves that property
            // unset for the part; a missing spacing falls back to the view's current letter
            // spacing.
            Typeface typeface = typefaces != null && i < typefaces.size() && typefaces.get(i) instanceof Typeface ? (Typeface) typefaces.get(i) : null;
            Integer color = colors != null && i < colors.size() ? (Integer) colors.get(i) : null;
            Float spacing = letterSpacings != null && i < letterSpacings.size() ? (Float) letterSpacings.get(i) : null;
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE: text inserted at a part's edge does not take
            // its style.
            builder.setSpan(new TextStyleSpan(null, typeface, spacing != null ? spacing : textView.getLetterSpacing(), color), start, builder.length(), 33);
        }
        textView.setText(builder, TextView.BufferType.SPANNABLE);
    }

    public static void setSpannedText(TextView textView, List<?> texts, List<?> typefaces, List<?> colors, List<?> letterSpacings, int mask) {
        setStyledText(textView, texts, typefaces, colors, letterSpacings, mask);
    }

    public static void setMultilineStyledText(TextView textView, List<?> texts, List<?> typefaces, List<?> colors, List<?> letterSpacings, int mask) {
        setStyledText(textView, texts, typefaces, colors, letterSpacings, mask);
    }

    /**
     * Replaces the first occurrence of token in the view's text with the drawable, tinted and
     * sized width x height px. The last argument is 1f at every call and is not used.
     */
    public static void setInlineIcon(TextView textView, String token, int drawableRes, int color, int width, int height, float unused) {
        CharSequence text = textView.getText();
        // mutate keeps the tint and bounds from reaching other users of the same drawable
        // resource.
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableRes).mutate();
        drawable.setTint(color);
        drawable.setBounds(0, 0, width, height);
        // Only the first occurrence is used, and the token must occur in the text, since a missing
        // one gives -1 as the span start; for "Name [v]" with token "[v]", the span covers 5 to 8.
        int index = text.toString().indexOf(token);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new IconSpan(drawable), index, index + token.length(), 17);
        textView.setText(builder, TextView.BufferType.SPANNABLE);
    }

    public static void setTextWithIcon(TextView textView, String token, int drawableRes, int color, int width, int height, float unused) {
        setInlineIcon(textView, token, drawableRes, color, width, height, unused);
    }

    /** The descriptor's whole content as UTF-8 text; the stream is closed afterwards. */
    public static String readText(AssetFileDescriptor descriptor, boolean unused) throws IOException, InvalidDataException {
        return readString(descriptor, unused);
    }

    public static String readString(AssetFileDescriptor descriptor, boolean unused) throws IOException {
        // try-with-resources closes the stream even when reading fails; bytes that are not valid
        // UTF-8 become replacement characters.
        try (InputStream in = descriptor.createInputStream()) {
            return new String(com.google.common.io.ByteStreams.toByteArray(in), StandardCharsets.UTF_8);
        }
    }
}
