/*
 * Wraps text so that it keeps its own direction when placed inside a left-to-right or
 * right-to-left context, marking the edges where its direction could spill into the text around
 * it. getDefaultInstance picks one of two shared instances from the default locale's layout
 * direction. unicodeWrap estimates the text's overall direction, surrounds the text with an
 * embedding pair when that direction differs from the context, and adds an LRM or RLM mark before
 * and after the text. getEntryDirection scans forward and getExitDirection scans backward with
 * BidiCharScanner; both return 1 for right-to-left, -1 for left-to-right and 0 when undecided.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

public final class BidiFormatter {
    public static final String LRM_STRING;
    public static final String RLM_STRING;
    public static final BidiFormatter ltrContext;
    public static final BidiFormatter rtlContext;
    public final boolean isRtl;

    static {
        DirectionHeuristic defaultHeuristic = DirectionHeuristics.DEFAULT;
        // U+200E is the left-to-right mark and U+200F the right-to-left mark; unicodeWrap inserts
        // one of them when a text edge needs one.
        LRM_STRING = Character.toString('\u200e');
        RLM_STRING = Character.toString('\u200f');
        ltrContext = new BidiFormatter(false);
        rtlContext = new BidiFormatter(true);
    }

    public BidiFormatter(boolean z) {
        DirectionHeuristic ltrHeuristic = DirectionHeuristics.LTR;
        this.isRtl = z;
    }

    /**
     * Finds the direction at the start of the text: a strong character at embedding level 0
     * decides at once, and a text that opens with embeddings takes the direction of the embedding
     * that encloses its first non-neutral character. For example, "abc" gives -1, while RLE
     * followed by "x" gives 1. Empty text gives 0.
     */
    public static int getEntryDirection(CharSequence charSequence) {
        BidiCharScanner scanner = new BidiCharScanner(charSequence);
        scanner.index = 0;
        int firstNonEmptyLevel = 0;
        int levelDirection = 0;
        int embeddingLevel = 0;
        while (scanner.index < scanner.length && firstNonEmptyLevel == 0) {
            CharSequence text = scanner.text;
            // A high surrogate is read as a full code point and the index skips its char count, so
            // a supplementary character is classed once.
            boolean highSurrogate = Character.isHighSurrogate(scanner.lastChar = text.charAt(scanner.index));
            byte nextDirectionality;
            if (highSurrogate) {
                int codePoint = Character.codePointAt(text, scanner.index);
                scanner.index += Character.charCount(codePoint);
                nextDirectionality = Character.getDirectionality(codePoint);
            } else {
                scanner.index++;
                char lastChar = scanner.lastChar;
                // Characters below U+0700 are looked up in the scanner's cache instead of calling
                // Character.getDirectionality.
                if (lastChar < '\u0700') {
                    nextDirectionality = BidiCharScanner.DIRECTIONALITY_CACHE[lastChar];
                } else {
                    nextDirectionality = Character.getDirectionality(lastChar);
                }
            }
            // Values 0, 1, 2, 9 and 14 to 18 are the java.lang.Character constants L, R, AL, BN,
            // LRE, LRO, RLE, RLO and PDF.
            if (nextDirectionality != 0) {
                if (nextDirectionality == 1 || nextDirectionality == 2) {
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                } else if (nextDirectionality != 9) {
                    // Embedding and override starts raise the level and record their direction,
                    // and PDF lowers it; none of these ends the scan.
                    switch (nextDirectionality) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            levelDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            levelDirection = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            levelDirection = 0;
                            continue;
                    }
                } else {
                    // boundary neutrals are skipped
                    continue;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            // Weak or neutral characters fall through to here. At level 0 this stores 0, so the
            // loop goes on; at a deeper level the loop stops with the level of the first real
            // content.
            firstNonEmptyLevel = embeddingLevel;
        }
        if (firstNonEmptyLevel == 0) {
            return 0;
        }
        // If the last embedding start seen before the content is still in force, its direction is
        // the answer without scanning back.
        if (levelDirection != 0) {
            return levelDirection;
        }
        // Otherwise the scan walks back to find the embedding start whose level matches the
        // content's level; every PDF met on the way adds one level that must be skipped.
        while (scanner.index > 0) {
            switch (scanner.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    break;
                case 18:
                    embeddingLevel++;
                    continue;
                default:
                    continue;
            }
            embeddingLevel--;
        }
        return 0;
    }

    /**
     * Mirrors getEntryDirection from the end of the text: a strong character at level 0 decides,
     * and embedded content is resolved by the embedding start that opened it. For example, "abc"
     * gives -1, and RLE, "x", PDF gives 1, because the PDF raises the level, "x" sets the target
     * level to 1, and the RLE at that level returns 1.
     */
    public static int getExitDirection(CharSequence charSequence) {
        BidiCharScanner scanner = new BidiCharScanner(charSequence);
        // Scanning starts past the last character, and previousDirectionality moves the index
        // backward.
        scanner.index = scanner.length;
        int embeddingLevel = 0;
        outer:
        while (true) {
            // embedding level at which the last non-neutral character was met
            int lastNonEmptyLevel = embeddingLevel;
            while (scanner.index > 0) {
                byte previousDirectionality = scanner.previousDirectionality();
                if (previousDirectionality != 0) {
                    if (previousDirectionality != 1 && previousDirectionality != 2) {
                        if (previousDirectionality != 9) {
                            switch (previousDirectionality) {
                                case 14:
                                case 15:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    // Scanning backward, a PDF opens an embedding, so the level
                                    // goes up; the matching start further back brings it down
                                    // again.
                                    embeddingLevel++;
                                    continue;
                                default:
                                    if (lastNonEmptyLevel == 0) {
                                        continue outer;
                                    }
                                    continue;
                            }
                            embeddingLevel--;
                        }
                        continue;
                    }
                    if (embeddingLevel != 0) {
                        if (lastNonEmptyLevel == 0) {
                            continue outer;
                        }
                        continue;
                    }
                    return 1;
                }
                // A strong left-to-right character outside any embedding decides the exit
                // direction as -1.
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    continue outer;
                }
            }
            // Reached when the scan hits the start of the text without deciding, including for
            // empty text.
            return 0;
        }
    }

    public static BidiFormatter getDefaultInstance() {
        // getLayoutDirectionFromLocale returns 1 for right-to-left locales, which selects the
        // RTL-context instance.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? rtlContext : ltrContext;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        DirectionHeuristic textDirectionHeuristic = DirectionHeuristics.DEFAULT;
        // Null input gives a null result rather than an empty builder.
        if (charSequence == null) {
            return null;
        }
        boolean isRtlText = textDirectionHeuristic.isRtlText(charSequence.length(), charSequence);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean isRtl2 = (isRtlText ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtlText(charSequence.length(), charSequence);
        String str2 = "";
        String str;
        // Leading mark: in an LTR context an LRM is added when the text is RTL or starts RTL, and
        // in an RTL context an RLM is added when the text is LTR or starts LTR. For example,
        // Hebrew text in an LTR context becomes LRM, RLE, text, PDF, LRM.
        if (!this.isRtl && (isRtl2 || getEntryDirection(charSequence) == 1)) {
            str = LRM_STRING;
        } else if (this.isRtl && (!isRtl2 || getEntryDirection(charSequence) == -1)) {
            str = RLM_STRING;
        } else {
            str = "";
        }
        spannableStringBuilder.append((CharSequence) str);
        // An embedding pair (RLE or LRE, closed by PDF at U+202C) is added only when the text's
        // direction differs from the context; text with the same direction is appended as it is.
        if (isRtlText != this.isRtl) {
            spannableStringBuilder.append(isRtlText ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // The trailing mark follows the same rule as the leading one, but uses the exit direction
        // instead of the entry direction.
        boolean isRtl3 = (isRtlText ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtlText(charSequence.length(), charSequence);
        if (!this.isRtl && (isRtl3 || getExitDirection(charSequence) == 1)) {
            str2 = LRM_STRING;
        } else if (this.isRtl && (!isRtl3 || getExitDirection(charSequence) == -1)) {
            str2 = RLM_STRING;
        }
        spannableStringBuilder.append((CharSequence) str2);
        return spannableStringBuilder;
    }
}
