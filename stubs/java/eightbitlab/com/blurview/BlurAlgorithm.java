// Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry here serves:
// own code with only the members this app calls. A blur algorithm blurs a bitmap by a radius.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float radius);

    void destroy();
}
