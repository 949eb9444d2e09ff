/*
 * A step of an EditHistory: saves a realizer's state when created; execute acts on it.
 */
package U.Z;

abstract class RealizerCommand {
    final Realizer target;
    final Object savedState;

    RealizerCommand(EditHistory history, Realizer realizer) {
        this.target = realizer;
        this.savedState = realizer.getState();
    }

    public abstract void execute();
}
