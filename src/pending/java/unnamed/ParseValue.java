/*
 * A key/value holder whose behavior depends on kind: kind 3 compares and hashes by key and value
 * like a pair, and kinds 1, 3, 4 and 6 each have their own text form, other kinds falling back to
 * Object. One constructor fills key and value from a token generator and can log the token; two
 * others take the key from a JsonReader path after advancing it. toInstant never returns and
 * always throws InstantParseException describing the key and input.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.util.Log;

public final class ParseValue implements InstantConvertible {
   /**
    * Fixed at construction; selects the equals, hashCode and toString branches.
    */
   public final int kind;
   public String key;
   public String value;

   public ParseValue(int kind) {
      super();
      this.kind = kind;
   }

   public ParseValue(String key, String value, int kind) {
      super();
      this.kind = kind;
      this.key = key;
      this.value = value;
   }

   /**
    * kind is 0; a null methodName throws NullPointerException via throw null.
    */
   public ParseValue(String methodName, boolean verbosePingback, boolean verificationMode) {
      super();
      this.kind = 0;
      this.key = "";
      this.value = "";
      if(methodName == null) {
         throw null;
      } else {
         String prefix = "";
         // methodName plus underscore is the prefix only when verbosePingback is false; otherwise
         // it is empty.
         if(!verbosePingback) {
            prefix = methodName.concat("_");
         }

         // generate is called twice, so key and value come from separate calls on one generator.
         TokenGenerator generator = new TokenGenerator(prefix, 0);
         this.key = generator.generate();
         // take keeps at most the first 32 characters; a shorter token stays whole.
         String token = StringsKt.take(generator.generate(), 32);
         this.value = token;
         // Logged only in verification mode and only for a non-empty token.
         if(verificationMode && token.length() != 0) {
            Log.v("PINGBACK", TextUtil.trimIndent("\n            =================================================================\n            ====================== VERIFICATION MODE ========================\n\n            YOUR ANALYTICS ID IS: " + token + "\n\n            1. Go to developers.giphy.com and start the verification process to\n            get your production API key.\n            2. You will be asked to enter a verification code during this process.\n            Copy and paste the code from above into the field provided\n            3. IMPORTANT: Remember to set \"enableVerificationMode = false\" once the\n            verification is done.\n            =================================================================\n            =================================================================\n        "));
         }

      }
   }

   /**
    * Kind 4: the key is the reader's path read after advance, the value is the given message.
    */
   public ParseValue(JsonReader reader, String value) {
      super();
      this.kind = 4;
      reader.advance();
      this.key = reader.currentPath();
      this.value = value;
   }

   public ParseValue(JsonReader reader, String format, Object[] args) {
      super();
      this.kind = 4;
      reader.advance();
      this.key = reader.currentPath();
      // Formatted eagerly, so bad format arguments throw here.
      this.value = String.format(format, args);
   }

   @Override
   public boolean equals(Object other) {
      switch(this.kind) {
         case 3: {
            boolean matches = false;
            if(other instanceof ObjectPair) {
               ObjectPair pair = (ObjectPair)other;
               Object first = pair.first;
               String key = this.key;
               // Null-tolerant: two nulls match, and only the pair's side calls equals.
               if(first == key || first != null && first.equals(key)) {
                  Object second = pair.second;
                  String value = this.value;
                  if(second == value || second != null && second.equals(value)) {
                     matches = true;
                  }
               }
            }
            return matches;
         }
         default:
            // Other kinds use identity equality from Object.
            return super.equals(other);
      }
   }

   @Override
   public int hashCode() {
      switch(this.kind) {
         case 3: {
            String key = this.key;
            int keyHash = key == null ? 0 : key.hashCode();
            String value = this.value;
            // XOR of key and value hashes, 0 for null, so equal kind-3 values hash alike.
            return keyHash ^ (value != null ? value.hashCode() : 0);
         }
         default:
            return super.hashCode();
      }
   }

   @Override
   public final InstantValue toInstant() {
      StringBuilder message = new StringBuilder();
      message.append(this.key);
      message.append(" when parsing an Instant from \"");
      message.append(StringsKt.take(this.value, 64));
      message.append('\"');
      throw new InstantParseException(message.toString());
   }

   @Override
   public String toString() {
      // Example: key a, value b gives a(b) for kind 1, Pair{a b} for 3, <a>: b for 4 and a, b for
      // 6.
      switch(this.kind) {
         case 1:
            return StringConcat.concat(this.key, "(", this.value, ")");
         case 3:
            return "Pair{" + this.key + " " + this.value + "}";
         case 4:
            return "<" + this.key + ">: " + this.value;
         case 6:
            return this.key + ", " + this.value;
         default:
            return super.toString();
      }
   }
}
