/*
 * Holds a limit and two boolean switches, with a shared DEFAULT of no limit and both switches on;
 * equality compares all three fields, and the hash folds each switch into its own high bit of the
 * limit.
 */
package unnamed;

public final class SampleFlags {
    public int limit;
    public boolean visible;
    public boolean enabled;
    public static final SampleFlags DEFAULT;

    static {
        SampleFlags flags=new SampleFlags();
        flags.limit=Integer.MAX_VALUE;
        flags.visible=true;
        flags.enabled=true;
        DEFAULT=flags;
    }

    @Override
    public final boolean equals(Object other) {
        if(other==this){
            return true;
        }else{
            if(other instanceof SampleFlags){
                if(this.limit==((SampleFlags)other).limit && this.visible==((SampleFlags)other).visible && this.enabled==((SampleFlags)other).enabled){
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result=this.limit;
        if(this.visible){
            // Flips bit 22 for visible and bit 23 for enabled, so equal flags always share a hash.
            result^=4194304;
        }

        if(this.enabled){
            result^=8388608;
        }

        return result;
    }
}
