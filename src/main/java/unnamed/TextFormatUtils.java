/*
 * Turns message text with inline markup into HTML-like strings and format ranges.
 * collectFormatRanges takes one marker type, gets its pattern through patternFor, appends the text
 * without those markers to a FormatCollector's builder and keeps the collector's range list in
 * step with the shortened text. The mention and hashtag methods share one loop: find a match, skip
 * it when the character before it is > or :, splice a span or bold tag in its place, and restart
 * the matcher on the new string. hasNoMention is the quick exit the @ methods take first.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.text_format.TextFormatIndexModel;
import com.ixlefen.fakemessages.models.text_format.TextFormatType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rich text "markup" parsing.
 *
 * This section handles when user format a messages like
 * bold it like **text** or italic like __text__
 */
public abstract class TextFormatUtils {
    /**
     * The lazy .+? makes "**a** and **b**" two matches instead of one spanning both; "****" is not
     * matched, since at least one character must sit between the markers.
     */
    public static final Pattern BOLD_PATTERN = Pattern.compile("\\*\\*(.+?)\\*\\*");
    public static final Pattern ITALIC_PATTERN = Pattern.compile("__(.+?)__");
    public static final Pattern STRIKE_PATTERN = Pattern.compile("~~(.+?)~~");
    /**
     * Every mention method tries these in this order: @ followed by word characters, then @
     * followed by a lazily matched {...} block such as @{two words}.
     */
    public static final List<String> MENTION_PATTERNS = ListUtils2.listOf(new String[]{"(@)\\w+", "(@)[{].+?[}]"});
    /**
     * A cheap screen only: any @ followed by a non-space character counts, so "a@b" passes while
     * "@ x" or a trailing @ does not.
     */
    public static final kotlin.text.Regex mentionMatcher = new kotlin.text.Regex("(@)\\S");

    public static final boolean hasNoMention(String str) {
        return str.length() == 0 || !mentionMatcher.containsMatchIn(str);
    }

    /**
     * Maps BOLD, ITALIC and STRIKE to their shared compiled patterns; any other type goes to
     * Preconditions2.unreachable and, if that returns, yields null.
     */
    public static final Pattern patternFor(TextFormatType type) {
        Pattern pattern;
        switch (type) {
            case BOLD:
                pattern = BOLD_PATTERN;
                pattern.getClass();
                break;
            case ITALIC:
                pattern = ITALIC_PATTERN;
                pattern.getClass();
                break;
            case STRIKE:
                pattern = STRIKE_PATTERN;
                pattern.getClass();
                break;
            default:
                Preconditions2.unreachable();
                pattern = null;
        }
        return pattern;
    }

    /**
     * Only the first entry of TextFormatType.getEntries() is tested, and matches() needs the whole
     * string to be one marked span: with BOLD first, "**hi**" is true and "say **hi**" is false.
     * With no entries it returns false.
     */
    public static boolean matchesFirstFormatType(String str) {
        str.getClass();
        Iterator<TextFormatType> iterator = TextFormatType.getEntries().iterator();
        if (iterator.hasNext()) {
            return patternFor(iterator.next()).matcher(str).matches();
        }
        return false;
    }

