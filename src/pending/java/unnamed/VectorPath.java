/*
 * Holds a named array of PathNode segments. The copy constructor and setPathData make deep copies
 * of nodes, except that setPathData writes into the existing nodes in place when the new array has
 * the same length and each node matches in type and parameter count.
 */
package unnamed;

public abstract class VectorPath extends CapabilityProbe {

    public String pathName;

    public PathNode[] pathData = null;

    public int changingConfigs = 0;

    /**
     * The source's pathData must not be null, since its length is read before copying.
     */
    public VectorPath(VectorPath copy) {
        this.pathName = copy.pathName;

        PathNode[] pathData = copy.pathData;

        PathNode[] pathData2 = new PathNode[pathData.length];

        for (int i = 0; i < pathData.length; i++) {
            pathData2[i] = new PathNode(pathData[i]);
        }

        this.pathData = pathData2;
    }

    public PathNode[] getPathData() {
        return pathData;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathData(PathNode[] pathData) {
        PathNode[] pathData2 = this.pathData;
        boolean i;
        int i2 = 0;

        // Shapes match only when both arrays exist, have equal length and each pair agrees in type
        // and params length. Example: a 3-node path replaced by another 3-node path with the same
        // types and counts is updated in place.
        if (pathData2 == null || pathData == null || pathData2.length != pathData.length) {
            i = false;
        } else {
            int i3 = 0;
            i = true;

            while (true) {
                if (i3 >= pathData2.length) {
                    break;
                }

                PathNode segA = pathData2[i3];
                PathNode segB = pathData[i3];

                if (segA.type != segB.type || segA.params.length != segB.params.length) {
                    i = false;
                    break;
                }

                i3++;
            }
        }

        // On mismatch the array is replaced by copies, so the caller's nodes are not shared; the
        // argument must not be null, as its length is read here.
        if (!i) {
            PathNode[] pathData3 = new PathNode[pathData.length];
            for (int i4 = 0; i4 < pathData.length; i4++) {
                pathData3[i4] = new PathNode(pathData[i4]);
            }
            this.pathData = pathData3;
            return;
        }

        // In place, each type and parameter value is overwritten while the node objects and their
        // params arrays are reused, so references held elsewhere see the new values.
        while (true) {
            PathNode[] pathData4 = this.pathData;
            if (i2 >= pathData.length) {
                return;
            }
            pathData4[i2].type = pathData[i2].type;
            int i5 = 0;
            while (true) {
                float[] fArr2 = pathData[i2].params;
                if (i5 < fArr2.length) {
                    pathData4[i2].params[i5] = fArr2[i5];
                    i5++;
                } else {
                    break;
                }
            }
            i2++;
        }
    }

    public VectorPath() {
    }
}
