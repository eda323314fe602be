package unnamed;

public abstract class TransactionModeMapping {
    public static final int[] ordinalMapping;

    // Lookup table used by switch statements over the enum's ordinals.
    static {
        // Sized to the enum's constant count; entries left at zero mean no case matches.
        int[] nArray = new int[EnumSupport.values(2).length];
        // Each entry is guarded separately so a missing constant at runtime only skips its own
        // slot.
        try {
            nArray[0] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            nArray[1] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {}
        ordinalMapping = nArray;
    }
}
