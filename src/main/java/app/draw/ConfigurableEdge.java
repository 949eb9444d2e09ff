/*
 * The edge realizer: an edge's bends, label and path, drawn after a profile of the one
 * ProfileRegistry, which this class holds. Until a profile is applied it uses the registry's
 * default profile.
 */
package app.draw;

import U.Z.GraphContext;
import U.Z.Realizer;
import app.graph.Edge;
import app.graph.Node2;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

public class ConfigurableEdge implements EdgeData {
    private static final ProfileRegistry REGISTRY = new ProfileRegistry(new AccessTag());
    private EdgeProfile profile = REGISTRY.getDefaultProfile();
    private final List bends = new ArrayList();
    private final EdgeLabel label = new EdgeLabel();
    private final GeneralPath path = new GeneralPath();
    private final Point2D firstPoint = new Point2D.Double();
    private final Point2D lastPoint = new Point2D.Double();
    private Edge edge;

    public ConfigurableEdge() {
    }

    /** Copies the bends, label text and profile, not the edge. */
    public ConfigurableEdge(ConfigurableEdge other) {
        for (Object bend : other.bends) {
            addBend(((Point2D) bend).getX(), ((Point2D) bend).getY());
        }
        label.setText(other.label.getText());
        profile = other.profile;
    }

    public static ProfileRegistry getProfileRegistry() {
        return REGISTRY;
    }

    static EdgeProfile getProfile(ConfigurableEdge edge) {
        return edge.profile;
    }

    static void setProfile(ConfigurableEdge edge, EdgeProfile profile) {
        edge.profile = profile;
    }

    public String getProfileName() {
        return profile.name;
    }

    public ConfigurableEdge createCopy() {
        return new ConfigurableEdge(this);
    }

    /** Binds this realizer to its edge and computes its path. */
    public void setEdge(Edge edge) {
        this.edge = edge;
        refresh();
    }

    public List getBends() {
        return bends;
    }

    public void addBend(double x, double y) {
        bends.add(new Point2D.Double(x, y));
    }

    public EdgeLabel getLabel() {
        return label;
    }

    public GeneralPath getPath() {
        return path;
    }

    public Point2D getSourcePoint() {
        return center(edge.source());
    }

    public Point2D getTargetPoint() {
        return center(edge.target());
    }

    private Point2D center(Node2 node) {
        Realizer realizer = ((GraphContext) edge.getGraph()).getRealizer(node);
        return new Point2D.Double(realizer.getCenterX(), realizer.getCenterY());
    }

    /** Recomputes the path through the profile's PathCalculator, once bound to an edge. */
    public void refresh() {
        if (edge != null) {
            profile.pathCalculator.calculate(label, this, path, firstPoint, lastPoint);
        }
    }
}
