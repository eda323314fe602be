/*
 * Applies tweet fonts to four groups of TextViews (regular, medium, bold and heavy) that an
 * implementing class supplies. The face for each group comes from the tweet font and weight that
 * AbstractValueEncoder exposes. setUpFont handles the groups in that order and skips any group
 * whose list is empty. For each remaining group it loads one font resource through FontLoader and
 * gives every view in that group the same Typeface. For one weight setting, the medium and bold
 * groups pick a file at or above the regular group's, and the heavy group ignores the weight. The
 * regular and heavy groups read the font name from the stored "TWEET_FONT" preference, while
 * medium and bold use AbstractValueEncoder.getTweetFont().
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.TweetFont;
import com.ixlefen.fakemessages.models.TweetFontWeight;

import java.io.IOException;
import java.util.List;
import kotlin.collections.EmptyList;

/**
 * Implementers hand over views by overriding the getters they need. setUpFont re-reads the font
 * settings on every call, so calling it again applies the current setting to the same views.
 */
public interface TweetTypefaceApplier {
    /**
     * Each getter defaults to Kotlin's shared empty list, so a group an implementer leaves alone
     * is skipped by setUpFont. setUpFont calls each getter twice, once for isEmpty and once to
     * iterate, so an override should return the same views both times.
     */
    default List<TextView> getRegularTypefaceTextView(){
        return EmptyList.INSTANCE;
    }

    default List<TextView> getMediumTypefaceTextView(){
        return EmptyList.INSTANCE;
    }

    default List<TextView> getBoldTypefaceTextView(){
        return EmptyList.INSTANCE;
    }

    default List<TextView> getHeavyTypefaceTextView(){
        return EmptyList.INSTANCE;
    }

