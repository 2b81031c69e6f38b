package com.calvonex.other;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Random;

/**
 * Unique numbers and the image picker. A picked image is kept here by PickImageActivity until the
 * screen that asked for it collects it with upload_show_image_utilityX.
 */
public class SimpleUtility {

    private static long last_number;
    private static final Random RANDOM = new Random();

    private static Bitmap picked_bitmap;
    private static String picked_slot;

    /**
     * A string of digits, different on each call: a strictly increasing time-based number followed
     * by three random digits.
     */
    public static synchronized String generateUniqueNumber() {
        last_number = Math.max(last_number + 1, System.currentTimeMillis() * 1000L);
        return last_number + String.format(Locale.US, "%03d", RANDOM.nextInt(1000));
    }

    /**
     * Opens the system image picker (ACTION_GET_CONTENT, image/*) for the given slot. Any image
     * picked earlier and not yet collected is dropped.
     */
    public static void upload_image_utilityX(Activity activity, String slot) {
        picked_bitmap = null;
        Intent intent = new Intent(activity, PickImageActivity.class);
        intent.putExtra(PickImageActivity.EXTRA_SLOT, slot);
        activity.startActivity(intent);
    }

    /**
     * Called from the screens' onResume: hands a picked image over once as on_susess(Base64 text,
     * bitmap, slot, absolute path of a JPEG copy in the activity's files), then forgets it. Does
     * nothing when no image is waiting.
     */
    public static void upload_show_image_utilityX(Activity activity, ImageUploadInterFace call) {
        Bitmap bitmap = picked_bitmap;
        picked_bitmap = null;
        if (bitmap == null) {
            return;
        }
        String code = Functions.Bitmap_to_base64(activity, bitmap);
        call.on_susess(code, bitmap, picked_slot, save_copy(activity, code));
    }

    /**
     * Called by PickImageActivity with the decoded image and the slot it was picked for.
     */
    static void keep_picked_image(Bitmap bitmap, String slot) {
        picked_bitmap = bitmap;
        picked_slot = slot;
    }

    /**
     * Writes the encoded image's bytes into a new file in getFilesDir(); its absolute path, or ""
     * when it can't be written.
     */
    private static String save_copy(Activity activity, String code) {
        File file = new File(activity.getFilesDir(), "picked_image_" + generateUniqueNumber() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(code, Base64.NO_WRAP));
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e("SimpleUtility", "could not keep a copy of the picked image", e);
            return "";
        }
    }
}
