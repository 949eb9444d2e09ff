/*
 * Key source of the com.intellij.dates classes: mixes two seeds into a value that each call
 * combines with a further seed. Written only so that those classes build and load; it decodes
 * nothing.
 */
package com.intellij.ide.lookup;

public final class Fingerprint {
    private final long value;

    private Fingerprint(long first, long second) {
        this.value = first * 31 + second;
    }

    public static Fingerprint register(long first, long second, Object owner) {
        return new Fingerprint(first, second);
    }

    public static Fingerprint forSeeds(long first, long second, Object owner) {
        return new Fingerprint(first, second);
    }

    public long nextValue(long seed) {
        return value ^ seed;
    }

    public long derive(long seed) {
        return value ^ seed;
    }
}
