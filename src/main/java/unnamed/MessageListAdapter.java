/*
 * Adapts a list of Message2 items into chat rows for a RecyclerView, styling every row after the
 * MessageApp fixed at construction. getItemViewType reduces a message's flags, its side
 * (isSameGroup against the view model's accent color) and the app to an integer.
 * onCreateViewHolder turns that integer into an inflated layout and a holder, and onBindViewHolder
 * fills the holder through whichever optional holder interfaces it implements. Tails, avatars,
 * sender names and bubble corners are decided by comparing a message's groupIndex with its
 * neighbours, always within getVisibleItemCount so a trailing unset item is never treated as a
 * neighbour. Participants, decorations, theme state and view model are read on each bind.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessageStatus;
import com.ixlefen.fakemessages.models.MessengerTheme;
import com.ixlefen.fakemessages.models.MessengerThemeType;
import com.ixlefen.fakemessages.models.TailMessagePosition;
import com.ixlefen.fakemessages.util.views.BubbleLayout;
import com.ixlefen.fakemessages.util.views.ItalicTextView;
import com.ixlefen.fakemessages.util.views.backgroundaware.BackgroundAwareConstraintLayout;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import kotlin.text.StringsKt;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * ListAdapter is used raw, so each getItem result is cast to Message2 and each holder capability
 * is detected with instanceof at bind time. Every field is public. showTimestamps and participants
 * are the only non-final ones, and both are read fresh on each bind and each grouping check, so
 * reassigning them affects rows only when those rows are bound again.
 */
public final class MessageListAdapter extends ListAdapter {
    /**
     * Read only in onBindViewHolder. When true, a MessageRow holder in selection mode gets
     * clearState(), and a MessageTextFormatter holder whose own app is TWITTER or X gets
     * onDetach(). Reassigning the field does not rebind anything by itself; rows already on screen
     * keep their current state until they are bound again.
     */
    public boolean showTimestamps;
    /**
     * Handed to many holders when they are created in onCreateViewHolder and never used during
     * binding. The constructor receives it as a ChatScreenListener and stores it under the
     * ViewCallbacks type, so ChatScreenListener must be assignable to ViewCallbacks for this to
     * compile.
     */
    public final ViewCallbacks interactionListener;
    /**
     * When true, onMessageBound(message) is called on every MessageRow holder as the very last
     * binding step, after click listeners and font hooks have run, so nothing later in the same
     * bind overrides what it sets.
     */
    public final boolean showSelection;
    /**
     * Passed unchanged to MessageRow.bindMessageData and to MessageTextFormatter.bindRow; the
     * adapter itself never invokes it.
     */
    public final MessageStyle2 listener;
    /**
     * Its customTheme flag decides whether messengerTheme is handed to themed holders (they get
     * null otherwise), switches outgoing text in two ordinal branches to the gradient types 80 and
     * 85, and feeds keepSpacingWithOnlyEmojiMessage in the corner rules. Its id filters
     * sender-level decorations by storyId.
     */
    public final Story themeState;
    /**
     * Used only while binding, for the status strings seen_just_now, double_tap_to_love, not_sent
     * and sent, and for loading built-in fonts; view creation uses the parent's context instead.
     */
    public final Context context;
    /**
     * TextStyle2 entries that color rows. During bind, entries whose messageId equals the
     * message's messageId win; only when none match are the sender's entries used, and those must
     * carry a null messageId and a storyId equal to themeState.id.
     */
    public final List decorations;
    /**
     * Fixed for the adapter's lifetime. It selects view types, corner and spacing rules, tail and
     * avatar placement, sender-name rules and which status text a row gets. Two switches use its
     * ordinal rather than its constants, so the declaration order of MessageApp matters here.
     */
    public final MessageApp messageApp;
    /**
     * Supplies the accent color that isSameGroup compares against to put a message on the outgoing
     * side, plus the flag that clears MessageRow bindings, the reply message list, the font state
     * (getReactionState) and the extra top padding for the first row. Many holders also receive it
     * at creation.
     */
    public final ChatScreenListener viewModel;
    /**
     * List of TwitterUser; more than two entries make the chat a group. Senders, reply authors,
     * status owners and the seen avatar are found by linear search that takes the first match by
     * id (or the first entry that is not isYou), so duplicate ids always resolve to the earliest
     * entry.
     */
    public List participants;

    /**
     * Stores every argument as given. The lists are kept by reference, so later changes made to
     * them by the caller are seen on the next bind or grouping check without any further call. The
     * rows themselves come from the list ListAdapter currently holds.
     */
    public MessageListAdapter(final Context context,
                              final MessageApp messageApp,
                              final Story themeState,
                              final boolean showTimestamps,
                              final List participants,
                              final List decorations,
                              final MessageStyle2 listener,
                              final ChatScreenListener viewModel,
                              final ChatScreenListener interactionListener,
                              final boolean showSelection) {
        // ListAdapter uses this callback to diff each submitted list against the previous one
        // before dispatching changes; getItem, getItemCount and getCurrentList below all read the
        // list it currently holds.
        super(new DiffCallback(4));
        this.context = context;
        this.messageApp = messageApp;
        this.themeState = themeState;
        // Initial value only; the field stays assignable after construction and is read at each
        // bind.
        this.showTimestamps = showTimestamps;
        this.participants = participants;
        this.decorations = decorations;
        this.listener = listener;
        this.viewModel = viewModel;
        this.interactionListener = interactionListener;
        this.showSelection = showSelection;
    }

