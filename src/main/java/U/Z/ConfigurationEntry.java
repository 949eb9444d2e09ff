/*
 * A named node configuration: at most one implementation per strategy interface.
 */
package U.Z;

final class ConfigurationEntry {
    final String name;
    XQ xqImpl;
    Of ofImpl;
    Zm zmImpl;
    q8 q8Impl;
    W4 w4Impl;
    Tc tcImpl;
    Tt ttImpl;
    Uh uhImpl;
    fb fbImpl;
    TA taImpl;
    Xy xyImpl;
    U.Z.u.Q qImpl;
    SizeProvider sizeProvider;
    ConfigurationInitializer initializer;
    U9 u9Impl;
    W2 w2Impl;
    Xf xfImpl;

    ConfigurationEntry(String name) {
        this.name = name;
    }
}