    /**
     * Each group loads its font file only when its list is non-empty. A default branch in the
     * medium or bold tables calls BranchErrors.noBranchMatched() and is followed by a return,
     * which, if that call returns, ends setUpFont before any later group is styled.
     */
    default void setUpFont(@NonNull Context context){
        if (!getRegularTypefaceTextView().isEmpty()){
            // The face comes from the static regularTypeface table. It can be null, either for a
            // font outside that table's three cases or for an SFUI or HELVETICA_NEUE file
            // FontLoader fails to load, because only the CHIRP branch substitutes
            // Typeface.DEFAULT.
            Typeface regularTypeface = regularTypeface(context, AbstractValueEncoder.getTweetFont(), AbstractValueEncoder.getTweetFontWeight());

            TweetFont tweetFont;
            try {
                // lets the IOException fallback below compile
                if (false) {
                    throw (IOException) null;
                }
                SharedPreferences preferences = AbstractValueEncoder.preferences;
                String fontName;
                // The font for letter spacing is read again straight from the stored "TWEET_FONT"
                // string rather than through AbstractValueEncoder.getTweetFont(). A missing preferences
                // object or a null stored value both fall back to "CHIRP" before valueOf runs.
                if (preferences == null || (fontName = preferences.getString("TWEET_FONT", "CHIRP")) == null){
                    fontName = "CHIRP";
                }
                // valueOf needs the exact constant name. A stored string naming no TweetFont
                // constant throws IllegalArgumentException, which the IOException catch does not
                // take.
                tweetFont = TweetFont.valueOf(fontName);
            } catch (IOException i) {
                tweetFont = TweetFont.CHIRP;
            }

            // Letter spacing is in ems. SFUI gets -0.0015, so at a 20px text size each glyph moves
            // 0.03px closer. Every other font, including any the switch does not list, keeps 0.
            float letterSpacing = 0F;
            switch (tweetFont){
                case SFUI:
                    letterSpacing = -0.0015F;
                    break;
            }

            // Spacing is written on every regular view even when it is 0, which clears spacing set
            // earlier on those views. The medium, bold and heavy views keep whatever spacing they
            // already had.
            for (TextView textView: getRegularTypefaceTextView()){
                textView.setTypeface(regularTypeface);
                textView.setLetterSpacing(letterSpacing);
            }
        }

        if (!getMediumTypefaceTextView().isEmpty()){
            // Starts null, so a font the outer switch does not list (it has no default case)
            // leaves every medium view with a null typeface.
            Typeface mediumTypeface = null;
            switch (AbstractValueEncoder.getTweetFont()){
                case CHIRP:
                    // Medium views sit one step above the chosen weight. REGULAR loads the medium
                    // file, MEDIUM and SEMIBOLD both load bold, and BOLD loads heavy. A failed
                    // load falls back to Typeface.DEFAULT, not DEFAULT_BOLD.
                    switch (AbstractValueEncoder.getTweetFontWeight()){
                        case REGULAR:
                            mediumTypeface = FontLoader.load(context, R.font.ch1rp_medium);
                            if (mediumTypeface == null){
                                mediumTypeface = Typeface.DEFAULT;
                            }
                            break;
                        case MEDIUM:
                            mediumTypeface = FontLoader.load(context, R.font.ch1rp_bold);
                            if (mediumTypeface == null){
                                mediumTypeface = Typeface.DEFAULT;
                            }
                            break;
                        case SEMIBOLD:
                            mediumTypeface = FontLoader.load(context, R.font.ch1rp_bold);
                            if (mediumTypeface == null){
                                mediumTypeface = Typeface.DEFAULT;
                            }
                            break;
                        case BOLD:
                            mediumTypeface = FontLoader.load(context, R.font.ch1rp_heavy);
                            if (mediumTypeface == null){
                                mediumTypeface = Typeface.DEFAULT;
                            }
                            break;
                        // A weight missing from this table reports through BranchErrors and then
                        // returns, which also skips the bold and heavy groups.
                        default:
                            BranchErrors.noBranchMatched();
                            return;
                    }
                    break;
                case HELVETICA_NEUE:
                    switch (AbstractValueEncoder.getTweetFontWeight()){
                        case REGULAR:
                            mediumTypeface = FontLoader.load(context, R.font.helvetica_neue_medium);
                            if (mediumTypeface == null){
                                mediumTypeface = Typeface.DEFAULT;
                            }
                            break;
                        case MEDIUM:
                            mediumTypeface = FontLoader.load(context, R.font.helvetica_neue_bold);
                            if (mediumTypeface == null){
                                mediumTypeface = Typeface.DEFAULT;
                            }
                            break;
                        case SEMIBOLD:
                            mediumTypeface = FontLoader.load(context, R.font.helvetica_neue_bold);
                            if (mediumTypeface == null){
                                mediumTypeface = Typeface.DEFAULT;
                            }
                            break;
                        case BOLD:
                            mediumTypeface = FontLoader.load(context, R.font.helvetica_neue_heavy);
                            if (mediumTypeface == null){
                                mediumTypeface = Typeface.DEFAULT;
                            }
                            break;
                        default:
                            BranchErrors.noBranchMatched();
                            return;
                    }
                    break;
                case SFUI:
                    // SFUI has its own semibold file, so its medium table differs from the other
                    // two fonts. MEDIUM loads semibold and SEMIBOLD loads bold, where CHIRP and
                    // HELVETICA_NEUE load bold for both.
                    switch (AbstractValueEncoder.getTweetFontWeight()){
                        case REGULAR:
                            mediumTypeface = FontLoader.load(context, R.font.sfuitext_medium);
                            if (mediumTypeface == null){
                                mediumTypeface = Typeface.DEFAULT;
                            }
                            break;
                        case MEDIUM:
                            mediumTypeface = FontLoader.load(context, R.font.sfuitext_semibold);
                            if (mediumTypeface == null){
                                mediumTypeface = Typeface.DEFAULT;
                            }
                            break;
                        case SEMIBOLD:
                            mediumTypeface = FontLoader.load(context, R.font.sfuitext_bold);
                            if (mediumTypeface == null){
                                mediumTypeface = Typeface.DEFAULT;
                            }
                            break;
                        case BOLD:
                            mediumTypeface = FontLoader.load(context, R.font.sfuitext_heavy);
                            if (mediumTypeface == null){
                                mediumTypeface = Typeface.DEFAULT;
                            }
                            break;
                        default:
                            BranchErrors.noBranchMatched();
                            return;
                    }
                    break;
            }

            // All medium views share the single Typeface chosen above, which is loaded once per
            // call rather than once per view.
            for (TextView textView: getMediumTypefaceTextView()){
                textView.setTypeface(mediumTypeface);
            }
        }

        if (!getBoldTypefaceTextView().isEmpty()){
            // Null for a font the outer switch does not list, as in the medium block.
            Typeface boldTypeface = null;
            switch (AbstractValueEncoder.getTweetFont()){
                case CHIRP:
                    // Bold views pair the weights: REGULAR and MEDIUM load the bold file, and
                    // SEMIBOLD and BOLD load heavy. For CHIRP and SFUI a failed load falls back to
                    // DEFAULT_BOLD.
                    switch (AbstractValueEncoder.getTweetFontWeight()){
                        case REGULAR:
                            boldTypeface = FontLoader.load(context, R.font.ch1rp_bold);
                            if (boldTypeface == null){
                                boldTypeface = Typeface.DEFAULT_BOLD;
                            }
                            break;
                        case MEDIUM:
                            boldTypeface = FontLoader.load(context, R.font.ch1rp_bold);
                            if (boldTypeface == null){
                                boldTypeface = Typeface.DEFAULT_BOLD;
                            }
                            break;
                        case SEMIBOLD:
                            boldTypeface = FontLoader.load(context, R.font.ch1rp_heavy);
                            if (boldTypeface == null){
                                boldTypeface = Typeface.DEFAULT_BOLD;
                            }
                            break;
                        case BOLD:
                            boldTypeface = FontLoader.load(context, R.font.ch1rp_heavy);
                            if (boldTypeface == null){
                                boldTypeface = Typeface.DEFAULT_BOLD;
                            }
                            break;
                        default:
                            // As in the medium block, this return ends setUpFont before the heavy
                            // group.
                            BranchErrors.noBranchMatched();
                            return;
                    }
                    break;
                case HELVETICA_NEUE:
                    // HELVETICA_NEUE uses the same weight pairing but falls back to plain
                    // Typeface.DEFAULT on a failed load, unlike the other two fonts in this block.
                    switch (AbstractValueEncoder.getTweetFontWeight()){
                        case REGULAR:
                            boldTypeface = FontLoader.load(context, R.font.helvetica_neue_bold);
                            if (boldTypeface == null){
                                boldTypeface = Typeface.DEFAULT;
                            }
                            break;
                        case MEDIUM:
                            boldTypeface = FontLoader.load(context, R.font.helvetica_neue_bold);
                            if (boldTypeface == null){
                                boldTypeface = Typeface.DEFAULT;
                            }
                            break;
                        case SEMIBOLD:
                            boldTypeface = FontLoader.load(context, R.font.helvetica_neue_heavy);
                            if (boldTypeface == null){
                                boldTypeface = Typeface.DEFAULT;
                            }
                            break;
                        case BOLD:
                            boldTypeface = FontLoader.load(context, R.font.helvetica_neue_heavy);
                            if (boldTypeface == null){
                                boldTypeface = Typeface.DEFAULT;
                            }
                            break;
                        default:
                            BranchErrors.noBranchMatched();
                            return;
                    }
                    break;
                case SFUI:
                    switch (AbstractValueEncoder.getTweetFontWeight()){
                        case REGULAR:
                            boldTypeface = FontLoader.load(context, R.font.sfuitext_bold);
                            if (boldTypeface == null){
                                boldTypeface = Typeface.DEFAULT_BOLD;
                            }
                            break;
                        case MEDIUM:
                            boldTypeface = FontLoader.load(context, R.font.sfuitext_bold);
                            if (boldTypeface == null){
                                boldTypeface = Typeface.DEFAULT_BOLD;
                            }
                            break;
                        case SEMIBOLD:
                            boldTypeface = FontLoader.load(context, R.font.sfuitext_heavy);
                            if (boldTypeface == null){
                                boldTypeface = Typeface.DEFAULT_BOLD;
                            }
                            break;
                        case BOLD:
                            boldTypeface = FontLoader.load(context, R.font.sfuitext_heavy);
                            if (boldTypeface == null){
                                boldTypeface = Typeface.DEFAULT_BOLD;
                            }
                            break;
                        default:
                            BranchErrors.noBranchMatched();
                            return;
                    }
                    break;
            }

            for (TextView textView: getBoldTypefaceTextView()){
                textView.setTypeface(boldTypeface);
            }
        }

        // Heavy views depend on the font alone and never consult the weight setting.
        if (!getHeavyTypefaceTextView().isEmpty()){
            Typeface heavyTypeface = null;

            TweetFont tweetFont;
            try {
                // lets the IOException fallback below compile
                if (false) {
                    throw (IOException) null;
                }
                // Gives the same outcome as the regular group's lookup, written as a "CHIRP"
                // default that only a non-null stored value replaces.
                String fontName = "CHIRP";
                SharedPreferences preferences = AbstractValueEncoder.preferences;
                if (preferences != null){
                    String storedName = preferences.getString("TWEET_FONT", "CHIRP");
                    if (storedName != null){
                        fontName = storedName;
                    }
                }
                // As in the regular group, a stored name with no matching constant throws
                // IllegalArgumentException past the IOException catch.
                tweetFont = TweetFont.valueOf(fontName);
            } catch (IOException i) {
                tweetFont = TweetFont.CHIRP;
            }
            // With no default case, a font other than these three leaves heavyTypeface null for
            // every heavy view.
            switch (tweetFont){
                case CHIRP:
                    heavyTypeface = FontLoader.load(context, R.font.ch1rp_heavy);
                    if (heavyTypeface == null){
                        heavyTypeface = Typeface.DEFAULT_BOLD;
                    }
                    break;
                // HELVETICA_NEUE heavy views load the medium Helvetica file and fall back to
                // DEFAULT. CHIRP and SFUI load their heavy files and fall back to DEFAULT_BOLD.
                case HELVETICA_NEUE:
                    heavyTypeface = FontLoader.load(context, R.font.helvetica_neue_medium);
                    if (heavyTypeface == null){
                        heavyTypeface = Typeface.DEFAULT;
                    }
                    break;
                case SFUI:
                    heavyTypeface = FontLoader.load(context, R.font.sfuitext_heavy);
                    if (heavyTypeface == null){
                        heavyTypeface = Typeface.DEFAULT_BOLD;
                    }
                    break;
            }

            for (TextView textView: getHeavyTypefaceTextView()){
                textView.setTypeface(heavyTypeface);
            }
        }
    }

