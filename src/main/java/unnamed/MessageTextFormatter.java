/*
 * Default methods that format message text for a chat row, with span and size choices that depend
 * on the messaging app and the Android API level. setFormattedText strips format markers in three
 * passes, sets the plain text, then builds a SpannableString using createBoldSpan and
 * createItalicSpan for the recorded ranges. applyTextSize sizes the text and its emoji from the
 * app's defaults plus a per-style offset. Implementers must supply bindRow and getMessageApp,
 * which the span and size helpers consult.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.ParcelableSpan;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.text_format.TextFormatIndexModel;
import com.ixlefen.fakemessages.models.text_format.TextFormatType;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public interface MessageTextFormatter extends ContextHelper, TextBubbleHost, BubbleRenderer {

    void bindRow(Message2 message, MessageStyle2 textSizeConfig);

    @Override
    MessageApp getMessageApp();

    /**
     * Returns null by default, so implementers that have an anchor view must override this.
     */
    @Override
    default View getAnchorView() {
        return null;
    }

    default View getClickableView() {
        return null;
    }

    /**
     * Twitter and X always get a synthetic italic StyleSpan. Other apps get the italic font on API
     * 28 and later, because the TypefaceSpan(Typeface) constructor only exists from that level,
     * and fall back to StyleSpan below it.
     */
    default ParcelableSpan createItalicSpan(Context context) {
        if (getMessageApp() == MessageApp.TWITTER || getMessageApp() == MessageApp.X) {
            return new StyleSpan(Typeface.ITALIC);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new TypefaceSpan(context.getResources()
                    .getFont(
                            R.font.sfuitext_italic
                    ));
        }
        return new StyleSpan(Typeface.ITALIC);
    }

    /**
     * The app is only checked on API 28 and later, where each app maps to a specific font;
     * MESSAGES and LINE share the medium weight. Older devices get a plain bold StyleSpan whatever
     * the app.
     */
    default ParcelableSpan createBoldSpan(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            MessageApp messageApp = getMessageApp();
            switch (messageApp) {
                case TWITTER:
                case X:
                    return new TypefaceSpan(context.getResources()
                            .getFont(
                                    R.font.ch1rp_bold
                            ));
                case MESSAGES:
                    return new TypefaceSpan(context.getResources()
                            .getFont(
                                    R.font.sfuitext_medium
                            ));
                case LINE:
                    return new TypefaceSpan(context.getResources()
                            .getFont(
                                    R.font.sfuitext_medium
                            ));
                default:
                    return new TypefaceSpan(context.getResources()
                            .getFont(
                                    R.font.sfuitext_bold
                            ));
            }
        }
        return new StyleSpan(Typeface.BOLD);
    }

    /**
     * A null config returns early and leaves the view's current sizes as they were.
     */
    default void applyTextSize(Context context, DisabledEmojiEditText textView, MessageStyle2 textSizeConfig) {
        if (textSizeConfig == null) return;
        float textSizeOffset = textSizeConfig.textSizeDifference;

        // The text size is the app's separator default plus the config offset, converted by
        // SizeUtils.toPx and applied in pixel units so that setTextSize does no second scaling.
        float textSize = getMessageApp().defaultSeparatorTextSize() + textSizeOffset;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(textSize));

        float textEmojiSize = getMessageApp().defaultSeparatorEmojiTextSize() + textSizeOffset;
        getContext();
        // The emoji size uses the same offset, and its pixel value is truncated to an int because
        // setEmojiSize takes an int.
        int sizeInt = (int) SizeUtils.toPx(textEmojiSize);
        textView.setEmojiSize(sizeInt, false);
    }

    /**
     * Markers are stripped in a fixed order, bold then italic then strike, each pass reading the
     * previous pass's output. All passes add to one shared index list, and each pass moves the
     * ranges recorded before it back past the markers it removes, so all refer to the final text.
     */
    default void setFormattedText(Context context, DisabledEmojiEditText textView, String text) {
        // Unused read of the shared format pattern
        Pattern formatPattern = TextFormatUtils.BOLD_PATTERN;
        kotlin.Pair formattedResult;
        // Empty input skips all three passes and yields the text unchanged with no ranges.
        if (text.length() == 0) {
            formattedResult = new kotlin.Pair(text, new ArrayList<>());
        } else {
            StringBuilder builder = new StringBuilder();
            ArrayList indexList = new ArrayList<>();
            FormatCollector boldCollector = new FormatCollector();
            boldCollector.builder = builder;
            boldCollector.indexes = indexList;
            TextFormatUtils.collectFormatRanges(text, boldCollector, TextFormatType.BOLD);
            String withoutBold = builder.toString();
            // The builder is reused across passes, so it is cleared once the previous output has
            // been read; otherwise the next pass would append to the stripped text.
            builder.setLength(0);
            FormatCollector italicCollector = new FormatCollector();
            italicCollector.builder = builder;
            italicCollector.indexes = indexList;
            TextFormatUtils.collectFormatRanges(withoutBold, italicCollector, TextFormatType.ITALIC);
            String withoutItalic = builder.toString();
            builder.setLength(0);
            FormatCollector strikeCollector = new FormatCollector();
            strikeCollector.builder = builder;
            strikeCollector.indexes = indexList;
            TextFormatUtils.collectFormatRanges(withoutItalic, strikeCollector, TextFormatType.STRIKE);
            formattedResult = new kotlin.Pair(builder.toString(), indexList);
        }
        String replacedText = (String) formattedResult.getFirst();
        List<TextFormatIndexModel> indexes = (List) formattedResult.getSecond();

        // The marker-free text is set at once, so the view shows readable text even when the span
        // step below fails.
        textView.setText(replacedText);
        if (indexes.isEmpty()) return;
        try {
            // Keeps the IOException handler below valid for the compiler
            if (false) {
                throw (IOException) null;
            }
            // Every range indexes replacedText, the output of the last pass, so the spannable is
            // built from that same string.
            SpannableString spannable = new SpannableString(replacedText);
            for (TextFormatIndexModel model : indexes) {
                switch (model.getTextFormatType()) {
                    case BOLD:
                        spannable.setSpan(createBoldSpan(context), model.getStartAt(), model.getEndAt(), 0);
                        break;
                    case ITALIC:
                        spannable.setSpan(createItalicSpan(context), model.getStartAt(), model.getEndAt(), 0);
                        break;
                    case STRIKE:
                        spannable.setSpan(new StrikethroughSpan(), model.getStartAt(), model.getEndAt(), 0);
                        break;
                    // A format type other than the three handled ones stops the loop by throwing.
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }
            // The view and the finished spannable go into a DispatchRunnable that is posted to the
            // view's message queue rather than run in this call.
            textView.post(new DispatchRunnable(17, textView, spannable));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), getContext().getString(R.string.system_message_invalid_format), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    default void onItemUpdated(DateSeparatorItem dropshadowItem) {

    }

    default void onDetach() {
    }
}
