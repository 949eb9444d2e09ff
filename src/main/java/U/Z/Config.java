/*
 * Flag read by the obfuscated control flow of this package; always false.
 */
package U.Z;

final class Config {
    static boolean fallThrough;
}
