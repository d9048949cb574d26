/*
 * Keeps the AdContainer it was last bound to; each bind replaces the previous one.
 */
package unnamed;

public final class AdOverlayController {
    public AdContainer container;

    public void bindContainer(AdContainer container) {
        this.container = container;
    }
}
