/*
 * Matches one attribute of a ResultEvent against a stored value using an operator code, and prints
 * itself back in bracket selector syntax. The parsing constructor trims the name and strips
 * matching outer quotes from the value, remembering the quote. It normalizes both name and value
 * unless modern is set. The other constructor stores its arguments as given and marks the selector
 * prebuilt. matches turns the operator into a mode for matchesAttribute, which follows one of
 * three paths: modern, prebuilt or legacy.
 */
package unnamed;

public final class AttributeSelector extends Selector {
   /**
    * Operator codes 0 to 5 mean =, *=, ~=, |=, $= and != in that order, and any other code means
    * ^=.
    */
   public final int operator;
   public final String attributeName;
   public final String value;
   /**
    * Holds 0 when the value was unquoted or the selector was prebuilt; otherwise toSelectorString
    * reuses it to quote the value again.
    */
   public final char quoteChar;
   // 1 is the default, 2 adds the " i" flag and 3 the " s" flag.
   public final int caseFlag;
   /**
    * True only for the four-argument constructor. It selects the prebuilt matching path and the
    * escaped output form.
    */
   public final boolean prebuilt;

   public AttributeSelector(String name, String rawValue, int operator) {
      super(0);
      this.operator = operator;
      Checks.checkNotNull(name);
      name = StringTools.trim(name);
      if (!modern) {
         name = TextNormalizer.normalizeKey(name);
      }

      this.attributeName = name;
      // A value counts as quoted only when the same quote character opens and closes it, so 'abc"
      // is kept as it is.
      boolean quoted = rawValue.startsWith("'") && rawValue.endsWith("'") || rawValue.startsWith("\"") && rawValue.endsWith("\"");
      String text = rawValue;
      if (quoted) {
         this.quoteChar = rawValue.charAt(0);
         // A lone quote passes both tests above, so it is rejected here before substring: a single
         // ' fails, while '' gives an empty value.
         Checks.checkArgument("Quoted value must have content", rawValue.length() > 1);
         text = rawValue.substring(1, rawValue.length() - 1);
      } else {
         this.quoteChar = 0;
      }

      if (!modern) {
         text = TextNormalizer.normalizeValue(text);
      }

      this.value = text;
      this.caseFlag = 1;
      this.prebuilt = false;
   }

   public AttributeSelector(String attributeName, String value, int caseFlag, int operator) {
      super(0);
      this.operator = operator;
      this.attributeName = attributeName;
      this.value = value;
      this.caseFlag = caseFlag;
      this.prebuilt = true;
      this.quoteChar = 0;
   }

   public final boolean matchesAttribute(ResultHolder holder, ResultEvent event, int mode) {
      boolean ignoreCase = false;
      int flag = this.caseFlag;
      String actual = null;
      String result;
      if (modern) {
         // On the modern path, flag 2 always ignores case. Flag 1 ignores case only when
         // resolveCaseFlag holds and the normalized name is in CASE_SENSITIVE_NAMES.
         if (flag == 2) {
            ignoreCase = true;
         } else if (flag == 1
               && AttributeMatchers.resolveCaseFlag(holder, event)
               && StringTools.isIn(TextNormalizer.normalizeKey(this.attributeName), AttributeMatchers.CASE_SENSITIVE_NAMES)) {
            ignoreCase = true;
         }

         if (modern) {
            result = AttributeMatchers.resolveValue(event, this.attributeName, AttributeMatchers.resolveCaseFlag(holder, event));
         } else {
            String key = TextNormalizer.normalizeKey(this.attributeName);
            if (event.hasResult(key)) {
               result = event.getResult(key);
            } else {
               result = null;
            }
         }

         return AttributeMatchers.compare(mode, result, this.value, ignoreCase);
      } else if (this.prebuilt) {
         String key = TextNormalizer.normalizeKey(this.attributeName);
         String found;
         if (event.hasResult(key)) {
            found = event.getResult(key);
         } else {
            found = null;
         }

         result = found;
         String expected = this.value;
         // With flag 1, both sides are normalized before comparing. Flag 2 only sets the
         // case-insensitive argument, and flag 3 passes both values unchanged with that argument
         // false.
         if (this.caseFlag == 1) {
            if (found != null) {
               found = TextNormalizer.normalizeValue(found);
            }

            result = found;
            expected = TextNormalizer.normalizeValue(expected);
         }

         boolean caseInsensitive = false;
         if (this.caseFlag == 2) {
            caseInsensitive = true;
         }

         return AttributeMatchers.compare(mode, result, expected, caseInsensitive);
      } else if (mode == 2) {
         // Legacy != is negated case-insensitive equality. Unlike the other legacy branches, it
         // looks up the name as stored, without normalizing it.
         return !this.value.equalsIgnoreCase(event.getResult(this.attributeName));
      } else {
         String key = TextNormalizer.normalizeKey(this.attributeName);
         if (event.hasResult(key)) {
            actual = event.getResult(key);
         }

         // A missing attribute fails every other legacy operator.
         if (actual == null) {
            return false;
         } else {
            // The legacy code picks the test. Code 0 is case-insensitive equality, and codes 2, 3
            // and 4 are prefix, suffix and substring tests on the normalized actual value against
            // the already normalized stored value. Any other code is logged and fails.
            int code = OperatorCodes.legacyOperatorCode(mode);
            if (code != 0) {
               if (code != 2) {
                  if (code != 3) {
                     if (code == 4) {
                        return TextNormalizer.normalizeValue(actual).contains(this.value);
                     } else {
                        AppLog.error("Unknown legacy attribute operator: ".concat(OperatorCodes.legacyOperatorName(mode)));
                        return false;
                     }
                  } else {
                     return TextNormalizer.normalizeValue(actual).endsWith(this.value);
                  }
               } else {
                  return TextNormalizer.normalizeValue(actual).startsWith(this.value);
               }
            } else {
               return this.value.equalsIgnoreCase(actual);
            }
         }
      }
   }

