/*
 * Describes where a message font comes from and turns that into an Android Typeface.
 * resolveTypeface branches on the concrete subclass: a font file, a built-in SF family, a per-app
 * font, or a user-supplied set of weights. Within each branch it picks the face for the requested
 * TextStyle through the generated switch map. The constructor can drop the stored style depending
 * on a flag bit. Letter spacing, maximum width and fallback are defaults that subclasses can
 * override.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

public abstract class FontSpec {
   /**
    * Style stored for this spec; null when bit 2 of the constructor flags is set.
    */
   public final TextStyle textStyle;
   public final boolean fallbackEnabled;

   public FontSpec(TextStyle textStyle, int flags) {
      // Bit value 2 clears the style: flags 2 or 3 store null, while flags 0 or 1 keep the given
      // style.
      TextStyle style = (flags & 2) != 0 ? null : textStyle;
      this.textStyle = style;
      // Always false here, so isFallbackEnabled reports something else only if a subclass
      // overrides it.
      this.fallbackEnabled = false;
   }

   public boolean isFallbackEnabled() {
      return this.fallbackEnabled;
   }

   public float getLetterSpacing() {
      return 0.0F;
   }

   public Integer getMaxWidth() {
      return null;
   }

   public TextStyle getTextStyle() {
      return this.textStyle;
   }

   /**
    * Returns the typeface for the given style and app, or null after reporting an unmatched branch
    * through BranchErrors.unmatched if that call returns. The app argument is read only for
    * AppFontSpec, and a FileFontSpec uses neither style nor app.
    */
   public final Typeface resolveTypeface(Context context, TextStyle style, MessageApp app) {
      if (this instanceof FileFontSpec) {
         // A file-backed spec loads the whole face from its path, and no weight is applied.
         return Typeface.createFromFile(((FileFontSpec) this).fontFile.getPath());
      }
      boolean isBuiltIn = this instanceof BuiltInFontSpec;
      // Defaults that the switches below keep when a case only breaks: fontRes covers switch-map
      // case 2, and displayFontRes covers the first display case.
      int fontRes = R.font.sfuitext_regular;
      int displayFontRes = R.font.sfuitext_light;
      if (isBuiltIn) {
         int family = ((BuiltInFontSpec) this).family.ordinal();
         // Family ordinal 0 uses SF UI Text, 1 uses SF Pro Display and 2 the single sf_pro font;
         // any other ordinal is unmatched.
         if (family != 0) {
            if (family != 1) {
               if (family == 2) {
                  Typeface typeface = FontLoader.load(context, R.font.sf_pro);
                  // From API 28 the style's font weight is applied to the loaded face with italic
                  // off; older versions get the face as loaded.
                  return Build.VERSION.SDK_INT >= 28 ? Typeface.create(typeface, style.getFontWeight(), false) : typeface;
               }
               BranchErrors.unmatched();
               return null;
            }
            // case numbers come from the compiler's switch map, not from the ordinals
            switch (FontSpecSwitchMaps.$SwitchMap$com$ixlefen$fakemessages$models$TextStyle[style.ordinal()]) {
               case 1:
                  break;
               case 2:
                  displayFontRes = R.font.sfpro_display_regular;
                  break;
               case 3:
                  displayFontRes = R.font.sfpro_display_medium;
                  break;
               case 4:
                  displayFontRes = R.font.sfpro_display_semibold;
                  break;
               case 5:
                  displayFontRes = R.font.sfpro_display_bold;
                  break;
               case 6:
                  displayFontRes = R.font.sfpro_display_heavy;
                  break;
               default:
                  BranchErrors.unmatched();
                  return null;
            }
            // For example, switch-map case 5 loads sfpro_display_bold, while case 1 keeps the SF
            // UI Text light default.
            return FontLoader.load(context, displayFontRes);
         }
         // Family 0 maps switch-map cases 1 to 6 onto SF UI Text light, regular, medium, semibold,
         // bold and heavy; for example, case 4 loads sfuitext_semibold.
         switch (FontSpecSwitchMaps.$SwitchMap$com$ixlefen$fakemessages$models$TextStyle[style.ordinal()]) {
            case 1:
               fontRes = R.font.sfuitext_light;
               break;
            case 2:
               break;
            case 3:
               fontRes = R.font.sfuitext_medium;
               break;
            case 4:
               fontRes = R.font.sfuitext_semibold;
               break;
            case 5:
               fontRes = R.font.sfuitext_bold;
               break;
            case 6:
               fontRes = R.font.sfuitext_heavy;
               break;
            default:
               BranchErrors.unmatched();
               return null;
         }
         return FontLoader.load(context, fontRes);
      }
      if (this instanceof AppFontSpec) {
         // App cases 1 and 2 share the ch1rp family and case 3 uses Avenir Next. Any other app
         // gets the same SF UI Text table as built-in family 0.
         switch (FontSpecSwitchMaps.$SwitchMap$com$ixlefen$fakemessages$models$MessageApp[app.ordinal()]) {
            case 1:
            case 2:
               // Bold is the preset, so style cases 4 and 5 both end in ch1rp_bold.
               fontRes = R.font.ch1rp_bold;
               switch (FontSpecSwitchMaps.$SwitchMap$com$ixlefen$fakemessages$models$TextStyle[style.ordinal()]) {
                  case 1:
                     fontRes = R.font.ch1rp_light;
                     break;
                  case 2:
                     fontRes = R.font.ch1rp_regular;
                     break;
                  case 3:
                     fontRes = R.font.ch1rp_medium;
                     break;
                  case 4:
                  case 5:
                     break;
                  case 6:
                     fontRes = R.font.ch1rp_heavy;
                     break;
                  default:
                     BranchErrors.unmatched();
                     return null;
               }
               break;
            case 3:
               // Avenir Next cases 4, 5 and 6 all keep the bold preset. Each lighter case steps
               // one weight heavier than its SF counterpart, so case 1 gets regular and case 3
               // demi bold.
               fontRes = R.font.avenir_next_bold;
               switch (FontSpecSwitchMaps.$SwitchMap$com$ixlefen$fakemessages$models$TextStyle[style.ordinal()]) {
                  case 1:
                     fontRes = R.font.avenir_next_regular;
                     break;
                  case 2:
                     fontRes = R.font.avenir_next_medium;
                     break;
                  case 3:
                     fontRes = R.font.avenir_next_demi_bold;
                     break;
                  case 4:
                  case 5:
                  case 6:
                     break;
                  default:
                     BranchErrors.unmatched();
                     return null;
               }
               break;
            default:
               switch (FontSpecSwitchMaps.$SwitchMap$com$ixlefen$fakemessages$models$TextStyle[style.ordinal()]) {
                  case 1:
                     fontRes = R.font.sfuitext_light;
                     break;
                  case 2:
                     break;
                  case 3:
                     fontRes = R.font.sfuitext_medium;
                     break;
                  case 4:
                     fontRes = R.font.sfuitext_semibold;
                     break;
                  case 5:
                     fontRes = R.font.sfuitext_bold;
                     break;
                  case 6:
                     fontRes = R.font.sfuitext_heavy;
                     break;
                  default:
                     BranchErrors.unmatched();
                     return null;
               }
               break;
         }
         return FontLoader.load(context, fontRes);
      }
      if (this instanceof CustomFontSpec) {
         // Optional weights fall back when their entity is missing or its typeface is null. Light
         // falls back to regular, while medium, semibold and heavy fall back to bold. The regular
         // and bold entities are read without a null check.
         switch (FontSpecSwitchMaps.$SwitchMap$com$ixlefen$fakemessages$models$TextStyle[style.ordinal()]) {
            case 1:
               {
                  CustomFontSpec spec = (CustomFontSpec) this;
                  FontEntity light = spec.light;
                  if (light != null) {
                     Typeface typeface = light.getTypeface();
                     if (typeface != null) {
                        return typeface;
                     }
                  }
                  return spec.regular.getTypeface();
               }
            case 2:
               return ((CustomFontSpec) this).regular.getTypeface();
            case 3:
               {
                  CustomFontSpec spec = (CustomFontSpec) this;
                  FontEntity medium = spec.medium;
                  if (medium != null) {
                     Typeface typeface = medium.getTypeface();
                     if (typeface != null) {
                        return typeface;
                     }
                  }
                  return spec.bold.getTypeface();
               }
            case 4:
               {
                  CustomFontSpec spec = (CustomFontSpec) this;
                  FontEntity semibold = spec.semibold;
                  if (semibold != null) {
                     Typeface typeface = semibold.getTypeface();
                     if (typeface != null) {
                        return typeface;
                     }
                  }
                  return spec.bold.getTypeface();
               }
            case 5:
               return ((CustomFontSpec) this).bold.getTypeface();
            case 6:
               {
                  CustomFontSpec spec = (CustomFontSpec) this;
                  FontEntity heavy = spec.heavy;
                  if (heavy != null) {
                     Typeface typeface = heavy.getTypeface();
                     if (typeface != null) {
                        return typeface;
                     }
                  }
                  return spec.bold.getTypeface();
               }
            default:
               BranchErrors.unmatched();
               return null;
         }
      }
      // Reached for any subclass other than the four handled above.
      BranchErrors.unmatched();
      return null;
   }
}
