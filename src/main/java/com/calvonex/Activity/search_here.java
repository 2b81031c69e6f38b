/*
 * Shows a search screen where pressing the keyboard's Done action hides the keyboard and sends the
 * typed text to Api.serach_data_list, which fills the RecyclerView with list_row items. Each row
 * is bound in the rec_inter callback. That callback fills the profile fields, loads the photo with
 * Glide and wires four actions: open View_Profile with the row's model, dial the number shown,
 * open a chat link for that number, and save the displayed photo to the shared Pictures
 * collection. onCreate must assign both view fields before any search can run.
 */
package com.calvonex.Activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvonex.Fragment.View_Profile;
import com.calvonex.R;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.CommanModal;
import com.calvonex.other.api.rec_inter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

/**
 * Activity whose only state is the two views found in onCreate, which the editor listener and
 * every row binding read later.
 */
public class search_here extends Activity {

    RecyclerView recyclerview;
    EditText serch_et;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_here);

        serch_et = findViewById(R.id.serch_et);
        recyclerview = findViewById(R.id.recyclerview);

        // Only the IME Done action starts a search, so the layout's EditText must offer Done as
        // its action for searching to be reachable at all.
        serch_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(serch_et.getWindowToken(), 0);
                    filter_data_list();
                    handled = true;
                }
                // Returning false for any other action leaves it to the default EditText handling,
                // such as moving focus or inserting text.
                return handled;
            }
        });

    }

    /**
     * Runs one search per Done press; each call hands the current text, with no trimming or empty
     * check, to the Api helper together with the row layout and a binder.
     */
    private void filter_data_list() {

        // The "user_details" and "user_id" strings are passed as given along with the query text;
        // get_view is called with each row's view, its position and the result list, and Failed is
        // the error path.
        Api.serach_data_list(search_here.this, "user_details", "user_id",serch_et.getText().toString(), recyclerview, R.layout.list_row, true, new rec_inter() {
            @Override
            public void get_view(Context mContext, View view, int position, List<CommanModal> list) {
                TextView Tv_name = view.findViewById(R.id.Tv_name);
                TextView Tv_age = view.findViewById(R.id.Tv_age);
                TextView Tv_stats = view.findViewById(R.id.Tv_stats);
                TextView Tv_city = view.findViewById(R.id.Tv_city);
                TextView married_status = view.findViewById(R.id.married_status);
                TextView Tv_relogen = view.findViewById(R.id.Tv_relogen);
                TextView Tv_job = view.findViewById(R.id.Tv_job);
                TextView Tv_sallery = view.findViewById(R.id.Tv_sallery);
                ImageView profile = view.findViewById(R.id.profile);
                TextView call = view.findViewById(R.id.call);
                TextView whatsapp = view.findViewById(R.id.whatsapp);
                ImageView btnSave = view.findViewById(R.id.btnSave);

                // Every field reads from the same model at list.get(position), so the row always
                // mirrors the item at its own adapter position.
                Tv_name.setText(list.get(position).getName());
                Tv_age.setText(list.get(position).getAge());
                Tv_stats.setText(list.get(position).getState());
                Tv_city.setText(list.get(position).getCity());
                married_status.setText(list.get(position).getMarital_status());
                Tv_relogen.setText(list.get(position).getReligon());
                Tv_job.setText(list.get(position).getOccupation());
                Tv_sallery.setText(list.get(position).getAnnual_Income());
                // The call view shows the WhatsApp number, and both the dial and the chat actions
                // below read that number back from this view's text instead of from the model.
                call.setText(list.get(position).getWhatsapp_no());


                // The stored image file name is appended to a fixed base URL; Glide fills the
                // ImageView asynchronously, which is why the save action checks the drawable
                // before using it.
                Glide.with(search_here.this).load("https://images.example/profiles/" + list.get(position).getUser_Image_1()).into(profile);

                TextView viewprofile = view.findViewById(R.id.view_profile);
                viewprofile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(search_here.this, View_Profile.class);
                        // The whole model object goes into the Intent under "list", so
                        // View_Profile reads it back as a Parcelable or Serializable extra under
                        // that key.
                        intent.putExtra("list", list.get(position));
                        startActivity(intent);
                    }
                });

                //call
                call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still has to place the call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + call.getText().toString()));
                        startActivity(intent);
                        intent.putExtra("key", "0");
                    }
                });


                //whatsappmsg
                whatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The number is appended as the phone query parameter of a web link, so it
                        // should already be in the international digits-only form the link
                        // expects.
                        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + call.getText().toString()));
                        startActivity(intent);
                    }
                });



                //save_image
                btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Until Glide has loaded the photo the ImageView holds no BitmapDrawable,
                        // and there is nothing to save yet.
                        if (!(profile.getDrawable() instanceof BitmapDrawable)) {
                            Toast.makeText(search_here.this, "Failed to save image", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Saves the bitmap currently shown, i.e. Glide's decoded, possibly resized
                        // copy rather than the original file from the server.
                        Bitmap bitmap = ((BitmapDrawable) profile.getDrawable()).getBitmap();
                        saveImageToGallery(bitmap);
                    }

                    // Writes the bitmap as a new image through MediaStore on Android 10 (Q) and
                    // later; on older versions it only shows the failure toast and writes nothing.
                    private void saveImageToGallery(Bitmap bitmap) {
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                ContentResolver resolver = getContentResolver();
                                ContentValues contentValues = new ContentValues();
                                // The millisecond timestamp makes each saved name distinct, e.g.
                                // Image_1700000000000.jpg, so repeated saves of the same photo add
                                // new entries rather than overwriting.
                                contentValues.put(
                                        MediaStore.MediaColumns.DISPLAY_NAME,
                                        "Image_" + System.currentTimeMillis() + ".jpg"
                                );
                                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                                // RELATIVE_PATH places the file under Pictures/TestFolder in
                                // shared storage; this column exists only from Q onward, which is
                                // why the whole write sits inside the version check.
                                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "TestFolder");
                                // insert can return null when the row cannot be created; that case
                                // and a null resolver both fall through to the failure toast
                                // below.
                                Uri imageUri = resolver != null ? resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) : null;
                                
                                if (imageUri != null) {
                                    // The stream is closed only on the success path; if compress
                                    // or close throws, the IOException handler below reports the
                                    // error instead.
                                    OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                                    if (fos != null) {
                                        // Quality 100 keeps the most detail at the cost of the
                                        // largest file; the JPEG format matches the MIME type set
                                        // on the row.
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                        fos.close();
                                        Toast.makeText(search_here.this, "Image Saved", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(search_here.this, "Failed to save image", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(search_here.this, "Failed to save image", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // For devices with SDK version < Q
                                Toast.makeText(search_here.this, "Failed to save image", Toast.LENGTH_SHORT).show();
                            }
                        } catch (IOException e) {
                            // IO errors from opening, writing or closing the stream end here, and
                            // the toast shows the exception text to the user.
                            Log.e("Error", e.toString());
                            Toast.makeText(search_here.this, "Image not saved \n" + e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });


            }

            // Search failures are ignored, so the list keeps whatever it showed before and the
            // user sees no message.
            @Override
            public void Failed(String msg) {

            }
        });
    }

}
