package unnamed;

/**
 * Factory that creates an ImageDecoder2 for an image format and an enabled flag.
 */
public interface ImageTranscoderFactory {
  ImageDecoder2 createImageTranscoder(
          com.facebook.imageformat.c imageFormat, boolean enabled);
}
