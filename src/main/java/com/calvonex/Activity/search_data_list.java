/*
 * Shows profiles that match search filters passed in the launching intent, and lets the user like,
 * open, call, message or save the photo of each one. onCreate reads seven filter extras and calls
 * Api.search_data_list to fill the RecyclerView. The first row that list binds starts a chain:
 * Api.filer_data1, then Api.serach_data for the opposite gender, whose rows use list_row_hi. Each
 * bound row sets up its own click listeners, and these capture that row's pos and list. The
 * searched field keeps the chain from starting a second time as more rows bind.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.Fragment.View_Profile;
import com.calvonex.R;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.CommanModal;
import com.calvonex.other.api.LoginResultCall;
import com.calvonex.other.api.ProductListCall;
import com.calvonex.other.api.rec_inter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class search_data_list extends Activity {
    RecyclerView recyclerview;
    /**
     * Starts false on every new activity instance and is never cleared, so the chain runs at most
     * once per instance.
     */
    boolean searched;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_data_list);
        recyclerview = findViewById(R.id.recyclerview);
        // Filters are read by exact key, case included. Religion, Caste and City are capitalised
        // and the district key is spelled distric, so the sender must use these same strings.
        // getExtras returns null when the intent has no extras, and these calls would then throw.
        String age = getIntent().getExtras().getString("age");
        String occupation = getIntent().getExtras().getString("occupation");
        String religion = getIntent().getExtras().getString("Religion");
        String state = getIntent().getExtras().getString("state");
        String cast = getIntent().getExtras().getString("Caste");
        String district = getIntent().getExtras().getString("distric");
        String city = getIntent().getExtras().getString("City");

        // This callback draws nothing for the first list and only starts the filtered search.
        // Because the chain starts inside get_view, it runs only if this first list binds at least
        // one row; an empty result never reaches the search below.
        Api.search_data_list(search_data_list.this, "user_details", recyclerview, R.layout.list_row, true, new rec_inter() {
            @Override
            public void get_view(Context context, View viewgroup, int pos, List<CommanModal> list) {
                // The search runs once, from the first bound row; its list then replaces this one.
                if (searched) {
                    return;
                }
                // Set before any request is made, so rows bound while the requests are still
                // running return early instead of starting a second chain.
                searched = true;
                // The value stored under the key user_id decides which gender to search for. When
                // nothing is stored, it is Female.
                String gender = SharePrefX.getString(search_data_list.this, "user_id", "Female");
                // Success of this lookup is what starts the filtered search. The data it returns
                // is not read here. On failure the message is logged and the first list stays.
                Api.filer_data1("user_details", "gender", gender, new ProductListCall() {
                    @Override
                    public void Susess(List<CommanModal> data) {
                        // Searches the opposite gender. Male searches Female, and any other value,
                        // including the default Female, takes the else branch and searches Male.
                        if (gender.equals("Male")) {
                            // The seven intent filters are passed in the order age, state,
                            // religion, cast, occupation, district, city, which is not the order
                            // they were read in, so keep this order if the signature changes.
                            Api.serach_data(search_data_list.this, "user_details", "Female", age, state, religion, cast, occupation, district, city, recyclerview, R.layout.list_row_hi, true, new rec_inter() {
                                @Override
                                public void get_view(Context context, View viewgroup, int pos, List<CommanModal> list) {
                                    TextView Tv_name = viewgroup.findViewById(R.id.Tv_name);
                                    TextView Tv_age = viewgroup.findViewById(R.id.Tv_age);
                                    TextView user_id = viewgroup.findViewById(R.id.user_id);
                                    TextView Tv_stats = viewgroup.findViewById(R.id.Tv_stats);
                                    TextView Tv_city = viewgroup.findViewById(R.id.Tv_city);
                                    TextView married_status = viewgroup.findViewById(R.id.married_status);
                                    TextView Tv_relogen = viewgroup.findViewById(R.id.Tv_relogen);
                                    TextView Tv_job = viewgroup.findViewById(R.id.Tv_job);
                                    TextView Tv_sallery = viewgroup.findViewById(R.id.Tv_sallery);
                                    ImageView profile = viewgroup.findViewById(R.id.profile);
                                    TextView call = viewgroup.findViewById(R.id.call);
                                    TextView whatsapp = viewgroup.findViewById(R.id.whatsapp);
                                    ImageView btnSave = viewgroup.findViewById(R.id.btnSave);
                                    ImageView heartIcon = viewgroup.findViewById(R.id.heartIcon);
                                    TextView view = viewgroup.findViewById(R.id.view);
                                    Tv_name.setText(list.get(pos).getName());
                                    Tv_age.setText(list.get(pos).getAge());
                                    Tv_stats.setText(list.get(pos).getState());
                                    Tv_city.setText(list.get(pos).getCity());
                                    married_status.setText(list.get(pos).getMarital_status());
                                    Tv_relogen.setText(list.get(pos).getReligon());
                                    Tv_job.setText(list.get(pos).getOccupation());
                                    Tv_sallery.setText(list.get(pos).getAnnual_Income());
                                    // The number is stored in the call TextView, and both the dial
                                    // and WhatsApp handlers read it back from that view's text
                                    // when tapped.
                                    call.setText(list.get(pos).getWhatsapp_no());
                                    user_id.setText(list.get(pos).getUser_id());
                                    // The photo URL is a fixed base with the profile's image file
                                    // name appended. Glide loads it in the background into
                                    // profile.
                                    String url = "https://www.profile-media.example/images/" + list.get(pos).getUser_Image_1();
                                    Glide.with(search_data_list.this).load(url).into(profile);

                                    // The icon's tag holds the current toggle state
                                    heartIcon.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // A null tag (never tapped) and true both mean not yet
                                            // liked. Starting from null, taps go: add and tag
                                            // false, remove and tag true, add again, and so on.
                                            boolean isFavorite = heartIcon.getTag() == null || (boolean) heartIcon.getTag();
                                            if (isFavorite) {
                                                // The icon and tag change before the request
                                                // returns. on_failed below puts them back, so a
                                                // failed add shows as not liked and the next tap
                                                // tries to add again.
                                                heartIcon.setImageResource(R.drawable.heart_shape);
                                                heartIcon.setTag(false);
                                                // The login id and name are read when the icon is
                                                // tapped, and each is the string 0 if nothing is
                                                // stored.
                                                String login_id = SharePrefX.getString(search_data_list.this, "id", "0");
                                                String name = SharePrefX.getString(search_data_list.this, "name", "0");


                                                Api.add_to_wishlist(search_data_list.this, login_id, name, list.get(pos).getUser_id(), new LoginResultCall() {
                                                    @Override
                                                    public void on_failed(String msg) {
                                                        heartIcon.setImageResource(R.drawable.baseline_favorite_border_24);
                                                        heartIcon.setTag(true);
                                                    }

                                                    @Override
                                                    public void on_susess() {

                                                    }
                                                });
                                            } else {
                                                // The icon is reset before the delete request, and
                                                // neither callback changes it, whatever the outcome.
                                                heartIcon.setImageResource(R.drawable.baseline_favorite_border_24);
                                                heartIcon.setTag(true);
                                                String user_id = list.get(pos).getUser_id();
                                                // Passes the favorites table, the liked_user_id
                                                // column, the shown profile's id and the stored
                                                // login id.
                                                Api.delete_data("favorites", "liked_user_id", user_id, SharePrefX.getString(search_data_list.this, "id", "0"), new LoginResultCall() {
                                                    @Override
                                                    public void on_failed(String msg) {

                                                    }

                                                    @Override
                                                    public void on_susess() {

                                                    }
                                                });
                                            }
                                        }
                                    });
                                    TextView view_profile = viewgroup.findViewById(R.id.view_profile);
                                    // Read once when the row is bound, unlike login_id below,
                                    // which is read again after decrement succeeds.
                                    String id = SharePrefX.getString(search_data_list.this, "id", "0");
                                    view_profile.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Opening a profile is a chain. First Api.decrement is
                                            // called with user_details, plane_key, 1 and the login
                                            // id. Only its success goes on to add_to_view, and
                                            // only that success opens View_Profile. A decrement
                                            // failure does nothing on screen.
                                            Api.decrement(search_data_list.this, "user_details", "plane_key", "1", id, new LoginResultCall() {
                                                @Override
                                                public void on_susess() {

                                                    String login_id = SharePrefX.getString(search_data_list.this, "id", "0");
                                                    Api.add_to_view(search_data_list.this, login_id, list.get(pos).getUser_id(), new LoginResultCall() {
                                                        @Override
                                                        public void on_susess() {
                                                            Intent intent = new Intent(search_data_list.this, View_Profile.class);
                                                            // The model is cast to Serializable for the extra
                                                            // named list. The cast throws ClassCastException at
                                                            // run time unless CommanModal implements it.
                                                            intent.putExtra("list", (Serializable) list.get(pos));
                                                            startActivity(intent);
                                                        }

                                                        @Override
                                                        public void on_failed(String msg) {
                                                            // A failed add_to_view is logged, and the profile is
                                                            // not opened.
                                                            Log.e("qwertyu", msg);
                                                        }
                                                    });

                                                 }

                                                @Override
                                                public void on_failed(String msg) {

                                                }
                                            });


                                        }
                                    });
                                    call.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // ACTION_DIAL opens the dialer with the number filled
                                            // in but does not place the call, so no call
                                            // permission is needed.
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            intent.setData(Uri.parse("tel:" + call.getText().toString()));
                                            startActivity(intent);
                                            intent.putExtra("key", "0");
                                        }
                                    });

                                    whatsapp.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            // The number goes into the phone parameter of a
                                            // WhatsApp web link exactly as it is displayed, so it
                                            // has whatever format getWhatsapp_no returned.
                                            intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + call.getText().toString()));
                                            startActivity(intent);
                                        }
                                    });


                                    btnSave.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Only a BitmapDrawable holds a bitmap to save. A null
                                            // drawable, before Glide sets one, or any other
                                            // drawable type ends here with the failure toast.
                                            if (!(profile.getDrawable() instanceof BitmapDrawable)) {
                                                Toast.makeText(search_data_list.this, "Failed to save image", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            BitmapDrawable drawable = (BitmapDrawable) profile.getDrawable();
                                            Bitmap bitmap = drawable.getBitmap();
                                            saveImageToGallery(bitmap);
                                        }

                                        // Writes a JPEG through MediaStore on Android 10 (Q) and
                                        // later. On earlier versions the if block is skipped and
                                        // the failure toast shows.
                                        private void saveImageToGallery(Bitmap bitmap) {
                                            try {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                    ContentResolver resolver = getContentResolver();
                                                    ContentValues contentValues = new ContentValues();
                                                    // The name contains the current time in
                                                    // milliseconds, as in Image_<millis>.jpg, so saves
                                                    // made at different moments get different names.
                                                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME,
                                                            "Image_" + System.currentTimeMillis() + ".jpg");
                                                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                                                    // Puts the file in a subfolder of the shared
                                                    // Pictures directory.
                                                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                                                            Environment.DIRECTORY_PICTURES + File.separator + "TestFolder");
                                                    // insert gives the new row's Uri, or null if the row
                                                    // cannot be created; null falls through to the
                                                    // failure toast.
                                                    Uri imageUri = resolver != null
                                                            ? resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                                                            : null;
                                                    if (imageUri != null) {
                                                        OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                                                        if (fos != null) {
                                                            // 100 is the highest JPEG quality. The stream is
                                                            // closed before the success toast, and the return
                                                            // skips the failure toast below.
                                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                                            fos.close();
                                                            Toast.makeText(search_data_list.this, "Image Saved", Toast.LENGTH_SHORT).show();
                                                            return;
                                                        }
                                                    }
                                                }
                                                Toast.makeText(search_data_list.this, "Failed to save image", Toast.LENGTH_SHORT).show();
                                            } catch (IOException e) {
                                                Log.e("Error", e.toString());
                                                Toast.makeText(search_data_list.this, "Image not saved \n" + e.toString(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });

                                }


                                // Failures of the Female search are ignored here, and the
                                // RecyclerView keeps what it showed before.
                                @Override
                                public void Failed(String msg) {

                                }
                            });
                        } else {
                            // Does the same as the Male branch but searches Male. Its rows keep
                            // the number in wp_no and dial from the call_to layout instead of a
                            // call TextView.
                            Api.serach_data(search_data_list.this, "user_details", "Male", age, state, religion, cast, occupation, district, city, recyclerview, R.layout.list_row_hi, true, new rec_inter() {
                                @Override
                                public void get_view(Context context, View viewgroup, int pos, List<CommanModal> list) {

                                    TextView Tv_name = viewgroup.findViewById(R.id.Tv_name);
                                    // In this layout, call_to is the area the user taps to dial.
                                    LinearLayout call_to = viewgroup.findViewById(R.id.call_to);
                                    TextView Tv_age = viewgroup.findViewById(R.id.Tv_age);
                                    TextView user_id = viewgroup.findViewById(R.id.user_id);
                                    TextView Tv_stats = viewgroup.findViewById(R.id.Tv_stats);
                                    TextView Tv_city = viewgroup.findViewById(R.id.Tv_city);
                                    TextView married_status = viewgroup.findViewById(R.id.married_status);
                                    TextView Tv_relogen = viewgroup.findViewById(R.id.Tv_relogen);
                                    TextView Tv_job = viewgroup.findViewById(R.id.Tv_job);
                                    TextView Tv_sallery = viewgroup.findViewById(R.id.Tv_sallery);
                                    ImageView profile = viewgroup.findViewById(R.id.profile);
                                    TextView whatsapp = viewgroup.findViewById(R.id.whatsapp);
                                    ImageView btnSave = viewgroup.findViewById(R.id.btnSave);
                                    ImageView heartIcon = viewgroup.findViewById(R.id.heartIcon);
                                    TextView view = viewgroup.findViewById(R.id.view);
                                    Tv_name.setText(list.get(pos).getName());
                                    Tv_age.setText(list.get(pos).getAge());
                                    Tv_stats.setText(list.get(pos).getState());
                                    Tv_city.setText(list.get(pos).getCity());
                                    married_status.setText(list.get(pos).getMarital_status());
                                    Tv_relogen.setText(list.get(pos).getReligon());
                                    Tv_job.setText(list.get(pos).getOccupation());
                                    Tv_sallery.setText(list.get(pos).getAnnual_Income());
                                    user_id.setText(list.get(pos).getUser_id());
                                    // The number is held in a local when the row is bound, so the
                                    // dial and WhatsApp handlers use this profile's value instead
                                    // of reading view text.
                                    String wp_no = list.get(pos).getWhatsapp_no();
                                    String url = "https://www.profile-media.example/images/" + list.get(pos).getUser_Image_1();
                                    Glide.with(search_data_list.this).load(url).into(profile);
                                    // The icon's tag holds the current toggle state
                                    heartIcon.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The tag cycle is the same as in the Male branch:
                                            // null or true adds and sets false, and false removes
                                            // and sets true.
                                            boolean isFavorite = heartIcon.getTag() == null || (boolean) heartIcon.getTag();
                                            if (isFavorite) {
                                                heartIcon.setImageResource(R.drawable.heart_shape);
                                                heartIcon.setTag(false);
                                                String login_id = SharePrefX.getString(search_data_list.this, "id", "0");
                                                String name = SharePrefX.getString(search_data_list.this, "name", "0");


                                                // A failed add puts back the outline icon and a true
                                                // tag, so the icon does not show a like that was not
                                                // stored.
                                                Api.add_to_wishlist(search_data_list.this, login_id, name, list.get(pos).getUser_id(), new LoginResultCall() {
                                                    @Override
                                                    public void on_failed(String msg) {
                                                        heartIcon.setImageResource(R.drawable.baseline_favorite_border_24);
                                                        heartIcon.setTag(true);
                                                    }

                                                    @Override
                                                    public void on_susess() {

                                                    }
                                                });
                                            } else {
                                                heartIcon.setImageResource(R.drawable.baseline_favorite_border_24);
                                                heartIcon.setTag(true);
                                                String user_id = list.get(pos).getUser_id();
                                                // The icon is already reset, and both callbacks are
                                                // empty, so the result of the delete does not change
                                                // the screen.
                                                Api.delete_data("favorites", "liked_user_id", user_id, SharePrefX.getString(search_data_list.this, "id", "0"), new LoginResultCall() {
                                                    @Override
                                                    public void on_failed(String msg) {

                                                    }

                                                    @Override
                                                    public void on_susess() {

                                                    }
                                                });
                                            }
                                        }
                                    });
                                    TextView view_profile = viewgroup.findViewById(R.id.view_profile);
                                    // Captured when the row is bound, and passed to decrement as
                                    // the account to charge.
                                    String id = SharePrefX.getString(search_data_list.this, "id", "0");
                                    view_profile.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // As in the Male branch, the profile opens only after
                                            // decrement and add_to_view both succeed, in that
                                            // order.
                                            Api.decrement(search_data_list.this, "user_details", "plane_key", "1", id, new LoginResultCall() {
                                                @Override
                                                public void on_susess() {

                                                    String login_id = SharePrefX.getString(search_data_list.this, "id", "0");
                                                    Api.add_to_view(search_data_list.this, login_id, list.get(pos).getUser_id(), new LoginResultCall() {
                                                        @Override
                                                        public void on_susess() {
                                                            Intent intent = new Intent(search_data_list.this, View_Profile.class);
                                                            // The tapped row's model is passed under the extra
                                                            // named list, with the same Serializable cast as
                                                            // above.
                                                            intent.putExtra("list", (Serializable) list.get(pos));
                                                            startActivity(intent);
                                                        }

                                                        @Override
                                                        public void on_failed(String msg) {
                                                            Log.e("qwertyu", msg);
                                                        }
                                                    });

                                                }

                                                @Override
                                                public void on_failed(String msg) {

                                                }
                                            });


                                        }
                                    });
                                    call_to.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            // Dials the number captured at bind time for this row.
                                            intent.setData(Uri.parse("tel:" + wp_no));
                                            startActivity(intent);
                                            intent.putExtra("key", "0");
                                        }
                                    });

                                    whatsapp.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            // Uses the same captured number as the dial handler,
                                            // as the phone parameter of the WhatsApp link.
                                            intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + wp_no));
                                            startActivity(intent);
                                        }
                                    });


                                    btnSave.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Without a loaded BitmapDrawable there is nothing to
                                            // save, so the toast reports a failure.
                                            if (!(profile.getDrawable() instanceof BitmapDrawable)) {
                                                Toast.makeText(search_data_list.this, "Failed to save image", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            BitmapDrawable drawable = (BitmapDrawable) profile.getDrawable();
                                            Bitmap bitmap = drawable.getBitmap();
                                            saveImageToGallery(bitmap);
                                        }

                                        // Same MediaStore save as in the Male branch: Android 10
                                        // (Q) and later only, named by the current time in
                                        // milliseconds, stored under Pictures.
                                        private void saveImageToGallery(Bitmap bitmap) {
                                            try {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                    ContentResolver resolver = getContentResolver();
                                                    ContentValues contentValues = new ContentValues();
                                                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME,
                                                            "Image_" + System.currentTimeMillis() + ".jpg");
                                                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                                                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                                                            Environment.DIRECTORY_PICTURES + File.separator + "TestFolder");
                                                    Uri imageUri = resolver != null
                                                            ? resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                                                            : null;
                                                    if (imageUri != null) {
                                                        OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                                                        if (fos != null) {
                                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                                            fos.close();
                                                            Toast.makeText(search_data_list.this, "Image Saved", Toast.LENGTH_SHORT).show();
                                                            return;
                                                        }
                                                    }
                                                }
                                                // Reached when the version check fails, insert gives
                                                // null or the stream is null.
                                                Toast.makeText(search_data_list.this, "Failed to save image", Toast.LENGTH_SHORT).show();
                                            } catch (IOException e) {
                                                // Opening, writing or closing can throw IOException,
                                                // which is logged and shown to the user.
                                                Log.e("Error", e.toString());
                                                Toast.makeText(search_data_list.this, "Image not saved \n" + e.toString(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                }

                                // Failures of the Male search are ignored, and the RecyclerView
                                // keeps its earlier contents.
                                @Override
                                public void Failed(String msg) {

                                }
                            });

                        }

                    }

                    @Override
                    public void Failed(String msg) {
                        // A failed gender lookup is logged with its message. The filtered search
                        // does not run, so the first list stays on screen.
                        Log.e("wert", msg);

                    }
                });


            }

            // A failure of the first list is not handled, and since the chain starts only from a
            // bound row, the filtered search does not start then.
            @Override
            public void Failed(String msg) {

            }
        });

    }


}
