/*
 * Places an edge label at the middle of its path, measured along the path.
 */
package app.draw;

import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.List;

final class LabelUpdater {
    private LabelUpdater() {
    }

    /**
     * Flattens the path to line segments, sums their lengths, then walks them again until half the
     * total is used up and interpolates inside that segment. Example: points (0,0), (10,0),
     * (10,10) give length 20 and rest 10; the first segment has d 10, so t is 1 and the label
     * lands at (10,0). A path with fewer than two points leaves the position unchanged.
     */
    static void update(EdgeLabel label, GeneralPath path) {
        List points = new ArrayList();
        double length = 0;
        for (PathIterator it = path.getPathIterator(null, 1.0); !it.isDone(); it.next()) {
            // A fresh array for each point, because every one is kept in the list.
            double[] p = new double[6];
            it.currentSegment(p);
            if (!points.isEmpty()) {
                length += distance((double[]) points.get(points.size() - 1), p);
            }
            points.add(p);
        }
        double rest = length / 2;
        for (int i = 1; i < points.size(); i++) {
            double[] a = (double[]) points.get(i - 1), b = (double[]) points.get(i);
            double d = distance(a, b);
            if (rest <= d) {
                // A zero-length segment is only reached with rest 0, and puts the label at its
                // start instead of dividing by zero.
                double t = d == 0 ? 0 : rest / d;
                label.getPosition().setLocation(a[0] + t * (b[0] - a[0]), a[1] + t * (b[1] - a[1]));
                return;
            }
            rest -= d;
        }
    }

    private static double distance(double[] a, double[] b) {
        return Math.hypot(b[0] - a[0], b[1] - a[1]);
    }
}
