/*
 * Callback that reports an image result with its path, its bitmap and two string parts.
 */
package com.calvonex.other;

import android.graphics.Bitmap;

public interface ImageUploadInterFace {
    void on_susess(String imagepath, Bitmap bitmap, String first_part, String last_part);
}