    /**
     * The face of regular text in this font and weight: the bundled file that setUpFont gives the
     * regular views (null for a font with no bundled file, such as USER_IMPORTED).
     */
    static Typeface regularTypeface(@NonNull Context context, TweetFont font, TweetFontWeight weight){
        // Stays null for a font the outer switch does not list, because it has no default case,
        // and that null is what the method returns.
        Typeface regularTypeface = null;
        switch (font){
            case CHIRP:
                // CHIRP maps REGULAR to regular, MEDIUM and SEMIBOLD to the same medium file, and
                // BOLD to bold. Every failed load here falls back to Typeface.DEFAULT, even for
                // BOLD.
                switch (weight){
                    case REGULAR:
                        regularTypeface = FontLoader.load(context, R.font.ch1rp_regular);
                        if (regularTypeface == null){
                            regularTypeface = Typeface.DEFAULT;
                        }
                        break;
                    case MEDIUM:
                    case SEMIBOLD:
                        regularTypeface = FontLoader.load(context, R.font.ch1rp_medium);
                        if (regularTypeface == null){
                            regularTypeface = Typeface.DEFAULT;
                        }
                        break;
                    case BOLD:
                        regularTypeface = FontLoader.load(context, R.font.ch1rp_bold);
                        if (regularTypeface == null){
                            regularTypeface = Typeface.DEFAULT;
                        }
                        break;
                    // A weight this switch does not list reports through BranchErrors, which
                    // throws out of setUpFont. The medium, bold and heavy groups are then left
                    // untouched for this call.
                    default:
                        BranchErrors.noBranchMatched();
                        return null;
                }
                break;
            case SFUI:
                // SFUI loads one file per weight and keeps FontLoader's result as it is. A failed
                // load therefore returns null rather than DEFAULT.
                switch (weight){
                    case REGULAR:
                        regularTypeface = FontLoader.load(context, R.font.sfuitext_regular);
                        break;
                    case MEDIUM:
                        regularTypeface = FontLoader.load(context, R.font.sfuitext_medium);
                        break;
                    case SEMIBOLD:
                        regularTypeface = FontLoader.load(context, R.font.sfuitext_semibold);
                        break;
                    case BOLD:
                        regularTypeface = FontLoader.load(context, R.font.sfuitext_bold);
                        break;
                    default:
                        BranchErrors.noBranchMatched();
                        return null;
                }
                break;
            case HELVETICA_NEUE:
                // HELVETICA_NEUE maps REGULAR to the roman file and each higher weight to the next
                // file up, ending at heavy for BOLD. Like SFUI, it has no DEFAULT fallback.
                switch (weight){
                    case REGULAR:
                        regularTypeface = FontLoader.load(context, R.font.helvetica_neue_roman);
                        break;
                    case MEDIUM:
                        regularTypeface = FontLoader.load(context, R.font.helvetica_neue_medium);
                        break;
                    case SEMIBOLD:
                        regularTypeface = FontLoader.load(context, R.font.helvetica_neue_bold);
                        break;
                    case BOLD:
                        regularTypeface = FontLoader.load(context, R.font.helvetica_neue_heavy);
                        break;
                    default:
                        BranchErrors.noBranchMatched();
                        return null;
                }
                break;
        }
        // Returned as-is to setUpFont, which applies it, null included, to every regular view.
        return regularTypeface;
    }
}
