package com.calvonex.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Image encoding shared by the screens and SimpleUtility: JPEG, then Base64 without line breaks.
 */
public class Functions {

    private static final int JPEG_QUALITY = 90;

    /**
     * The bitmap as Base64 text of its JPEG bytes (NO_WRAP); "" for a null bitmap.
     */
    public static String Bitmap_to_base64(Context context, Bitmap bitmap) {
        byte[] bytes = Bitmap_to_bytes(bitmap);
        if (bytes.length == 0) {
            return "";
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private static byte[] Bitmap_to_bytes(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return out.toByteArray();
    }
}
