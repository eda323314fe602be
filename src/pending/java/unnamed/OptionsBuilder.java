/*
 * Mutable settings whose build passes them to Options. Every int defaults to -1, the fourth
 * argument is fixed to false and the last two are fixed to -1.
 */
package unnamed;

public final class OptionsBuilder {
    public boolean enabled = false;
    public boolean flagB = false;
    public int widthValue = -1;
    public int heightValue = -1;
    public int depthValue = -1;
    public boolean flagD = false;

    public final Options build() {
        boolean enabled = this.enabled;
        return new Options(enabled, this.flagB, this.widthValue, false, this.flagD, this.heightValue, this.depthValue, -1, -1);
    }
}
