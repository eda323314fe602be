/*
 * Supplier whose get() returns a value chosen by the kind fixed at construction: a shared
 * instance, a new object, a boxed constant, a random UUID string or a set of entries. Most kinds
 * create a fresh object on each call, but kinds 0 and 5 return existing static values, so those
 * results are shared. Two kinds have side effects beyond construction: kind 26 writes
 * ViewClickUtils.initMode, and the default registers its entry set with ScopeProvider on every
 * call. Callers receive Object and must cast it to the type that belongs to their kind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.common.collect.ImmutableSet;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

public final class ObjectProvider implements ValueProvider {
   /**
    * Any value outside 0–28 takes the default branch.
    */
   public final int kind;

   public ObjectProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      Object result = null;
      switch (kind) {
         case 0:
            result = dramerex.c54.a$1;
            break;
         case 1:
            result = new dramerex.yc1();
            break;
         case 2:
            result = new dramerex.zz2();
            break;
         case 3:
            result = new SettingsStore();
            break;
         case 4:
            result = new TaskQueue();
            break;
         case 5:
            result = dramerex.c54.a$2;
            break;
         case 6:
            result = new ResultCache();
            break;
         case 7:
            result = new JsonObject();
            break;
         case 8:
            result = new AdapterLoader();
            break;
         case 9:
            result = new SessionTracker();
            break;
         case 10:
            result = new dramerex.fk3();
            break;
         case 11:
            result = new dramerex.yr3();
            break;
         case 12:
            // Each call yields a new random UUID string; getClass() only acts as a null check.
            result = UUID.randomUUID().toString();
            result.getClass();
            break;
         case 13:
            result = new dramerex.cd();
            break;
         case 14:
            // Kinds 14 and 17 both return the boxed Integer 1.
            result = 1;
            break;
         case 15:
            result = new dramerex.h63();
            break;
         case 16:
            result = new FileCache();
            break;
         case 17:
            result = 1;
            break;
         case 18:
            result = new dramerex.jv3();
            break;
         case 19:
            result = new dramerex.ko0();
            break;
         case 20:
            result = new dramerex.p84();
            break;
         case 21:
            result = new dramerex.ks2();
            break;
         case 22:
            result = 300000000;
            break;
         case 23:
            result = new RingBuffer(20);
            break;
         case 24:
            result = new FocusResetAction();
            break;
         case 25:
            result = "1.7.0";
            break;
         case 26:
            // Field a is set to 1 and copied into the static ViewClickUtils.initMode, so every
            // call with this kind resets that global to 1.
            result = new dramerex.n();
            ((dramerex.n)result).a = 1;
            ViewClickUtils.initMode = ((dramerex.n)result).a;
            break;
         case 27:
            result = new ThreadPool();
            break;
         case 28:
            result = new dramerex.o93();
            break;
         default:
            // Each entry is built from two strings followed by from zero to three classes.
            dramerex.np3 contextEntry = new dramerex.np3("yaCqOBzD/QfCPZ4cVoAPXmmfjIFZ9QBfQgz5x9wfROf8ZVhUquQX5gWkzuzE5i1s", "am3ntR0tW+H96qDrjcbl9j2bMgKnDAbVTWdJAepWGFE=", Context.class);
            dramerex.np3 noArgEntry = new dramerex.np3("sXp+LlTyn72U6Vvv9k79Ykman5qSd7qJy20fTJUxadYhJbB9dk5lph/J4hFFBUwa", "Q+u68xHcsj8OAgZjbQ2Ud4Cb/45EVBElq1wq3sVXjEg=");
            dramerex.np3 networkEntry = new dramerex.np3("R+BUA1uj6TYCTwEM/wAf/v6cFdBFeJOERuikWVflzieShVrJrjLPknjoziRV0bpP", "5JTvX8tqOR5HZIGqdmNUDsNlKYM/2I+MQuY8D0a2J1Y=", NetworkCapabilities.class, Long.class, Long.class);
            dramerex.np3 stringEntry = new dramerex.np3("OLSFYj0oFKrpHVSGoX7ZuWDGqU6wE2uJA+zQ96eGPPvdEtDd4igZD5zZ3NkMh+Xp", "+Y/6dh19Qaw+ERagSIk9c6pvGRXDxLjkVKzzlkicLns=", String.class);
            dramerex.np3 viewActivityEntry = new dramerex.np3("nLkvBG/cR3jfHsBGLvHiRdh5pB57roGsGJDadwAV5VIf35DAhG9EU45PlJryKH0s", "I4SzNpNMjCaomMXjc2+cMGZ1c7m/PXpnbqtiFgAWwHo=", View.class, Activity.class);
            dramerex.np3 metricsViewEntry = new dramerex.np3("5PvYxKVjMEDP2lItkyVpWrwwAo0B+h70mS1iUHA6CnWpIQj05ug7VM5vQzWtPx04", "r5o+/9pivfkW97KeIG3X0G2YoAug6pMTOfTiDQBEOGk=", DisplayMetrics.class, View.class);
            // The array holds ten more entries. Slots 4 and 5 are filled only after two further
            // entries are created, but every slot is set before the set is built.
            dramerex.np3[] moreEntries = new dramerex.np3[10];
            moreEntries[0] = new dramerex.np3("orIiqs3uLAnCZwSaDaJmdXNJjP0JcjdfBRDvePODs4rWItIfctJQm5xZXCCco1r0", "MKbz17f4HcYvpoJV2NWLGCgpDSBaCl0MmRDrSovbDBS=", Long[].class, Integer.class);
            moreEntries[1] = new dramerex.np3("CHdEsLvWjVFXZCTO/alEcV0YdsZylM1Em9vHUz7V2hWuXxpVut3nI6QJXaVcwjG9", "LIEayuzXGTwbKxhofVEtttLjBQT+Hy2qzRZTo9qPKIk=");
            moreEntries[2] = new dramerex.np3("3oCVGlGnhYHsEv5UPJ1suswlNyVvHbYcbt9CP0b17/HTBPv96GyMCQtui0jDY/jr", "CEiayEeRePllnc2GpMjbR1FKRfMunA5UcN10kVbwU8Q=", Context.class, Integer.class);
            moreEntries[3] = new dramerex.np3("QFM4ibg1YdVDyKGdAdzYcNIqp/I3LPwEQ1+vJIW3xg+ZG7rYkeT/uK+9As3jgKAx", "T3Cs9YdhZIMcE7bgoIeUrdDb1N5xqI6jWT0MFmkbqUI=", Integer.class, Context.class, Boolean.class);
            dramerex.np3 secondContextEntry = new dramerex.np3("c9hW1aaQNHXGAwwfEH7BjhE6v6D0pYSPUriaKFxg51RWwcy6baGOEuENbZEdNsWb", "sNpB3C4eQ25mU1bqmxRpJlqSCWb+Zi0X4tT82lDq/UE=", Context.class);
            dramerex.np3 thirdContextEntry = new dramerex.np3("H9R7RXSB1a6LD3T7m53OSOStix4CA7ZzZyT7eLlbRgs5N1fifWeLRHBZ8eJr+/4O", "R+7BZZzrTOqwBYF+H5Rs3a49rYNLNrfJTcUaLzSOUEo=", Context.class);
            moreEntries[4] = secondContextEntry;
            dramerex.np3 motionEntry = new dramerex.np3("zioZ0Kd2uY/bX1HvPkD353XF/hTVlwpcwS44LUSTkkThlJx/gUZPSgJXANIMNkUN", "+lfN5GSCE5kUzZfTKVmZA47invF+mr3R0xBaHVq8xVc=", MotionEvent.class, DisplayMetrics.class);
            dramerex.np3 secondMotionEntry = new dramerex.np3("ptq2c4mD7gCy7MSZ390N9WTmYmDy7z5ov6l+5w7nic9HaSsTlYBbwe4a3zn2t1en", "yrya8A7L5/m2ZRjTz+tO1F6VJ2vClxQ05xEHLjknjus=", MotionEvent.class, DisplayMetrics.class);
            dramerex.np3 listEntry = new dramerex.np3("VJ6yL0zFLGG+PZSLvrtZ7Z+ncjBX1+Unqo0rDLW6k8V24DhNnnd8O1DZ5IzMSlBd", "aBMDywschiGsKbaWOJoAZvYO6qFEmwmK8fcqymHa+04=", List.class);
            dramerex.np3 inputEventEntry = new dramerex.np3("V6Dvm0+AiddqTchaXhSP9RyKQJ9+P7hklX+gCdro/FqGx/Zbh6zMbkf8ZeMZwV0+", "uyO5ZBh5nVkXT/tP3NK5FxWCXz9gdjJlPp4hzM1Lp/E=", InputEvent.class, Context.class);
            moreEntries[5] = thirdContextEntry;
            moreEntries[6] = motionEntry;
            moreEntries[7] = secondMotionEntry;
            moreEntries[8] = listEntry;
            moreEntries[9] = inputEventEntry;
            // Six leading elements plus the ten-element array give a set of sixteen entries, fewer
            // if any of them compare equal.
            ImmutableSet entries = ImmutableSet.of(contextEntry, noArgEntry, networkEntry, stringEntry, viewActivityEntry, metricsViewEntry, moreEntries);
            // Registration happens on each call with this kind, before the same set is returned.
            ScopeProvider.register(entries);
            result = entries;
      }

      return result;
   }

}
