/*
 * Inflates one sent-photo message row and binds its child views into public fields, so callers can
 * use them without repeated lookups. The static inflate method is the only code that fills the
 * fields. It inflates the layout and looks up each required child in a fixed order. If every
 * lookup succeeds it copies the results into a new holder and returns it. If a lookup yields null,
 * it stops and hands the missing view's resource name to ErrorReporter.fail instead.
 */
package unnamed;

import android.content.Context;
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
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.ItalicTextView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * The views of the WhatsApp sent photo row, filled by {@link #inflate}. (The class's other roles,
 * another library's provider graph and metadata builder, wait in src/leftout/java.)
 */
public final class SentPhotoViewHolder {
  /**
   * Always holds the same ConstraintLayout as rootLayout, because inflate assigns the inflated
   * root view to both fields; code can use either name.
   */
  public ConstraintLayout root;
  public ConstraintLayout rootLayout;
  /**
   * Part of the required set checked in inflate, so it is non-null on any holder that inflate
   * returns.
   */
  public ConstraintLayout separatorContainer;
  public MaterialCardView bubbleCardView;
  public MaterialCardView bubbleShadowCardView;
  public MaterialCardView imageViewCardView;
  public LinearLayout forwardedLayout;
  public LinearLayout secondTimeTextViewContainer;
  public LinearLayout timeTextViewContainer;
  public ItalicTextView forwardedTextView;
  public ImageView imageView;
  public ImageView notSentImageView;
  public ImageView pinnedImageView;
  public ImageView secondPinnedImageView;
  public ImageView secondStarImageView;
  public ImageView secondStatusImageView;
  public ImageView shadowImageView;
  public ImageView starImageView;
  public ImageView statusImageView;
  public ImageView tailImageView;
  public ImageView tailShadowImageView;
  public DisabledEmojiEditText reactionTextView;
  public DisabledEmojiEditText textView;
  /**
   * A required child like the others, so inflate does not return a holder without it; nothing in
   * this class sets an adapter or layout manager on it.
   */
  public RecyclerView recyclerView;
  public TextView secondTimeTextView;
  public TextView separatorTextView;
  public TextView timeTextView;
  /** The bubble's bottom part under the photo, shown for hidden messages. */
  public View footerView;


  /**
   * Inflates the row and either returns a holder with every required field non-null, or reports
   * the first missing required view. Lookups run in a fixed order: bubble card, bubble shadow,
   * forwarded layout and text, image views, and so on down to the time container. Only the first
   * failure is reported, and lookups after it are not attempted.
   */
  public static SentPhotoViewHolder inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing false for attachToRoot means the parent is used only for layout parameters; the
    // caller, usually a RecyclerView adapter, adds the view to its parent itself.
    View view = inflater.inflate(R.layout.layout_whatsapp_sent_photo_message_item, parent, false);
    // Tracks the id being checked, so that when a lookup yields null the failure path at the end
    // knows which view to name; it starts at the first id checked.
    int missingId = R.id.bubble_card_view;
    MaterialCardView bubbleCardView = (MaterialCardView) BindingUtils.findChildViewById(R.id.bubble_card_view, view);
    if(bubbleCardView != null) {
      missingId = R.id.bubble_shadow_card_view;
      MaterialCardView bubbleShadowCardView = (MaterialCardView) BindingUtils.findChildViewById(R.id.bubble_shadow_card_view, view);
      if(bubbleShadowCardView != null) {
        // The inflated root is cast only after both bubble cards are found; if the layout root is
        // not a ConstraintLayout, this cast throws ClassCastException rather than reaching the
        // missing-view report.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        missingId = R.id.forwarded_layout;
        LinearLayout forwardedLayout = (LinearLayout) BindingUtils.findChildViewById(R.id.forwarded_layout, view);
        if(forwardedLayout != null) {
          missingId = R.id.forwarded_text_view;
          ItalicTextView forwardedTextView = (ItalicTextView) BindingUtils.findChildViewById(R.id.forwarded_text_view, view);
          if(forwardedTextView != null) {
            missingId = R.id.image_view;
            ImageView imageView = (ImageView) BindingUtils.findChildViewById(R.id.image_view, view);
            if(imageView != null) {
              missingId = R.id.image_view_card_view;
              MaterialCardView imageViewCardView = (MaterialCardView) BindingUtils.findChildViewById(R.id.image_view_card_view, view);
              if(imageViewCardView != null) {
                missingId = R.id.image_view_container;
                // The image container must exist for inflation to succeed, but its reference is
                // not kept because no field stores it.
                if((FrameLayout) BindingUtils.findChildViewById(R.id.image_view_container, view) != null) {
                  missingId = R.id.not_sent_image_view;
                  ImageView notSentImageView = (ImageView) BindingUtils.findChildViewById(R.id.not_sent_image_view, view);
                  if(notSentImageView != null) {
                    missingId = R.id.pinned_image_view;
                    ImageView pinnedImageView = (ImageView) BindingUtils.findChildViewById(R.id.pinned_image_view, view);
                    if(pinnedImageView != null) {
                      missingId = R.id.reaction_text_view;
                      DisabledEmojiEditText reactionTextView = (DisabledEmojiEditText) BindingUtils.findChildViewById(R.id.reaction_text_view, view);
                      if(reactionTextView != null) {
                        missingId = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) BindingUtils.findChildViewById(R.id.recycler_view, view);
                        if(recyclerView != null) {
                          missingId = R.id.second_pinned_image_view;
                          ImageView secondPinnedImageView = (ImageView) BindingUtils.findChildViewById(R.id.second_pinned_image_view, view);
                          if(secondPinnedImageView != null) {
                            missingId = R.id.second_star_image_view;
                            ImageView secondStarImageView = (ImageView) BindingUtils.findChildViewById(R.id.second_star_image_view, view);
                            if(secondStarImageView != null) {
                              missingId = R.id.second_status_image_view;
                              ImageView secondStatusImageView = (ImageView) BindingUtils.findChildViewById(R.id.second_status_image_view, view);
                              if(secondStatusImageView != null) {
                                // From this lookup on, missingId is not set before each lookup.
                                // Instead, each matching else branch below sets it after the
                                // lookup fails, and the reported id is the same either way. For
                                // example, a missing second_time_text_view leaves the id set above
                                // as second_status_image_view until its else branch replaces it.
                                TextView secondTimeTextView = (TextView) BindingUtils.findChildViewById(R.id.second_time_text_view, view);
                                if(secondTimeTextView != null) {
                                  LinearLayout secondTimeTextViewContainer = (LinearLayout) BindingUtils.findChildViewById(R.id.second_time_text_view_container, view);
                                  if(secondTimeTextViewContainer != null) {
                                    ConstraintLayout separatorContainer = (ConstraintLayout) BindingUtils.findChildViewById(R.id.separator_container, view);
                                    if(separatorContainer != null) {
                                      TextView separatorTextView = (TextView) BindingUtils.findChildViewById(R.id.separator_text_view, view);
                                      if(separatorTextView != null) {
                                        ImageView shadowImageView = (ImageView) BindingUtils.findChildViewById(R.id.shadow_image_view, view);
                                        if(shadowImageView != null) {
                                          ImageView starImageView = (ImageView) BindingUtils.findChildViewById(R.id.star_image_view, view);
                                          if(starImageView != null) {
                                            ImageView statusImageView = (ImageView) BindingUtils.findChildViewById(R.id.status_image_view, view);
                                            if(statusImageView != null) {
                                              ImageView tailImageView = (ImageView) BindingUtils.findChildViewById(R.id.tail_image_view, view);
                                              if(tailImageView != null) {
                                                ImageView tailShadowImageView = (ImageView) BindingUtils.findChildViewById(R.id.tail_shadow_image_view, view);
                                                if(tailShadowImageView != null) {
                                                  DisabledEmojiEditText textView = (DisabledEmojiEditText) BindingUtils.findChildViewById(R.id.text_view, view);
                                                  if(textView != null) {
                                                    TextView timeTextView = (TextView) BindingUtils.findChildViewById(R.id.time_text_view, view);
                                                    if(timeTextView != null) {
                                                      LinearLayout timeTextViewContainer = (LinearLayout) BindingUtils.findChildViewById(R.id.time_text_view_container, view);
                                                      if(timeTextViewContainer != null) {
                                                        // Reached only when every required lookup returned
                                                        // non-null; this is the sole success exit.
                                                        SentPhotoViewHolder holder = new SentPhotoViewHolder();
                                                        // Both root and rootLayout get the same inflated
                                                        // view, so a change made through one is visible
                                                        // through the other.
                                                        holder.root = rootLayout;
                                                        holder.bubbleCardView = bubbleCardView;
                                                        holder.bubbleShadowCardView = bubbleShadowCardView;
                                                        holder.rootLayout = rootLayout;
                                                        holder.forwardedLayout = forwardedLayout;
                                                        holder.forwardedTextView = forwardedTextView;
                                                        holder.imageView = imageView;
                                                        holder.imageViewCardView = imageViewCardView;
                                                        holder.notSentImageView = notSentImageView;
                                                        holder.pinnedImageView = pinnedImageView;
                                                        holder.reactionTextView = reactionTextView;
                                                        holder.recyclerView = recyclerView;
                                                        holder.secondPinnedImageView = secondPinnedImageView;
                                                        holder.secondStarImageView = secondStarImageView;
                                                        holder.secondStatusImageView = secondStatusImageView;
                                                        holder.secondTimeTextView = secondTimeTextView;
                                                        holder.secondTimeTextViewContainer = secondTimeTextViewContainer;
                                                        holder.separatorContainer = separatorContainer;
                                                        holder.separatorTextView = separatorTextView;
                                                        holder.shadowImageView = shadowImageView;
                                                        holder.starImageView = starImageView;
                                                        holder.statusImageView = statusImageView;
                                                        holder.tailImageView = tailImageView;
                                                        holder.tailShadowImageView = tailShadowImageView;
                                                        holder.textView = textView;
                                                        holder.timeTextView = timeTextView;
                                                        holder.timeTextViewContainer = timeTextViewContainer;
                                                        // Optional lookup with no null check; a layout
                                                        // without footer_view still produces a holder, with
                                                        // footerView left null.
                                                        holder.footerView = view.findViewById(R.id.footer_view);
                                                        // Returning here means control never reaches the
                                                        // code after the nested checks; that code runs only
                                                        // on failure.
                                                        return holder;
                                                      }
                                                      // Reached only when timeTextViewContainer is null,
                                                      // because a non-null container returns from inside
                                                      // the if block above. There is no else branch here,
                                                      // so control falls out of the if to this assignment.
                                                      missingId = R.id.time_text_view_container;
                                                    } else {
                                                      // Each else branch in this run of nested checks
                                                      // records the id whose lookup just failed. For
                                                      // example, if star_image_view is absent, every
                                                      // lookup through shadow_image_view succeeds,
                                                      // starImageView is null, the else branch sets
                                                      // missingId to star_image_view, and control drops
                                                      // through all closing braces to the report.
                                                      missingId = R.id.time_text_view;
                                                    }
                                                  } else {
                                                    missingId = R.id.text_view;
                                                  }
                                                } else {
                                                  missingId = R.id.tail_shadow_image_view;
                                                }
                                              } else {
                                                missingId = R.id.tail_image_view;
                                              }
                                            } else {
                                              missingId = R.id.status_image_view;
                                            }
                                          } else {
                                            missingId = R.id.star_image_view;
                                          }
                                        } else {
                                          missingId = R.id.shadow_image_view;
                                        }
                                      } else {
                                        // The separator text lives inside separatorContainer in
                                        // name only; the lookup is from the root view, so a
                                        // separator_text_view placed elsewhere in the layout would
                                        // still match.
                                        missingId = R.id.separator_text_view;
                                      }
                                    } else {
                                      missingId = R.id.separator_container;
                                    }
                                  } else {
                                    // This branch runs only when secondTimeTextView was found but
                                    // its container was not, so the report names the container.
                                    missingId = R.id.second_time_text_view_container;
                                  }
                                } else {
                                  // The earlier lookups, from bubble_card_view down to
                                  // second_status_image_view, have no else branches because
                                  // missingId was already set before each of them; their failures
                                  // fall straight through to the report.
                                  missingId = R.id.second_time_text_view;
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
    }
    // Reached only when some required lookup yielded null. getResourceName turns the stored id
    // into its full package:type/entry name, so the message names the missing view rather than
    // showing a raw integer. Only one view is named per failure, even when several are absent.
    ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    // If ErrorReporter.fail returns normally, the caller receives null and must not read fields
    // from it.
    return null;
  }


  /**
   * Creates a holder whose fields are all null. Only inflate fills them, so a holder built
   * directly with this constructor has no views until its fields are assigned by hand.
   */
  public SentPhotoViewHolder() {}
}
