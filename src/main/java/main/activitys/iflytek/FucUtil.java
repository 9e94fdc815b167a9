/*
 * Helpers for audio input: reading an asset file fully into memory, and cutting a byte array into
 * fixed-size chunks.
 */
package main.activitys.iflytek;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

public class FucUtil {
    public static byte[] readAudioFile(Context context, String filename) {
        // Copies the asset through a 4096-byte buffer until end of stream. Both streams close
        // through try-with-resources.
        try (InputStream in = context.getAssets().open(filename); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (Exception e) {
            // A missing asset or a read error returns null, not an empty array.
            return null;
        }
    }

    public static ArrayList<byte[]> splitBuffer(byte[] buffer, int length, int spsize) {
        ArrayList<byte[]> list = new ArrayList<>();
        // A null buffer or a non-positive length or chunk size gives an empty list. The length
        // must not exceed buffer.length.
        if (buffer == null || length <= 0 || spsize <= 0) return list;
        for (int start = 0; start < length; start += spsize) {
            // The last chunk holds the remainder; length 10 with chunk size 4 gives chunks of 4, 4
            // and 2 bytes.
            int size = Math.min(spsize, length - start);
            byte[] part = new byte[size];
            System.arraycopy(buffer, start, part, 0, size);
            list.add(part);
        }
        return list;
    }
}