    /**
     * Appends str to the builder with this type's markers removed, and records each new range at
     * its offset in the builder; the ranges already recorded that lie after a match move back by
     * the markers removed there. Matches that touch an existing range are copied through
     * unchanged.
     */
    public static void collectFormatRanges(String str, FormatCollector formatState, TextFormatType type) {
        // The collector's list and builder are changed in place, so the caller sees the new ranges
        // and text.
        ArrayList modelsToInsertList = formatState.indexes;
        StringBuilder builder = formatState.builder;
        Pattern pattern = patternFor(type);
        // currentIndex marks how much of str has been copied to the builder; both branches below
        // move it to the end of the match just handled.
        int currentIndex = 0;
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            if (matcher.start() != 0)
                builder.append(str.substring(currentIndex, matcher.start()));
            boolean hasSaveTagModel = false;
            if (!modelsToInsertList.isEmpty()) {

                Iterator iterator = modelsToInsertList.iterator();
                while (iterator.hasNext()) {
                    TextFormatIndexModel model = (TextFormatIndexModel) iterator.next();

                    Integer startAt = model.getStartAt();
                    Integer endAt = model.getEndAt();
                    // The match as it lands in the builder, where the recorded ranges are.
                    Integer matchStart = builder.length();
                    Integer matchEnd = builder.length() + matcher.end() - matcher.start();
                    // A range touches the match if either end falls inside matchStart..matchEnd or
                    // it covers the match: with builder length 5 and match "**ab**" the span is
                    // 5..11, so a range 3..7 touches and 0..4 does not.
                    if ((endAt.intValue() < matchStart.intValue() || endAt.intValue() > matchEnd.intValue()) && ((startAt.intValue() < matchStart.intValue() || startAt.intValue() > matchEnd.intValue()) && (startAt.intValue() > matchStart.intValue() || endAt.intValue() < matchEnd.intValue())))
                        continue;
                    // The raw match, markers included, is kept, and no new range is recorded for
                    // it.
                    builder.append(str.substring(matcher.start(), matcher.end()));

                    hasSaveTagModel = true;
                    break;
                }
            }
            if(hasSaveTagModel) {
                currentIndex = matcher.end();
                continue;
            }
            // Every copy of the marker string is removed from the match, so "**ab**" becomes "ab"
            // and removed below is 4.
            String value = StringsKt.replace(str.substring(matcher.start(), matcher.end()), type.getStartEndSymbols(), "", false);


            int length = builder.length();
            // No recorded range touches this match here, so one that starts after it lies past it
            // and moves back by the markers just removed.
            int removed = matcher.end() - matcher.start() - value.length();
            for (int k = 0; k < modelsToInsertList.size(); k++) {
                TextFormatIndexModel model = (TextFormatIndexModel) modelsToInsertList.get(k);
                if (model.getStartAt() > length)
                    modelsToInsertList.set(k, new TextFormatIndexModel(model.getStartAt() - removed, model.getEndAt() - removed, model.getTextFormatType()));
            }
            // The new range covers only the stripped text, end exclusive: builder length 5 and
            // value "ab" give 5..7.
            modelsToInsertList.add(new TextFormatIndexModel(length, value.length() + length, type));
            builder.append(value);
            currentIndex = matcher.end();
        }
        // Copies the tail after the last match; with no match at all this copies the whole of str.
        if (currentIndex < str.length())
            builder.append(str.substring(currentIndex, str.length()));
    }

    public static String underlineTwitterMentions(Context context, String str, boolean z) {
        str.getClass();
        if (hasNoMention(str))
            return str;

        // With z set the colour is plain white; otherwise it is the twitter colour resource,
        // formatted by UiUtils.formatColorHex and prefixed with #.
        String format = "#FFFFFF";
        if (!z) {
            format = "#" + UiUtils.formatColorHex(context.getColor(R.color.twitter), false);
        }

        final List<String> mentionPatterns = MENTION_PATTERNS;
        String str2 = str;
        // Each pattern is compiled twice, and one copy serves only the find() that skips patterns
        // with no hit.
        for (String item : mentionPatterns) {
            Pattern pattern = Pattern.compile(item);
            item.getClass();
            Pattern mentionTwitterRegex = Pattern.compile(item);
            mentionTwitterRegex.getClass();

            if (!mentionTwitterRegex.matcher(str2).find()) {
                continue;
            }

            Matcher matcher2 = pattern.matcher(str2);
            while (matcher2.find()) {
                int charAt = matcher2.start();
                // An @ at position 0 is never skipped; one right after > or : is skipped without a
                // restart, so the search just moves past it.
                if(charAt != 0) {
                    int i = charAt - 1;
                    if(Intrinsics.areEqual(String.valueOf(str2.charAt(i)), ">") ||
                            Intrinsics.areEqual(String.valueOf(str2.charAt(i)), ":")) {
                        continue;
                    }
                }

                int end = matcher2.end();
                int i2 = charAt + 1;
                String symbol = str2.substring(charAt, i2);
                String substring2 = str2.substring(i2, end);
                // The braces of the @{...} form are stripped: "@{two words}" gives symbol "@" and
                // name "two words", while "@bob" gives name "bob".
                String replace = StringsKt.removePrefix(substring2, "{");
                String endTagToRemove = "}";
                String r32 = StringsKt.removeSuffix(replace, endTagToRemove);

                // symbol and name are underlined in separate spans
                StringBuilder stringBuilder = new StringBuilder();
                // The @ ends up just before "</u>", so neither pattern can match it again; this is
                // what lets the restarting loop end.
                stringBuilder.append("<span style=\"color:");
                stringBuilder.append(format);
                stringBuilder.append(";\"><u>");
                stringBuilder.append(symbol);
                stringBuilder.append("</u></span><span style=\"color:");
                String fullSymbolSpan = AppendUtils.appendAll(stringBuilder, format, ";\"><u>", r32, "</u></span>");

                // Only this copy of the matched text is replaced, and then the matcher restarts on
                // the new string, because the old matcher's indices are no longer valid.
                str2 = str2.substring(0, charAt) + fullSymbolSpan + str2.substring(end);
                matcher2 = pattern.matcher(str2);
            }
        }
        return str2;
    }

    /**
     * str3 colours the @ and str2 the name, each in its own span without underline; both are
     * written as given, so callers pass them with the leading #.
     */
    public static final String applyMentionColorSpans(String str, String str2, String str3) {
        String str4 = str;
        if (hasNoMention(str)) {
            return str;
        }
        final List<String> mentionPatterns = MENTION_PATTERNS;
        for (String str5 : mentionPatterns) {
            Pattern pattern = Pattern.compile(str5);
            str5.getClass();
            Pattern mentionTwitterRegex = Pattern.compile(str5);
            mentionTwitterRegex.getClass();
            if (mentionTwitterRegex.matcher(str4).find()) {
                Matcher matcher2 = pattern.matcher(str4);
                while (matcher2.find()) {
                    int charAt = matcher2.start();
                    if(charAt != 0) {
                        int i = charAt - 1;
                        if(Intrinsics.areEqual(String.valueOf(str4.charAt(i)), ">") ||
                                Intrinsics.areEqual(String.valueOf(str4.charAt(i)), ":")) {
                            continue;
                        }
                    }
                    int end = matcher2.end();
                    int i2 = charAt + 1;
                    String substring2 = str4.substring(charAt, i2);
                    String Y2 = str4.substring(i2, end);
                    String replace = StringsKt.removePrefix(Y2, "{");
                    String r3 = StringsKt.removeSuffix(replace, "}");
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("<span style=\"color:");
                    stringBuilder.append(str3);
                    stringBuilder.append(";\">");
                    stringBuilder.append(substring2);
                    stringBuilder.append("</span><span style=\"color:");
                    String str5b = AppendUtils.appendAll(stringBuilder, str2, ";\">", r3, "</span>");
                    // As in underlineTwitterMentions, the spliced @ is followed by "</span>", so
                    // the restarted matcher cannot match it again.
                    str4 = str4.substring(0, charAt) + str5b + str4.substring(end);
                    matcher2 = pattern.matcher(str4);
                }
            }
        }
        return str4;
    }

    public static final String colorInstagramLinks(Context context, String str) {
        str.getClass();
        // Resolved through Resources with a null theme, while the other colour lookups here use
        // context.getColor.
        String format = "#" + UiUtils.formatColorHex(context.getResources().getColor(R.color.instagram_link, null), false);
        return applyMentionColorSpans(str, format, format);
    }

    public static final String colorTelegramLinks(Context context, String str) {
        str.getClass();
        String format = "#" + UiUtils.formatColorHex(context.getResources().getColor(R.color.telegram_blue, null), false);
        return applyMentionColorSpans(str, format, format);
    }

    public static final String colorWhatsAppLinks(Context context, String str) {
        str.getClass();
        // Unlike the Instagram, Telegram and Line variants, the @ gets whatsapp_tag_symbol and the
        // name gets whatsapp_green.
        return applyMentionColorSpans(str, "#" + UiUtils.formatColorHex(context.getColor(R.color.whatsapp_green), false), "#" + UiUtils.formatColorHex(context.getColor(R.color.whatsapp_tag_symbol), false));
    }

    public static final String colorHashtags(String str, String str2) {
        str.getClass();
        if (str.length() == 0)
            return str;
        // The colour works with or without its #: "00FF00" and "#00FF00" both give "#00FF00".
        String str5 = StringsKt.startsWith(str2, "#", false) ? str2 : "#" + str2;
        // A lone # or @ is not matched, since \w+ needs at least one word character after it.
        Pattern compile2 = Pattern.compile("([#@])\\w+");
        Pattern tagColorRegex = Pattern.compile("([#@])\\w+");
        tagColorRegex.getClass();

        if (!tagColorRegex.matcher(str).find()) {
            return str;
        }

        Matcher matcher2 = compile2.matcher(str);

        while (matcher2.find()) {
            int charAt = matcher2.start();
            if(charAt != 0) {
                int i = charAt - 1;
                // The : check keeps the colour value in an already written style, the # after
                // color:, from being wrapped in turn.
                if(Intrinsics.areEqual(String.valueOf(str.charAt(i)), ">") ||
                        Intrinsics.areEqual(String.valueOf(str.charAt(i)), ":")) {
                    continue;
                }
            }

            int end = matcher2.end();
            String tagName = str.substring(charAt, end);
            String sb = "<span style=\"color:" + str5 + ";\">" + tagName + "</span>";
            // Only this copy of the tag is wrapped. The ">" check then skips copies that are
            // already wrapped when the matcher restarts.
            str = str.substring(0, charAt) + sb + str.substring(end);
            matcher2 = compile2.matcher(str);
        }

        return str;
    }

    public static String colorLineLinks(Context context, String str) {
        str.getClass();
        String format = "#" + UiUtils.formatColorHex(context.getColor(R.color.line_blue_600), false);
        return applyMentionColorSpans(str, format, format);
    }

    public static final String boldMentions(Context context, String str, boolean z) {
        String format;
        String str2;
        String str3 = str;
        str3.getClass();
        if (hasNoMention(str))
            return str;

        for (String item : MENTION_PATTERNS) {
            Pattern pattern = Pattern.compile(item);
            item.getClass();

            Pattern mentionTwitterRegex = Pattern.compile(item);
            mentionTwitterRegex.getClass();

            boolean contains = mentionTwitterRegex.matcher(str3).find();

            if(contains){
                Matcher matcher2 = pattern.matcher(str3);

                // Looked up once for each pattern with a hit and written without #, which the span
                // text supplies.
                format = UiUtils.formatColorHex(context.getColor(R.color.systemBlue), false);
                while (matcher2.find()) {
                    int charAt = matcher2.start();
                    if(charAt != 0) {
                        int i = charAt - 1;
                        if(Intrinsics.areEqual(String.valueOf(str3.charAt(i)), ">") ||
                                Intrinsics.areEqual(String.valueOf(str3.charAt(i)), ":")) {
                            continue;
                        }
                    }
                    int end = matcher2.end();
                    int i2 = charAt + 1;
                    String Y = str3.substring(i2, end);
                    String replace = StringsKt.removePrefix(Y, "{");
                    String r3 = StringsKt.removeSuffix(replace, "}");
                    // Either way the @ is dropped: "@bob" becomes "<b>bob</b>" when z is set, or
                    // that same bold text inside a systemBlue span otherwise.
                    if(z){
                        String sb = "<b>" + r3 + "</b>";
                        str2 = str3.substring(0, charAt) + sb + str3.substring(end);
                    } else {
                        String str4b = "<span style=\"color:#" + format + ";\"><b>" + r3 + "</b></span>";
                        str2 = str3.substring(0, charAt) + str4b + str3.substring(end);
                    }

                    str3 = str2;
                    matcher2 = pattern.matcher(str3);
                }
            }
        }
        return str3;
    }

    public static final String boldFirstCharMentions(String text) {
        String str2;
        String str3 = text;
        str3.getClass();
        if (hasNoMention(text))
            return text;


        for (String item : MENTION_PATTERNS) {
            Pattern pattern = Pattern.compile(item);
            item.getClass();
            Pattern mentionTwitterRegex = Pattern.compile(item);
            mentionTwitterRegex.getClass();

            if (!mentionTwitterRegex.matcher(str3).find()) {
                continue;
            }

            Matcher matcher2 = pattern.matcher(str3);

            while (matcher2.find()) {
                int charAt = matcher2.start();

                if(charAt != 0) {
                    int i = charAt - 1;
                    if(Intrinsics.areEqual(String.valueOf(str3.charAt(i)), ">") ||
                            Intrinsics.areEqual(String.valueOf(str3.charAt(i)), ":")) {
                        continue;
                    }
                }
                int end = matcher2.end();
                int i2 = charAt + 1;
                String substring2 = str3.substring(charAt, i2);
                String Y = str3.substring(i2, end);
                String replace = StringsKt.removePrefix(Y, "{");
                String r3 = StringsKt.removeSuffix(replace, "}");

                // "@bob" becomes "<b>@</b><b>bob</b>"; the spliced @ is followed by "<", so the
                // restarted matcher cannot match it again.
                String str4b = "<b>" + substring2 + "</b><b>" + r3 + "</b>";
                str2 = str3.substring(0, charAt) + str4b + str3.substring(end);

                str3 = str2;
                matcher2 = pattern.matcher(str3);
            }
        }
        return str3;

    }
}
