/*
 * Keeps named edge profiles, each a bundle of pluggable services keyed by their interface class.
 * loadProfile copies the services out of a class-to-instance map into a new EdgeProfile and stores
 * it by name. getService looks one service up again by profile name and class, and applyProfile
 * attaches a stored profile to an edge. Every loaded profile needs a PathCalculator and a
 * BendHandler, and createDefaultMap supplies both so callers can start from it and add the rest.
 */
package app.draw;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProfileRegistry {
    private final EdgeProfile defaultProfile;
    /**
     * Maps each profile name to its EdgeProfile; the default profile is held apart and is not an
     * entry here.
     */
    Map profiles;
    /**
     * Unmodifiable view of the map's key set, so it follows later loads and removals but cannot be
     * changed through it.
     */
    Set profileNames;

    /**
     * Returns a new mutable map on each call, holding fresh default instances of the two services
     * loadProfile insists on.
     */
    public Map createDefaultMap() {
        Map map = new HashMap();
        map.put(BendHandler.class, new DefaultBendHandler());
        map.put(PathCalculator.class, new DefaultPathCalculator());
        return map;
    }

    /**
     * Services absent from the map stay null on the profile, and loading under an existing name
     * replaces the stored profile.
     */
    public void loadProfile(String name, Map implementations) {
        EdgeProfile profile = new EdgeProfile(name);
        profile.painter = (EdgePainter) implementations.get(EdgePainter.class);
        profile.selectionPainter = (SelectionPainter) implementations.get(SelectionPainter.class);
        profile.arrowPainter = (ArrowPainter) implementations.get(ArrowPainter.class);
        profile.hitTester = (HitTester) implementations.get(HitTester.class);
        profile.boundsProvider = (BoundsProvider) implementations.get(BoundsProvider.class);
        profile.pathCalculator = (PathCalculator) implementations.get(PathCalculator.class);
        profile.intersectionTester = (IntersectionTester) implementations.get(IntersectionTester.class);
        profile.bendCreator = (BendCreator) implementations.get(BendCreator.class);
        profile.copyHandler = (CopyHandler) implementations.get(CopyHandler.class);
        profile.containsTester = (ContainsTester) implementations.get(ContainsTester.class);
        profile.bendHandler = (BendHandler) implementations.get(BendHandler.class);
        profile.labelLayouter = (LabelLayouter) implementations.get(LabelLayouter.class);
        profile.unionRectCalculator = (UnionRectCalculator) implementations.get(UnionRectCalculator.class);
        profile.initializer = (ProfileInitializer) implementations.get(ProfileInitializer.class);
        profile.stateHandler = (StateHandler) implementations.get(StateHandler.class);
        profile.extensionHandler = (ExtensionHandler) implementations.get(ExtensionHandler.class);
        // Checked after all fields are filled, so a map missing either service throws before
        // anything is stored and the registry is unchanged.
        if (profile.pathCalculator == null) {
            throw new IllegalArgumentException("Need PathCalculator instance!");
        }

        if (profile.bendHandler == null) {
            throw new IllegalArgumentException("Need BendHandler instance!");
        }

        this.profiles.put(name, profile);
    }

    /**
     * Returns null for an unknown profile name, for a class that is not one of the listed service
     * types, or for a service the profile was loaded without. Types are matched by identity, so a
     * subclass or subinterface of a service type is not found.
     */
    public Object getService(String name, Class type) {
        EdgeProfile profile = (EdgeProfile) this.profiles.get(name);
        if (profile == null) {
            return null;
        }

        if (type == EdgePainter.class) {
            return profile.painter;
        }

        if (type == SelectionPainter.class) {
            return profile.selectionPainter;
        }

        if (type == ArrowPainter.class) {
            return profile.arrowPainter;
        }

        if (type == HitTester.class) {
            return profile.hitTester;
        }

        if (type == BoundsProvider.class) {
            return profile.boundsProvider;
        }

        if (type == PathCalculator.class) {
            return profile.pathCalculator;
        }

        if (type == IntersectionTester.class) {
            return profile.intersectionTester;
        }

        if (type == BendCreator.class) {
            return profile.bendCreator;
        }

        if (type == CopyHandler.class) {
            return profile.copyHandler;
        }

        if (type == ContainsTester.class) {
            return profile.containsTester;
        }

        if (type == BendHandler.class) {
            return profile.bendHandler;
        }

        if (type == LabelLayouter.class) {
            return profile.labelLayouter;
        }

        if (type == UnionRectCalculator.class) {
            return profile.unionRectCalculator;
        }

        if (type == ProfileInitializer.class) {
            return profile.initializer;
        }

        if (type == StateHandler.class) {
            return profile.stateHandler;
        }

        if (type == ExtensionHandler.class) {
            return profile.extensionHandler;
        }

        return null;
    }

    EdgeProfile getDefaultProfile() {
        return this.defaultProfile;
    }

    /**
     * Throws IllegalArgumentException for an unknown name. If the edge already carries this exact
     * profile nothing happens, so the initializer runs once per change of profile rather than on
     * every call.
     */
    public void applyProfile(ConfigurableEdge edge, String name) {
        EdgeProfile profile = (EdgeProfile) this.profiles.get(name);
        if (profile == null) {
            throw new IllegalArgumentException();
        }

        if (ConfigurableEdge.getProfile(edge) != profile) {
            ConfigurableEdge.setProfile(edge, profile);
            if (ConfigurableEdge.getProfile(edge).initializer != null) {
                ConfigurableEdge.getProfile(edge).initializer.initialize(edge);
            }

            edge.refresh();
            if (!Config.flag) {
                return;
            }

            throw new IllegalArgumentException();
        }
    }

    public Set getProfileNames() {
        return this.profileNames;
    }

    public void removeProfile(String name) {
        this.profiles.remove(name);
    }

    /**
     * Only the default profile's bendHandler and pathCalculator are set; its other services are
     * null.
     */
    private ProfileRegistry() {
        this.defaultProfile = new EdgeProfile("DEFAULT");
        this.defaultProfile.bendHandler = new DefaultBendHandler();
        this.defaultProfile.pathCalculator = new DefaultPathCalculator();
        this.profiles = new HashMap();
        this.profileNames = Collections.unmodifiableSet(this.profiles.keySet());
    }

    // Access constructor; the argument is unused.
    ProfileRegistry(AccessTag tag) {
        this();
    }
}
