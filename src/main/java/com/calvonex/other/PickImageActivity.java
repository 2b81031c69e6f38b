/*
 * Opens the system image picker on create and, when it returns, decodes the chosen image and
 * leaves it with SimpleUtility under the slot it was started with. Then it finishes.
 */
package com.calvonex.other;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the system image picker for one slot, decodes the image picked, leaves it with
 * SimpleUtility and finishes. Started by SimpleUtility.upload_image_utilityX.
 */
public class PickImageActivity extends Activity {

    /** Intent extra: the slot ("1", "2", ...) the image is picked for. */
    public static final String EXTRA_SLOT = "image_number";

    private static final int REQUEST_PICK_IMAGE = 4101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the saved state is non-null, and the pending picker result still
        // arrives, so the picker isn't launched twice.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On cancel, or with no URI, nothing is kept and the activity just finishes.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // An unreadable or non-image stream decodes to null, and then nothing is kept.
                if (bitmap != null) {
                    SimpleUtility.keep_picked_image(bitmap, getIntent().getStringExtra(EXTRA_SLOT));
                }
            } catch (IOException e) {
                Log.e("PickImageActivity", "could not read the picked image", e);
            }
        }
        // The activity finishes on every path, including read errors.
        finish();
    }
}
