/*
 * Lists three media formats, with ordinals WEBP 0, GIF 1 and MP4 2.
 */
package unnamed;

public enum MediaFormat2 {
   WEBP,
   GIF,
   MP4;

   MediaFormat2() {
   }
}