   @Override
   public final boolean matches(ResultHolder holder, ResultEvent event) {
      // Operator to mode mapping: 0→1, 1→5, 2→6, 3→7, 4→4, 5→2 and anything else→3. specificity
      // and toString use the same operator codes.
      switch (this.operator) {
         case 0:
            return this.matchesAttribute(holder, event, 1);
         case 1:
            return this.matchesAttribute(holder, event, 5);
         case 2:
            return this.matchesAttribute(holder, event, 6);
         case 3:
            return this.matchesAttribute(holder, event, 7);
         case 4:
            return this.matchesAttribute(holder, event, 4);
         case 5:
            return this.matchesAttribute(holder, event, 2);
         default:
            return this.matchesAttribute(holder, event, 3);
      }
   }

   @Override
   public final int specificity() {
      byte cost = 4;
      switch (this.operator) {
         case 0:
            cost = 3;
            break;
         case 1:
            cost = 6;
            break;
         case 2:
            cost = 8;
            break;
         case 3:
         case 4:
            break;
         case 5:
            cost = 3;
            break;
         default:
            break;
      }

      return cost;
   }

   public final String toSelectorString(String op) {
      // The legacy form adds quotes only when needsQuotes holds. It prefers the remembered quote,
      // then a double quote, switching to a single quote if the value contains a double quote, so
      // a"b prints as [title='a"b'].
      if (!this.prebuilt && !modern) {
         String shownValue = this.value;
         if (QuoteRules.needsQuotes(shownValue)) {
            char quote = this.quoteChar;
            if (quote == '\0') {
               quote = '"';
               if (shownValue.indexOf('"') >= 0) {
                  quote = '\'';
               }
            }
            shownValue = quote + shownValue + quote;
         }
         return StringConcat.concat("[", this.attributeName, op, shownValue, "]");
      }

      // The prebuilt or modern form escapes both name and value. An empty value prints as "" and
      // flags 2 and 3 append i or s inside the bracket, for example [lang="" i].
      String escapedValue = this.value.isEmpty() ? "\"\"" : TextEscaper.escape(this.value);
      String suffix;
      if (this.caseFlag == 2) {
         suffix = " i";
      } else if (this.caseFlag == 3) {
         suffix = " s";
      } else {
         suffix = "";
      }

      return DateLabelUtils.startBuilder("[", TextEscaper.escape(this.attributeName), op, escapedValue, suffix).append("]").toString();
   }

   @Override
   public final String toString() {
      switch (this.operator) {
         case 0:
            return toSelectorString("=");
         case 1:
            return toSelectorString("*=");
         case 2:
            return toSelectorString("~=");
         case 3:
            return toSelectorString("|=");
         case 4:
            return toSelectorString("$=");
         case 5:
            return toSelectorString("!=");
         default:
            return toSelectorString("^=");
      }
   }
}
