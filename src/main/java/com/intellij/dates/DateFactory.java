/*
 * Builds Date values at midnight for a given year, month and day in a time zone whose id is
 * decrypted once, when the class initializes. The static initializer turns a derived long into an
 * 8-byte DES key, decrypts, and decodes the result to text. createDate then passes a fresh
 * US-locale calendar in that zone to createDateWithCalendar, which fills in the date.
 */
package com.intellij.dates;

import com.intellij.ide.lookup.Fingerprint;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DateFactory {
  private static final long timeKey = Fingerprint.forSeeds(8752531774814409968L, -1416274495838323958L, null).derive(26173058258976L);
  private static final String timeZoneId;
  
  // Decrypts the time zone id with a DES key built from the class key.
  static {
    try {
        long k = timeKey ^ 0x738704e60bc7L;
        Cipher decipher;
        Cipher cipher = decipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        byte[] keyBytes = new byte[8];
        // The key bytes are k's eight bytes, most significant first: for i = 2, shifting left by
        // 16 and then unsigned right by 56 keeps bits 47 to 40.
        keyBytes[0] = (byte) (int) (k >>> 56);
        for (int i = 1; i < 8; i++) {
            keyBytes[i] = (byte) (int) (k << i * 8 >>> 56);
        }
        // Mode 2 is Cipher.DECRYPT_MODE, and the IV is eight zero bytes.
        cipher.init(2, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
        timeZoneId = decodeString(decipher.doFinal("".getBytes("ISO-8859-1"))).intern();
	}
	catch (Throwable thrown) {throw sneakyThrow(thrown);}}

    private static String decodeString(byte[] bytes) {
        char[] chars = new char[bytes.length];
        int count = 0;
        int index;
        // Each char uses at least one byte, so sizing chars to bytes.length is enough; count marks
        // how many were filled.
        for(index = 0; index < chars.length; ++index) {
            int value = bytes[index] & 0xFF;
            if(value < 0xC0) {
                chars[count++] = ((char)value);
            }
            else if(value < 0xE0) {
                ++index;
                // Two-byte form, for example C3 A9 gives (3 << 6) | 41 = 233.
                chars[count++] = ((char)((((char)(value & 31)) << 6) | ((char)(bytes[index] & 63))));
            }
            else if(index < (chars.length - 2)) {
                ++index;
                ++index;
                chars[count++] = ((char)((((char)(value & 15)) << 12) | (((char)(bytes[index - 1] & 63)) << 6) | ((char)(bytes[index] & 63))));
            }
        }

        return new String(chars, 0, count);
    }

    public static Date createDate(int year, long key, int month, int day) {
		long mixedKey = key ^ DateFactory.timeKey;
        // The key argument has no effect on the result.
        return createDateWithCalendar(year, month, day, Calendar.getInstance(TimeZone.getTimeZone(DateFactory.timeZoneId), Locale.US));
    }

    public static Date createDateWithCalendar(int year, int month, int day, Calendar calendar) {
        // Clearing first zeroes the hour, minute, second and millisecond, so the result is
        // midnight in the calendar's zone.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    /**
     * Rethrows any Throwable without a checked-exception declaration. The return type lets callers
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
