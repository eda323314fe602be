/*
 * Builds the Messenger-style chat footer bar. The constructor inflates a layout, binds twelve
 * required child views into one holder and registers itself as click listener on four of them. A
 * shared boolean preference, show_keyboard_view, decides which of two icon groups is visible:
 * updateKeyboardVisibility reads it, and a tap on the input area flips and stores it before
 * re-reading. applyTheme tints backgrounds and icons from a MessengerTheme, or falls back to
 * defaults when there is no theme. Like and emoji taps become FooterAction objects passed to the
 * listener set through setListener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessengerTheme;
import com.ixlefen.fakemessages.models.MessengerThemeType;
import com.ixlefen.fakemessages.models.TextStyle;
import com.vanniktech.emoji.EmojiTextView;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class MessengerFooterView extends LinearLayout implements FooterableView, View.OnClickListener, BubbleRenderer {
   /**
    * Receives like and emoji actions. While it is null, those taps are ignored.
    */
   public FooterListener listener;
   /**
    * Binding of the twelve child views. It is filled once in the constructor and never replaced.
    */
   public final MessageItemBinding5 views;

   public MessengerFooterView(Context context) {
      super(context, null);
      View.inflate(context, R.layout.layout_messenger_footer, this);
      // missingId is set before each lookup. When a lookup returns null, it already holds the id
      // of the child that failed, and the nested checks stop at the first missing child.
      int missingId = R.id.action_image_view;
      ImageView actionView = (ImageView) ViewFinder.findChildViewById(R.id.action_image_view, this);
      if (actionView != null) {
         missingId = R.id.back_image_view;
         ImageView backView = (ImageView) ViewFinder.findChildViewById(R.id.back_image_view, this);
         if (backView != null) {
            missingId = R.id.camera_image_view;
            ImageView cameraView = (ImageView) ViewFinder.findChildViewById(R.id.camera_image_view, this);
            if (cameraView != null) {
               missingId = R.id.emoji_image_view;
               ImageView emojiImageView = (ImageView) ViewFinder.findChildViewById(R.id.emoji_image_view, this);
               if (emojiImageView != null) {
                  missingId = R.id.emoji_text_view;
                  EmojiTextView emojiTextView = (EmojiTextView) ViewFinder.findChildViewById(R.id.emoji_text_view, this);
                  if (emojiTextView != null) {
                     missingId = R.id.gallery_image_view;
                     ImageView galleryView = (ImageView) ViewFinder.findChildViewById(R.id.gallery_image_view, this);
                     if (galleryView != null) {
                        missingId = R.id.input_view;
                        FrameLayout inputView = (FrameLayout) ViewFinder.findChildViewById(R.id.input_view, this);
                        if (inputView != null) {
                           missingId = R.id.like_image_view;
                           ImageView likeView = (ImageView) ViewFinder.findChildViewById(R.id.like_image_view, this);
                           if (likeView != null) {
                              missingId = R.id.mic_image_view;
                              ImageView micView = (ImageView) ViewFinder.findChildViewById(R.id.mic_image_view, this);
                              if (micView != null) {
                                 missingId = R.id.overlay_input_view;
                                 FrameLayout overlayView = (FrameLayout) ViewFinder.findChildViewById(R.id.overlay_input_view, this);
                                 if (overlayView != null) {
                                    missingId = R.id.text_view;
                                    TextView textView = (TextView) ViewFinder.findChildViewById(R.id.text_view, this);
                                    if (textView != null) {
                                       missingId = R.id.typing_indicator;
                                       View typingIndicator = ViewFinder.findChildViewById(R.id.typing_indicator, this);
                                       if (typingIndicator != null) {
                                          this.views = new MessageItemBinding5(actionView, backView, cameraView, emojiImageView, emojiTextView, galleryView, inputView,
                                                likeView, micView, overlayView, textView, typingIndicator);
                                          // Only these four views get this class as click
                                          // listener. onClick compares the clicked view with
                                          // fields of views, so a click on any other view has no
                                          // effect there.
                                          Iterator iterator = ListUtils2.asList(new View[]{backView, inputView, likeView,
                                                emojiTextView}).iterator();
                                          while (iterator.hasNext()) {
                                             ((View)iterator.next()).setOnClickListener(this);
                                          }
                                          // Applies the saved preference right away, so the first
                                          // layout already shows the right icon group.
                                          this.updateKeyboardVisibility();
                                          return;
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
      // Reached only when some lookup returned null. The message carries the full resource name of
      // that missing id.
      Failures.raise("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
      throw null;
   }

   /**
    * The input and overlay frames are read back from the binding fields valueMap and matchType
    * with a cast.
    */
   private final FrameLayout getInputView() {
      return (FrameLayout) this.views.valueMap;
   }

   private final FrameLayout getOverlayView() {
      return (FrameLayout) this.views.matchType;
   }

   @Override
   public final void updateKeyboardVisibility() {
      // When the preference store is null, the keyboard view counts as off.
      SharedPreferences sharedPref = AbstractValueEncoder.preferences;
      boolean showKeyboardView = sharedPref != null ? sharedPref.getBoolean("show_keyboard_view", false) : false;
      // The two states mirror each other. On shows views.defaults and views.extras and hides
      // views.context; off does the reverse.
      if (showKeyboardView) {
         ((ImageView) this.views.defaults).setVisibility(VISIBLE);
         ((View) this.views.extras).setVisibility(VISIBLE);
         FloatRounding.checkView((ImageView) this.views.context).setVisibility(GONE);
      } else {
         ((ImageView) this.views.defaults).setVisibility(GONE);
         ((View) this.views.extras).setVisibility(GONE);
         FloatRounding.checkView((ImageView) this.views.context).setVisibility(VISIBLE);
      }

   }

   /**
    * theme may be null. In that case only the overlay tint is set, plus the background when
    * defaultBackgroundResId is non-null, and icon tints and the input bar keep their current look.
    */
   public final void applyTheme(MessengerTheme theme, Integer defaultBackgroundResId) {
      if (theme != null) {
         int colorAccent;
         // Only image-type themes get a footer background resource from the theme. Every other
         // theme type clears the background to R.color.clear.
         if (theme.getType() == MessengerThemeType.IMAGE) {
            colorAccent = theme.footerBackgroundColor(MessageApp.MESSENGER);
            this.setBackgroundResource(colorAccent);
         } else {
            this.setBackgroundResource(R.color.clear);
         }

         // The tint is a colour resource id resolved through getColor. One ColorStateList is
         // shared by seven icons and the background of views.extras. With no tint in the theme,
         // the icons keep their current tint.
         Number group = theme.getFooterIconTintColor();
         if (group != null) {
            colorAccent = group.intValue();
            ColorStateList colorStateList = ColorStateList.valueOf(this.getContext().getColor(colorAccent));
            Iterable icons = ListUtils2.asList(new ImageView[]{(ImageView) this.views.context, (ImageView) this.views.data,
                  (ImageView) this.views.settings, (ImageView) this.views.animation, (ImageView) this.views.contact,
                  (ImageView) this.views.otherInvokable, (ImageView) this.views.defaults});
            Iterator iterator = icons.iterator();

            while (iterator.hasNext()) {
               ((ImageView)iterator.next()).setImageTintList(colorStateList);
            }

            ((View) this.views.extras).setBackgroundTintList(colorStateList);
         }

         // The input bar background and overlay fall back to messenger_input_bg and white_6 when
         // the theme gives none, so both are set whenever a theme is present.
         Integer inputBarBackground = theme.getInputBarBackground();
         colorAccent = inputBarBackground != null ? inputBarBackground.intValue() : R.color.messenger_input_bg;
         this.getInputView().setBackgroundTintList(ColorStateList.valueOf(this.getContext().getColor(colorAccent)));
         Integer inputBarOverlay = theme.getInputBarOverlay();
         colorAccent = inputBarOverlay != null ? inputBarOverlay.intValue() : R.color.white_6;
         this.getOverlayView().setBackgroundTintList(ColorStateList.valueOf(this.getContext().getColor(colorAccent)));
         // The secondary text colour is applied only to views.timeFormat, and is skipped when it
         // is null.
         group = theme.getSecondaryTextColor();
         if (group != null) {
            colorAccent = group.intValue();
            TextColorUtils.setTextColorRes((TextView) this.views.timeFormat, colorAccent);
         }
      } else {
         this.getOverlayView().setBackgroundTintList(ColorStateList.valueOf(this.getContext().getColor(R.color.white_6)));
         if (defaultBackgroundResId != null) {
            this.setBackgroundResource(defaultBackgroundResId);
         }
      }

   }

   @Override
   public List<TextView> getItalicTextViewList() {
      // No text in this footer takes italic styling, so the list is empty.
      return EmptyList.INSTANCE;
   }

   public FooterListener getListener() {
      return this.listener;
   }

   @Override
   public Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {
      // Only views.timeFormat is offered for font customization, under TextStyle.NORMAL.
      // Collections.singletonMap returns a map that cannot be modified.
      Map map = Collections.singletonMap(TextStyle.NORMAL, SingleListFactory.listOf((TextView) this.views.timeFormat));
      return map;
   }

   @Override
   public MessageApp getMessageApp() {
      return MessageApp.MESSENGER;
   }

   /**
    * This footer has no message text view, so callers get null.
    */
   public TextView getMessageTextView() {
      return null;
   }

   @Override
   public final void onClick(View v) {
      // The clicked view is compared with these bound views in turn, and the first match decides
      // the action.
      ImageView backView = (ImageView) this.views.defaults;
      EmojiTextView emojiView = (EmojiTextView) this.views.invokable;
      ImageView likeView = (ImageView) this.views.otherInvokable;

      boolean showKeyboardView = false;

      // A tap here hides views.defaults and views.extras and shows views.context, like the off
      // state. The preference is not written, so the next updateKeyboardVisibility call can show
      // them again.
      if (Intrinsics.areEqual(v, backView)) {
         ((ImageView) this.views.defaults).setVisibility(GONE);
         ((View) this.views.extras).setVisibility(GONE);
         FloatRounding.checkView((ImageView) this.views.context).setVisibility(VISIBLE);
      } else if (Intrinsics.areEqual(v, this.getInputView())) {
         // When the preference store is null, nothing is saved and updateKeyboardVisibility reads
         // false again, so the tap leaves the off state in place.
         SharedPreferences sharedPref = AbstractValueEncoder.preferences;
         if (sharedPref != null) {
            showKeyboardView = sharedPref.getBoolean("show_keyboard_view", false);
         }

         // A tap on the input flips the saved preference, and the views follow it.
         boolean newValue = !showKeyboardView;
         SharedPreferences sharedPref2 = AbstractValueEncoder.preferences;
         if (sharedPref2 != null) {
            HashUtils.putBoolean(sharedPref2, "show_keyboard_view", newValue);
         }
         this.updateKeyboardVisibility();
      } else {
         FooterListener listener;
         // Like and emoji taps need a listener, and are ignored without one. The listener is cast
         // to ChatScreenListener, so another FooterListener implementation would throw
         // ClassCastException here.
         if (Intrinsics.areEqual(v, likeView)) {
            listener = this.getListener();
            if (listener != null) {
               FooterAction reaction = new FooterAction(FooterActionType.LIKE_ICON);
               ((ChatScreenListener) listener).onFooterActionClick(reaction, likeView);
            }
         } else if (Intrinsics.areEqual(v, emojiView)) {
            listener = this.getListener();
            if (listener != null) {
               FooterAction reaction = new FooterAction(FooterActionType.CUSTOM_EMOJI);
               ((ChatScreenListener) listener).onFooterActionClick(reaction, emojiView);
            }
         }
      }

   }

   @Override
   public void setFooterableViewListener(FooterListener footerableViewListener) {
      // Forwards to the FooterableView default implementation. Within this class, the listener
      // field is written only by setListener.
      FooterableView.super.setFooterableViewListener(footerableViewListener);
   }

   @Override
   public void setListener(FooterListener listener) {
      this.listener = listener;
   }
}
