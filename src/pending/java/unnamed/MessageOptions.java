/*
 * Builds four OptionSpec constants when the class initializes. Two pair a PropertyAccessFunction
 * (17 or 18) with 15 or 17, and two pair a ValueFunction (10 or 11) with 16 or 18. The number
 * chosen depends on RuntimeFlags.enabled, which is read only at class initialization, so later
 * changes to it leave the constants unchanged.
 */
package unnamed;

public abstract class MessageOptions {

    public static final OptionSpec fastOptions;
    public static final OptionSpec slowOptions;


    public static final OptionSpec fastQualityOptions;
    public static final OptionSpec slowQualityOptions;


    static {
        PropertyAccessFunction propertyAccessFunction = new PropertyAccessFunction(17);

        if (RuntimeFlags.enabled) {
            fastOptions = new OptionSpec(15, propertyAccessFunction);
        } else {
            fastOptions = new OptionSpec(17, propertyAccessFunction);
        }

        // slowOptions differs from fastOptions only in the PropertyAccessFunction argument.
        PropertyAccessFunction propertyAccessFunction2 = new PropertyAccessFunction(18);

        if (RuntimeFlags.enabled) {
            slowOptions = new OptionSpec(15, propertyAccessFunction2);
        } else {
            slowOptions = new OptionSpec(17, propertyAccessFunction2);
        }

        ValueFunction valueFunction = new ValueFunction(10);

        if (RuntimeFlags.enabled) {
            // The quality specs use the OptionSpec constructor that takes the function first and
            // the number second.
            fastQualityOptions = new OptionSpec(valueFunction, 16);
        } else {
            fastQualityOptions = new OptionSpec(valueFunction, 18);
        }

        ValueFunction valueFunction2 = new ValueFunction(11);

        if (RuntimeFlags.enabled) {
            slowQualityOptions = new OptionSpec(valueFunction2, 16);
        } else {
            slowQualityOptions = new OptionSpec(valueFunction2, 18);
        }

    }

}
