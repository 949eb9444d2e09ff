/*
 * Recovers text entries from a table of DES-encrypted strings, chosen by a caller-supplied long
 * and a case number. The static initializer decrypts the packed sources once, under a key derived
 * from seedKey, and fills strings. select mixes seedKey with the time argument and a per-case
 * constant. decrypt then uses that value both to find the entry and to build a second DES key,
 * caching the plaintext in cache. The right time value must be passed for an entry to come out as
 * intended, and the JVM finishes static initialization before any select call runs.
 */
package com.intellij.dates;

import com.intellij.ide.lookup.Fingerprint;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class AltStringTableDecoder {
    /**
     * Base value mixed into every key this class derives; it is taken from Fingerprint's nextValue
     * once, when the class loads.
     */
    private static final long seedKey = Fingerprint.register(-2203601149830278563L, 6088267415103821195L, null).nextValue(3126000629093L);
    /**
     * Entries left encrypted by the static initializer, indexed by the slot that decrypt derives
     * from its arguments.
     */
    private static final String[] strings;
    /**
     * Plaintext per entry, filled lazily by decrypt; it is the same length as strings, so both
     * share one index.
     */
    private static final String[] cache;
    /**
     * Maps a thread ID to that thread's Cipher, SecretKeyFactory and zero IV, because a Cipher
     * keeps state between init and doFinal.
     */
    private static final Map cipherCache = new HashMap(13);

    public static String select(long time, int which) {
        // The time argument reaches every per-case key, so a different time yields a different
        // slot and a different key.
        long seed = seedKey ^ time;
        try {
            switch(which) {
                case 0:
                    return decrypt(13615, 0x63daae304aea1504L ^ seed);
                case 1:
                    return decrypt(3179, 0xaf5f39502b5ac43L ^ seed);
                case 2:
                    return decrypt(17583, 0x86fc1ab88f7e480L ^ seed);
                case 3:
                    return decrypt(15158, 0x40a521bd820a1b1cL ^ seed);
                case 4:
                    return decrypt(30856, 0x37e9f60f6f258a6L ^ seed);
                case 5:
                    return decrypt(8224, 0x69f31f17b7050009L ^ seed);
                case 6:
                    return decrypt(31867, 0x117d4a1e56545c56L ^ seed);
                case 7:
                    return decrypt(21906, 0x708eefa125aa75beL ^ seed);
            }
        } catch (IllegalArgumentException e) {
            // Rethrows the very same exception object.
            throw passThrough(e);
        }

        // Reached for any which outside 0 to 7; the message is a decrypted entry followed by the
        // number.
        throw new IllegalArgumentException(decrypt(2856, 0x544b9aeeec89ab0bL ^ seed) + which);
    }

    private static IllegalArgumentException passThrough(IllegalArgumentException e) {
        return e;
    }

    /**
     * Turns bytes into chars using the one-, two- and three-byte forms of modified UTF-8; for
     * example 0xC3 0xA9 gives (0x03 << 6) | 0x29 = 233.
     */
    private static String decodeModifiedUtf8(byte[] data) {
        int pos = 0;
        char[] result = new char[data.length];

        for(int index = 0; index < result.length; ++index) {
            int chr;
            if ((chr = 255 & data[index]) < 192) {
                result[pos++] = (char)chr;
            } else if (chr < 224) {
                result[pos++] = (char)((char)(chr & 31) << 6 | (char)(data[++index] & 63));
            } else if (index < result.length - 2) {
                result[pos++] = (char)((char)(chr & 15) << 12 | (char)(data[++index] & 63) << 6 | (char)(data[++index] & 63));
            }
        }

        // pos can be less than the byte count, because each multi-byte form yields a single char.
        return new String(result, 0, pos);
    }

    // Decrypts the table entry chosen by id and keySeed once and caches it; cipher objects are kept per thread.
    private static String decrypt(int id, long keySeed) {
        // Only the low 15 bits of keySeed affect the slot; XOR with id and the constant gives the
        // index into strings and cache.
        id ^= (int)(keySeed & 32767L) ^ 24556;
        if (cache[id] == null) {
            Object[] cipher;
            try {
                Long tid = Thread.currentThread().getId();
                if ((cipher = (Object[])cipherCache.get(tid)) == null) {
                    cipher = new Object[]{Cipher.getInstance("DES/CBC/PKCS5Padding"), SecretKeyFactory.getInstance("DES"), new IvParameterSpec(new byte[8])};
                    cipherCache.put(tid, cipher);
                }
            } catch (Exception e) {
                throw new RuntimeException("", e);
            }

            byte[] k = new byte[8];
            // Key bytes are keySeed in big-endian order, so 0x0102030405060708 gives the bytes 1
            // through 8.
            k[0] = (byte)((int)(keySeed >>> 56));

            for(int i = 1; i < 8; ++i) {
                k[i] = (byte)((int)(keySeed << i * 8 >>> 56));
            }

            try {
                DESKeySpec spec = new DESKeySpec(k);
                SecretKey key = ((SecretKeyFactory)cipher[1]).generateSecret(spec);
                ((Cipher)cipher[0]).init(2, key, (IvParameterSpec)cipher[2]);
                // ISO-8859-1 maps each char from 0 to 255 to the byte of the same value, which is
                // how ciphertext is carried in a String here.
                byte[] data = strings[id].getBytes("ISO-8859-1");
                cache[id] = decodeModifiedUtf8(((Cipher)cipher[0]).doFinal(data));
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
        }

        return cache[id];
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Builds the first-layer key from seedKey and a fixed constant, then decrypts every packed
        // chunk into strings.
        try {
            long keySeed = seedKey ^ 0xb70dc16a1c2L;
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
            byte[] k = new byte[8];
            k[0] = (byte)((int)(keySeed >>> 56));

            for(int i = 1; i < 8; ++i) {
                k[i] = (byte)((int)(keySeed << i * 8 >>> 56));
            }

            DESKeySpec spec = new DESKeySpec(k);
            SecretKey key = secretKeyFactory.generateSecret(spec);
            cipher.init(2, key, new IvParameterSpec(new byte[8]));
            int index = 0;
            strings = new String[9];

            // Each packed chunk is followed by the length of the next one.
            String packed = "";
            int packedLength = "".length();
            // The first chunk's length is given here; each later length is read from the packed
            // text itself.
            char chunkLength = '\u0018';
            int start = -1;
            while (true) {
                // Steps past the length char, which moves start from -1 to 0 for the first chunk.
                // A chunk of length 24 covers chars 0 to 23, start then becomes 24, char 24 holds
                // the next length, and the next chunk begins at 25.
                start++;
                String str = decodeModifiedUtf8(cipher.doFinal(packed.substring(start, start + chunkLength).getBytes("ISO-8859-1")));
                // Interned so that equal entries share one String instance.
                strings[index++] = str.intern();
                if ((start += chunkLength) >= packedLength) {
                    break;
                }
                chunkLength = packed.charAt(start);
            }

            // A second packed source keeps filling strings from where the first stopped, through
            // the same index.
            String packed2 = "";
            int packedLength2 = "".length();
            char chunkLength2 = '\u0018';
            int start2 = -1;
            while (true) {
                start2++;
                String str = decodeModifiedUtf8(cipher.doFinal(packed2.substring(start2, start2 + chunkLength2).getBytes("ISO-8859-1")));
                strings[index++] = str.intern();
                if ((start2 += chunkLength2) >= packedLength2) {
                    break;
                }
                chunkLength2 = packed2.charAt(start2);
            }

            // Created last and sized to match strings, so decrypt sees an empty slot for every
            // entry.
            cache = new String[9];
        } catch (Throwable e) {
            // Any failure is rethrown as is, and the JVM then marks this class's initialization as
            // failed.
            throw sneakyThrow(e);
        }
    }

}
