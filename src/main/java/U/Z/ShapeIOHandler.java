/*
 * The Shape part: the model's node realizers have no shape, so this handles nothing.
 */
package U.Z;

import U.X.U.PartHandler;

public class ShapeIOHandler extends PartHandler {
    public ShapeIOHandler() {
        super("Shape");
    }
}
