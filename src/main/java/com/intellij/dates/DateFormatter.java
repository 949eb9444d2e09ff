/*
 * Turns a Date into an int by formatting it with a date pattern that is decrypted once, when the
 * class initializes, and parsing the formatted text. The static initializer first stores a new
 * four-element zero array as the shared state. It then builds a DES key from a derived long,
 * decrypts, and decodes the bytes into the pattern. getState and setState read and replace that
 * shared array directly.
 */
package com.intellij.dates;

import com.intellij.ide.lookup.Fingerprint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DateFormatter {
  /**
   * Holds the array reference itself, so every caller of getState sees changes made through it.
   */
  private static int[] state;
  private static final long formatKey = Fingerprint.forSeeds(-7948227834923248374L, -3723313248785131432L, null).derive(206220669413496L);
  private static final String datePattern;
  
  // Decrypts the date pattern with a DES key built from the class key.
  static {
    try {
		int[] initialState = new int[4];
		long k = formatKey ^ 0x2814b4ba5eaaL;
		// Runs before the decryption, so state is already set even if decryption then throws.
		setState(initialState);
		Cipher decipher;
		Cipher cipher = decipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		byte[] keyBytes = new byte[8];
		// The eight key bytes are formatKey-derived k split most significant first.
		keyBytes[0] = (byte) (int) (k >>> 56);
		for (int i = 1; i < 8; i++) {
			keyBytes[i] = (byte) (int) (k << i * 8 >>> 56);
		}
		cipher.init(2, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
		datePattern = decodeString(decipher.doFinal("".getBytes("ISO-8859-1"))).intern();
	}
	catch (Throwable thrown) {throw sneakyThrow(thrown);}}

    /**
     * Decodes UTF-8-style bytes. Bytes below 0xC0 map straight to chars, 0xC0 to 0xDF start
     * two-byte chars, and higher lead bytes start three-byte chars.
     */
    private static String decodeString(byte[] bytes) {
        char[] chars = new char[bytes.length];
        int count = 0;
        int index;
        for(index = 0; index < chars.length; ++index) {
            int value = bytes[index] & 0xFF;
            if(value < 0xC0) {
                chars[count++] = ((char)value);
            }
            else if(value < 0xE0) {
                ++index;
                chars[count++] = ((char)((((char)(value & 31)) << 6) | ((char)(bytes[index] & 63))));
            }
            else if(index < (chars.length - 2)) {
                ++index;
                ++index;
                // For example, E2 82 AC gives (2 << 12) | (2 << 6) | 44 = 8364.
                chars[count++] = ((char)((((char)(value & 15)) << 12) | (((char)(bytes[index - 1] & 63)) << 6) | ((char)(bytes[index] & 63))));
            }
        }

        return new String(chars, 0, count);
    }

    public static int formatToInt(char keyHigh, short keyMid, int keyLow, Date date) {
		long mixedKey = ((long)keyHigh << 48 | (long)keyMid << 48 >>> 16 | (long)keyLow << 32 >>> 32) ^ formatKey;
        // The keyHigh, keyMid and keyLow arguments do not affect the result. Integer.valueOf
        // throws NumberFormatException unless the formatted text is a plain decimal integer.
        return Integer.valueOf(new SimpleDateFormat(DateFormatter.datePattern, Locale.US).format(date)).intValue();
    }

    public static int[] getState() {
        return DateFormatter.state;
    }

    public static void setState(int[] newState) {
        // Stores the given array without copying it.
        DateFormatter.state = newState;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
