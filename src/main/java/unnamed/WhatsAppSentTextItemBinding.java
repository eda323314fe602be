/*
 * Inflates the layout for a sent WhatsApp-style text bubble and binds its child views to fields.
 * Each required view is looked up by ID in a fixed order, and each lookup runs only if every
 * earlier one succeeded. The int id always holds the ID that was tried last, so when a lookup
 * returns null, control falls through to one error that names that view. Only after all required
 * lookups succeed is a binding created and filled. One extra group is then fetched without a
 * check.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.ItalicTextView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

public final class WhatsAppSentTextItemBinding {

  /**
   * Every field except contentLayout comes from a lookup that was checked for null, so a binding
   * returned by inflate has all of them set. A binding made with the plain constructor has every
   * field null until something assigns them.
   */
  public MaterialCardView bubbleCardView;
  /** The group in the reply card that holds the quote's name and text (the holder sets its margins). */
  public ViewGroup contentLayout;
  public MaterialCardView bubbleShadowCardView;
  public View clickableView;
  public LinearLayout forwardedLayout;
  public ItalicTextView forwardedTextView;
  public ImageView notSentImageView;
  public ImageView pinnedImageView;
  public DisabledEmojiEditText reactionTextView;
  public FakeGifView replyGifView;
  public ImageView replyImageView;
  public View replyLeadingSeparator;
  public MaterialCardView replyMessageContainer;
  public View replySpace;
  public DisabledEmojiEditText replySubtitleTextView;
  public LinearLayout replyTextViewContainer;
  public DisabledEmojiEditText replyTitleTextView;
  public ConstraintLayout root;
  public FrameLayout separatorContainer;
  public TextView separatorTextView;
  public ImageView starImageView;
  public ImageView statusImageView;
  public ImageView tailImageView;
  public ImageView tailShadowImageView;
  public DisabledEmojiEditText textView;
  public TextView timeTextView;

  /**
   * The view is inflated with attachToRoot set to false. The parent only supplies layout
   * parameters, and the caller must attach the returned root itself.
   */
  public static WhatsAppSentTextItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
    final View inflate = layoutInflater.inflate(R.layout.layout_whatsapp_sent_text_item, viewGroup, false);

    // id is reassigned before each lookup, so at any failure it names the view that was just
    // tried.
    int id = R.id.bubble_card_view;
    // The cast runs before the null check. A missing view casts to null and is reported below, but
    // a view of a different class under this ID throws ClassCastException instead of the
    // missing-view error.
    final MaterialCardView value = (MaterialCardView) ViewBinder.findView(id, inflate);

    if (value != null) {
      id = R.id.bubble_shadow_card_view;
      final MaterialCardView value2 = (MaterialCardView) ViewBinder.findView(id, inflate);

      if (value2 != null) {
        id = R.id.clickable_view;
        final View value3 = ViewBinder.findView(id, inflate);

        if (value3 != null) {
          // The inflated root itself must be a ConstraintLayout, otherwise this cast throws. The
          // cast does not depend on the lookup before it.
          final ConstraintLayout value4 = (ConstraintLayout)inflate;
          id = R.id.forwarded_layout;
          // The forwarded label views are required even for messages that are not forwarded, so
          // the layout must always contain them.
          final LinearLayout value5 = (LinearLayout) ViewBinder.findView(id, inflate);

          if (value5 != null) {
            id = R.id.forwarded_text_view;
            final ItalicTextView value6 = (ItalicTextView) ViewBinder.findView(id, inflate);

            if (value6 != null) {
              // The not-sent and pinned indicators are also required whether or not they are
              // shown.
              id = R.id.not_sent_image_view;
              final ImageView value7 = (ImageView) ViewBinder.findView(id, inflate);

              if (value7 != null) {
                id = R.id.pinned_image_view;
                final ImageView value8 = (ImageView) ViewBinder.findView(id, inflate);

                if (value8 != null) {
                  id = R.id.reaction_text_view;
                  final DisabledEmojiEditText value9 = (DisabledEmojiEditText) ViewBinder.findView(id, inflate);

                  if (value9 != null) {
                    // The whole reply preview is required even for messages without a reply: gif,
                    // image, leading separator, container, space, subtitle, text container and
                    // title.
                    id = R.id.reply_gif_view;
                    final FakeGifView value10 = (FakeGifView) ViewBinder.findView(id, inflate);

                    if (value10 != null) {
                      id = R.id.reply_image_view;
                      final ImageView value11 = (ImageView) ViewBinder.findView(id, inflate);

                      if (value11 != null) {
                        id = R.id.reply_leading_separator;
                        final View value12 = ViewBinder.findView(id, inflate);

                        if (value12 != null) {
                          id = R.id.reply_message_container;
                          final MaterialCardView value13 = (MaterialCardView) ViewBinder.findView(id, inflate);

                          if (value13 != null) {
                            // For example, if reply_space is missing, id holds R.id.reply_space at
                            // this point. The error then names that entry, in the resource name
                            // form package:id/reply_space.
                            id = R.id.reply_space;
                            final View value14 = ViewBinder.findView(id, inflate);

                            if (value14 != null) {
                              id = R.id.reply_subtitle_text_view;
                              final DisabledEmojiEditText value15 = (DisabledEmojiEditText) ViewBinder.findView(id, inflate);

                              if (value15 != null) {
                                id = R.id.reply_text_view_container;
                                final LinearLayout value16 = (LinearLayout) ViewBinder.findView(id, inflate);

                                if (value16 != null) {
                                  id = R.id.reply_title_text_view;
                                  final DisabledEmojiEditText value17 = (DisabledEmojiEditText) ViewBinder.findView(id, inflate);

                                  if (value17 != null) {
                                    // The date separator container and its text are required parts
                                    // of every sent item.
                                    id = R.id.separator_container;
                                    final FrameLayout value18 = (FrameLayout) ViewBinder.findView(id, inflate);

                                    if (value18 != null) {
                                      id = R.id.separator_text_view;
                                      final TextView value19 = (TextView) ViewBinder.findView(id, inflate);

                                      if (value19 != null) {
                                        id = R.id.star_image_view;
                                        final ImageView value20 = (ImageView) ViewBinder.findView(id, inflate);

                                        if (value20 != null) {
                                          id = R.id.status_image_view;
                                          final ImageView value21 = (ImageView) ViewBinder.findView(id, inflate);

                                          if (value21 != null) {
                                            // The bubble tail and its shadow are separate required
                                            // image views.
                                            id = R.id.tail_image_view;
                                            final ImageView value22 = (ImageView) ViewBinder.findView(id, inflate);

                                            if (value22 != null) {
                                              id = R.id.tail_shadow_image_view;
                                              final ImageView value23 = (ImageView) ViewBinder.findView(id, inflate);

                                              if (value23 != null) {
                                                id = R.id.text_view;
                                                final DisabledEmojiEditText value24 = (DisabledEmojiEditText) ViewBinder.findView(id, inflate);

                                                if (value24 != null) {
                                                  // time_status_layout must exist for inflate to
                                                  // succeed, but its value only serves this presence
                                                  // check.
                                                  id = R.id.time_status_layout;
                                                  final LinearLayout value25 = (LinearLayout) ViewBinder.findView(id, inflate);

                                                  if (value25 != null) {
                                                    id = R.id.time_text_view;
                                                    final TextView value26 = (TextView) ViewBinder.findView(id, inflate);

                                                    if (value26 != null) {
                                                      // This point is reached only when all twenty-five
                                                      // required lookups have returned a view.
                                                      final WhatsAppSentTextItemBinding whatsAppSentTextItemBinding = new WhatsAppSentTextItemBinding();
                                                      whatsAppSentTextItemBinding.root = value4;
                                                      whatsAppSentTextItemBinding.bubbleCardView = value;
                                                      whatsAppSentTextItemBinding.bubbleShadowCardView = value2;
                                                      whatsAppSentTextItemBinding.clickableView = value3;
                                                      whatsAppSentTextItemBinding.forwardedLayout = value5;
                                                      whatsAppSentTextItemBinding.forwardedTextView = value6;
                                                      whatsAppSentTextItemBinding.notSentImageView = value7;
                                                      whatsAppSentTextItemBinding.pinnedImageView = value8;
                                                      whatsAppSentTextItemBinding.reactionTextView = value9;
                                                      whatsAppSentTextItemBinding.replyGifView = value10;
                                                      whatsAppSentTextItemBinding.replyImageView = value11;
                                                      whatsAppSentTextItemBinding.replyLeadingSeparator = value12;
                                                      whatsAppSentTextItemBinding.replyMessageContainer = value13;
                                                      whatsAppSentTextItemBinding.replySpace = value14;
                                                      whatsAppSentTextItemBinding.replySubtitleTextView = value15;
                                                      whatsAppSentTextItemBinding.replyTextViewContainer = value16;
                                                      whatsAppSentTextItemBinding.replyTitleTextView = value17;
                                                      whatsAppSentTextItemBinding.separatorContainer = value18;
                                                      whatsAppSentTextItemBinding.separatorTextView = value19;
                                                      whatsAppSentTextItemBinding.starImageView = value20;
                                                      whatsAppSentTextItemBinding.statusImageView = value21;
                                                      whatsAppSentTextItemBinding.tailImageView = value22;
                                                      whatsAppSentTextItemBinding.tailShadowImageView = value23;
                                                      whatsAppSentTextItemBinding.textView = value24;
                                                      whatsAppSentTextItemBinding.timeTextView = value26;
                                                      // This plain findViewById searches the root and its
                                                      // descendants without a null check, so contentLayout
                                                      // is null when the layout has no content_layout
                                                      // view.
                                                      whatsAppSentTextItemBinding.contentLayout = (ViewGroup) inflate.findViewById(R.id.content_layout);
                                                      return whatsAppSentTextItemBinding;
                                                    }
                                                  }
                                                }
                                                else {
                                                  // Only some levels carry an else branch. Those that
                                                  // do set id to the ID it already holds, and the
                                                  // others rely on id as it stands, so the final
                                                  // message is the same either way.
                                                  id = R.id.text_view;
                                                }
                                              }
                                              else {
                                                id = R.id.tail_shadow_image_view;
                                              }
                                            }
                                            else {
                                              id = R.id.tail_image_view;
                                            }
                                          }
                                          else {
                                            id = R.id.status_image_view;
                                          }
                                        }
                                        else {
                                          id = R.id.star_image_view;
                                        }
                                      }
                                      else {
                                        id = R.id.separator_text_view;
                                      }
                                    }
                                    else {
                                      id = R.id.separator_container;
                                    }
                                  }
                                  else {
                                    id = R.id.reply_title_text_view;
                                  }
                                }
                                else {
                                  id = R.id.reply_text_view_container;
                                }
                              }
                              else {
                                id = R.id.reply_subtitle_text_view;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached whenever a required lookup yields null. The return of null after it happens only if
    // throwMissing returns normally.
    Preconditions2.throwMissing("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    return null;
  }
}
