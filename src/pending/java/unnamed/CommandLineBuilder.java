/*
 * Keeps one shared command line: parseArgs rebuilds the list and option map from an argv array,
 * and addOption records switches in both. Options are inserted at nextIndex, so they sit ahead of
 * positional arguments. After switchToNative hands the list to N and clears the Java state,
 * addOption forwards straight to N.
 */
package unnamed;

import internal.J.N;

import java.util.ArrayList;
import java.util.HashMap;

public final class CommandLineBuilder {
   public static final CommandLineBuilder INSTANCE = new CommandLineBuilder();
   public HashMap<String, String> options;
   public ArrayList<String> args;
   /**
    * Insert position for the next option; starts at 1, right after the program entry.
    */
   public volatile int nextIndex;

   public static void parseArgs(String[] args) {
      CommandLineBuilder builder = INSTANCE;
      synchronized (builder) {
         builder.args = new ArrayList<>();
         builder.options = new HashMap<>();
         builder.nextIndex = 1;
         // args[0] is kept as the first entry; if it is null only "" is stored.
         String someParam = args[0];
         if (someParam != null) {
            builder.args.add(someParam);
            int i = 0;
            int argIndex = 1;

            // On the first pass argIndex is 1, so index 0 is skipped; from then on every token is
            // examined.
            for (boolean parsingSwitches = true; i < args.length; i++) {
               someParam = args[i];
               if (argIndex <= 0) {
                  // a bare "--" ends switch parsing
                  boolean stillParsing = parsingSwitches & !someParam.equals("--");
                  if (stillParsing && someParam.startsWith("--")) {
                     // Limit 2 keeps later '=' in the value: "--a=b=c" gives name "a", value
                     // "b=c".
                     String[] frags = someParam.split("=", 2);
                     String value = frags.length > 1 ? frags[1] : null;
                     someParam = frags[0].substring(2);
                     builder.addOption(someParam, value);
                     parsingSwitches = stillParsing;
                  } else {
                     // Plain arguments are appended, while options go to nextIndex: for prog, a,
                     // --x=1 the list ends as prog, --x=1, a.
                     builder.args.add(someParam);
                     parsingSwitches = stillParsing;
                  }
               }

               argIndex = 0;
            }
            return;
         }

         builder.args.add("");
      }
   }

   public final synchronized void addOption(String name, String pos) {
      HashMap<String, String> currentOptions = this.options;
      String optionValue = pos;
      // A missing value is stored as "" and written back as a bare "--name".
      if (pos == null) {
         optionValue = "";
      }

      // A null map means switchToNative already ran.
      if (currentOptions == null) {
         N.MUoYiNbY(name, optionValue);
      } else {
         currentOptions.put(name, optionValue);
         boolean empty = optionValue.isEmpty();
         String option = "--".concat(name);
         if (!empty) {
            option = option + "=" + optionValue;
         }

         this.args.add(this.nextIndex++, option);
      }
   }

   public final synchronized void switchToNative() {
      // Acts only while the Java-side list still exists, so repeated calls do nothing.
      if (INSTANCE.args != null) {
         N.MDkrKi31(this.args);
         this.args = null;
         this.options = null;
         TextStyleUtils.log("CommandLine", "Switched to native command-line");
      }
   }
}
