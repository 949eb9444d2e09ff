/*
 * Holds a table of DES-encrypted strings and returns one plaintext entry per case number, with the
 * key depending on a caller-supplied time value. Loading the class decrypts the packed sources
 * into strings under a key built from seedKey. select folds seedKey and the time into a per-case
 * long. decrypt turns that long into a slot index and a second DES key, then caches the result in
 * cache. Cipher objects are created once per thread ID and reused through cipherCache.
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

public class StringTableDecoder {
    /**
     * Base value for every key in this class, read from Fingerprint's nextValue once, when the
     * class loads.
     */
    private static final long seedKey = Fingerprint.register(75882364294165769L, 7920418987998439058L, null).nextValue(93417394018669L);
    /**
     * First-layer plaintext, still encrypted for the second layer, indexed by the slot decrypt
     * computes.
     */
    private static final String[] strings;
    /**
     * Decrypted entries filled on first use; it is the same size as strings, so one index serves
     * both.
     */
    private static final String[] cache;
    /**
     * Thread ID to an array of Cipher, SecretKeyFactory and zero IV, so each thread initializes
     * its own Cipher.
     */
    private static final Map cipherCache = new HashMap(13);

    public static String select(long time, int which) {
        // Changing time changes both the slot and the key that every case derives.
        long seed = seedKey ^ time;
        try {
            switch(which) {
                case 1:
                    return decrypt(3607, 0x4cb79e70145894c2L ^ seed);
                default:
                    // The default label sits between cases, but matching ignores label order, so
                    // 0, 2, 3 and anything above 11 land here; the exception is caught below and
                    // rethrown.
                    throw new IllegalArgumentException(decrypt(19490, 0x7b78415402c956feL ^ seed) + which);
                case 4:
                    return decrypt(31933, 0x297439dc24f2e669L ^ seed);
                case 5:
                    return decrypt(11422, 0x20a154a36c15b649L ^ seed);
                case 6:
                    return decrypt(29467, 0x7ee09b9c505ee9cdL ^ seed);
                case 7:
                    return decrypt(2103, 0x2a08b72a9ac912e6L ^ seed);
                case 8:
                    return decrypt(8274, 0x1507ada65999ba82L ^ seed);
                case 9:
                    return decrypt(2276, 0x7fd71d6c43a09237L ^ seed);
                case 10:
                    return decrypt(32077, 0x39537d6f3172e79fL ^ seed);
                case 11:
                    return decrypt(16673, 0x2ed8d28fdb545bfcL ^ seed);
            }
        } catch (IllegalArgumentException e) {
            // Hands back the caught exception unchanged, so callers see the original message.
            throw passThrough(e);
        }

    }

    private static IllegalArgumentException passThrough(IllegalArgumentException e) {
        return e;
    }

    /**
     * Decodes modified UTF-8: bytes under 192 map directly, leads from 192 to 223 take one
     * continuation byte, and higher leads take two.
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

        // Only the first pos chars are kept, since multi-byte forms shrink the output.
        return new String(result, 0, pos);
    }

    // Decrypts the table entry chosen by id and keySeed once and caches it; cipher objects are kept per thread.
    private static String decrypt(int id, long keySeed) {
        // XOR with the low 15 bits of keySeed and the constant 29896 gives the real slot.
        id ^= (int)(keySeed & 32767L) ^ 29896;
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

            byte[] keyData = new byte[8];
            // Key bytes are keySeed in big-endian order; for example 0x1122334455667788 gives
            // 0x11, 0x22 and so on through 0x88.
            keyData[0] = (byte)((int)(keySeed >>> 56));

            for(int i = 1; i < 8; ++i) {
                keyData[i] = (byte)((int)(keySeed << i * 8 >>> 56));
            }

            try {
                DESKeySpec keySpec = new DESKeySpec(keyData);
                SecretKey key = ((SecretKeyFactory)cipher[1]).generateSecret(keySpec);
                ((Cipher)cipher[0]).init(2, key, (IvParameterSpec)cipher[2]);
                // ISO-8859-1 turns each char from 0 to 255 into the byte of the same value,
                // recovering the ciphertext bytes.
                byte[] data = strings[id].getBytes("ISO-8859-1");
                // Stored in cache, so later calls for the same slot skip the cipher entirely.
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
        // Decrypts all packed chunks into strings under a key derived from seedKey and a fixed
        // constant.
        try {
            long keySeed = seedKey ^ 0x4e6b7783ad85L;
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
            byte[] keyData = new byte[8];
            keyData[0] = (byte)((int)(keySeed >>> 56));

            for(int i = 1; i < 8; ++i) {
                keyData[i] = (byte)((int)(keySeed << i * 8 >>> 56));
            }

            DESKeySpec keySpec = new DESKeySpec(keyData);
            SecretKey key = secretKeyFactory.generateSecret(keySpec);
            cipher.init(2, key, new IvParameterSpec(new byte[8]));
            int index = 0;
            strings = new String[10];

            // Each packed chunk is followed by the length of the next one.
            String packed = "";
            int packedLength = "".length();
            // The first chunk is 16 chars; lengths for later chunks are stored inline.
            char chunkLength = '\u0010';
            int start = -1;
            while (true) {
                // Moves past the length char, so the first chunk starts at 0. With length 16,
                // chars 0 to 15 are read, char 16 gives the next length, and that chunk starts at
                // 17.
                start++;
                String str = decodeModifiedUtf8(cipher.doFinal(packed.substring(start, start + chunkLength).getBytes("ISO-8859-1")));
                // The shared index places entries in strings in the order the chunks appear.
                strings[index++] = str.intern();
                if ((start += chunkLength) >= packedLength) {
                    break;
                }
                chunkLength = packed.charAt(start);
            }

            // A second source appends its chunks after those of the first.
            String packed2 = "";
            int packedLength2 = "".length();
            char chunkLength2 = '\u0010';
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

            // Sized to strings, so each slot decrypt can reach has a cache entry.
            cache = new String[10];
        } catch (Throwable e) {
            // Rethrows any failure unchanged, which fails class initialization.
            throw sneakyThrow(e);
        }
    }
}
