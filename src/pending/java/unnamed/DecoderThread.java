/*
 * Thread named "ExoPlayer:SimpleDecoder" that keeps calling the decoder's loop step until it
 * returns false.
 */
package unnamed;

public final class DecoderThread extends Thread {
    public final SimpleDecoder decoder;

    public DecoderThread(SimpleDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.decoder = decoder;
    }

    @Override
    public final void run() {
        SimpleDecoder simpleDecoder = this.decoder;
        try {
            while (simpleDecoder.decodeLoop()) {
            }
        } catch (InterruptedException e) {
            ErrorHelper.throwIllegalState(e);
        }
    }
}
