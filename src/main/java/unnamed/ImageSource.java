/*
 * Supplies one NativeImage, the main image.
 */
package unnamed;

public interface ImageSource {
    NativeImage getMainImage();
}
