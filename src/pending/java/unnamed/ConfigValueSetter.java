/*
 * A builder for ConfigMessage that turns a level number from 1 to 11 into the int value stored on
 * the message.
 */
package unnamed;

import dramerex.ConfigMessage;
import dramerex.ProtoErrors;
import dramerex.ProtoMessage;
import dramerex.ProtoMessage.AbstractBuilder;

public final class ConfigValueSetter extends AbstractBuilder {
    public final void setIntValue(int level) {
        this.ensureMutable();
        ConfigMessage message = (ConfigMessage)this.instance;
        message.getClass();
        // Level 12 is rejected through ProtoErrors before the mapping is reached.
        if (level == 12) {
            ProtoErrors.unrecognizedValue();
            throw null;
        } else {
            int value = -1;
            // Levels 1 to 8 map to 0 to 7, levels 9 and 10 keep their numbers (so 8 is never
            // produced), and level 11 maps to 255. Any level outside the listed cases throws.
            switch (level) {
                case 1: value = 0; break;
                case 2: value = 1; break;
                case 3: value = 2; break;
                case 4: value = 3; break;
                case 5: value = 4; break;
                case 6: value = 5; break;
                case 7: value = 6; break;
                case 8: value = 7; break;
                case 9: value = 9; break;
                case 10: value = 10; break;
                case 11: value = 255; break;
                case 12: value = -1; break;
                default: throw null;
            }

            ConfigMessage.setValue(message, value);
        }
    }

    public ConfigValueSetter(ProtoMessage message) {
        super(message);
    }
}
