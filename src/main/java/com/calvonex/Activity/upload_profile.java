/*
 * Final sign-up step: the user picks up to four profile photos, then submits all registration data
 * to the server. Each image view starts SimpleUtility's picker with its slot number "1" to "4",
 * and show_upload_image, run on every onResume, receives the chosen image as base64 plus a bitmap
 * and stores it by slot. upload_data merges those slots with text fields passed in the launching
 * Intent's extras and two identity-card images read from file paths in SharePrefX, then calls
 * Api.sign_up. On success the task is cleared and Login_page opens.
 */
package com.calvonex.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.R;
import com.calvonex.other.Functions;
import com.calvonex.other.ImageUploadInterFace;
import com.calvonex.other.SimpleUtility;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.LoginResultCall;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Each image_N_st field holds the base64 for slot N and stays null until that slot has been
 * picked.
 */
public class upload_profile extends Activity {

    CardView finish_Cv;

    ImageView image_1, image_2, image_3, image_4;
    String image_1_st, image_2_st, image_3_st, image_4_st;

    @Override
    protected void onResume() {
        super.onResume();
        // The picker result is collected on resume, so the callback is registered again each time
        // the user comes back from choosing an image.
        show_upload_image();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only an exact "english" value selects the English layout; the default "hindi" and any
        // other stored value load the Hindi one, so both layouts must define the same view ids.
        if (SharePrefX.getString(upload_profile.this, "lng", "hindi").contentEquals("english")) {
            setContentView(R.layout.upload_profile);
        } else {
            setContentView(R.layout.upload_profile_hi);
        }


        finish_Cv = findViewById(R.id.finish_Cv);
        image_1 = findViewById(R.id.image_1);
        image_2 = findViewById(R.id.image_2);
        image_3 = findViewById(R.id.image_3);
        image_4 = findViewById(R.id.image_4);

        image_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleUtility.upload_image_utilityX(upload_profile.this, "1");
            }
        });

        image_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleUtility.upload_image_utilityX(upload_profile.this, "2");
            }
        });

        image_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleUtility.upload_image_utilityX(upload_profile.this, "3");
            }
        });

        image_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleUtility.upload_image_utilityX(upload_profile.this, "4");
            }
        });


        finish_Cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload_data();
            }

        });
    }

    /**
     * Does nothing when the Intent carries no extras; otherwise it sends the data even if some
     * extras or image slots are missing, passing null for those.
     */
    private void upload_data() {
        if (getIntent().getExtras() != null) {

            String city = getIntent().getExtras().getString("City");
            String Habits = getIntent().getExtras().getString("Habits");
            String name = getIntent().getExtras().getString("Name");
            String self = getIntent().getExtras().getString("self");
            String gender = getIntent().getExtras().getString("gender");
            String marital_status = getIntent().getExtras().getString("marital_status");
            String whatsapp_no = getIntent().getExtras().getString("Whatsapp_no");
            String E_mail_id = getIntent().getExtras().getString("Email_id");
            String d_o_b = getIntent().getExtras().getString("D_O_B");
            String Height = getIntent().getExtras().getString("Height");
            String Religon = getIntent().getExtras().getString("Religon");
            String Cast = getIntent().getExtras().getString("Cast");
            String Occupation = getIntent().getExtras().getString("Occupation");
            String Education = getIntent().getExtras().getString("Education");
            String Annual_income = getIntent().getExtras().getString("Annual_Income");
            String tm_condition = getIntent().getExtras().getString("tm_condition");
            String Mother_tong = getIntent().getExtras().getString("Mother_tong");
            String Address = getIntent().getExtras().getString("Address");
            String State = getIntent().getExtras().getString("state");
            String District = getIntent().getExtras().getString("District");
            String Residentail_Aaddress = getIntent().getExtras().getString("Residentail_Aaddress");
            String Samagra_id = getIntent().getExtras().getString("Samagra_id");
            String User_Image_1 = image_1_st;
            String User_Image_2 = image_2_st;
            String User_Image_3 = image_3_st;
            String User_Image_4 = image_4_st;
            // Each identity-card image is read from a file path stored in preferences and
            // re-encoded; parseImageBase64 returns an empty string when the file cannot be read or
            // decoded.
            String Upload_aadhar = parseImageBase64(SharePrefX.getString(upload_profile.this, "Upload_aadhar_back", "5"));
            String Upload_aadhar_front = parseImageBase64(SharePrefX.getString(upload_profile.this, "Upload_aadhar_front", "6"));
            String user_id = getIntent().getExtras().getString("user_id");

            Api.sign_up(upload_profile.this, name, self, gender, marital_status, whatsapp_no, E_mail_id, d_o_b, Height, Religon, Cast, Occupation, Education, Annual_income, tm_condition, Mother_tong, Address, State, District, Residentail_Aaddress, Samagra_id,
                    User_Image_1, User_Image_2, User_Image_3, User_Image_4, Habits, Upload_aadhar_front, Upload_aadhar, city,
                    user_id, new LoginResultCall() {
                        @Override
                        public void on_susess() {
                            // FLAG_ACTIVITY_CLEAR_TASK with NEW_TASK removes the whole sign-up
                            // flow from the back stack, so Back from the login page cannot return
                            // to these screens.
                            Toast.makeText(upload_profile.this, " Your Registration Successful. Please login ", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(upload_profile.this, Login_page.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void on_failed(String result) {
                            // A failed sign-up is only logged; the screen stays as it is, so the
                            // user can press finish again to resend.
                            Log.e("wert", result);

                        }
                    });
        }

    }

    /**
     * Receives the image produced by the picker utility; the slot number it reports decides which
     * field and view are updated.
     */
    private void show_upload_image() {

        SimpleUtility.upload_show_image_utilityX(upload_profile.this, new ImageUploadInterFace() {

            @Override
            public void on_susess(String image_base_64, Bitmap bitmap, String image_number, String image_name) {

                // Posting with a 10 ms delay to the main thread's Handler runs the update after
                // the current callback has returned, on the UI thread where setImageBitmap must
                // run.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // An empty base64 result is ignored, so a cancelled pick leaves the slot's
                        // earlier image in place; slot numbers outside "1" to "4" also change
                        // nothing.
                        if (!TextUtils.isEmpty(image_base_64)) {
                            if (image_number.contentEquals("1")) {
                                image_1_st = image_base_64;
                                image_1.setImageBitmap(bitmap);
                            } else if (image_number.contentEquals("2")) {
                                image_2_st = image_base_64;
                                image_2.setImageBitmap(bitmap);
                            } else if (image_number.contentEquals("3")) {
                                image_3_st = image_base_64;
                                image_3.setImageBitmap(bitmap);
                            } else if (image_number.contentEquals("4")) {
                                image_4_st = image_base_64;
                                image_4.setImageBitmap(bitmap);
                            }
                        }
                    }
                }, 10);
            }
        });

    }

    /**
     * Turns a file path into base64 text by decoding it, rotating by its EXIF orientation and
     * encoding with Functions.Bitmap_to_base64; any exception inside returns "".
     */
    private String parseImageBase64(String path) {
        String Base64 = "";

        try {
            File imagefile = new File(path);
            Uri img = Uri.fromFile(imagefile);
            InputStream inputStream = null; //You can get an inputStream using any I/O API
            try {
                // If the file cannot be opened the stream stays null, decoding yields no bitmap,
                // and the later getWidth call throws, which the outer catch turns into the empty
                // result.
                inputStream = getContentResolver().openInputStream(img);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Bitmap bitmap;

            bitmap = BitmapFactory.decodeStream(inputStream);
            if (inputStream != null) {
                inputStream.close();
            }

            String path_selected_image = img.getPath();

            // rotate the image according to its EXIF orientation
            Matrix matrix = new Matrix();
            // EXIF orientation is read only on Android N and later; on older versions the matrix
            // stays identity and the image is kept as stored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    ExifInterface exif = new ExifInterface(path_selected_image);
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    // The rotations undo the camera's stored orientation; for example a value of
                    // ORIENTATION_ROTATE_90 turns a 4000x3000 bitmap into 3000x4000. Mirrored
                    // orientations match no case and are left unchanged.
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            matrix.postRotate(90);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            matrix.postRotate(180);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            matrix.postRotate(270);
                            break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // createBitmap with an identity matrix copies the image unchanged; with a rotation it
            // returns the turned copy, and the final true applies filtering during the transform.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            ByteArrayOutputStream boas = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, boas);
            Base64 = Functions.Bitmap_to_base64(upload_profile.this, bitmap);
        } catch (Exception ignored) {
        }
        return Base64;
    }
}
