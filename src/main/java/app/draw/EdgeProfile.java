/*
 * A named edge profile: at most one implementation per service interface.
 */
package app.draw;

/**
 * Every service field starts as null and is package-private with no setter, so code in app.draw
 * assigns the services directly, one field per interface.
 */
final class EdgeProfile {
    final String name;
    EdgePainter painter;
    SelectionPainter selectionPainter;
    ArrowPainter arrowPainter;
    HitTester hitTester;
    BoundsProvider boundsProvider;
    PathCalculator pathCalculator;
    IntersectionTester intersectionTester;
    BendCreator bendCreator;
    CopyHandler copyHandler;
    ContainsTester containsTester;
    BendHandler bendHandler;
    LabelLayouter labelLayouter;
    UnionRectCalculator unionRectCalculator;
    ProfileInitializer initializer;
    StateHandler stateHandler;
    ExtensionHandler extensionHandler;

    /**
     * Only the name is set here; the service fields are filled in afterwards.
     */
    EdgeProfile(String name) {
        this.name = name;
    }
}
