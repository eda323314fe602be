// Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry here serves:
// own code with only the members this app calls. What BlurView.setupWith hands back.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setOverlayColor(int overlayColor);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setBlurRadius(float radius);
}
