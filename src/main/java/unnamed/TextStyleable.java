/*
 * Lets an implementer restyle up to three tiers of TextViews according to a TextStyle. The
 * implementer supplies getContext and overrides whichever tier lists it uses; the defaults are
 * empty lists, which make the restyle a no-op. applyTextStyle chooses, for each tier, one of four
 * SF UI Text weights loaded from font resources. Heavier styles push each tier toward heavier
 * weights.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.TextStyle;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public interface TextStyleable {

    Context getContext();

    /**
     * Empty by default so that applyTextStyle skips any tier an implementer does not override; the
     * same holds for the level 2 and 3 lists.
     */
    default List getListTextViewLv1() {
        return EmptyList.INSTANCE;
    }

    default List getListTextViewLv2() {
        return EmptyList.INSTANCE;
    }

    default List getListTextViewLv3() {
        return EmptyList.INSTANCE;
    }

    /**
     * Each call loads the font again through FontLoader, and the loops below call these getters
     * once per TextView.
     */
    default Typeface getDefaultMediumTypeface() {
        return FontLoader.load(getContext(), R.font.sfuitext_medium);
    }

    default Typeface getDefaultSemiboldTypeface() {
        return FontLoader.load(getContext(), R.font.sfuitext_semibold);
    }

    default Typeface getDefaultBoldTypeface() {
        return FontLoader.load(getContext(), R.font.sfuitext_bold);
    }

    default Typeface getDefaultHeavyTypeface() {
        return FontLoader.load(getContext(), R.font.sfuitext_heavy);
    }

    default void applyTextStyle( TextStyle style) {
        // Calling getClass on a null style throws NullPointerException before the switch runs.
        style.getClass();

        // Tier mapping (lv1/lv2/lv3): MEDIUM gives medium/bold/heavy, SEMIBOLD gives
        // semibold/heavy/heavy, BOLD gives bold/heavy/heavy, and HEAVY gives heavy in all three.
        switch (style) {
            // Both styles leave typefaces and spacing as they are, so switching to them from a
            // heavier style does not restore the earlier fonts.
            case NORMAL:
            case LIGHT: {
                // nothing to change
                break;
            }

            case MEDIUM: {
                Iterator adjusted = ((Iterable) this.getListTextViewLv1()).iterator();
                while (adjusted.hasNext()) {
                    TextView tv = (TextView) adjusted.next();
                    tv.setTypeface(this.getDefaultMediumTypeface());
                    // Only level 1 views have their letter spacing reset to 0; levels 2 and 3 keep
                    // their current spacing in every case.
                    tv.setLetterSpacing(0.0f);
                }

                adjusted = ((Iterable) this.getListTextViewLv2()).iterator();
                while (adjusted.hasNext()) {
                    TextView tv = (TextView) adjusted.next();
                    tv.setTypeface(this.getDefaultBoldTypeface());
                }

                adjusted = ((Iterable) this.getListTextViewLv3()).iterator();
                while (adjusted.hasNext()) {
                    TextView tv = (TextView) adjusted.next();
                    tv.setTypeface(this.getDefaultHeavyTypeface());
                }
                break;
            }

            case SEMIBOLD: {
                Iterator adjusted = ((Iterable) this.getListTextViewLv1()).iterator();
                while (adjusted.hasNext()) {
                    TextView tv = (TextView) adjusted.next();
                    tv.setTypeface(this.getDefaultSemiboldTypeface());
                    tv.setLetterSpacing(0.0f);
                }

                adjusted = ((Iterable) this.getListTextViewLv2()).iterator();
                while (adjusted.hasNext()) {
                    TextView tv = (TextView) adjusted.next();
                    tv.setTypeface(this.getDefaultHeavyTypeface());
                }

                adjusted = ((Iterable) this.getListTextViewLv3()).iterator();
                while (adjusted.hasNext()) {
                    TextView tv = (TextView) adjusted.next();
                    tv.setTypeface(this.getDefaultHeavyTypeface());
                }
                break;
            }

            case BOLD: {
                Iterator adjusted = ((Iterable) this.getListTextViewLv1()).iterator();
                while (adjusted.hasNext()) {
                    TextView tv = (TextView) adjusted.next();
                    tv.setTypeface(this.getDefaultBoldTypeface());
                    tv.setLetterSpacing(0.0f);
                }

                adjusted = ((Iterable) this.getListTextViewLv2()).iterator();
                while (adjusted.hasNext()) {
                    TextView tv = (TextView) adjusted.next();
                    tv.setTypeface(this.getDefaultHeavyTypeface());
                }

                adjusted = ((Iterable) this.getListTextViewLv3()).iterator();
                while (adjusted.hasNext()) {
                    TextView tv = (TextView) adjusted.next();
                    tv.setTypeface(this.getDefaultHeavyTypeface());
                }
                break;
            }

            case HEAVY: {
                Iterator adjusted = ((Iterable) this.getListTextViewLv1()).iterator();
                while (adjusted.hasNext()) {
                    TextView tv = (TextView) adjusted.next();
                    tv.setTypeface(this.getDefaultHeavyTypeface());
                    tv.setLetterSpacing(0.0f);
                }

                adjusted = ((Iterable) this.getListTextViewLv2()).iterator();
                while (adjusted.hasNext()) {
                    TextView tv = (TextView) adjusted.next();
                    tv.setTypeface(this.getDefaultHeavyTypeface());
                }

                adjusted = ((Iterable) this.getListTextViewLv3()).iterator();
                while (adjusted.hasNext()) {
                    TextView tv = (TextView) adjusted.next();
                    tv.setTypeface(this.getDefaultHeavyTypeface());
                }
                break;
            }

            // Reached only for a TextStyle constant not listed above.
            default:
                Preconditions2.failUnexpected();
                return;
        }
    }
}