    /**
     * Decides whether a row names its sender. The first row always does. The last visible row does
     * when the previous row is a voice note or belongs to another groupIndex. A middle row does
     * when the previous row is a voice note or its groupIndex differs from the current one.
     * Example with groupIndex values [3, 3, 7]: position 0 gives true, position 1 gives false
     * because it shares group 3 with position 0, and position 2 gives true because 7 differs from
     * 3.
     */
    public final boolean shouldShowSenderName(int position, Message2 messageCard) {
        if (position != 0) {
            // getVisibleItemCount excludes a trailing unset item, so last here means the last real
            // message. With four items whose fourth is unset, position 2 takes this branch.
            if (position == getVisibleItemCount() - 1) {
                Message2 previousMessage = (Message2) this.getItem(position - 1);
                if (previousMessage.isVoiceNote || messageCard.groupIndex != previousMessage.groupIndex) {
                    return true;
                }
            } else {
                // A voice note before this row always breaks the run, so the name is shown even
                // when both rows share a group.
                Message2 previous = (Message2) this.getItem(position - 1);
                if (previous.isVoiceNote) {
                    return true;
                }
                // For positions below getVisibleItemCount() - 1 the next item exists, so this read
                // stays inside the list.
                Message2 next = (Message2) this.getItem(position + 1);
                int currentGroup = messageCard.groupIndex;
                int previousGroup = previous.groupIndex;
                // The row shows the name exactly when its group differs from the previous row's.
                // With groups [3, 3, 7, 7], position 1 gives false and position 2 gives true.
                if (currentGroup != previousGroup && currentGroup != next.groupIndex || currentGroup != previousGroup) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Lists the bubble corners at which this row meets a same-group neighbour; editable MessageRow
     * holders receive it through bindTextContent. Corners face the row's own side: the RIGHT
     * variants when isSameGroup(accent) is true, the LEFT ones otherwise. A neighbour with a
     * special presentation (voice note, edit, reaction, emoji-only text, reply, forward, status
     * reply, deletion, sticker) breaks the join unless the app lacks that feature or keeps normal
     * spacing next to it. Apps without corner support get an empty list.
     */
    public final List getBubbleCorners(int position) {
        final MessageApp app = this.messageApp;
        // Without corner support none of the neighbour logic runs and the shared empty list is
        // returned.
        if (app.supportCorners()) {
            final Message2 message = (Message2) this.getItem(position);
            MessageApp xApp = MessageApp.X;
            final ChatScreenListener viewModel = this.viewModel;
            // For X the corner depends on shouldShowTail alone: a row that ends its run gets one
            // bottom corner on its own side, and any other X row drops past the else-if below and
            // gets the empty list.
            if (app == xApp) {
                if (this.shouldShowTail(position)) {
                    if (message.isSameGroup(viewModel.getAccentColor())) {
                        return Collections.singletonList(Corner.BOTTOM_RIGHT);
                    }

                    return Collections.singletonList(Corner.BOTTOM_LEFT);
                }
            } else if (!message.isDownloadable() || app.keepSpacingWithStickerMessage()) {
                int currentGroup = message.groupIndex;
                // A fresh mutable list is built for each call, so the additions below never touch
                // the shared empty list returned elsewhere.
                final ArrayList corners = new ArrayList<>();
                // A chat with a single visible message gets no joins, and a position at or past
                // the visible count (a trailing unset item) is skipped the same way; for TWITTER
                // the bottom corner is still added after this block.
                if (this.getVisibleItemCount() > position && this.getVisibleItemCount() != 1) {
                    // The first row can only join downward, so the only candidate is the bottom
                    // corner, granted when the next row has the same groupIndex and carries none
                    // of the features that break a join.
                    if (position == 0) {
                        Message2 next = (Message2) this.getItem(1);
                        // Each clause of the form !flag || !supported || keepSpacing reads: the
                        // feature is absent, or the app does not render it, or the app keeps
                        // normal spacing next to it; all clauses must hold. A reaction, voice note
                        // or edit on the next row always breaks the join, because no app exception
                        // is checked for those.
                        if (currentGroup == next.groupIndex && !next.isVoiceNote && !next.edited && (!next.isShortEmojiText() || app.keepSpacingWithOnlyEmojiMessage(this.themeState.customTheme)) && (!next.starred || !app.supportedEditedMessage() || app.keepSpacingWithEditedMessage()) && (!message.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!message.matchesApp(app) || app.keepSpacingWithReactionMessage()) && next.reaction == null && (!next.hasMediaSize() || !app.supportedReplyMessage() || app.keepSpacingWithRepliedMessage()) && (!next.hasAttachment || !app.supportedForwardMessage() || app.keepSpacingWithForwardedMessage()) && (!next.isFileItem || !app.supportedReplyStatusMessage() || app.keepSpacingWithRepliedStatusMessage()) && (!message.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!next.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!next.isDownloadable() || app.keepSpacingWithStickerMessage())) {
                            if (message.isSameGroup(viewModel.getAccentColor())) {
                                corners.add(Corner.BOTTOM_RIGHT);
                            } else {
                                corners.add(Corner.BOTTOM_LEFT);
                            }
                        }
                    } else if (position == this.getVisibleItemCount() - 1) {
                        Message2 previous = (Message2) this.getItem(position - 1);
                        if (currentGroup == previous.groupIndex) {
                            // A last row that is itself a voice note or edited, or that carries a
                            // reply, forward, starred flag or status reply the app separates, gets
                            // no corner at all; the empty body is that exit.
                            if (message.isVoiceNote || message.edited || (message.hasMediaSize() && app.supportedReplyMessage() && !app.keepSpacingWithRepliedMessage()) || (message.hasAttachment && app.supportedForwardMessage() && !app.keepSpacingWithForwardedMessage()) || (message.starred && app.supportedEditedMessage() && !app.keepSpacingWithEditedMessage()) || (message.isFileItem && app.supportedReplyStatusMessage() && !app.keepSpacingWithRepliedStatusMessage())) {
                                // do nothing
                            } else if (message.isSameGroup(viewModel.getAccentColor())) {
                                // Outgoing last row: TOP_RIGHT when it has no reaction and the
                                // previous row is not a voice note, edited, deleted, an
                                // app-matching message, emoji-only text or a sticker, each subject
                                // to the app's keepSpacing exceptions.
                                if (message.reaction == null && (!message.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && !previous.isVoiceNote && !previous.edited && (!previous.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!previous.matchesApp(app) || app.keepSpacingWithReactionMessage()) && (!previous.isShortEmojiText() || app.keepSpacingWithOnlyEmojiMessage(this.themeState.customTheme)) && (!previous.isDownloadable() || app.keepSpacingWithStickerMessage())) {
                                    corners.add(Corner.TOP_RIGHT);
                                }
                            } else {
                                // Incoming last row: the same tests as the outgoing case plus one
                                // more, that the row itself is not downloadable unless the app
                                // keeps spacing with stickers.
                                if (message.reaction == null && (!message.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!message.isDownloadable() || app.keepSpacingWithStickerMessage()) && !previous.isVoiceNote && !previous.edited && (!previous.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!previous.matchesApp(app) || app.keepSpacingWithReactionMessage()) && (!previous.isShortEmojiText() || app.keepSpacingWithOnlyEmojiMessage(this.themeState.customTheme)) && (!previous.isDownloadable() || app.keepSpacingWithStickerMessage())) {
                                    corners.add(Corner.TOP_LEFT);
                                }
                            }
                        }
                    } else {
                        // A middle row has both neighbours; it is considered only if at least one
                        // of them shares its groupIndex.
                        Message2 next = (Message2) this.getItem(position + 1);
                        Message2 previous = (Message2) this.getItem(position - 1);
                        int nextGroup = next.groupIndex;
                        if (currentGroup == nextGroup || currentGroup == previous.groupIndex) {
                            // When both neighbours are voice notes, or both are edited, the row
                            // gets no corners; when only one is, the per-corner tests below
                            // exclude that side only.
                            if (next.isVoiceNote && previous.isVoiceNote) {
                                // do nothing
                            } else if (next.edited && previous.edited) {
                                // do nothing
                            } else {
                                // Both neighbours share the group, so the top and bottom corners
                                // are tested independently against the previous and next rows; a
                                // row can end up with two, one or no corners. Example with groups
                                // [2, 2, 2] and plain outgoing text at position 1: both tests pass
                                // and the list is [TOP_RIGHT, BOTTOM_RIGHT].
                                if (currentGroup == nextGroup && currentGroup == previous.groupIndex) {
                                    if (message.isSameGroup(viewModel.getAccentColor())) {
                                        // The MESSENGER-with-custom-theme clause lets a reply on
                                        // this row keep its top join even when the app otherwise
                                        // separates replied messages; the incoming variant below
                                        // has no such clause.
                                        if (message.reaction == null && !previous.isVoiceNote && !previous.edited && (!message.hasMediaSize() || !app.supportedReplyMessage() || app.keepSpacingWithRepliedMessage() || (app == MessageApp.MESSENGER && this.themeState.customTheme)) && (!message.hasAttachment || !app.supportedForwardMessage() || app.keepSpacingWithForwardedMessage()) && (!message.isFileItem || !app.supportedReplyStatusMessage() || app.keepSpacingWithRepliedStatusMessage()) && (!message.starred || !app.supportedEditedMessage() || app.keepSpacingWithEditedMessage()) && (!message.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!message.isDownloadable() || app.keepSpacingWithStickerMessage()) && (!previous.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!previous.matchesApp(app) || app.keepSpacingWithReactionMessage()) && (!previous.isShortEmojiText() || app.keepSpacingWithOnlyEmojiMessage(this.themeState.customTheme)) && (!previous.isDownloadable() || app.keepSpacingWithStickerMessage())) {
                                            corners.add(Corner.TOP_RIGHT);
                                        }
                                        // On the outgoing side the bottom join is also refused
                                        // when the app always shows a tail image for failed
                                        // messages and this row's status is FAILED.
                                        if (next.reaction == null && !next.isVoiceNote && !next.edited && (!next.hasMediaSize() || !app.supportedReplyMessage() || app.keepSpacingWithRepliedMessage() || (app == MessageApp.MESSENGER && this.themeState.customTheme)) && (!next.hasAttachment || !app.supportedForwardMessage() || app.keepSpacingWithForwardedMessage()) && (!next.isFileItem || !app.supportedReplyStatusMessage() || app.keepSpacingWithRepliedStatusMessage()) && (!message.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!next.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!next.starred || !app.supportedEditedMessage() || app.keepSpacingWithEditedMessage()) && (!message.matchesApp(app) || app.keepSpacingWithReactionMessage()) && (!next.isShortEmojiText() || app.keepSpacingWithOnlyEmojiMessage(this.themeState.customTheme)) && (!next.isDownloadable() || app.keepSpacingWithStickerMessage()) && (!app.isAlwaysShowTailImageInFailedMessageStatus() || message.getStatus() != MessageStatus.FAILED)) {
                                            corners.add(Corner.BOTTOM_RIGHT);
                                        }
                                    } else {
                                        if (message.reaction == null && !previous.isVoiceNote && !previous.edited && (!message.hasMediaSize() || !app.supportedReplyMessage() || app.keepSpacingWithRepliedMessage()) && (!message.hasAttachment || !app.supportedForwardMessage() || app.keepSpacingWithForwardedMessage()) && (!message.isFileItem || !app.supportedReplyStatusMessage() || app.keepSpacingWithRepliedStatusMessage()) && (!message.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!message.starred || !app.supportedEditedMessage() || app.keepSpacingWithEditedMessage()) && (!previous.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!previous.matchesApp(app) || app.keepSpacingWithReactionMessage()) && (!previous.isDownloadable() || app.keepSpacingWithStickerMessage())) {
                                            corners.add(Corner.TOP_LEFT);
                                        }
                                        if (next.reaction == null && !next.isVoiceNote && !next.edited && (!next.hasMediaSize() || !app.supportedReplyMessage() || app.keepSpacingWithRepliedMessage()) && (!next.hasAttachment || !app.supportedForwardMessage() || app.keepSpacingWithForwardedMessage()) && (!next.isFileItem || !app.supportedReplyStatusMessage() || app.keepSpacingWithRepliedStatusMessage()) && (!message.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!next.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!next.starred || !app.supportedEditedMessage() || app.keepSpacingWithEditedMessage()) && (!message.matchesApp(app) || app.keepSpacingWithReactionMessage()) && (!next.isShortEmojiText() || app.keepSpacingWithOnlyEmojiMessage(this.themeState.customTheme)) && (!next.isDownloadable() || app.keepSpacingWithStickerMessage())) {
                                            corners.add(Corner.BOTTOM_LEFT);
                                        }
                                    }
                                } else if (currentGroup == nextGroup) {
                                    if (message.isSameGroup(viewModel.getAccentColor())) {
                                        if (next.reaction == null && !next.isVoiceNote && !next.edited && (!message.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!message.matchesApp(app) || app.keepSpacingWithReactionMessage()) && (!next.hasMediaSize() || !app.supportedReplyMessage() || app.keepSpacingWithRepliedMessage() || (app == MessageApp.MESSENGER && this.themeState.customTheme)) && (!next.hasAttachment || !app.supportedForwardMessage() || app.keepSpacingWithForwardedMessage()) && (!next.isFileItem || !app.supportedReplyStatusMessage() || app.keepSpacingWithRepliedStatusMessage()) && (!next.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!next.starred || !app.supportedEditedMessage() || app.keepSpacingWithEditedMessage()) && (!next.isShortEmojiText() || app.keepSpacingWithOnlyEmojiMessage(this.themeState.customTheme)) && (!next.isDownloadable() || app.keepSpacingWithStickerMessage())) {
                                            corners.add(Corner.BOTTOM_RIGHT);
                                        }
                                    } else {
                                        if (next.reaction == null && !next.isVoiceNote && !next.edited && (!message.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!message.matchesApp(app) || app.keepSpacingWithReactionMessage()) && (!next.hasMediaSize() || !app.supportedReplyMessage() || app.keepSpacingWithRepliedMessage()) && (!next.hasAttachment || !app.supportedForwardMessage() || app.keepSpacingWithForwardedMessage()) && (!next.isFileItem || !app.supportedReplyStatusMessage() || app.keepSpacingWithRepliedStatusMessage()) && (!next.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!next.starred || !app.supportedEditedMessage() || app.keepSpacingWithEditedMessage()) && (!next.isShortEmojiText() || app.keepSpacingWithOnlyEmojiMessage(this.themeState.customTheme)) && (!next.isDownloadable() || app.keepSpacingWithStickerMessage())) {
                                            corners.add(Corner.BOTTOM_LEFT);
                                        }
                                    }
                                } else if (message.isSameGroup(viewModel.getAccentColor())) {
                                    if (message.reaction == null && !previous.isVoiceNote && !previous.edited && (!message.hasMediaSize() || !app.supportedReplyMessage() || app.keepSpacingWithRepliedMessage() || (app == MessageApp.MESSENGER && this.themeState.customTheme)) && (!message.starred || app.keepSpacingWithEditedMessage()) && (!message.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!message.hasAttachment || !app.supportedForwardMessage() || app.keepSpacingWithForwardedMessage()) && (!previous.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!previous.isShortEmojiText() || app.keepSpacingWithOnlyEmojiMessage(this.themeState.customTheme)) && (!previous.matchesApp(app) || app.keepSpacingWithReactionMessage()) && (!previous.isDownloadable() || app.keepSpacingWithStickerMessage())) {
                                        corners.add(Corner.TOP_RIGHT);
                                    }
                                } else if (message.reaction == null && !previous.isVoiceNote && !previous.edited && (!message.hasMediaSize() || !app.supportedReplyMessage() || app.keepSpacingWithRepliedMessage()) && (!message.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!message.hasAttachment || !app.supportedForwardMessage() || app.keepSpacingWithForwardedMessage()) && (!message.starred || !app.supportedEditedMessage() || app.keepSpacingWithEditedMessage()) && (!previous.isDeleted || !app.supportedMaskAsDeletedMessage() || app.keepSpacingWithDeletedMessage()) && (!previous.isShortEmojiText() || app.keepSpacingWithOnlyEmojiMessage(this.themeState.customTheme)) && (!previous.matchesApp(app) || app.keepSpacingWithReactionMessage()) && (!previous.isDownloadable() || app.keepSpacingWithStickerMessage())) {
                                    corners.add(Corner.TOP_LEFT);
                                }
                            }
                        }
                    }
                }

                // For TWITTER every row that reaches this point also gets the bottom corner on its
                // own side, added only if not already present so the list never holds it twice.
                // With groups [1, 2], an incoming row at position 1 has no join above and returns
                // [BOTTOM_LEFT].
                if (app == MessageApp.TWITTER || app == xApp) {
                    if (message.isSameGroup(viewModel.getAccentColor())) {
                        if (!corners.contains(Corner.BOTTOM_RIGHT)) {
                            corners.add(Corner.BOTTOM_RIGHT);
                        }
                    } else if (!corners.contains(Corner.BOTTOM_LEFT)) {
                        corners.add(Corner.BOTTOM_LEFT);
                    }
                }

                // The list built here is returned as is and may be empty.
                return corners;
            }
        }
        // EmptyList.INSTANCE is the Kotlin standard library's shared immutable empty list, so
        // callers must not add to the result.
        return EmptyList.INSTANCE;
    }

    // Position of the last message whose status is SEEN (Messenger only)
    public final boolean isLastSeenPosition(int position) {
        // Only MESSENGER has this marker; every other app gets false for any position. The scan
        // walks getCurrentList() backwards from its end, so the first SEEN status met is the last
        // one in the list; previous() returns that element and nextIndex() then equals its index.
        // Example with statuses [SEEN, SEEN, SENT]: the walk passes index 2, stops at index 1, and
        // only position 1 returns true. With no SEEN item the index stays -1 and no position
        // matches. The walk is linear and repeats on every call.
        if (this.messageApp == MessageApp.MESSENGER) {
            List items = this.getCurrentList();
            ListIterator iterator = items.listIterator(items.size());
            int lastSeenIndex;
            while (true) {
                if (!iterator.hasPrevious()) {
                    lastSeenIndex = -1;
                    break;
                }
                // A status other than SEEN, null included, simply fails the identity comparison
                // and the walk continues.
                if (((Message2) iterator.previous()).getStatus() == MessageStatus.SEEN) {
                    lastSeenIndex = iterator.nextIndex();
                    break;
                }
            }
            return lastSeenIndex == position;
        }
        return false;
    }

    /**
     * Counts items while leaving out a final unset placeholder: five items whose last isUnset()
     * give 4, no items give 0. Only the final item is checked, so an unset item anywhere else
     * still counts. Every positional helper treats this count as the end of the conversation.
     */
    public final int getVisibleItemCount() {
        // The getItemCount() > 0 guard keeps getItem from being called with -1 on an empty list.
        if (this.getItemCount() > 0 && ((Message2) this.getItem(this.getItemCount() - 1)).isUnset()) {
            return this.getItemCount() - 1;
        }
        return this.getItemCount();
    }

    /**
     * With two participants the result is false, with three it is true. The list is read at each
     * call, so replacing participants changes group behaviour on the next bind.
     */
    public final boolean isGroupChat() {
        return this.participants.size() > 2;
    }

    /**
     * Chooses the view type. Checks run in a fixed order and the first match wins: unset
     * placeholder, masked deletion, then for messages without media the error, system, hidden,
     * temporary, edited, file, view-once and reply checks, and finally the app's plain text or
     * voice-note type; messages with media get sticker or media types. Most apps use an
     * outgoing/incoming pair of numbers, and each number returned must have a case in
     * onCreateViewHolder, whose default builds a received-photo holder.
     */
    @Override
    public final int getItemViewType(int position) {
        Message2 message = (Message2) getItem(position);
        // Type 77 is the unset placeholder; onCreateViewHolder inflates an empty layout for it and
        // wraps its root in SpacerViewHolder.
        if (message.isUnset()) {
            return 77;
        }

        ChatScreenListener viewModel = this.viewModel;
        // isSameGroup against the accent color picks the side of each pair: true selects the first
        // number, false the second.
        boolean outgoing = message.isSameGroup(viewModel.getAccentColor());
        boolean voiceNote = message.isVoiceNote;
        MessageApp app = this.messageApp;
        // Deleted messages take their own path only in apps that support masking deletions.
        // WHATSAPP and MESSENGER reuse types 13/14 and 11/12, and any other app continues with the
        // checks below, so a deleted message there renders like an ordinary one.
        if (message.isDeleted && app.supportedMaskAsDeletedMessage()) {
            switch (app) {
                case WHATSAPP -> {
                    return outgoing ? 13 : 14;
                }
                case MESSENGER -> {
                    return outgoing ? 11 : 12;
                }
                default -> {
                }
            }
        }

        // Messages carrying neither media nor media URLs go through the text-like checks; anything
        // with media skips straight to the sticker and media types at the end.
        if (!message.hasMedia() && !message.hasMediaUrls()) {
            // Error messages take precedence over system, hidden and every later flag. SNAPCHAT
            // uses one type, 60, for both directions, and apps not listed fall through to the next
            // checks.
            if (message.hasError) {
                switch (app) {
                    case WHATSAPP -> {
                        return outgoing ? 47 : 48;
                    }
                    case MESSENGER -> {
                        return outgoing ? 51 : 52;
                    }
                    case MESSAGES -> {
                        return outgoing ? 45 : 46;
                    }
                    case INSTAGRAM -> {
                        return outgoing ? 53 : 54;
                    }
                    case TELEGRAM -> {
                        return outgoing ? 49 : 50;
                    }
                    case SNAPCHAT -> {
                        return 60;
                    }
                    default -> {
                    }
                }
            }

            // System messages have a dedicated pair only for WHATSAPP; elsewhere the flag does not
            // change the type.
            if (message.isSystem) {
                switch (app) {
                    case WHATSAPP -> {
                        return outgoing ? 61 : 62;
                    }
                    default -> {
                    }
                }
            }

            // Hidden and temporary messages use one type each regardless of direction or app, 63
            // and 64, and are tested before the edited flag.
            if (message.isHidden) {
                return 63;
            }

            if (message.isTemporary()) {
                return 64;
            }

            // Edited messages map to a single type per app, independent of direction. Only
            // WHATSAPP, MESSENGER, INSTAGRAM and THREADS are listed; for any other app the default
            // branch calls BranchErrors.unmatched() and then throws, so no view type is produced
            // for an edited text message there.
            if (message.edited) {
                switch (app) {
                    case WHATSAPP -> {
                        return 78;
                    }
                    case MESSENGER -> {
                        return 79;
                    }
                    case INSTAGRAM -> {
                        return 86;
                    }
                    case THREADS -> {
                        return 102;
                    }
                    default -> {
                        BranchErrors.unmatched();
                        throw null;
                    }
                }
            }

            // File messages get a pair in four apps; other apps continue to the view-once and
            // reply checks.
            if (message.hasFile) {
                switch (app) {
                    case WHATSAPP -> {
                        return outgoing ? 81 : 82;
                    }
                    case MESSENGER -> {
                        return outgoing ? 91 : 92;
                    }
                    case MESSAGES -> {
                        return outgoing ? 87 : 88;
                    }
                    case INSTAGRAM -> {
                        return outgoing ? 89 : 90;
                    }
                    default -> {
                    }
                }
            }

            // View-once messages change the type only for WHATSAPP (83/84); onCreateViewHolder
            // builds those holders on the same layouts as WHATSAPP's plain text types.
            if (message.hasViewOnce() && app == MessageApp.WHATSAPP) {
                return outgoing ? 83 : 84;
            }

            // Replies get link-preview types only when the app reports link-preview support and is
            // one of the three listed; otherwise the plain text type below is used.
            if (message.hasReply() && app.didSupportLinkPreview()) {
                switch (app) {
                    case WHATSAPP -> {
                        return outgoing ? 95 : 96;
                    }
                    case MESSENGER -> {
                        return outgoing ? 97 : 98;
                    }
                    case MESSAGES -> {
                        return outgoing ? 93 : 94;
                    }
                    default -> {
                    }
                }
            }

            // Plain text and voice notes. This switch is on the app's ordinal number, so the
            // mapping follows the declaration order of MessageApp and shifts if constants are
            // added or reordered there. Voice notes use a single type per ordinal; text uses a
            // direction pair.
            Story themeState = this.themeState;
            switch (app.ordinal()) {
                case 4:
                    if (voiceNote) {
                        return 40;
                    }
                    return outgoing ? 13 : 14;
                case 5:
                    if (voiceNote) {
                        return 39;
                    }
                    if (outgoing) {
                        // Outgoing text under a custom theme whose type is not IMAGE uses the
                        // gradient type (80 here, 85 in the ordinal-6 branch), unless the message
                        // is short emoji-only text, which keeps the regular outgoing type.
                        if (!message.isShortEmojiText() && themeState.customTheme && themeState.messengerTheme.getType() != MessengerThemeType.IMAGE) {
                            return 80;
                        }
                        return 11;
                    }
                    return 12;
                case 1:
                    if (voiceNote) {
                        return 33;
                    }
                    return outgoing ? 1 : 2;
                case 6:
                    if (voiceNote) {
                        return 38;
                    }
                    if (outgoing) {
                        if (!message.isShortEmojiText() && themeState.customTheme && themeState.messengerTheme.getType() != MessengerThemeType.IMAGE) {
                            return 85;
                        }
                        return 9;
                    }
                    return 10;
                case 3:
                    if (voiceNote) {
                        return 35;
                    }
                    return outgoing ? 5 : 6;
                case 12:
                    if (voiceNote) {
                        return 36;
                    }
                    return outgoing ? 25 : 26;
                case 0:
                    if (voiceNote) {
                        return 71;
                    }
                    return outgoing ? 65 : 66;
                case 13:
                    if (voiceNote) {
                        return 34;
                    }
                    return outgoing ? 29 : 30;
                case 15:
                    if (voiceNote) {
                        return 74;
                    }
                    return outgoing ? 72 : 73;
                // This branch ignores direction: voice notes get 59 and text 56.
                case 7:
                    return voiceNote ? 59 : 56;
                case 17:
                    if (voiceNote) {
                        return 101;
                    }
                    return outgoing ? 99 : 100;
                case 11:
                    if (voiceNote) {
                        return 37;
                    }
                    return outgoing ? 7 : 8;
                // Any ordinal not listed falls back to types 1 and 2, recomputing the side from
                // the accent color.
                default:
                    return message.isSameGroup(viewModel.getAccentColor()) ? 1 : 2;
            }
        }

        // Downloadable media gets sticker types only for WHATSAPP; in other apps it uses the app's
        // media pair below.
        if (message.isDownloadable() && app == MessageApp.WHATSAPP) {
            return outgoing ? 41 : 42;
        }

        // Media messages use one pair per app. TWITTER and X choose a second pair when the media
        // is playable, and in those pairs the outgoing number is the higher one (44/43, 70/69).
        // SNAPCHAT uses 57 for both directions, and apps not listed get 23/24.
        return switch (app) {
            case WHATSAPP -> outgoing ? 15 : 16;
            case MESSENGER -> outgoing ? 17 : 18;
            case MESSAGES -> outgoing ? 3 : 4;
            case INSTAGRAM -> outgoing ? 19 : 20;
            case TELEGRAM -> outgoing ? 21 : 22;
            case TWITTER ->
                    message.hasPlayableMedia() ?
                            (outgoing ? 44 : 43) :
                            (outgoing ? 27 : 28);
            case X ->
                    message.hasPlayableMedia() ?
                            (outgoing ? 70 : 69) :
                            (outgoing ? 67 : 68);
            case LINE -> outgoing ? 31 : 32;
            case KAKAOTALK -> outgoing ? 75 : 76;
            case SNAPCHAT -> 57;
            case THREADS -> outgoing ? 103 : 104;
            default -> outgoing ? 23 : 24;
        };
    }

    /**
     * Decides whether an incoming row shows its sender's avatar. Outgoing rows, positions at or
     * past the visible count, and one-to-one chats in apps without one-to-one avatars get false.
     * Some message kinds force the avatar on; otherwise, for non-downloadable messages, the avatar
     * sits on the last row of a run when the app places avatars at the BOTTOM, and on the first
     * row of a run otherwise. Example with incoming groups [2, 2, 3] and BOTTOM placement:
     * positions 0, 1 and 2 give false, true and true.
     */
    public final boolean shouldShowAvatar(int position) {
        if (getVisibleItemCount() > position) {
            Message2 nextMessage = (Message2) getItem(position);
            // Avatars appear in group chats, and in one-to-one chats only for apps that support
            // them there.
            boolean hasAvatar = isGroupChat() || messageApp.supportAvatarInOneOneChat();
            if (hasAvatar && !nextMessage.isSameGroup(viewModel.getAccentColor())) {
                // A non-null reaction when the app's alwaysShowAvatarWhenMessageHasTimeSeparator()
                // is true, or a masked deletion, forces the avatar on without looking at
                // neighbours.
                if (nextMessage.reaction != null && messageApp.alwaysShowAvatarWhenMessageHasTimeSeparator()
                        || nextMessage.isDeleted && messageApp.supportedMaskAsDeletedMessage()) {

                    return true;
                }

                // Arrow cases do not fall through: the WHATSAPP case can only turn the avatar off,
                // the MESSENGER case can only turn it on, and every other app goes straight to the
                // positional checks.
                switch (messageApp) {
                    case WHATSAPP -> {
                        SharedPreferences preferences = AbstractValueEncoder.preferences;
                        // The preference defaults to true and missing preferences count as
                        // enabled, so the avatar is suppressed only when whatsapp_group_avatar has
                        // been stored as false.
                        boolean avatarDisabled = preferences != null ? !preferences.getBoolean("whatsapp_group_avatar", true) : false;

                        if (avatarDisabled) {
                            return false;
                        }
                    }
                    case MESSENGER -> {
                        // Emoji-only rows, and rows for which matchesApp(messageApp) is true,
                        // always show the avatar in MESSENGER.
                        if (nextMessage.isShortEmojiText() || nextMessage.matchesApp(messageApp)) {
                            return true;
                        }
                    }
                    default -> {
                    }
                }

                // Downloadable messages skip the positional rules and keep the avatar.
                if (!nextMessage.isDownloadable()) {
                    boolean isBottom = messageApp.avatarPosition() == TailMessagePosition.BOTTOM;
                    // Last visible row: with BOTTOM placement it always shows; otherwise it shows
                    // only when it starts a run, that is, when no previous row exists or the
                    // previous row's group differs.
                    if (position == getVisibleItemCount() - 1) {
                        return isBottom || position - 1 < 0 || nextMessage.groupIndex != ((Message2) getItem(position - 1)).groupIndex;
                    } else if (position == 0) {
                        // First row: with BOTTOM placement the avatar moves to a later row when
                        // the next row (read as getItem(1) whatever the variable name) continues
                        // the group as a plain message; a reaction, voice note, supported
                        // deletion, supported star, emoji-only text in an app that marks those, or
                        // download on that row keeps the avatar here. With other placement the
                        // first row always shows it.
                        if (isBottom && getVisibleItemCount() > 1) {
                            Message2 previous = (Message2) getItem(1);
                            if (previous.reaction == null && previous.groupIndex == nextMessage.groupIndex && !previous.isVoiceNote && (!previous.isDeleted || !messageApp.supportedMaskAsDeletedMessage()) && (!previous.starred || !messageApp.supportedEditedMessage()) && (!previous.isShortEmojiText() || !messageApp.alwaysShowAvatarInOnlyEmojisMessage()) && !previous.isDownloadable()) {
                                return false;
                            }
                        }
                    } else {
                        Message2 next = (Message2) getItem(position + 1);
                        // Middle row: when the next row has a reaction, supported deletion,
                        // supported star, emoji-only text the app marks with an avatar, or a
                        // download, this row keeps its avatar without the group comparison.
                        if (next.reaction == null && (!next.isDeleted || !messageApp.supportedMaskAsDeletedMessage()) && (!next.starred || !messageApp.supportedEditedMessage()) && (!next.isShortEmojiText() || !messageApp.alwaysShowAvatarInOnlyEmojisMessage()) && !next.isDownloadable()) {
                            Message2 previous = (Message2) getItem(position - 1);
                            int current = nextMessage.groupIndex;
                            if (isBottom) {
                                // With BOTTOM placement the avatar is hidden exactly when the next
                                // row has the same groupIndex. With groups [5, 4, 4], position 1
                                // hides it because position 2 is also group 4; with [4, 4, 9],
                                // position 1 shows it.
                                if ((current == previous.groupIndex || current == next.groupIndex) && (current != previous.groupIndex || current == next.groupIndex)) {
                                    return false;
                                }
                            } else if (current == previous.groupIndex) {
                                return false;
                            }
                        }
                    }
                }

                // Reaching this return means no positional rule hid the avatar.
                return true;
            }
        }

        return false;
    }

    /**
     * Decides whether a row ends its run and so gets a tail; getBubbleCorners uses it for X and
     * onBindViewHolder for the ordinal-0 status text, while the tail drawn on MessageRow holders
     * is computed separately there. Positions past the visible count never get one and the last
     * visible row always does. Otherwise the tail is dropped only when the next row continues the
     * same group. Example with groups [1, 1, 1, 2]: positions 0 to 3 give false, false, true,
     * true.
     */
    public final boolean shouldShowTail(int position) {
        if (getVisibleItemCount() <= position) {
            return false;
        } else {
            Message2 nextMessage = (Message2) getItem(position);
            if (position == getVisibleItemCount() - 1) {
                return true;
            } else if (position == 0) {
                // First row: a voice note or reaction on the next row keeps the tail, because only
                // a plain same-group next row continues the run.
                if (getVisibleItemCount() > 1) {
                    Message2 previous = (Message2) getItem(1);
                    if (previous.reaction == null && previous.groupIndex == nextMessage.groupIndex && !previous.isVoiceNote) {
                        return false;
                    }
                }

                return true;
            } else {
                Message2 next = (Message2) getItem(position + 1);
                // A reaction on the next row keeps this row's tail whatever the groups are.
                if (next.reaction != null) {
                    return true;
                } else {
                    Message2 previous = (Message2) getItem(position - 1);
                    int current = nextMessage.groupIndex;
                    // With groups [1, 2, 2], position 1 has no tail because position 2 continues
                    // group 2; a row whose group matches neither neighbour is a run of one and
                    // keeps its tail.
                    return current == previous.groupIndex || current == next.groupIndex ?
                            current == previous.groupIndex && current != next.groupIndex :
                            true;
                }
            }
        }
    }

    /**
     * Fills one row. The large MessageRow branch runs in the order corners, status, status text,
     * tail, message data, decorations, reply, status owner, forward, avatar, header and footer,
     * spacing, theme; MessageTextFormatter holders take a shorter path. Capabilities such as
     * bubble thickness, group flag, text style, click handling, fonts and selection are applied to
     * any holder implementing them. A null item leaves the holder untouched, and nothing is cached
     * between binds.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Message2 message = (Message2) getItem(position);
        if (message != null) {
            // The bubble thickness comes from the WHATSAPP_BUBBLE_THICKNESS preference, defaulting
            // to ORIGINAL when preferences or the stored value are missing. TextScale.valueOf
            // throws IllegalArgumentException if the stored string is not one of its constant
            // names, which ends the bind.
            if (holder instanceof ResultCallback2) {
                ResultCallback2 thicknessHolder = (ResultCallback2) holder;
                SharedPreferences preferences = AbstractValueEncoder.preferences;
                String thickness = "ORIGINAL";
                if (preferences != null) {
                    String storedThickness = preferences.getString("WHATSAPP_BUBBLE_THICKNESS", "ORIGINAL");
                    if (storedThickness != null) {
                        thickness = storedThickness;
                    }
                }
                thicknessHolder.onResult(TextScale.valueOf(thickness));
            }

            if (holder instanceof GroupAwareHolder) {
                ((GroupAwareHolder) holder).setGroupChat(this.isGroupChat());
            }

            boolean isBubbleBinder = holder instanceof MessageRow;
            MessageStyle2 listener = this.listener;
            Story themeState = this.themeState;
            ChatScreenListener viewModel = this.viewModel;
            if (isBubbleBinder) {
                // Intrinsics.areEqual treats a null flag as not TRUE, so bindings are cleared only
                // when the flag is exactly Boolean.TRUE.
                if (Intrinsics.areEqual(viewModel.getViewModel().flag, Boolean.TRUE)) {
                    ((MessageRow) holder).clearBindings();
                }

                MessageRow binder = (MessageRow) holder;
                // Only editable rows receive corners; other MessageRow holders skip the neighbour
                // walk in getBubbleCorners entirely.
                if (binder.isEditable()) {
                    binder.bindTextContent(this.getBubbleCorners(position), message, themeState.customTheme);
                }

                MessageApp app = this.messageApp;
                if (app.didSupportMessageStatus()) {
                    String seenAvatarPath;
                    // The seen avatar is looked up only for MESSENGER rows whose time is visible
                    // and which are either the last visible row or the last SEEN row. It is the
                    // avatar of the first participant that is not isYou, or null when every
                    // participant is isYou.
                    if (binder.isTimeVisible() && app == MessageApp.MESSENGER && (position == this.getVisibleItemCount() - 1 || this.isLastSeenPosition(position))) {
                        TwitterUser otherUser = null;
                        Iterator participantIterator = this.participants.iterator();
                        while (participantIterator.hasNext()) {
                            TwitterUser candidate = (TwitterUser) participantIterator.next();
                            if (!candidate.isYou) {
                                otherUser = candidate;
                                break;
                            }
                        }
                        if (otherUser != null) {
                            seenAvatarPath = otherUser.getAvatarPath();
                        } else {
                            seenAvatarPath = null;
                        }
                    } else {
                        seenAvatarPath = null;
                    }

                    // The last-row flag and the last-seen flag are computed independently, so the
                    // final row can carry both, and isLastSeenPosition runs its full backwards
                    // scan again here.
                    MessageRow.bindMessage$default(binder, message, position == this.getVisibleItemCount() - 1, seenAvatarPath, this.isLastSeenPosition(position), 4);
                }

                Context context = this.context;
                // The status text under a row is chosen by app ordinal, so like getItemViewType it
                // depends on MessageApp's declaration order. Each branch leaves bottomText null
                // when nothing applies, and setStatusText then receives that null, so a reused
                // holder does not keep text from its previous row.
                if (binder.isLongPressEnabled()) {
                    String bottomText = null;
                    switch (app.ordinal()) {
                        case 6: {
                            // Rows with a non-null imageUrl never get text in this branch.
                            Message2 current = (Message2) this.getItem(position);
                            if (current.imageUrl != null) {
                                break;
                            }
                            // The last visible outgoing row reads seen_just_now; earlier outgoing
                            // rows get nothing.
                            if (current.isSameGroup(viewModel.getAccentColor()) && position == this.getVisibleItemCount() - 1) {
                                Resources resources = context.getResources();
                                if (resources != null) {
                                    bottomText = resources.getString(R.string.seen_just_now);
                                }
                                break;
                            }
                            // An incoming row that is not the last visible row gets
                            // double_tap_to_love only if it is both the last item in the whole
                            // list with its groupIndex and the last item whose groupIndex is not
                            // 0; the last visible incoming row skips both scans. Both scans walk
                            // getCurrentList() backwards, so they also see a trailing unset item.
                            if (!current.isSameGroup(viewModel.getAccentColor())) {
                                if (position != this.getVisibleItemCount() - 1) {
                                    List items = this.getCurrentList();
                                    ListIterator iterator = items.listIterator(items.size());
                                    int lastFromSender = -1;
                                    while (iterator.hasPrevious()) {
                                        if (((Message2) iterator.previous()).groupIndex == current.groupIndex) {
                                            lastFromSender = iterator.nextIndex();
                                            break;
                                        }
                                    }
                                    if (lastFromSender != position) {
                                        break;
                                    }
                                    List allItems = this.getCurrentList();
                                    ListIterator reverseIterator = allItems.listIterator(allItems.size());
                                    int lastFromOthers = -1;
                                    while (reverseIterator.hasPrevious()) {
                                        if (((Message2) reverseIterator.previous()).groupIndex != 0) {
                                            lastFromOthers = reverseIterator.nextIndex();
                                            break;
                                        }
                                    }
                                    if (lastFromOthers != position) {
                                        break;
                                    }
                                }
                                Resources resources = context.getResources();
                                if (resources != null) {
                                    bottomText = resources.getString(R.string.double_tap_to_love);
                                }
                            }
                            break;
                        }
                        case 12: {
                            Message2 current = (Message2) this.getItem(position);
                            // Outgoing rows: a FAILED status shows not_sent, a CUSTOM status shows
                            // the message's imageUrl when it is non-null, and otherwise the
                            // formatted time appears on the last visible row or on the row just
                            // before the group changes. Example with outgoing groups [3, 3, 5]:
                            // position 1 gets the time, position 0 does not.
                            if (current.isSameGroup(viewModel.getAccentColor())) {
                                if (current.getStatus() == MessageStatus.FAILED) {
                                    bottomText = context.getString(R.string.not_sent);
                                    break;
                                }
                                if (current.getStatus() == MessageStatus.CUSTOM) {
                                    String customText = current.imageUrl;
                                    if (customText != null) {
                                        bottomText = customText;
                                        break;
                                    }
                                }
                                if (position == this.getVisibleItemCount() - 1) {
                                    Date date = current.getEffectiveDate();
                                    if (date != null) {
                                        // getEffectiveDate may return null, in which case a
                                        // qualifying row still ends up with no text.
                                        bottomText = DateUtils.formatDate(DateFormats.getFormat(true), date);
                                    }
                                    break;
                                }
                                // The next item exists here because the last visible row already
                                // returned above.
                                if (current.groupIndex != ((Message2) this.getItem(position + 1)).groupIndex) {
                                    Date date = current.getEffectiveDate();
                                    if (date != null) {
                                        bottomText = DateUtils.formatDate(DateFormats.getFormat(true), date);
                                    }
                                }
                                break;
                            }
                            // Incoming rows in this branch get text only when shouldShowAvatar is
                            // true. Group chats prefix the time with the author's name joined by
                            // the escaped separator character, and if no participant has the row's
                            // groupIndex the text stays null.
                            if (this.shouldShowAvatar(position)) {
                                if (this.isGroupChat()) {
                                    TwitterUser author = null;
                                    Iterator participantIterator = this.participants.iterator();
                                    while (participantIterator.hasNext()) {
                                        TwitterUser candidate = (TwitterUser) participantIterator.next();
                                        if (candidate.id == current.groupIndex) {
                                            author = candidate;
                                            break;
                                        }
                                    }
                                    if (author != null) {
                                        Date date = current.getEffectiveDate();
                                        if (date != null) {
                                            String time = DateUtils.formatDate(DateFormats.getFormat(true), date);
                                            bottomText = author.name + "\u30fb" + time;
                                        }
                                    }
                                } else {
                                    Date date = current.getEffectiveDate();
                                    if (date != null) {
                                        bottomText = DateUtils.formatDate(DateFormats.getFormat(true), date);
                                    }
                                }
                            }
                            break;
                        }
                        // Same rules as the previous branch, except that incoming rows are gated
                        // by shouldShowTail instead of shouldShowAvatar, so the text appears on
                        // the last row of each incoming run.
                        case 0: {
                            Message2 current = (Message2) this.getItem(position);
                            if (current.isSameGroup(viewModel.getAccentColor())) {
                                if (current.getStatus() == MessageStatus.FAILED) {
                                    bottomText = context.getString(R.string.not_sent);
                                    break;
                                }
                                if (current.getStatus() == MessageStatus.CUSTOM) {
                                    String customText = current.imageUrl;
                                    if (customText != null) {
                                        bottomText = customText;
                                        break;
                                    }
                                }
                                if (position == this.getVisibleItemCount() - 1) {
                                    Date date = current.getEffectiveDate();
                                    if (date != null) {
                                        bottomText = DateUtils.formatDate(DateFormats.getFormat(true), date);
                                    }
                                    break;
                                }
                                if (current.groupIndex != ((Message2) this.getItem(position + 1)).groupIndex) {
                                    Date date = current.getEffectiveDate();
                                    if (date != null) {
                                        bottomText = DateUtils.formatDate(DateFormats.getFormat(true), date);
                                    }
                                }
                                break;
                            }
                            if (this.shouldShowTail(position)) {
                                if (this.isGroupChat()) {
                                    TwitterUser author = null;
                                    Iterator participantIterator = this.participants.iterator();
                                    while (participantIterator.hasNext()) {
                                        TwitterUser candidate = (TwitterUser) participantIterator.next();
                                        if (candidate.id == current.groupIndex) {
                                            author = candidate;
                                            break;
                                        }
                                    }
                                    if (author != null) {
                                        Date date = current.getEffectiveDate();
                                        if (date != null) {
                                            String time = DateUtils.formatDate(DateFormats.getFormat(true), date);
                                            bottomText = author.name + "\u30fb" + time;
                                        }
                                    }
                                } else {
                                    Date date = current.getEffectiveDate();
                                    if (date != null) {
                                        bottomText = DateUtils.formatDate(DateFormats.getFormat(true), date);
                                    }
                                }
                            }
                            break;
                        }
                        // This ordinal shows no status text; setStatusText still receives null.
                        case 17:
                            break;
                        // Only the last visible outgoing row reads sent.
                        case 11:
                            if (position == this.getVisibleItemCount() - 1 && ((Message2) this.getItem(position)).isSameGroup(viewModel.getAccentColor())) {
                                Resources resources = context.getResources();
                                if (resources != null) {
                                    bottomText = resources.getString(R.string.sent);
                                }
                            }
                            break;
                        default:
                            throw new kotlin.NotImplementedError("Todo if needed");
                    }
                    binder.setStatusText(bottomText);
                }

                // clearState runs after the status text is set and before the message data,
                // decorations and avatar are bound.
                if (this.showTimestamps && binder.isSelectionMode()) {
                    binder.clearState();
                }

                // The sender is the first participant whose id equals the message's groupIndex; it
                // stays null when none matches and is then passed as null to bindMessageData,
                // bindReply, bindBubble and bindFooter.
                TwitterUser sender = null;
                Iterator senderIterator = this.participants.iterator();
                while (senderIterator.hasNext()) {
                    TwitterUser candidate = (TwitterUser) senderIterator.next();
                    if (candidate.id == message.groupIndex) {
                        sender = candidate;
                        break;
                    }
                }

                // This tail rule differs from shouldShowTail: apps with TailMessagePosition.NONE
                // never get a tail, FAILED rows always do, and TOP placement puts the tail on the
                // first row of a run instead of the last.
                TailMessagePosition tailPosition = app.tailPosition();
                boolean showTail;
                if (tailPosition != TailMessagePosition.NONE) {
                    boolean isBottom = tailPosition == TailMessagePosition.BOTTOM;
                    // Positions at or past the visible count, such as a trailing unset item, never
                    // get a tail.
                    if (this.getVisibleItemCount() > position) {
                        Message2 current = (Message2) this.getItem(position);
                        if (current.getStatus() != MessageStatus.FAILED) {
                            if (position != this.getVisibleItemCount() - 1) {
                                if (position == 0) {
                                    Message2 following;
                                    // First row with BOTTOM placement: the tail moves down when
                                    // the next row continues the group without a reaction. With
                                    // TOP placement the first row always has it.
                                    if (this.getVisibleItemCount() > 1 && isBottom && (following = (Message2) this.getItem(1)).groupIndex == current.groupIndex && following.reaction == null) {
                                        showTail = false;
                                    } else {
                                        showTail = true;
                                    }
                                } else {
                                    Message2 following = (Message2) this.getItem(position + 1);
                                    Message2 preceding = (Message2) this.getItem(position - 1);
                                    int currentGroup = current.groupIndex;
                                    // Middle row with BOTTOM placement: hidden exactly when the
                                    // next row has the same groupIndex, no reaction and is not a
                                    // voice note. Example with groups [6, 6, 8]: position 1 keeps
                                    // its tail; with [6, 6, 6] it loses it.
                                    if (isBottom) {
                                        int precedingGroup = preceding.groupIndex;
                                        if ((currentGroup == precedingGroup || currentGroup == following.groupIndex) && following.reaction == null && !following.isVoiceNote
                                                && (currentGroup != precedingGroup || currentGroup == following.groupIndex)) {
                                            showTail = false;
                                        } else {
                                            showTail = true;
                                        }
                                    } else if (currentGroup == preceding.groupIndex && !preceding.isVoiceNote) {
                                        showTail = false;
                                    } else {
                                        showTail = true;
                                    }
                                }
                            } else if (!isBottom) {
                                int previousIndex = position - 1;
                                if (previousIndex >= 0) {
                                    Message2 preceding = (Message2) this.getItem(previousIndex);
                                    showTail = current.groupIndex != preceding.groupIndex;
                                } else {
                                    showTail = true;
                                }
                            } else {
                                showTail = true;
                            }
                        } else {
                            showTail = true;
                        }
                    } else {
                        showTail = false;
                    }
                } else {
                    showTail = false;
                }

                // bindMessageData receives the tail flag computed just above, not the result of
                // shouldShowTail.
                binder.bindMessageData(message, sender, showTail, listener);

                // Decorations attached to this exact messageId are collected first; an entry with
                // a null messageId never matches here.
                ArrayList messageDecorations = new ArrayList<>();
                Iterable allDecorations = this.decorations;
                for (Object decorationItem : allDecorations) {
                    Integer decorationMessageId = ((TextStyle2) decorationItem).messageId;
                    int messageId = message.messageId;
                    // The null check comes first so intValue() is never called on a null Integer.
                    if (decorationMessageId == null || decorationMessageId.intValue() != messageId) {
                        continue;
                    }
                    messageDecorations.add(decorationItem);
                }

                // Sender-level entries are used only when no message-level entry exists. An entry
                // qualifies when its userId equals the sender's id, its storyId equals
                // themeState.id and its messageId is null. With no sender the comparison is
                // against null, so entries whose userId is null are the ones that match.
                if (messageDecorations.isEmpty()) {
                    ArrayList senderDecorations = new ArrayList<>();
                    for (Object decorationItem : allDecorations) {
                        TextStyle2 colors = (TextStyle2) decorationItem;
                        if (Intrinsics.areEqual(colors.userId, sender != null ? Integer.valueOf(sender.id) : null)) {
                            Integer decorationThemeId = colors.storyId;
                            int currentThemeId = themeState.id;
                            // Entries tied to another theme or to a specific message are skipped,
                            // and a null storyId never qualifies.
                            if (decorationThemeId == null || decorationThemeId.intValue() != currentThemeId || colors.messageId != null) {
                                continue;
                            }
                            senderDecorations.add(decorationItem);
                        }
                    }
                    // The sender-level list goes to ChatRowMarker holders together with the custom
                    // theme, or null when customTheme is off; other holders get applyColors. The
                    // list is passed even when empty.
                    if (holder instanceof ChatRowMarker) {
                        MessengerTheme chatTheme = themeState.customTheme ? themeState.messengerTheme : null;
                        ((ChatRowMarker) holder).applyThemeColors(senderDecorations, chatTheme);
                    } else {
                        binder.applyColors(senderDecorations);
                    }
                } else if (holder instanceof ChatThemeRenderer) {
                    MessengerTheme chatTheme = themeState.customTheme ? themeState.messengerTheme : null;
                    ((ChatThemeRenderer) holder).applyThemeColors(messageDecorations, chatTheme);
                } else {
                    binder.applyColors(messageDecorations);
                }

                // The replied-to message is found by treating message.mediaSize as a message id
                // and searching the view model's reply message list by messageId; a null id or a
                // null list leaves it null. Its author is the first participant whose id equals
                // its groupIndex. bindReply runs for every MessageRow either way, with nulls when
                // the app lacks reply support.
                if (app.supportedReplyMessage()) {
                    Number replyId = message.mediaSize;
                    Message2 replyItem = null;
                    if (replyId != null) {
                        int replyMessageId = replyId.intValue();
                        Iterable replyMessages = (List) viewModel.getViewModel().getReplyMessages().getValue();
                        if (replyMessages != null) {
                            Iterator replyIterator = replyMessages.iterator();
                            while (replyIterator.hasNext()) {
                                Message2 candidate = (Message2) replyIterator.next();
                                if (candidate.messageId == replyMessageId) {
                                    replyItem = candidate;
                                    break;
                                }
                            }
                        }
                    }

                    TwitterUser replyingParticipant = null;
                    if (replyItem != null) {
                        int replyGroup = replyItem.groupIndex;
                        Iterator participantIterator = this.participants.iterator();
                        while (participantIterator.hasNext()) {
                            TwitterUser candidate = (TwitterUser) participantIterator.next();
                            if (candidate.id == replyGroup) {
                                replyingParticipant = candidate;
                                break;
                            }
                        }
                    }

                    binder.bindReply(message, sender, replyItem, replyingParticipant, this.isGroupChat());
                } else {
                    binder.bindReply(message, sender, null, null, this.isGroupChat());
                }

                // For apps with status replies, the status owner is the first participant whose id
                // equals message.duration; a null duration matches nobody and bindBubble receives
                // null.
                if (app.supportedReplyStatusMessage()) {
                    TwitterUser statusOwner = null;
                    Iterator participantIterator = this.participants.iterator();
                    while (participantIterator.hasNext()) {
                        TwitterUser candidate = (TwitterUser) participantIterator.next();
                        int candidateId = candidate.id;
                        Integer statusOwnerId = message.duration;
                        // Checking the Integer for null first keeps the comparison from unboxing
                        // null.
                        if (statusOwnerId == null || candidateId != statusOwnerId.intValue()) {
                            continue;
                        }
                        statusOwner = candidate;
                        break;
                    }

                    binder.bindBubble(message, sender, statusOwner);
                }

                // The forwarding participant uses the same first-match rule on the same list as
                // the sender, so it is the same participant object whenever a sender was found.
                if (app.supportedForwardMessage()) {
                    TwitterUser forwarder = null;
                    Iterator participantIterator = this.participants.iterator();
                    while (participantIterator.hasNext()) {
                        TwitterUser candidate = (TwitterUser) participantIterator.next();
                        if (candidate.id != message.groupIndex) {
                            continue;
                        }
                        forwarder = candidate;
                        break;
                    }

                    binder.bindTimestamp(message, forwarder);
                }

                // Avatar binding runs only for holders whose canReply() is true. The avatar path
                // is taken from the sender before the visibility decision, so both the shown and
                // hidden calls receive it.
                if (binder.canReply()) {
                    String avatarPath = null;
                    if (sender != null) {
                        avatarPath = sender.getAvatarPath();
                    }

                    if (this.shouldShowAvatar(position)) {
                        String senderName;
                        Character firstLetter;
                        Character initial;
                        // The initial is the first character of the sender's name, upper-cased; a
                        // null sender, a null name or an empty name gives null.
                        if (sender != null && (senderName = sender.name) != null && (firstLetter = StringsKt.firstOrNull(senderName)) != null) {
                            initial = Character.toUpperCase(firstLetter.charValue());
                        } else {
                            initial = null;
                        }

                        // The color is parsed from the sender's color string only when a sender
                        // exists; the typeface depends on which kind of FontSpec the view model
                        // currently reports.
                        Integer avatarColor = sender != null ? Integer.valueOf(UiUtils.parseRgbColor(sender.color)) : null;
                        FontSpec reactionState = viewModel.getReactionState();
                        Typeface typeface;
                        if (reactionState != null) {
                            if (reactionState instanceof FileFontSpec) {
                                // Typeface.createFromFile is called on each bind of a shown avatar
                                // when a font file is selected.
                                typeface = Typeface.createFromFile(((FileFontSpec) reactionState).fontFile.getPath());
                            } else if (reactionState instanceof BuiltInFontSpec) {
                                // BuiltInFontSpec family ordinals 0, 1 and 2 load sfuitext_bold,
                                // sfpro_display_bold and sf_pro. Any other ordinal calls
                                // BranchErrors.noWhenBranchMatched(), and if that returns,
                                // onBindViewHolder returns at once and skips every remaining step
                                // for this row.
                                int ordinal = ((BuiltInFontSpec) reactionState).family.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            BranchErrors.noWhenBranchMatched();
                                            return;
                                        }
                                        typeface = FontLoader.load(context, R.font.sf_pro);
                                    } else {
                                        typeface = FontLoader.load(context, R.font.sfpro_display_bold);
                                    }
                                } else {
                                    typeface = FontLoader.load(context, R.font.sfuitext_bold);
                                }
                            } else if (reactionState instanceof AppFontSpec) {
                                // AppFontSpec, like a null font state, leaves the typeface null.
                                typeface = null;
                            } else {
                                if (!(reactionState instanceof CustomFontSpec)) {
                                    BranchErrors.noWhenBranchMatched();
                                    return;
                                }
                                // CustomFontSpec supplies its bold variant's typeface.
                                typeface = ((CustomFontSpec) reactionState).bold.getTypeface();
                            }
                        } else {
                            typeface = null;
                        }

                        binder.showText(avatarPath, 0, initial, avatarColor, typeface);
                    } else {
                        // When the avatar is hidden, the value passed is 8 for a one-to-one chat
                        // in an app without one-to-one avatars or for a WHATSAPP group chat with
                        // whatsapp_group_avatar stored as false, and 4 in every other case.
                        int avatarVisibility;
                        if (this.isGroupChat()) {
                            if (app == MessageApp.WHATSAPP) {
                                SharedPreferences preferences = AbstractValueEncoder.preferences;
                                if (preferences != null ? !preferences.getBoolean("whatsapp_group_avatar", true) : false) {
                                    avatarVisibility = 8;
                                } else {
                                    avatarVisibility = 4;
                                }
                            } else {
                                avatarVisibility = 4;
                            }
                        } else if (!app.supportAvatarInOneOneChat()) {
                            avatarVisibility = 8;
                        } else {
                            avatarVisibility = 4;
                        }

                        MessageRow.showStyledText$default(binder, avatarPath, avatarVisibility, null, null, 28);
                    }

                    // AvatarHolder rows get their image set here regardless of shouldShowAvatar.
                    // The fallback chain is the sender's bitmap, then a PlaceholderDrawable with
                    // the initial, then a person icon on a white background tinted with the color.
                    // The tint is the parsed sender color, with systemBlue used only when there is
                    // no sender. Each branch sets or clears the tint list so a reused view does
                    // not keep the previous row's tint.
                    if (holder instanceof AvatarHolder) {
                        AvatarHolder avatarHolder = (AvatarHolder) holder;
                        Bitmap bitmap = null;
                        if (sender != null) {
                            bitmap = sender.getAvatarBitmap();
                        }

                        String senderName;
                        Character firstLetter;
                        Character initial;
                        if (sender != null && (senderName = sender.name) != null && (firstLetter = StringsKt.firstOrNull(senderName)) != null) {
                            initial = Character.toUpperCase(firstLetter.charValue());
                        } else {
                            initial = null;
                        }

                        Integer parsedColor = null;
                        if (sender != null) {
                            parsedColor = UiUtils.parseRgbColor(sender.color);
                        }

                        int tintColor;
                        if (parsedColor != null) {
                            tintColor = parsedColor;
                        } else {
                            tintColor = avatarHolder.getColor(R.color.systemBlue);
                        }

                        if (bitmap != null) {
                            ShapeableImageView avatarView = avatarHolder.getAvatarView();
                            avatarView.setImageBitmap(bitmap);
                            avatarView.setImageTintList(null);
                        } else if (initial != null) {
                            PlaceholderDrawable drawable = new PlaceholderDrawable(String.valueOf(initial.charValue()), null, tintColor, avatarHolder.getContext());
                            avatarHolder.getAvatarView().setImageDrawable(drawable);
                            avatarHolder.getAvatarView().setImageTintList(null);
                        } else {
                            avatarHolder.getAvatarView().setBackgroundColor(avatarHolder.getColor(R.color.white));
                            avatarHolder.getAvatarView().setImageResource(R.drawable.ic_person_crop_circle_fill);
                            avatarHolder.getAvatarView().setImageTintList(ColorStateList.valueOf(tintColor));
                        }
                    }
                }

                // The date separator and the current font state are bound before the header, and
                // link previews only for holders implementing HeaderBindable.
                binder.bindSender(message.dateSeparator, viewModel.getReactionState());
                if (holder instanceof HeaderBindable) {
                    ((HeaderBindable) holder).bindLinkPreview(message.linkPreview);
                }

                binder.bindHeader(message);

                boolean showSenderName;
                // Sender names are considered only in group chats or in apps that always show
                // usernames. INSTAGRAM never names rows that have a mediaSize or are file items. A
                // masked deletion in an app that always names deleted rows forces the name on.
                // Outgoing rows are named only when the app always shows usernames, via
                // shouldShowSenderName. Incoming rows are forced on by the starred rule, a sticker
                // in a group chat under the sticker rule, or a reaction; otherwise
                // shouldShowSenderName decides.
                if (this.isGroupChat() || app.alwaysShowUsername()) {
                    Object item = this.getItem(position);
                    Objects.requireNonNull(item);
                    Message2 currentMessage = (Message2) item;
                    if (app != MessageApp.INSTAGRAM || !currentMessage.hasMediaSize() && !currentMessage.isFileItem) {
                        if (!currentMessage.isDeleted || !app.supportedMaskAsDeletedMessage() || !app.alwaysShowUsernameInDeletedMessage()) {
                            if (currentMessage.isSameGroup(viewModel.getAccentColor())) {
                                if (app.alwaysShowUsername()) {
                                    showSenderName = this.shouldShowSenderName(position, currentMessage);
                                } else {
                                    showSenderName = false;
                                }
                            } else if ((!currentMessage.starred || !app.supportedEditedMessage() || !app.alwaysShowUsernameInEditedMessage())
                                    && (!currentMessage.isDownloadable() || !this.isGroupChat() || !app.isAlwaysShowUsernameOfStickerMessageInGroupChat())
                                    && currentMessage.reaction == null) {
                                showSenderName = this.shouldShowSenderName(position, currentMessage);
                            } else {
                                showSenderName = true;
                            }
                        } else {
                            showSenderName = true;
                        }
                    } else {
                        showSenderName = false;
                    }
                } else {
                    showSenderName = false;
                }

                // bindFooter always runs; passing null in place of the sender is the case where no
                // name is shown.
                if (showSenderName) {
                    binder.bindFooter(message, sender);
                } else {
                    binder.bindFooter(message, null);
                }

                // Spacing is 8 everywhere except the last visible incoming row in TWITTER and X,
                // which gets 0. Example: in TWITTER with three visible rows, an incoming row at
                // position 2 gets 0 while an incoming row at position 1 gets 8.
                if (binder.isSwipeEnabled()) {
                    int spacing;
                    switch (app) {
                        case TWITTER:
                        case X:
                            if (((Message2) this.getItem(position)).isSameGroup(viewModel.getAccentColor()) || position != this.getVisibleItemCount() - 1) {
                                spacing = 8;
                                break;
                            }
                            spacing = 0;
                            break;
                        default:
                            spacing = 8;
                            break;
                    }

                    binder.setSpacing(spacing);
                }

                if (holder instanceof ThemedRow) {
                    // Only the first row receives the view model's extra top padding; other rows
                    // pass null. The theme is passed only under a custom theme.
                    Integer itemPadding = position == 0 ? Integer.valueOf(viewModel.getExtraTopPadding()) : null;
                    MessengerTheme chatTheme = themeState.customTheme ? themeState.messengerTheme : null;
                    ((ThemedRow) holder).applyTheme(chatTheme, itemPadding);
                }
            } else if (holder instanceof MessageTextFormatter) {
                if (Intrinsics.areEqual(viewModel.getViewModel().flag, Boolean.TRUE)) {
                }

                // Rows that are not MessageRow but implement MessageTextFormatter are bound with
                // only the message and the listener; none of the positional helpers is consulted
                // for them.
                MessageTextFormatter appHolder = (MessageTextFormatter) holder;
                appHolder.bindRow(message, listener);
                // The app is read from the holder here, not from the adapter's messageApp.
                if (this.showTimestamps && (appHolder.getMessageApp() == MessageApp.TWITTER || appHolder.getMessageApp() == MessageApp.X)) {
                    appHolder.onDetach();
                }

                // Hidden and temporary messages also receive their date separator.
                if (message.isHidden || message.isTemporary()) {
                    appHolder.onItemUpdated(message.dateSeparator);
                }

                if (holder instanceof PositionAwareViewHolder) {
                    ((PositionAwareViewHolder) holder).setPosition(this.getItemCount() - position - 1);
                }

                if (holder instanceof ThemedRow) {
                    Integer itemPadding = position == 0 ? Integer.valueOf(viewModel.getExtraTopPadding()) : null;
                    MessengerTheme chatTheme = themeState.customTheme ? themeState.messengerTheme : null;
                    ((ThemedRow) holder).applyTheme(chatTheme, itemPadding);
                }

                // The divider color follows the custom theme only; without one the call is skipped
                // and the holder keeps whatever divider color it had.
                if (holder instanceof MessengerThemeHost && themeState.customTheme) {
                    ((MessengerThemeHost) holder).applyDividerColor(themeState.messengerTheme);
                }
            }

            // Bubble-rendering holders of any kind get the font state and the deleted flag after
            // the type-specific binding.
            if (holder instanceof BubbleRenderer) {
                ((BubbleRenderer) holder).applyTextStyle(viewModel.getReactionState(), message.isDeleted);
            }

            MessageRow bubbleBinder;
            if (isBubbleBinder) {
                bubbleBinder = (MessageRow) holder;
            } else {
                bubbleBinder = null;
            }

            // Only MessageRow holders provide a clickable view, so other holders never get a click
            // listener from this adapter. The anchor is the TextBubbleHost anchor when the holder
            // has a non-null one, and the clickable view itself otherwise.
            View clickableView = null;
            if (bubbleBinder != null) {
                clickableView = bubbleBinder.getClickableView();
            }

            TextBubbleHost bubbleHost = null;
            if (holder instanceof TextBubbleHost) {
                bubbleHost = (TextBubbleHost) holder;
            }

            View anchorView;
            if (bubbleHost == null || (anchorView = bubbleHost.getAnchorView()) == null) {
                anchorView = clickableView;
            }

            if (clickableView != null) {
                // A new listener is set on every bind, replacing the one left from the holder's
                // previous row, so clicks refer to the current holder and anchor.
                clickableView.setOnClickListener(new SharedClickListener(5, this, holder, anchorView));
            }

            // Font hooks run after all content, decorations and the click listener are in place.
            if (holder instanceof FontTypefaceProvider) {
                ((FontTypefaceProvider) holder).applyFont(message);
            }

            if (holder instanceof FontCustomizable) {
                ((FontCustomizable) holder).bindMessage(message);
            }

            // Selection is applied last, and only for MessageRow holders when showSelection is on.
            if (this.showSelection && isBubbleBinder) {
                ((MessageRow) holder).onMessageBound(message);
            }
        }
    }

    /**
     * Builds a holder for a view type produced by getItemViewType. Most types inflate through a
     * static binding helper and wrap it in the holder class for that app and direction; holders
     * receive the view model, the interaction listener, both or neither as written in each case.
     * Types 80, 86, 89 to 92 and 95 to 104 build their bindings inline by looking up each required
     * child; the first missing child is reported by resource name through
     * ThrowHelper.throwNullPointer.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // Fallback ids reported when a required child view is missing
        int missingIdForwarded = R.id.forwarded_text_view;
        int missingIdMedia = R.id.media_container;
        int missingIdContainer = R.id.container_view;
        int missingIdName = R.id.name_text_view;
        int missingIdImage = R.id.image_view;
        int missingIdAvatar = R.id.avatar_image_view;
        int missingIdClickable = R.id.clickable_view;
        ViewCallbacks interactionListener = this.interactionListener;
        ChatScreenListener viewModel = this.viewModel;

        // The numbers here must stay in step with getItemViewType: changing a type on one side
        // only sends rows to the default holder or to a layout meant for another kind of message.
        switch (itemType) {
            // Types 1 and 2 are also the default ordinal fallback in getItemViewType, so apps
            // without their own text pair land on these holders.
            case 1: {
                LayoutMessagesSentTextItemBinding binding = LayoutMessagesSentTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new MessageSentViewHolder(binding, interactionListener);
            }
            case 2: {
                LayoutMessagesReceivedTextItemBinding binding = LayoutMessagesReceivedTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ReceivedReplyViewHolder(binding, interactionListener);
            }
            case 3: {
                LayoutMessagesSentPhotoItemBinding binding = LayoutMessagesSentPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new MessageViewHolder6(binding);
            }
            case 4: {
                LayoutMessagesReceivedPhotoItemBinding binding = LayoutMessagesReceivedPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new MessageViewHolder2(binding);
            }
            // interactionListener is used only when holders are created here; during binding the
            // adapter never reads it again.
            case 5: {
                LineMessageBinding binding = LineMessageBinding.inflateTelegramSent(LayoutInflater.from(parent.getContext()), parent);
                return new TelegramMessageViewHolder2(binding, viewModel);
            }
            case 6: {
                LayoutTelegramReceivedTextItemBinding binding = LayoutTelegramReceivedTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ReceivedMessageViewHolder(binding, viewModel);
            }
            case 7: {
                ChatHolder binding = ChatHolder.get(LayoutInflater.from(parent.getContext()), parent);
                return new TinderMessageHolder(binding, viewModel);
            }
            case 8: {
                LayoutTinderReceivedTextItemBinding binding = LayoutTinderReceivedTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new MessageViewHolder10(binding, viewModel);
            }
            case 9: {
                MessageBinding binding = MessageBinding.inflateInstagramSent(LayoutInflater.from(parent.getContext()), parent);
                return new InstagramMessageViewHolder5(binding, interactionListener, viewModel);
            }
            case 10: {
                LayoutInstagramReceivedTextItemBinding binding = LayoutInstagramReceivedTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new InstagramMessageViewHolder4(binding, interactionListener, viewModel);
            }
            case 11: {
                LayoutMessengerSentTextItemBinding binding = LayoutMessengerSentTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ReplyMessageViewHolder(binding, interactionListener, viewModel);
            }
            case 12: {
                MessageRowBinding binding = MessageRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new MessengerReplyViewHolder2(binding, interactionListener, viewModel);
            }
            // Types 13 and 14 also serve masked deletions in WHATSAPP, just as 11 and 12 serve
            // them in MESSENGER, so these holders render deleted messages as well as text.
            case 13: {
                WhatsAppSentTextItemBinding binding = WhatsAppSentTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new WhatsAppMessageViewHolder2(binding, interactionListener, viewModel);
            }
            case 14: {
                StoryBinding binding = StoryBinding.inflateWhatsAppReceived(LayoutInflater.from(parent.getContext()), parent);
                return new WhatsAppReceivedMessageViewHolder(binding, interactionListener, viewModel);
            }
            case 15: {
                SentPhotoViewHolder binding = SentPhotoViewHolder.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new WhatsAppMessageViewHolder7(binding, interactionListener, viewModel);
            }
            case 16: {
                StoryBinding binding = StoryBinding.inflateWhatsAppMediaReceived(LayoutInflater.from(parent.getContext()), parent);
                return new WhatsAppMessageViewHolder4(binding, interactionListener, viewModel);
            }
            case 17: {
                LayoutMessengerSentPhotoMessageItemBinding binding = LayoutMessengerSentPhotoMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new MessengerMessageCell(binding, interactionListener, viewModel);
            }
            case 18: {
                LayoutMessengerReceivedPhotoMessageItemBinding binding = LayoutMessengerReceivedPhotoMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ChatMessageViewHolder3(binding, interactionListener, viewModel);
            }
            case 19: {
                LayoutInstagramSentPhotoItemBinding binding = LayoutInstagramSentPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new InstagramReactionViewHolder(binding, interactionListener, viewModel);
            }
            case 20: {
                LayoutInstagramReceivedPhotoItemBinding binding = LayoutInstagramReceivedPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new InstagramMessageViewHolder3(binding, interactionListener, viewModel);
            }
            case 21: {
                LayoutTelegramSentPhotoItemBinding binding = LayoutTelegramSentPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new TelegramMessageViewHolder(binding, viewModel);
            }
            case 22: {
                LayoutTelegramReceivedPhotoItemBinding binding = LayoutTelegramReceivedPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ChatMessageViewHolder(binding, viewModel);
            }
            // Type 23 is the sent half of the fallback media pair; 24 builds the same holder class
            // as the default branch at the end, without the view model.
            case 23: {
                PhotoMessageItemBinding binding = PhotoMessageItemBinding.inflateSent(LayoutInflater.from(parent.getContext()), parent);
                return new MessageAppViewHolder(binding, viewModel);
            }
            case 24: {
                PhotoMessageItemBinding binding = PhotoMessageItemBinding.inflateReceived(LayoutInflater.from(parent.getContext()), parent);
                return new MessageAppViewHolder(binding);
            }
            case 25: {
                CellParams binding = CellParams.inflateSent(LayoutInflater.from(parent.getContext()), parent);
                return new TwitterMessageViewHolder5(binding, viewModel);
            }
            case 26: {
                CellParams binding = CellParams.inflateReceived(LayoutInflater.from(parent.getContext()), parent);
                return new TwitterMessageViewHolder2(binding, viewModel);
            }
            case 27: {
                ItemBindingHolder binding = ItemBindingHolder.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new TwitterMessageViewHolder4(binding, viewModel);
            }
            case 28: {
                LayoutTwitterReceivedPhotoItemBinding binding = LayoutTwitterReceivedPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new TwitterMessageViewHolder(binding, viewModel);
            }
            case 29: {
                LayoutLineSentTextItemBinding binding = LayoutLineSentTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new LineMessageViewHolder4(binding, viewModel);
            }
            case 30: {
                LineMessageBinding binding = LineMessageBinding.inflateLineReceived(LayoutInflater.from(parent.getContext()), parent);
                return new LineMessageViewHolder2(binding, viewModel);
            }
            case 31: {
                LineImageItemBinding binding = LineImageItemBinding.inflateLineSentPhoto(LayoutInflater.from(parent.getContext()), parent);
                return new LineMessageViewHolder3(binding, viewModel);
            }
            case 32: {
                LayoutLineReceivedPhotoItemBinding binding = LayoutLineReceivedPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new LineMessageViewHolder(binding, viewModel);
            }
            // Types 33 to 40 are the voice-note types of getItemViewType's ordinal switch; most
            // wrap a system-message binding in TextOnlyViewHolder.
            case 33: {
                SlotHolder binding = SlotHolder.inflateSystemMessageItem(LayoutInflater.from(parent.getContext()), parent);
                return new TextOnlyViewHolder(binding);
            }
            case 34: {
                ItemBinding binding = ItemBinding.inflateSystemMessageItem(LayoutInflater.from(parent.getContext()), parent);
                return new TextOnlyViewHolder(binding);
            }
            case 35: {
                SystemMessageViewHolder binding = SystemMessageViewHolder.createTelegramViewHolder(LayoutInflater.from(parent.getContext()), parent);
                return new TextOnlyViewHolder(binding);
            }
            case 36: {
                SystemMessageViewHolder binding = SystemMessageViewHolder.createTwitterViewHolder(LayoutInflater.from(parent.getContext()), parent);
                return new TwitterMessageViewHolder6(binding);
            }
            case 37: {
                SystemMessageViewHolder binding = SystemMessageViewHolder.createTinderViewHolder(LayoutInflater.from(parent.getContext()), parent);
                // The char, int, long and byte zero arguments passed with TextOnlyViewHolder in
                // several cases select different constructor overloads by their static type.
                return new TextOnlyViewHolder(binding, '\0');
            }
            case 38: {
                SystemMessageViewHolder binding = SystemMessageViewHolder.createInstagramViewHolder(LayoutInflater.from(parent.getContext()), parent);
                return new ThemedMessageHolder(binding);
            }
            case 39: {
                SystemMessageViewHolder binding = SystemMessageViewHolder.createMessengerViewHolder(LayoutInflater.from(parent.getContext()), parent);
                return new MessengerThemeViewHolder(binding);
            }
            case 40: {
                SystemMessageViewHolder binding = SystemMessageViewHolder.createWhatsAppViewHolder(LayoutInflater.from(parent.getContext()), parent);
                return new TextOnlyViewHolder(binding, 0);
            }
            // Sticker pair, produced only for downloadable WHATSAPP media.
            case 41: {
                LayoutWhatsappSentStickerMessageItemBinding binding = LayoutWhatsappSentStickerMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new WhatsAppMessageViewHolder(binding, interactionListener, viewModel);
            }
            case 42: {
                LayoutWhatsappReceivedStickerMessageItemBinding binding = LayoutWhatsappReceivedStickerMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new WhatsAppMessageViewHolder5(binding, interactionListener, viewModel);
            }
            // Playable media for TWITTER; type 44 and X's type 70 both build MessageViewHolder8
            // but from different layouts.
            case 43: {
                HolderParams binding = HolderParams.inflateTwitterPlayableReceived(LayoutInflater.from(parent.getContext()), parent);
                return new FakeMessageViewHolder(binding, viewModel);
            }
            case 44: {
                HolderParams binding = HolderParams.inflateTwitterPlayableSent(LayoutInflater.from(parent.getContext()), parent);
                return new MessageViewHolder8(binding, viewModel);
            }
            // Types 45 to 54 and 60 are the error types chosen when message.hasError is set.
            case 45: {
                LayoutMessagesSentAudioItemBinding binding = LayoutMessagesSentAudioItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new SentMessageViewHolder(binding);
            }
            case 46: {
                LayoutMessagesReceivedAudioItemBinding binding = LayoutMessagesReceivedAudioItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new AudioMessageCell(binding);
            }
            case 47: {
                LayoutWhatsappSentAudioItemBinding binding = LayoutWhatsappSentAudioItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new WhatsAppMessageViewHolder6(binding, interactionListener, viewModel);
            }
            case 48: {
                LayoutWhatsappReceivedAudioItemBinding binding = LayoutWhatsappReceivedAudioItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new WhatsAppVoiceStyle(binding, interactionListener, viewModel);
            }
            case 49: {
                LayoutTelegramSentAudioItemBinding binding = LayoutTelegramSentAudioItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new TelegramVoiceViewHolder(binding, viewModel);
            }
            case 50: {
                ComposerBinding binding = ComposerBinding.inflateTelegramReceivedAudio(LayoutInflater.from(parent.getContext()), parent);
                return new AudioMessageViewHolder(binding, viewModel);
            }
            case 51: {
                LayoutMessengerSentAudioItemBinding binding = LayoutMessengerSentAudioItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ReactionViewHolder2(binding, interactionListener, viewModel);
            }
            case 52: {
                LayoutMessengerReceivedAudioItemBinding binding = LayoutMessengerReceivedAudioItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ReactionViewHolder(binding, interactionListener, viewModel);
            }
            case 53: {
                AudioMessageBinding binding = AudioMessageBinding.inflateInstagramSentAudio(LayoutInflater.from(parent.getContext()), parent);
                return new WaveformMessageViewHolder(binding, viewModel);
            }
            case 54: {
                HeaderViews binding = HeaderViews.inflateInstagramFlaggedReceived(LayoutInflater.from(parent.getContext()), parent);
                return new InstagramAudioViewHolder(binding, viewModel);
            }
            // Type 56 and its voice-note counterpart 59 come from the ordinal-7 branch, which
            // ignores direction; 57 is SNAPCHAT media for both directions.
            case 56: {
                LayoutSnapchatTextItemBinding binding = LayoutSnapchatTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new MessageViewHolder4(binding, viewModel);
            }
            case 57: {
                LayoutSnapchatPhotoItemBinding binding = LayoutSnapchatPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new MessageBubbleViewHolder(binding, viewModel);
            }
            case 59: {
                SystemNoticeBinding binding = SystemNoticeBinding.inflateSnapchatSystem(LayoutInflater.from(parent.getContext()), parent);
                return new TextOnlyViewHolder(binding);
            }
            case 60: {
                HeaderViews binding = HeaderViews.inflateSnapchatFlagged(LayoutInflater.from(parent.getContext()), parent);
                return new VoiceMessageViewHolder(binding, viewModel);
            }
            // System-message pair, produced only for WHATSAPP.
            case 61: {
                LayoutWhatsappSentContactItemBinding binding = LayoutWhatsappSentContactItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new WhatsAppViewHolder(binding, interactionListener, viewModel);
            }
            case 62: {
                LayoutWhatsappReceivedContactItemBinding binding = LayoutWhatsappReceivedContactItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new MessageViewHolder3(binding, interactionListener, viewModel);
            }
            // Hidden (63) and temporary (64) messages, shared by all apps.
            case 63: {
                ViewBindings binding = ViewBindings.inflateMissedCallItem(LayoutInflater.from(parent.getContext()), parent);
                return new CallLogViewHolder(binding);
            }
            case 64: {
                HeaderViewHolder binding = HeaderViewHolder.inflateTemporaryItem(LayoutInflater.from(parent.getContext()), parent);
                return new DateSeparatorViewHolder(binding);
            }
            case 65: {
                LayoutXSentTextItemBinding binding = LayoutXSentTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new TwitterMessageViewHolder3(binding, viewModel);
            }
            case 66: {
                LayoutXReceivedTextItemBinding binding = LayoutXReceivedTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new TwitterMessageRow(binding, viewModel);
            }
            case 67: {
                MessageItemBinding3 binding = MessageItemBinding3.inflateXSentPhoto(LayoutInflater.from(parent.getContext()), parent);
                return new MessageViewHolder7(binding, viewModel);
            }
            case 68: {
                LayoutXReceivedPhotoItemBinding binding = LayoutXReceivedPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ChatMessageViewHolder2(binding, viewModel);
            }
            case 69: {
                HolderParams binding = HolderParams.inflateXPlayableReceived(LayoutInflater.from(parent.getContext()), parent);
                return new FakeMessageViewHolder2(binding, viewModel);
            }
            case 70: {
                OtherHolderParams binding = OtherHolderParams.inflateXPlayableSent(LayoutInflater.from(parent.getContext()), parent);
                return new MessageViewHolder8(binding, viewModel);
            }
            case 71: {
                SystemMessageViewHolder binding = SystemMessageViewHolder.createXViewHolder(LayoutInflater.from(parent.getContext()), parent);
                return new TextOnlyViewHolder(binding, 0L);
            }
            case 72: {
                LayoutKakaoSentTextItemBinding binding = LayoutKakaoSentTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new KakaoTalkMessageViewHolder(binding, viewModel);
            }
            case 73: {
                LineMessageBinding binding = LineMessageBinding.inflateKakaoReceived(LayoutInflater.from(parent.getContext()), parent);
                return new KakaoTalkReplyViewHolder(binding, viewModel);
            }
            case 74: {
                MessageBinding binding = MessageBinding.inflateKakaoSystem(LayoutInflater.from(parent.getContext()), parent);
                return new KakaoTalkViewHolder2(binding);
            }
            case 75: {
                MessageBinding binding = MessageBinding.inflateKakaoMediaSent(LayoutInflater.from(parent.getContext()), parent);
                return new MessageViewHolder12(binding, viewModel);
            }
            case 76: {
                LayoutKakaoReceivedPhotoItemBinding binding = LayoutKakaoReceivedPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new KakaoTalkViewHolder(binding, viewModel);
            }
            // The unset placeholder row needs only the root of an empty layout.
            case 77: {
                ConstraintLayout root = CellParams.inflateEmpty(LayoutInflater.from(parent.getContext()), parent).root;
                return new SpacerViewHolder(root);
            }
            // Types 78, 79, 86 and 102 are the edited-message types of WHATSAPP, MESSENGER,
            // INSTAGRAM and THREADS; each inflates a layout named as an unread separator.
            case 78: {
                WhatsappUnreadSeparatorBinding binding = WhatsappUnreadSeparatorBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new PositionAwareViewHolder(binding);
            }
            case 79: {
                MessengerBinding binding = MessengerBinding.inflateMessengerUnreadSeparator(LayoutInflater.from(parent.getContext()), parent);
                return new MessengerViewHolder(binding);
            }
            // Gradient outgoing text for custom themes. The view is inflated unattached, as
            // RecyclerView requires for item views, and then each child the binding needs is
            // looked up in turn. missingId is usually set to the id about to be checked, so a
            // failed lookup leaves the throw below naming that view; the labeled block is left
            // with break found once every view exists.
            case 80: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_messenger_gradient_sent_text_item, parent, false);
                int missingId = R.id.clickable_view;
                View clickable = ViewFinder.findChildViewById(R.id.clickable_view, view);
                LayoutMessengerGradientSentTextItemBinding binding;
                found: {
                    if (clickable != null) {
                        missingId = R.id.forwarded_separator;
                        View forwardedSeparator = ViewFinder.findChildViewById(R.id.forwarded_separator, view);
                        if (forwardedSeparator != null) {
                            // reaction_text_view is checked without setting missingId first; its
                            // else branch assigns the id instead.
                            DisabledEmojiEditText reactionText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reaction_text_view, view);
                            if (reactionText != null) {
                                missingId = R.id.reply_content_container;
                                FrameLayout replyContentContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.reply_content_container, view);
                                if (replyContentContainer != null) {
                                    missingId = R.id.reply_gif_view;
                                    FakeGifView replyGif = (FakeGifView) ViewFinder.findChildViewById(R.id.reply_gif_view, view);
                                    if (replyGif != null) {
                                        missingId = R.id.reply_image_view;
                                        ShapeableImageView replyImage = (ShapeableImageView) ViewFinder.findChildViewById(R.id.reply_image_view, view);
                                        if (replyImage != null) {
                                            missingId = R.id.reply_media_container;
                                            FrameLayout replyMediaContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.reply_media_container, view);
                                            if (replyMediaContainer != null) {
                                                missingId = R.id.reply_message_text_view;
                                                DisabledEmojiEditText replyMessageText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reply_message_text_view, view);
                                                if (replyMessageText != null) {
                                                    missingId = R.id.reply_title_text_view;
                                                    DisabledEmojiEditText replyTitleText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reply_title_text_view, view);
                                                    if (replyTitleText != null) {
                                                        missingId = R.id.status_image_view;
                                                        ShapeableImageView statusImage = (ShapeableImageView) ViewFinder.findChildViewById(R.id.status_image_view, view);
                                                        if (statusImage != null) {
                                                            missingId = R.id.text_view;
                                                            LayoutedDisabledEmojiEditText messageText = (LayoutedDisabledEmojiEditText) ViewFinder.findChildViewById(R.id.text_view, view);
                                                            if (messageText != null) {
                                                                missingId = R.id.text_view_container;
                                                                // The text container is checked for presence only;
                                                                // the binding does not hold it.
                                                                if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.text_view_container, view) != null) {
                                                                    TextView timeText = (TextView) ViewFinder.findChildViewById(R.id.time_text_view, view);
                                                                    if (timeText != null) {
                                                                        BackgroundAwareConstraintLayout rootLayout = (BackgroundAwareConstraintLayout) view;
                                                                        // The binding holds each looked-up child in
                                                                        // constructor order, so adding a required view means
                                                                        // adding a lookup and a constructor argument in the
                                                                        // matching position.
                                                                        binding = new LayoutMessengerGradientSentTextItemBinding(rootLayout, clickable, forwardedSeparator, reactionText, replyContentContainer,
                                                                                replyGif, replyImage, replyMediaContainer, replyMessageText, replyTitleText,
                                                                                statusImage, messageText, timeText);
                                                                        break found;
                                                                    }
                                                                    missingId = R.id.time_text_view;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                missingId = R.id.reaction_text_view;
                            }
                        }
                    }
                    // Reached only when a lookup failed: getResourceName turns the recorded id
                    // into its package:type/entry name for the message.
                    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    binding = null;
                }
                return new MessengerReplyViewHolder(binding, interactionListener, viewModel);
            }
            case 81: {
                LayoutWhatsappOutgoingCallItemBinding binding = LayoutWhatsappOutgoingCallItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new WhatsAppCallViewHolder2(binding, interactionListener, viewModel);
            }
            case 82: {
                LayoutWhatsappIncomingCallItemBinding binding = LayoutWhatsappIncomingCallItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new WhatsAppCallViewHolder(binding, interactionListener, viewModel);
            }
            case 83: {
                WhatsAppSentTextItemBinding binding = WhatsAppSentTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new WhatsAppSentViewOnceViewHolder(binding, interactionListener, viewModel);
            }
            case 84: {
                StoryBinding binding = StoryBinding.inflateWhatsAppReceived(LayoutInflater.from(parent.getContext()), parent);
                return new ViewOnceMediaViewHolder(binding, interactionListener, viewModel);
            }
            case 85: {
                MessageBinding binding = MessageBinding.inflateInstagramGradientSent(LayoutInflater.from(parent.getContext()), parent);
                return new InstagramMessageViewHolder5(binding, interactionListener, viewModel);
            }
            // INSTAGRAM's edited type builds a MessengerBinding from its separator layout: two
            // dividers and a text view, each failure branch throwing with the id it lacks.
            case 86: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_instagram_unread_separator_item, parent, false);
                int missingId = R.id.left_divider;
                MaterialDivider leftDivider = (MaterialDivider) ViewFinder.findChildViewById(R.id.left_divider, view);
                MessengerBinding binding;
                if (leftDivider != null) {
                    missingId = R.id.right_divider;
                    MaterialDivider rightDivider = (MaterialDivider) ViewFinder.findChildViewById(R.id.right_divider, view);
                    if (rightDivider != null) {
                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.text_view, view);
                        if (textView != null) {
                            LinearLayout rootLayout = (LinearLayout) view;
                            binding = new MessengerBinding(rootLayout, leftDivider, rightDivider, textView);
                        } else {
                            missingId = R.id.text_view;
                            ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                            binding = null;
                        }
                    } else {
                        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                        binding = null;
                    }
                } else {
                    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    binding = null;
                }
                return new ThemedMessageHolder(binding);
            }
            case 87: {
                LayoutMessagesOutgoingCallItemBinding binding = LayoutMessagesOutgoingCallItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new CallViewHolder(binding, interactionListener);
            }
            case 88: {
                LayoutMessagesIncomingCallItemBinding binding = LayoutMessagesIncomingCallItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new CallMessageViewHolder(binding, interactionListener);
            }
            // Outgoing INSTAGRAM file message. Some ids are assigned before their lookup and
            // others only in their own else branch, and in each case the recorded id names the
            // first view that was not found.
            case 89: {
                View view = HashUtils.inflate(parent, R.layout.layout_instagram_outgoing_call_item, parent, false);
                TextView bottomText = (TextView) ViewFinder.findChildViewById(R.id.bottom_text_view, view);
                int missingId;
                if (bottomText != null) {
                    if ((FrameLayout) ViewFinder.findChildViewById(R.id.icon_background_view, view) != null) {
                        missingId = R.id.icon_image_view;
                        ImageView iconImage = (ImageView) ViewFinder.findChildViewById(R.id.icon_image_view, view);
                        if (iconImage != null) {
                            DisabledEmojiEditText reactionText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reaction_text_view, view);
                            if (reactionText != null) {
                                missingId = R.id.subtitle_text_view;
                                DisabledEmojiEditText subtitleText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.subtitle_text_view, view);
                                if (subtitleText != null) {
                                    FrameLayout textContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.text_view_container, view);
                                    if (textContainer != null) {
                                        TextView timeText = (TextView) ViewFinder.findChildViewById(R.id.time_text_view, view);
                                        if (timeText != null) {
                                            missingId = R.id.title_text_view;
                                            TextView titleText = (TextView) ViewFinder.findChildViewById(R.id.title_text_view, view);
                                            if (titleText != null) {
                                                LinearLayout rootLayout = (LinearLayout) view;
                                                LayoutInstagramOutgoingCallItemBinding binding = new LayoutInstagramOutgoingCallItemBinding(rootLayout, bottomText, iconImage, reactionText, subtitleText, textContainer, timeText,
                                                        titleText);
                                                return new InstagramMessageViewHolder2(binding, interactionListener, viewModel);
                                            }
                                        } else {
                                            missingId = R.id.time_text_view;
                                        }
                                    } else {
                                        missingId = R.id.text_view_container;
                                    }
                                }
                            } else {
                                missingId = R.id.reaction_text_view;
                            }
                        }
                    } else {
                        missingId = R.id.icon_background_view;
                    }
                } else {
                    missingId = R.id.bottom_text_view;
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            // Incoming INSTAGRAM file message. missingIdAvatar starts as R.id.avatar_image_view,
            // so a missing avatar is reported without any assignment; call_back_text_view and
            // message_container are checked for presence only and not kept in the binding.
            case 90: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_instagram_incoming_call_item, parent, false);
                CircleImageView avatarImage = (CircleImageView) ViewFinder.findChildViewById(R.id.avatar_image_view, view);
                LayoutInstagramIncomingCallItemBinding binding;
                found: {
                    if (avatarImage != null) {
                        EmojiTextView bottomText = (EmojiTextView) ViewFinder.findChildViewById(R.id.bottom_text_view, view);
                        if (bottomText != null) {
                            LinearLayout bubbleView = (LinearLayout) ViewFinder.findChildViewById(R.id.bubble_view, view);
                            if (bubbleView != null) {
                                missingIdAvatar = R.id.call_back_text_view;
                                if ((TextView) ViewFinder.findChildViewById(R.id.call_back_text_view, view) != null) {
                                    missingIdAvatar = R.id.call_back_view;
                                    MaterialCardView callBackView = (MaterialCardView) ViewFinder.findChildViewById(R.id.call_back_view, view);
                                    if (callBackView != null) {
                                        FrameLayout iconBackground = (FrameLayout) ViewFinder.findChildViewById(R.id.icon_background_view, view);
                                        if (iconBackground != null) {
                                            ImageView iconImage = (ImageView) ViewFinder.findChildViewById(R.id.icon_image_view, view);
                                            if (iconImage != null) {
                                                missingIdAvatar = R.id.message_container;
                                                if ((LinearLayout) ViewFinder.findChildViewById(R.id.message_container, view) != null) {
                                                    DisabledEmojiEditText nameText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.name_text_view, view);
                                                    if (nameText != null) {
                                                        DisabledEmojiEditText reactionText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reaction_text_view, view);
                                                        if (reactionText != null) {
                                                            DisabledEmojiEditText subtitleText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.subtitle_text_view, view);
                                                            if (subtitleText != null) {
                                                                TextView timeText = (TextView) ViewFinder.findChildViewById(R.id.time_text_view, view);
                                                                if (timeText != null) {
                                                                    TextView titleText = (TextView) ViewFinder.findChildViewById(R.id.title_text_view, view);
                                                                    if (titleText != null) {
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                        binding = new LayoutInstagramIncomingCallItemBinding(rootLayout, avatarImage, bottomText, bubbleView, callBackView,
                                                                                iconBackground, iconImage, nameText, reactionText, subtitleText,
                                                                                timeText, titleText);
                                                                        break found;
                                                                    }
                                                                    missingIdAvatar = R.id.title_text_view;
                                                                } else {
                                                                    missingIdAvatar = R.id.time_text_view;
                                                                }
                                                            } else {
                                                                missingIdAvatar = R.id.subtitle_text_view;
                                                            }
                                                        } else {
                                                            missingIdAvatar = R.id.reaction_text_view;
                                                        }
                                                    } else {
                                                        missingIdAvatar = R.id.name_text_view;
                                                    }
                                                }
                                            } else {
                                                missingIdAvatar = R.id.icon_image_view;
                                            }
                                        } else {
                                            missingIdAvatar = R.id.icon_background_view;
                                        }
                                    }
                                }
                            } else {
                                missingIdAvatar = R.id.bubble_view;
                            }
                        } else {
                            missingIdAvatar = R.id.bottom_text_view;
                        }
                    }
                    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingIdAvatar)));
                    binding = null;
                }
                return new InstagramMessageViewHolder(binding, interactionListener, viewModel);
            }
            // Outgoing MESSENGER file message; status_image_view and icon_background_view are
            // required but not kept in the binding.
            case 91: {
                View view = HashUtils.inflate(parent, R.layout.layout_messenger_outgoing_call_item, parent, false);
                View clickable = ViewFinder.findChildViewById(R.id.clickable_view, view);
                int missingId;
                if (clickable != null) {
                    if ((FrameLayout) ViewFinder.findChildViewById(R.id.icon_background_view, view) != null) {
                        ImageView iconImage = (ImageView) ViewFinder.findChildViewById(R.id.icon_image_view, view);
                        if (iconImage != null) {
                            DisabledEmojiEditText reactionText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reaction_text_view, view);
                            if (reactionText != null) {
                                if ((ShapeableImageView) ViewFinder.findChildViewById(R.id.status_image_view, view) != null) {
                                    DisabledEmojiEditText subtitleText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.subtitle_text_view, view);
                                    if (subtitleText != null) {
                                        FrameLayout textContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.text_view_container, view);
                                        if (textContainer != null) {
                                            TextView timeText = (TextView) ViewFinder.findChildViewById(R.id.time_text_view, view);
                                            if (timeText != null) {
                                                TextView titleText = (TextView) ViewFinder.findChildViewById(R.id.title_text_view, view);
                                                if (titleText != null) {
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                    LayoutMessengerOutgoingCallItemBinding binding = new LayoutMessengerOutgoingCallItemBinding(rootLayout, clickable, iconImage, reactionText, subtitleText, textContainer,
                                                            timeText, titleText);
                                                    return new MessengerReactionViewHolder(binding, interactionListener, viewModel);
                                                }
                                                missingId = R.id.title_text_view;
                                            } else {
                                                missingId = R.id.time_text_view;
                                            }
                                        } else {
                                            missingId = R.id.text_view_container;
                                        }
                                    } else {
                                        missingId = R.id.subtitle_text_view;
                                    }
                                } else {
                                    missingId = R.id.status_image_view;
                                }
                            } else {
                                missingId = R.id.reaction_text_view;
                            }
                        } else {
                            missingId = R.id.icon_image_view;
                        }
                    } else {
                        missingId = R.id.icon_background_view;
                    }
                } else {
                    missingId = R.id.clickable_view;
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            // Incoming MESSENGER file message. missingIdContainer takes missingIdAvatar for the
            // first checks, which still holds avatar_image_view when the avatar is missing and
            // call_back_text_view or call_back_view after those assignments; a missing
            // container_view leaves missingIdContainer at its initial R.id.container_view.
            case 92: {
                View view = HashUtils.inflate(parent, R.layout.layout_messenger_incoming_call_item, parent, false);
                CircleImageView avatarImage = (CircleImageView) ViewFinder.findChildViewById(R.id.avatar_image_view, view);
                if (avatarImage != null) {
                    FrameLayout rootLayout = (FrameLayout) view;
                    missingIdAvatar = R.id.call_back_text_view;
                    if ((TextView) ViewFinder.findChildViewById(R.id.call_back_text_view, view) != null) {
                        missingIdAvatar = R.id.call_back_view;
                        MaterialCardView callBackView = (MaterialCardView) ViewFinder.findChildViewById(R.id.call_back_view, view);
                        if (callBackView != null) {
                            View clickable = ViewFinder.findChildViewById(R.id.clickable_view, view);
                            if (clickable != null) {
                                ConstraintLayout containerView = (ConstraintLayout) ViewFinder.findChildViewById(R.id.container_view, view);
                                if (containerView != null) {
                                    FrameLayout iconBackground = (FrameLayout) ViewFinder.findChildViewById(R.id.icon_background_view, view);
                                    if (iconBackground != null) {
                                        ImageView iconImage = (ImageView) ViewFinder.findChildViewById(R.id.icon_image_view, view);
                                        if (iconImage != null) {
                                            DisabledEmojiEditText nameText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.name_text_view, view);
                                            if (nameText != null) {
                                                DisabledEmojiEditText reactionText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reaction_text_view, view);
                                                if (reactionText != null) {
                                                    ShapeableImageView statusImage = (ShapeableImageView) ViewFinder.findChildViewById(R.id.status_image_view, view);
                                                    if (statusImage != null) {
                                                        DisabledEmojiEditText subtitleText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.subtitle_text_view, view);
                                                        if (subtitleText != null) {
                                                            LinearLayout textContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.text_view_container, view);
                                                            if (textContainer != null) {
                                                                TextView timeText = (TextView) ViewFinder.findChildViewById(R.id.time_text_view, view);
                                                                if (timeText != null) {
                                                                    TextView titleText = (TextView) ViewFinder.findChildViewById(R.id.title_text_view, view);
                                                                    if (titleText != null) {
                                                                        LayoutMessengerIncomingCallItemBinding binding = new LayoutMessengerIncomingCallItemBinding(rootLayout, avatarImage, callBackView, clickable,
                                                                                containerView, iconBackground, iconImage, nameText, reactionText,
                                                                                statusImage, subtitleText, textContainer, timeText, titleText);
                                                                        return new MessageViewHolder9(binding, interactionListener, viewModel);
                                                                    }
                                                                    missingIdContainer = R.id.title_text_view;
                                                                } else {
                                                                    missingIdContainer = R.id.time_text_view;
                                                                }
                                                            } else {
                                                                missingIdContainer = R.id.text_view_container;
                                                            }
                                                        } else {
                                                            missingIdContainer = R.id.subtitle_text_view;
                                                        }
                                                    } else {
                                                        missingIdContainer = R.id.status_image_view;
                                                    }
                                                } else {
                                                    missingIdContainer = R.id.reaction_text_view;
                                                }
                                            } else {
                                                missingIdContainer = R.id.name_text_view;
                                            }
                                        } else {
                                            missingIdContainer = R.id.icon_image_view;
                                        }
                                    } else {
                                        missingIdContainer = R.id.icon_background_view;
                                    }
                                }
                            } else {
                                missingIdContainer = R.id.clickable_view;
                            }
                        } else {
                            missingIdContainer = missingIdAvatar;
                        }
                    } else {
                        missingIdContainer = missingIdAvatar;
                    }
                } else {
                    missingIdContainer = missingIdAvatar;
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingIdContainer)));
                return null;
            }
            // Link-preview reply types: 93/94 for MESSAGES, 95/96 for WHATSAPP and 97/98 for
            // MESSENGER.
            case 93: {
                ComposerBinding binding = ComposerBinding.inflateMessagesSentLink(LayoutInflater.from(parent.getContext()), parent);
                return new MessageViewHolder5(binding, interactionListener);
            }
            case 94: {
                LayoutMessagesReceivedLinkItemBinding binding = LayoutMessagesReceivedLinkItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new MessageViewHolder(binding, interactionListener);
            }
            // Sent WHATSAPP link row. The lookups run in a fixed order and the first missing child
            // is recorded, with a missing bubble_card_view reported through missingId's starting
            // value; time_status_layout is required but not kept in the binding.
            case 95: {
                View view = HashUtils.inflate(parent, R.layout.layout_whatsapp_sent_link_item, parent, false);
                int missingId = R.id.bubble_card_view;
                MaterialCardView bubbleCard = (MaterialCardView) ViewFinder.findChildViewById(R.id.bubble_card_view, view);
                if (bubbleCard != null) {
                    missingId = R.id.bubble_shadow_card_view;
                    MaterialCardView bubbleShadowCard = (MaterialCardView) ViewFinder.findChildViewById(R.id.bubble_shadow_card_view, view);
                    if (bubbleShadowCard != null) {
                        View clickable = ViewFinder.findChildViewById(R.id.clickable_view, view);
                        if (clickable != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            missingId = R.id.favicon;
                            ImageView favicon = (ImageView) ViewFinder.findChildViewById(R.id.favicon, view);
                            if (favicon != null) {
                                missingId = R.id.forwarded_layout;
                                LinearLayout forwardedLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.forwarded_layout, view);
                                if (forwardedLayout != null) {
                                    ItalicTextView forwardedText = (ItalicTextView) ViewFinder.findChildViewById(R.id.forwarded_text_view, view);
                                    if (forwardedText != null) {
                                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.image_view, view);
                                        if (imageView != null) {
                                            MaterialCardView linkContainer = (MaterialCardView) ViewFinder.findChildViewById(R.id.link_message_container, view);
                                            if (linkContainer != null) {
                                                missingId = R.id.not_sent_image_view;
                                                ImageView notSentImage = (ImageView) ViewFinder.findChildViewById(R.id.not_sent_image_view, view);
                                                if (notSentImage != null) {
                                                    missingId = R.id.pinned_image_view;
                                                    ImageView pinnedImage = (ImageView) ViewFinder.findChildViewById(R.id.pinned_image_view, view);
                                                    if (pinnedImage != null) {
                                                        DisabledEmojiEditText reactionText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reaction_text_view, view);
                                                        if (reactionText != null) {
                                                            missingId = R.id.root_domain_text_view;
                                                            TextView rootDomainText = (TextView) ViewFinder.findChildViewById(R.id.root_domain_text_view, view);
                                                            if (rootDomainText != null) {
                                                                missingId = R.id.separator_container;
                                                                FrameLayout separatorContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.separator_container, view);
                                                                if (separatorContainer != null) {
                                                                    missingId = R.id.separator_text_view;
                                                                    TextView separatorText = (TextView) ViewFinder.findChildViewById(R.id.separator_text_view, view);
                                                                    if (separatorText != null) {
                                                                        missingId = R.id.star_image_view;
                                                                        ImageView starImage = (ImageView) ViewFinder.findChildViewById(R.id.star_image_view, view);
                                                                        if (starImage != null) {
                                                                            ImageView statusImage = (ImageView) ViewFinder.findChildViewById(R.id.status_image_view, view);
                                                                            if (statusImage != null) {
                                                                                DisabledEmojiEditText subtitleText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.subtitle_text_view, view);
                                                                                if (subtitleText != null) {
                                                                                    missingId = R.id.tail_image_view;
                                                                                    ImageView tailImage = (ImageView) ViewFinder.findChildViewById(R.id.tail_image_view, view);
                                                                                    if (tailImage != null) {
                                                                                        missingId = R.id.tail_shadow_image_view;
                                                                                        ImageView tailShadowImage = (ImageView) ViewFinder.findChildViewById(R.id.tail_shadow_image_view, view);
                                                                                        if (tailShadowImage != null) {
                                                                                            DisabledEmojiEditText messageText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.text_view, view);
                                                                                            if (messageText != null) {
                                                                                                missingId = R.id.time_status_layout;
                                                                                                if ((LinearLayout) ViewFinder.findChildViewById(R.id.time_status_layout, view) != null) {
                                                                                                    TextView timeText = (TextView) ViewFinder.findChildViewById(R.id.time_text_view, view);
                                                                                                    if (timeText != null) {
                                                                                                        DisabledEmojiEditText titleText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.title_text_view, view);
                                                                                                        if (titleText != null) {
                                                                                                            missingId = R.id.touch_icon;
                                                                                                            ShapeableImageView touchIcon = (ShapeableImageView) ViewFinder.findChildViewById(R.id.touch_icon, view);
                                                                                                            if (touchIcon != null) {
                                                                                                                ChatViews binding = new ChatViews(rootLayout, bubbleCard, bubbleShadowCard, clickable,
                                                                                                                        favicon, forwardedLayout, forwardedText, imageView, linkContainer,
                                                                                                                        notSentImage, pinnedImage, reactionText, rootDomainText, separatorContainer,
                                                                                                                        separatorText, starImage, statusImage, subtitleText, tailImage,
                                                                                                                        tailShadowImage, messageText, timeText, titleText, touchIcon);
                                                                                                                return new WhatsAppSentMessageViewHolder(binding, interactionListener);
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = R.id.title_text_view;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = R.id.time_text_view;
                                                                                                    }
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.text_view;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.subtitle_text_view;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.status_image_view;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            missingId = R.id.reaction_text_view;
                                                        }
                                                    }
                                                }
                                            } else {
                                                missingId = R.id.link_message_container;
                                            }
                                        } else {
                                            missingId = R.id.image_view;
                                        }
                                    } else {
                                        missingId = R.id.forwarded_text_view;
                                    }
                                }
                            }
                        } else {
                            missingId = R.id.clickable_view;
                        }
                    }
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            // Received WHATSAPP link row. missingIdAvatar tracks the early lookups and
            // missingIdName the later ones, the early failures being copied into missingIdName
            // before the throw; a missing name_text_view keeps missingIdName's initial value. The
            // root layout is passed twice to the binding constructor.
            case 96: {
                View view = HashUtils.inflate(parent, R.layout.layout_whatsapp_received_link_item, parent, false);
                ShapeableImageView avatarImage = (ShapeableImageView) ViewFinder.findChildViewById(R.id.avatar_image_view, view);
                if (avatarImage != null) {
                    missingIdAvatar = R.id.bubble_card_view;
                    MaterialCardView bubbleCard = (MaterialCardView) ViewFinder.findChildViewById(R.id.bubble_card_view, view);
                    if (bubbleCard != null) {
                        missingIdAvatar = R.id.bubble_shadow_card_view;
                        MaterialCardView bubbleShadowCard = (MaterialCardView) ViewFinder.findChildViewById(R.id.bubble_shadow_card_view, view);
                        if (bubbleShadowCard != null) {
                            View clickable = ViewFinder.findChildViewById(R.id.clickable_view, view);
                            if (clickable == null) {
                                missingIdName = R.id.clickable_view;
                            } else {
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                missingIdAvatar = R.id.favicon;
                                ImageView favicon = (ImageView) ViewFinder.findChildViewById(R.id.favicon, view);
                                if (favicon != null) {
                                    missingIdAvatar = R.id.forwarded_layout;
                                    LinearLayout forwardedLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.forwarded_layout, view);
                                    if (forwardedLayout != null) {
                                        ItalicTextView forwardedText = (ItalicTextView) ViewFinder.findChildViewById(R.id.forwarded_text_view, view);
                                        if (forwardedText != null) {
                                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.image_view, view);
                                            if (imageView != null) {
                                                if ((MaterialCardView) ViewFinder.findChildViewById(R.id.link_message_container, view)
                                                        != null) {
                                                    DisabledEmojiEditText nameText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.name_text_view, view);
                                                    if (nameText != null) {
                                                        missingIdName = R.id.pinned_image_view;
                                                        ImageView pinnedImage = (ImageView) ViewFinder.findChildViewById(R.id.pinned_image_view, view);
                                                        if (pinnedImage != null) {
                                                            DisabledEmojiEditText reactionText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reaction_text_view, view);
                                                            if (reactionText != null) {
                                                                missingIdName = R.id.root_domain_text_view;
                                                                TextView rootDomainText = (TextView) ViewFinder.findChildViewById(R.id.root_domain_text_view, view);
                                                                if (rootDomainText != null) {
                                                                    missingIdName = R.id.separator_container;
                                                                    ConstraintLayout separatorContainer = (ConstraintLayout) ViewFinder.findChildViewById(R.id.separator_container, view);
                                                                    if (separatorContainer != null) {
                                                                        missingIdName = R.id.separator_text_view;
                                                                        TextView separatorText = (TextView) ViewFinder.findChildViewById(R.id.separator_text_view, view);
                                                                        if (separatorText != null) {
                                                                            missingIdName = R.id.star_image_view;
                                                                            ImageView starImage = (ImageView) ViewFinder.findChildViewById(R.id.star_image_view, view);
                                                                            if (starImage != null) {
                                                                                DisabledEmojiEditText subtitleText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.subtitle_text_view, view);
                                                                                if (subtitleText != null) {
                                                                                    missingIdName = R.id.tail_image_view;
                                                                                    ImageView tailImage = (ImageView) ViewFinder.findChildViewById(R.id.tail_image_view, view);
                                                                                    if (tailImage != null) {
                                                                                        missingIdName = R.id.tail_shadow_image_view;
                                                                                        ImageView tailShadowImage = (ImageView) ViewFinder.findChildViewById(R.id.tail_shadow_image_view, view);
                                                                                        if (tailShadowImage != null) {
                                                                                            DisabledEmojiEditText messageText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.text_view, view);
                                                                                            if (messageText != null) {
                                                                                                TextView timeText = (TextView) ViewFinder.findChildViewById(R.id.time_text_view, view);
                                                                                                if (timeText != null) {
                                                                                                    missingIdName = R.id.time_text_view_container;
                                                                                                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.time_text_view_container, view) != null) {
                                                                                                        DisabledEmojiEditText titleText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.title_text_view, view);
                                                                                                        if (titleText != null) {
                                                                                                            missingIdName = R.id.touch_icon;
                                                                                                            ShapeableImageView touchIcon = (ShapeableImageView) ViewFinder.findChildViewById(R.id.touch_icon, view);
                                                                                                            if (touchIcon != null) {
                                                                                                                LayoutWhatsappReceivedLinkItemBinding binding = new LayoutWhatsappReceivedLinkItemBinding(rootLayout, avatarImage, bubbleCard, bubbleShadowCard,
                                                                                                                        clickable, rootLayout, favicon, forwardedLayout, forwardedText,
                                                                                                                        imageView, nameText, pinnedImage, reactionText, rootDomainText,
                                                                                                                        separatorContainer, separatorText, starImage, subtitleText, tailImage,
                                                                                                                        tailShadowImage, messageText, timeText, titleText, touchIcon);
                                                                                                                return new WhatsAppMessageViewHolder3(binding, interactionListener, viewModel);
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingIdName = R.id.title_text_view;
                                                                                                        }
                                                                                                    }
                                                                                                } else {
                                                                                                    missingIdName = R.id.time_text_view;
                                                                                                }
                                                                                            } else {
                                                                                                missingIdName = R.id.text_view;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    missingIdName = R.id.subtitle_text_view;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                missingIdName = R.id.reaction_text_view;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    missingIdName = R.id.link_message_container;
                                                }
                                            } else {
                                                missingIdName = R.id.image_view;
                                            }
                                        } else {
                                            missingIdName = R.id.forwarded_text_view;
                                        }
                                    } else {
                                        missingIdName = missingIdAvatar;
                                    }
                                } else {
                                    missingIdName = missingIdAvatar;
                                }
                            }
                        } else {
                            missingIdName = missingIdAvatar;
                        }
                    } else {
                        missingIdName = missingIdAvatar;
                    }
                } else {
                    missingIdName = missingIdAvatar;
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingIdName)));
                return null;
            }
            // Sent MESSENGER link row. missingId covers the first two lookups and missingIdImage
            // the rest; a missing image_view leaves missingIdImage at its initial R.id.image_view.
            // The holder is built from a LayoutMessengerSentLinkItemBinding created on the
            // inflated view.
            case 97: {
                View view = HashUtils.inflate(parent, R.layout.layout_messenger_sent_link_item, parent, false);
                int missingId = R.id.accessory_image_view;
                if ((ImageView) ViewFinder.findChildViewById(R.id.accessory_image_view, view) != null) {
                    missingId = R.id.background_view;
                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.background_view, view) != null) {
                        BubbleLayout bubbleView = (BubbleLayout) ViewFinder.findChildViewById(R.id.bubble_view, view);
                        if (bubbleView != null) {
                            View clickable = ViewFinder.findChildViewById(R.id.clickable_view, view);
                            if (clickable != null) {
                                LinearLayout containerView = (LinearLayout) ViewFinder.findChildViewById(R.id.container_view, view);
                                if (containerView != null) {
                                    View forwardedSeparator = ViewFinder.findChildViewById(R.id.forwarded_separator, view);
                                    if (forwardedSeparator != null) {
                                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.image_view, view);
                                        if (imageView != null) {
                                            DisabledEmojiEditText reactionText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reaction_text_view, view);
                                            if (reactionText != null) {
                                                FakeGifView replyGif = (FakeGifView) ViewFinder.findChildViewById(R.id.reply_gif_view, view);
                                                if (replyGif != null) {
                                                    ShapeableImageView replyImage = (ShapeableImageView) ViewFinder.findChildViewById(R.id.reply_image_view, view);
                                                    if (replyImage != null) {
                                                        FrameLayout replyMediaContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.reply_media_container, view);
                                                        if (replyMediaContainer != null) {
                                                            DisabledEmojiEditText replyMessageText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reply_message_text_view, view);
                                                            if (replyMessageText != null) {
                                                                DisabledEmojiEditText replyTitleText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reply_title_text_view, view);
                                                                if (replyTitleText != null) {
                                                                    ShapeableImageView statusImage = (ShapeableImageView) ViewFinder.findChildViewById(R.id.status_image_view, view);
                                                                    if (statusImage != null) {
                                                                        DisabledEmojiEditText subtitleText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.subtitle_text_view, view);
                                                                        if (subtitleText != null) {
                                                                            LayoutedDisabledEmojiEditText messageText = (LayoutedDisabledEmojiEditText) ViewFinder.findChildViewById(R.id.text_view, view);
                                                                            if (messageText != null) {
                                                                                TextView timeText = (TextView) ViewFinder.findChildViewById(R.id.time_text_view, view);
                                                                                if (timeText != null) {
                                                                                    DisabledEmojiEditText titleText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.title_text_view, view);
                                                                                    if (titleText != null) {
                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                        MessageItemBinding binding = new MessageItemBinding(rootLayout, bubbleView, clickable,
                                                                                                containerView, forwardedSeparator, imageView, reactionText, replyGif,
                                                                                                replyImage, replyMediaContainer, replyMessageText, replyTitleText, statusImage,
                                                                                                subtitleText, messageText, timeText, titleText);
                                                                                        return new ReplyMessageViewHolder3(new LayoutMessengerSentLinkItemBinding(view), interactionListener, viewModel);
                                                                                    }
                                                                                    missingIdImage = R.id.title_text_view;
                                                                                } else {
                                                                                    missingIdImage = R.id.time_text_view;
                                                                                }
                                                                            } else {
                                                                                missingIdImage = R.id.text_view;
                                                                            }
                                                                        } else {
                                                                            missingIdImage = R.id.subtitle_text_view;
                                                                        }
                                                                    } else {
                                                                        missingIdImage = R.id.status_image_view;
                                                                    }
                                                                } else {
                                                                    missingIdImage = R.id.reply_title_text_view;
                                                                }
                                                            } else {
                                                                missingIdImage = R.id.reply_message_text_view;
                                                            }
                                                        } else {
                                                            missingIdImage = R.id.reply_media_container;
                                                        }
                                                    } else {
                                                        missingIdImage = R.id.reply_image_view;
                                                    }
                                                } else {
                                                    missingIdImage = R.id.reply_gif_view;
                                                }
                                            } else {
                                                missingIdImage = R.id.reaction_text_view;
                                            }
                                        }
                                    } else {
                                        missingIdImage = R.id.forwarded_separator;
                                    }
                                } else {
                                    missingIdImage = R.id.container_view;
                                }
                            } else {
                                missingIdImage = R.id.clickable_view;
                            }
                        } else {
                            missingIdImage = R.id.bubble_view;
                        }
                    } else {
                        missingIdImage = missingId;
                    }
                } else {
                    missingIdImage = missingId;
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingIdImage)));
                return null;
            }
            // Received MESSENGER link row; a missing avatar_image_view is reported through
            // missingIdAvatar's initial value and a missing image_view through missingIdImage's.
            case 98: {
                View view = HashUtils.inflate(parent, R.layout.layout_messenger_received_link_item, parent, false);
                if ((ImageView) ViewFinder.findChildViewById(R.id.accessory_image_view, view) != null) {
                    CircleImageView avatarImage = (CircleImageView) ViewFinder.findChildViewById(R.id.avatar_image_view, view);
                    if (avatarImage != null) {
                        missingIdAvatar = R.id.background_view;
                        if ((LinearLayout) ViewFinder.findChildViewById(R.id.background_view, view) != null) {
                            BubbleLayout bubbleView = (BubbleLayout) ViewFinder.findChildViewById(R.id.bubble_view, view);
                            if (bubbleView != null) {
                                View clickable = ViewFinder.findChildViewById(R.id.clickable_view, view);
                                if (clickable != null) {
                                    ConstraintLayout containerView = (ConstraintLayout) ViewFinder.findChildViewById(R.id.container_view, view);
                                    if (containerView != null) {
                                        View forwardedSeparator = ViewFinder.findChildViewById(R.id.forwarded_separator, view);
                                        if (forwardedSeparator != null) {
                                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.image_view, view);
                                            if (imageView != null) {
                                                if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.link_message_container, view)
                                                        != null) {
                                                    DisabledEmojiEditText nameText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.name_text_view, view);
                                                    if (nameText != null) {
                                                        DisabledEmojiEditText reactionText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reaction_text_view, view);
                                                        if (reactionText != null) {
                                                            FakeGifView replyGif = (FakeGifView) ViewFinder.findChildViewById(R.id.reply_gif_view, view);
                                                            if (replyGif != null) {
                                                                ShapeableImageView replyImage = (ShapeableImageView) ViewFinder.findChildViewById(R.id.reply_image_view, view);
                                                                if (replyImage != null) {
                                                                    FrameLayout replyMediaContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.reply_media_container, view);
                                                                    if (replyMediaContainer != null) {
                                                                        DisabledEmojiEditText replyMessageText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reply_message_text_view, view);
                                                                        if (replyMessageText != null) {
                                                                            ShapeableImageView statusImage = (ShapeableImageView) ViewFinder.findChildViewById(R.id.status_image_view, view);
                                                                            if (statusImage != null) {
                                                                                DisabledEmojiEditText subtitleText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.subtitle_text_view, view);
                                                                                if (subtitleText != null) {
                                                                                    LayoutedDisabledEmojiEditText messageText = (LayoutedDisabledEmojiEditText) ViewFinder.findChildViewById(R.id.text_view, view);
                                                                                    if (messageText != null) {
                                                                                        LinearLayout textContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.text_view_container, view);
                                                                                        if (textContainer != null) {
                                                                                            TextView timeText = (TextView) ViewFinder.findChildViewById(R.id.time_text_view, view);
                                                                                            if (timeText != null) {
                                                                                                DisabledEmojiEditText titleText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.title_text_view, view);
                                                                                                if (titleText != null) {
                                                                                                    FrameLayout rootLayout = (FrameLayout) view;
                                                                                                    LayoutMessengerReceivedLinkItemBinding binding = new LayoutMessengerReceivedLinkItemBinding(rootLayout, avatarImage, bubbleView, clickable,
                                                                                                            containerView, forwardedSeparator, imageView, nameText, reactionText,
                                                                                                            replyGif, replyImage, replyMediaContainer, replyMessageText, statusImage,
                                                                                                            subtitleText, messageText, textContainer, timeText, titleText);
                                                                                                    return new ReplyMessageViewHolder2(binding, interactionListener, viewModel);
                                                                                                }
                                                                                                missingIdImage = R.id.title_text_view;
                                                                                            } else {
                                                                                                missingIdImage = R.id.time_text_view;
                                                                                            }
                                                                                        } else {
                                                                                            missingIdImage = R.id.text_view_container;
                                                                                        }
                                                                                    } else {
                                                                                        missingIdImage = R.id.text_view;
                                                                                    }
                                                                                } else {
                                                                                    missingIdImage = R.id.subtitle_text_view;
                                                                                }
                                                                            } else {
                                                                                missingIdImage = R.id.status_image_view;
                                                                            }
                                                                        } else {
                                                                            missingIdImage = R.id.reply_message_text_view;
                                                                        }
                                                                    } else {
                                                                        missingIdImage = R.id.reply_media_container;
                                                                    }
                                                                } else {
                                                                    missingIdImage = R.id.reply_image_view;
                                                                }
                                                            } else {
                                                                missingIdImage = R.id.reply_gif_view;
                                                            }
                                                        } else {
                                                            missingIdImage = R.id.reaction_text_view;
                                                        }
                                                    } else {
                                                        missingIdImage = R.id.name_text_view;
                                                    }
                                                } else {
                                                    missingIdImage = R.id.link_message_container;
                                                }
                                            }
                                        } else {
                                            missingIdImage = R.id.forwarded_separator;
                                        }
                                    } else {
                                        missingIdImage = R.id.container_view;
                                    }
                                } else {
                                    missingIdImage = R.id.clickable_view;
                                }
                            } else {
                                missingIdImage = R.id.bubble_view;
                            }
                        } else {
                            missingIdImage = missingIdAvatar;
                        }
                    } else {
                        missingIdImage = missingIdAvatar;
                    }
                } else {
                    missingIdImage = R.id.accessory_image_view;
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingIdImage)));
                return null;
            }
            // Sent THREADS text. A missing clickable_view is reported through missingIdClickable's
            // initial value, the one failure here without its own assignment.
            case 99: {
                View view = HashUtils.inflate(parent, R.layout.layout_threads_sent_text_item, parent, false);
                TextView bottomText = (TextView) ViewFinder.findChildViewById(R.id.bottom_text_view, view);
                if (bottomText != null) {
                    View clickable = ViewFinder.findChildViewById(R.id.clickable_view, view);
                    if (clickable != null) {
                        TextView forwardedText = (TextView) ViewFinder.findChildViewById(R.id.forwarded_text_view, view);
                        if (forwardedText != null) {
                            DisabledEmojiEditText reactionText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reaction_text_view, view);
                            if (reactionText != null) {
                                FakeGifView replyGif = (FakeGifView) ViewFinder.findChildViewById(R.id.reply_gif_view, view);
                                if (replyGif != null) {
                                    ShapeableImageView replyImage = (ShapeableImageView) ViewFinder.findChildViewById(R.id.reply_image_view, view);
                                    if (replyImage != null) {
                                        FrameLayout replyMediaContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.reply_media_container, view);
                                        if (replyMediaContainer != null) {
                                            DisabledEmojiEditText replyMessageText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reply_message_text_view, view);
                                            if (replyMessageText != null) {
                                                DisabledEmojiEditText replyTitleText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reply_title_text_view, view);
                                                if (replyTitleText != null) {
                                                    DisabledEmojiEditText messageText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.text_view, view);
                                                    if (messageText != null) {
                                                        TextView timeText = (TextView) ViewFinder.findChildViewById(R.id.time_text_view, view);
                                                        if (timeText != null) {
                                                            LinearLayout rootLayout = (LinearLayout) view;
                                                            MessageItemBinding5 binding = new MessageItemBinding5(rootLayout, bottomText, clickable, forwardedText, reactionText, replyGif,
                                                                    replyImage, replyMediaContainer, replyMessageText, replyTitleText, messageText, timeText);
                                                            return new ThreadsMessageViewHolder4(binding, interactionListener, viewModel);
                                                        }
                                                        missingIdClickable = R.id.time_text_view;
                                                    } else {
                                                        missingIdClickable = R.id.text_view;
                                                    }
                                                } else {
                                                    missingIdClickable = R.id.reply_title_text_view;
                                                }
                                            } else {
                                                missingIdClickable = R.id.reply_message_text_view;
                                            }
                                        } else {
                                            missingIdClickable = R.id.reply_media_container;
                                        }
                                    } else {
                                        missingIdClickable = R.id.reply_image_view;
                                    }
                                } else {
                                    missingIdClickable = R.id.reply_gif_view;
                                }
                            } else {
                                missingIdClickable = R.id.reaction_text_view;
                            }
                        } else {
                            missingIdClickable = R.id.forwarded_text_view;
                        }
                    }
                } else {
                    missingIdClickable = R.id.bottom_text_view;
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingIdClickable)));
                return null;
            }
            // Received THREADS text; the holder is constructed from a
            // LayoutThreadsReceivedTextItemBinding built on the inflated view.
            case 100: {
                View view = HashUtils.inflate(parent, R.layout.layout_threads_received_text_item, parent, false);
                CircleImageView avatarImage = (CircleImageView) ViewFinder.findChildViewById(R.id.avatar_image_view, view);
                int missingId;
                if (avatarImage != null) {
                    LinearLayout rootLayout = (LinearLayout) view;
                    View clickable = ViewFinder.findChildViewById(R.id.clickable_view, view);
                    if (clickable != null) {
                        DisabledEmojiEditText nameText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.name_text_view, view);
                        if (nameText != null) {
                            DisabledEmojiEditText reactionText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reaction_text_view, view);
                            if (reactionText != null) {
                                FakeGifView replyGif = (FakeGifView) ViewFinder.findChildViewById(R.id.reply_gif_view, view);
                                if (replyGif != null) {
                                    ShapeableImageView replyImage = (ShapeableImageView) ViewFinder.findChildViewById(R.id.reply_image_view, view);
                                    if (replyImage != null) {
                                        FrameLayout replyMediaContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.reply_media_container, view);
                                        if (replyMediaContainer != null) {
                                            DisabledEmojiEditText replyMessageText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reply_message_text_view, view);
                                            if (replyMessageText != null) {
                                                LayoutedDisabledEmojiEditText messageText = (LayoutedDisabledEmojiEditText) ViewFinder.findChildViewById(R.id.text_view, view);
                                                if (messageText != null) {
                                                    LinearLayout textContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.text_view_container, view);
                                                    if (textContainer != null) {
                                                        TextView timeText = (TextView) ViewFinder.findChildViewById(R.id.time_text_view, view);
                                                        if (timeText != null) {
                                                            MessageItemBinding5 binding = new MessageItemBinding5(rootLayout, avatarImage, clickable, nameText, reactionText, replyGif,
                                                                    replyImage, replyMediaContainer, replyMessageText, messageText, textContainer, timeText);
                                                            return new ThreadsMessageViewHolder2(new LayoutThreadsReceivedTextItemBinding(view), interactionListener, viewModel);
                                                        }
                                                        missingId = R.id.time_text_view;
                                                    } else {
                                                        missingId = R.id.text_view_container;
                                                    }
                                                } else {
                                                    missingId = R.id.text_view;
                                                }
                                            } else {
                                                missingId = R.id.reply_message_text_view;
                                            }
                                        } else {
                                            missingId = R.id.reply_media_container;
                                        }
                                    } else {
                                        missingId = R.id.reply_image_view;
                                    }
                                } else {
                                    missingId = R.id.reply_gif_view;
                                }
                            } else {
                                missingId = R.id.reaction_text_view;
                            }
                        } else {
                            missingId = R.id.name_text_view;
                        }
                    } else {
                        missingId = R.id.clickable_view;
                    }
                } else {
                    missingId = R.id.avatar_image_view;
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            // THREADS voice-note type: text_view is the only required child.
            case 101: {
                View view = HashUtils.inflate(parent, R.layout.layout_threads_system_message_item, parent, false);
                DisabledEmojiEditText messageText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.text_view, view);
                if (messageText != null) {
                    LinearLayout rootLayout = (LinearLayout) view;
                    SystemMessageViewHolder binding = new SystemMessageViewHolder(rootLayout, messageText);
                    return new TextOnlyViewHolder(binding, (byte) 0);
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view)));
                return null;
            }
            // THREADS edited type: both dividers must exist, but only the text view is kept in the
            // binding.
            case 102: {
                View view = HashUtils.inflate(parent, R.layout.layout_threads_unread_separator_item, parent, false);
                int missingId = R.id.left_divider;
                if ((MaterialDivider) ViewFinder.findChildViewById(R.id.left_divider, view) != null) {
                    missingId = R.id.right_divider;
                    if ((MaterialDivider) ViewFinder.findChildViewById(R.id.right_divider, view) != null) {
                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.text_view, view);
                        if (textView != null) {
                            LinearLayout rootLayout = (LinearLayout) view;
                            WhatsappUnreadSeparatorBinding binding = new WhatsappUnreadSeparatorBinding(rootLayout, textView);
                            return new ThreadsViewHolder(binding);
                        }
                        missingId = R.id.text_view;
                    }
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            // Sent THREADS media. A missing forwarded_text_view is reported through
            // missingIdForwarded's initial value; the holder is built from a
            // LayoutThreadsSentPhotoMessageItemBinding on the inflated view.
            case 103: {
                View view = HashUtils.inflate(parent, R.layout.layout_threads_sent_photo_message_item, parent, false);
                TextView bottomText = (TextView) ViewFinder.findChildViewById(R.id.bottom_text_view, view);
                if (bottomText != null) {
                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.content_container, view) != null) {
                        TextView forwardedText = (TextView) ViewFinder.findChildViewById(R.id.forwarded_text_view, view);
                        if (forwardedText != null) {
                            FakeGifView gifView = (FakeGifView) ViewFinder.findChildViewById(R.id.gif_view, view);
                            if (gifView != null) {
                                ShapeableImageView imageView = (ShapeableImageView) ViewFinder.findChildViewById(R.id.image_view, view);
                                if (imageView != null) {
                                    FrameLayout mediaContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.media_container, view);
                                    if (mediaContainer != null) {
                                        DisabledEmojiEditText reactionText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reaction_text_view, view);
                                        if (reactionText != null) {
                                            TextView timeText = (TextView) ViewFinder.findChildViewById(R.id.time_text_view, view);
                                            if (timeText != null) {
                                                LinearLayout rootLayout = (LinearLayout) view;
                                                MessageItemBinding3 binding = new MessageItemBinding3(rootLayout, bottomText, forwardedText, gifView, imageView, mediaContainer, reactionText,
                                                        timeText);
                                                return new ThreadsMessageViewHolder3(new LayoutThreadsSentPhotoMessageItemBinding(view), interactionListener, viewModel);
                                            }
                                            missingIdForwarded = R.id.time_text_view;
                                        } else {
                                            missingIdForwarded = R.id.reaction_text_view;
                                        }
                                    } else {
                                        missingIdForwarded = R.id.media_container;
                                    }
                                } else {
                                    missingIdForwarded = R.id.image_view;
                                }
                            } else {
                                missingIdForwarded = R.id.gif_view;
                            }
                        }
                    } else {
                        missingIdForwarded = R.id.content_container;
                    }
                } else {
                    missingIdForwarded = R.id.bottom_text_view;
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingIdForwarded)));
                return null;
            }
            // Received THREADS media; a missing media_container is reported through
            // missingIdMedia's initial value, and container_view is required but not kept in the
            // binding.
            case 104: {
                View view = HashUtils.inflate(parent, R.layout.layout_threads_received_photo_message_item, parent, false);
                CircleImageView avatarImage = (CircleImageView) ViewFinder.findChildViewById(R.id.avatar_image_view, view);
                if (avatarImage != null) {
                    View clickable = ViewFinder.findChildViewById(R.id.clickable_view, view);
                    if (clickable != null) {
                        if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.container_view, view) != null) {
                            FakeGifView gifView = (FakeGifView) ViewFinder.findChildViewById(R.id.gif_view, view);
                            if (gifView != null) {
                                ShapeableImageView imageView = (ShapeableImageView) ViewFinder.findChildViewById(R.id.image_view, view);
                                if (imageView != null) {
                                    FrameLayout mediaContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.media_container, view);
                                    if (mediaContainer != null) {
                                        DisabledEmojiEditText nameText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.name_text_view, view);
                                        if (nameText != null) {
                                            DisabledEmojiEditText reactionText = (DisabledEmojiEditText) ViewFinder.findChildViewById(R.id.reaction_text_view, view);
                                            if (reactionText != null) {
                                                TextView timeText = (TextView) ViewFinder.findChildViewById(R.id.time_text_view, view);
                                                if (timeText != null) {
                                                    FrameLayout rootLayout = (FrameLayout) view;
                                                    HeaderViews binding = new HeaderViews(rootLayout, avatarImage, clickable, gifView, imageView, mediaContainer,
                                                            nameText, reactionText, timeText, 7);
                                                    return new ThreadsMessageViewHolder(binding, interactionListener, viewModel);
                                                }
                                                missingIdMedia = R.id.time_text_view;
                                            } else {
                                                missingIdMedia = R.id.reaction_text_view;
                                            }
                                        } else {
                                            missingIdMedia = R.id.name_text_view;
                                        }
                                    }
                                } else {
                                    missingIdMedia = R.id.image_view;
                                }
                            } else {
                                missingIdMedia = R.id.gif_view;
                            }
                        } else {
                            missingIdMedia = R.id.container_view;
                        }
                    } else {
                        missingIdMedia = R.id.clickable_view;
                    }
                } else {
                    missingIdMedia = R.id.avatar_image_view;
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingIdMedia)));
                return null;
            }
            // Types with no case, such as 55 and 58, which getItemViewType never returns, get a
            // received-photo holder without the view model.
            default: {
                PhotoMessageItemBinding binding = PhotoMessageItemBinding.inflateReceived(LayoutInflater.from(parent.getContext()), parent);
                return new MessageAppViewHolder(binding);
            }
        }
    }
}
