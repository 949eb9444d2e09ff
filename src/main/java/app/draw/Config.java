/*
 * Flag read by the obfuscated control flow of this package; always false.
 */
package app.draw;

final class Config {
    static boolean flag;
}
