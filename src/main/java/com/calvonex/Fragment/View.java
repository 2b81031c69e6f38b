/*
 * Shows a list of profiles in a RecyclerView. Api.View_all_profile loads the data and calls
 * get_view once for each row to bind it. Each row shows the profile's fields and photo and offers
 * actions: a heart that toggles a favorite on the server, a button that opens View_Profile with
 * the row's model, dial and WhatsApp actions that use the displayed number, and a save button that
 * writes the photo to the shared Pictures collection. get_data runs when the view is created and
 * again after each unlike.
 */
package com.calvonex.Fragment;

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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvonex.R;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.CommanModal;
import com.calvonex.other.api.LoginResultCall;
import com.calvonex.other.api.rec_inter;
import com.velsalix.powerx.Utility.SharePrefX;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

/**
 * The class name hides android.view.View, so the platform View is always written fully qualified
 * in this file.
 */
public class View extends Fragment {
    RecyclerView recy;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.view, container, false);
        recy=view.findViewById(R.id.recy);
        get_data();

        return view;
    }

    private void get_data() {
        // Passes the recycler and the row layout. Each call to get_view receives one row's view,
        // its position and the full list, and position indexes into that list.
        Api.View_all_profile(getContext(), recy, R.layout.add_to_list_row, 1, new rec_inter() {
            @Override
            public void get_view(Context context, android.view.View view, int position, List<CommanModal> list) {

                TextView Tv_name = view.findViewById(R.id.Tv_name);
                TextView Tv_age = view.findViewById(R.id.Tv_age);
                TextView user_id = view.findViewById(R.id.user_id);
                TextView Tv_stats = view.findViewById(R.id.Tv_stats);
                TextView Tv_city = view.findViewById(R.id.Tv_city);
                TextView Tv_status = view.findViewById(R.id.married_status);
                TextView Tv_religon = view.findViewById(R.id.Tv_relogen);
                TextView Tv_job = view.findViewById(R.id.Tv_job);
                TextView Tv_Annual_Income = view.findViewById(R.id.Tv_sallery);
                ImageView profile = view.findViewById(R.id.profile);
                TextView call = view.findViewById(R.id.call);
                TextView whatsapp = view.findViewById(R.id.whatsapp);

                // Find the btnSave ImageView by its id
                ImageView btnSave = view.findViewById(R.id.btnSave);

                ImageView heartIcon = view.findViewById(R.id.heartIcon);


                // Every row field comes from list.get(position), the model for this row.
                Tv_name.setText(list.get(position).getName());
                Tv_age.setText(list.get(position).getAge());
                Tv_stats.setText(list.get(position).getState());
                Tv_city.setText(list.get(position).getCity());
                Tv_status.setText(list.get(position).getMarital_status());
                Tv_religon.setText(list.get(position).getReligon());
                Tv_job.setText(list.get(position).getOccupation());
                Tv_Annual_Income.setText(list.get(position).getAnnual_Income());
                // The number is shown in the call view. Both the dial and the WhatsApp actions
                // read it back from this text, not from the model.
                call.setText(list.get(position).getWhatsapp_no());
                user_id.setText(list.get(position).getUser_id());

                // Photos load from the upload base path plus the row's stored image file name.
                Glide.with(getActivity())
                        .load("https://media.example/uploads/" + list.get(position).getUser_Image_1())
                        .into(profile);

                heartIcon.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        // The liked state lives in the heart view's tag. A row whose tag was never
                        // set counts as not liked, so the first tap on it always likes.
                        boolean isLiked = heartIcon.getTag() != null && (boolean) heartIcon.getTag();

                        if (isLiked) {
                            // The icon and tag flip to unliked before the server answers, and
                            // nothing is undone if the delete fails.
                            heartIcon.setImageResource(R.drawable.baseline_favorite_border_24);
                            heartIcon.setTag(false);
                            // This member's favorite of that profile is removed, and get_data reloads the
                            // list at once without waiting for this callback.
                            Api.delete_data("favorites", "liked_user_id", list.get(position).getUser_id(), SharePrefX.getString(getContext(), "id", "0"), new LoginResultCall() {
                                @Override
                                public void on_susess() {
                                }

                                @Override
                                public void on_failed(String e) {

                                }
                            });
                            get_data();
                        } else {
                            // The heart is shown and the tag set before the request is sent.
                            // on_failed below reverts both.
                            heartIcon.setImageResource(R.drawable.heart_shape);
                            heartIcon.setTag(true);
                            // The member's stored id and name go with the request, each falling
                            // back to "0" when missing.
                            String id = SharePrefX.getString(getContext(), "id", "0");
                            String name = SharePrefX.getString(getContext(), "name", "0");
                            // Sends the member's id and name with the liked profile's user_id.
                            Api.add_to_wishlist(getActivity(), id, name, list.get(position).getUser_id(), new LoginResultCall() {
                                @Override
                                public void on_susess() {
                                }

                                @Override
                                public void on_failed(String e) {
                                    // The like was not kept: the heart goes back.
                                    heartIcon.setImageResource(R.drawable.baseline_favorite_border_24);
                                    heartIcon.setTag(false);
                                }
                            });
                        }
                    }

                });


                TextView show_profile = view.findViewById(R.id.view_profile);
                show_profile.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        Intent intent = new Intent(getActivity(), View_Profile.class);
                        // The whole row model is passed as the "list" extra, so CommanModal must
                        // be Serializable or Parcelable for putExtra to accept it.
                        intent.putExtra("list", list.get(position));
                        startActivity(intent);

                    }
                });


                call.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in. It places
                        // no call, so no call permission is needed.
                        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                        phoneIntent.setData(Uri.parse("tel:" + call.getText().toString()));
                       startActivity(phoneIntent);
                       phoneIntent.putExtra("key", "0");

                    }
                });


                whatsapp.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // Opens a WhatsApp send link whose phone parameter is the number shown in
                        // the row.
                        i.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + call.getText().toString()));
                        startActivity(i);

                    }
                });


                // Set an OnClickListener to handle the save action
                btnSave.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {

                        // Only a BitmapDrawable exposes a Bitmap. If the photo has not loaded yet,
                        // or Glide set another drawable type, a failure toast is shown instead.
                        if (!(profile.getDrawable() instanceof BitmapDrawable)) {
                            Toast.makeText(getActivity(), "Failed to save image", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Bitmap bitmap = ((BitmapDrawable) profile.getDrawable()).getBitmap();
                        saveImageToGallery(bitmap);

                    }

                    // Inserts a MediaStore row named Image_ followed by the current time in
                    // milliseconds and .jpg, then writes the bitmap into it. The Q-and-above
                    // checks decide whether a row is created at all.
                    private void saveImageToGallery(Bitmap bitmap) {
                        try {
                            ContentResolver resolver = getContentResolver();
                            ContentValues values = new ContentValues();
                            String displayName = "Image_" + System.currentTimeMillis() + ".jpg";
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

                            // Specify the relative path within the Pictures directory
                            String relativePath = Environment.DIRECTORY_PICTURES + File.separator + "TestFolder";

                            // Set the relative path
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // RELATIVE_PATH exists only from Android Q, where it places the
                                // file under Pictures/TestFolder.
                                values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
                            }

                            Uri imageUri;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                imageUri = resolver != null ? resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) : null;
                            } else {
                                // Below Q no row is inserted, so the uri stays null and the save
                                // ends in the failure toast.
                                imageUri = null;
                            }
                            if (imageUri != null) {
                                OutputStream outputStream = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                                if (outputStream != null) {
                                    // Writes the bitmap as JPEG at quality 100, the highest
                                    // setting.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                    outputStream.close();
                                    Toast.makeText(getActivity(), "Image Saved", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // Reached when no uri was created or no output stream could be opened.
                            Toast.makeText(getActivity(), "Failed to save image", Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            Log.e("Error", e.toString());
                            // Opening or closing the stream can throw IOException. The message is
                            // logged and shown in the toast.
                            Toast.makeText(getActivity(), "Image not saved \n" +
                                    e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    private ContentResolver getContentResolver() {
                        // Returns null when the fragment is detached, and the insert above checks
                        // for that before using the resolver.
                        return getActivity() != null ? getActivity().getContentResolver() : null;
                    }
                });

            }

            @Override
            public void Failed(String msg) {

            }
        });

    }
}
