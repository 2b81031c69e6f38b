/*
 * Lists members of the other gender whose join date falls in the last 30 days, using the same list
 * rows as Popular. onCreateView inflates the layout and calls get_data. get_data works out the
 * gender and row layout from saved preferences, asks Api for members whose "date_time" matches the
 * cutoff date, and filters the answer on the device by gender. The filtered list goes into a
 * CommonAdapter. Its get_view fills each row and wires the dial, WhatsApp, profile, heart and
 * save-image actions. Each action reads only the list entry at the row's position.
 */
package com.calvonex.Fragment;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.R;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.CommanModal;
import com.calvonex.other.api.CommonAdapter;
import com.calvonex.other.api.ProductListCall;
import com.calvonex.other.api.rec_inter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Members of the other gender who joined in the last 30 days, in Popular's rows (its heart too).
 */
public class Newly_Joined extends Popular {
    /**
     * Set in onCreateView before get_data runs, and filled later by the network callback.
     */
    RecyclerView newly_join_recy;

    public Newly_Joined() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.newly_joined, container, false);
        newly_join_recy=view.findViewById(R.id.newly_join_recy);
        get_data();

        return view;
    }

    /**
     * Each call sends a new request and builds a new adapter, so a second call replaces the first
     * list rather than adding to it.
     */
    private void get_data() {
        // As in Special and Popular, "user_id" holds the member's own gender.
        String own_gender = SharePrefX.getString(getContext(), "user_id", "Female");
        // Only an exact "Male" leads to "Female". Every other value, including the default
        // "Female" used when nothing is saved, leads to "Male".
        String gender = own_gender.equals("Male") ? "Female" : "Male";
        // Only the exact text "english" picks list_row. A missing value falls back to "hindi", so
        // it gets list_row_hi like any other language.
        int row = SharePrefX.getString(getContext(), "lng", "hindi").contentEquals("english") ? R.layout.list_row : R.layout.list_row_hi;

        Calendar calendar = Calendar.getInstance();
        // Thirty days are subtracted as calendar days, so month and year boundaries roll over
        // correctly.
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        // Locale.US keeps the digits in ASCII form whatever the device language is, so the request
        // always carries the dd/MM/yyyy text.
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime());

        // The cutoff string and the "date_time" column go to the server. Whatever it returns is
        // still filtered by gender below.
        Api.filer_data_new_join_member("user_details", "date_time", date, new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> results) {
                // The answer can arrive after the fragment has left its activity. Without a
                // context the adapter and layout manager can't be built, so the result is dropped.
                if (getContext() == null) {
                    return;
                }
                // A member whose gender is null or spelled differently never matches, because the
                // comparison is exact and case-sensitive. If nobody matches, the adapter gets an
                // empty list.
                List<CommanModal> members = new ArrayList<>();
                for (CommanModal member : results) {
                    if (gender.equals(member.getGender())) {
                        members.add(member);
                    }
                }
                newly_join_recy.setHasFixedSize(true);
                newly_join_recy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                // Rows are built from the filtered members list in the chosen row layout. list and
                // position in get_view index into that list.
                newly_join_recy.setAdapter(new CommonAdapter(getContext(), members, row, new rec_inter() {
                    @Override
                    public void get_view(Context con, View view, int position, List<CommanModal> list) {
                        LinearLayout call_user=view.findViewById(R.id.call_user);
                        TextView Tvname = view.findViewById(R.id.Tv_name);
                        TextView Tvage = view.findViewById(R.id.Tv_age);
                        TextView Tvstats = view.findViewById(R.id.Tv_stats);
                        TextView Tvcity = view.findViewById(R.id.Tv_city);
                        TextView Tv_marital = view.findViewById(R.id.married_status);
                        TextView Tv_relogen = view.findViewById(R.id.Tv_relogen);
                        TextView Tv_occupation = view.findViewById(R.id.Tv_job);
                        TextView Tv_sallery = view.findViewById(R.id.Tv_sallery);
                        ImageView view_profile = view.findViewById(R.id.profile);
                        ImageView heartIcon = view.findViewById(R.id.heartIcon);
                        TextView call=view.findViewById(R.id.call);
                        TextView Tv_whatsapp_no=view.findViewById(R.id.whatsapp);

                        ImageView download = view.findViewById(R.id.btnSave);

                        Tvname.setText(list.get(position).getName());
                        Tvage.setText(list.get(position).getAge());
                        Tvstats.setText(list.get(position).getState());
                        Tvcity.setText(list.get(position).getCity());
                        Tv_marital.setText(list.get(position).getMarital_status());
                        Tv_relogen.setText(list.get(position).getReligon());
                        Tv_occupation.setText(list.get(position).getOccupation());
                        Tv_sallery.setText(list.get(position).getAnnual_Income());
                        // The number is captured once here. The dial and WhatsApp listeners below
                        // use this string, not the TextView's current text.
                        String whatsapp_no=list.get(position).getWhatsapp_no();
                        call.setText(whatsapp_no);

                        Glide.with(getActivity())
                                .load("https://www.profiles.example/images/"+list.get(position).getUser_Image_1())
                                .into(view_profile);

                        TextView viewProfileTextView = view.findViewById(R.id.view_profile);
                        viewProfileTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), View_Profile.class);
                                // The cast selects the Serializable overload of putExtra.
                                // View_Profile reads the member object under the key "list".
                                intent.putExtra("list", (Serializable) list.get(position));
                                startActivity(intent);
                            }
                        });

                        // The same listener serves both the call_user layout and the number text.
                        // ACTION_DIAL only fills in the dialer and places no call.
                        View.OnClickListener dial = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + whatsapp_no));
                                startActivity(intent);
                            }
                        };
                        call_user.setOnClickListener(dial);
                        call.setOnClickListener(dial);

                        // The row's heart icon is wired with this position and list, the same way
                        // as in Popular's rows.
                        toggleHeartOnClick(heartIcon,position,list);

                        Tv_whatsapp_no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // The number goes into the query exactly as stored, with no added
                                // country code or stripping.
                                intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + whatsapp_no));
                                startActivity(intent);

                            }
                        });

                        download.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Get the image bitmap from the ImageView
                                if (!(view_profile.getDrawable() instanceof BitmapDrawable)) {
                                    Toast.makeText(getActivity(), "Failed to save image", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                Bitmap bitmap = ((BitmapDrawable) view_profile.getDrawable()).getBitmap();

                                // Save the image to the gallery
                                saveImageToGallery(bitmap);
                            }

                            // Below Android Q no stream is ever opened, so those devices always
                            // reach the "Failed to save image" toast.
                            private void saveImageToGallery(Bitmap bitmap) {
                                try {
                                    OutputStream outputStream = null;
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                        ContentResolver resolver = getContentResolver();
                                        ContentValues contentValues = new ContentValues();
                                        // The name comes from the current time in milliseconds, so
                                        // each tap normally creates a separate gallery entry.
                                        String displayName = "Image_" + System.currentTimeMillis() + ".jpg";
                                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
                                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                                        // RELATIVE_PATH places the file under Pictures/TestFolder
                                        // in shared storage.
                                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "TestFolder");

                                        Uri imageUri = null;
                                        if (resolver != null) {
                                            imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                        }
                                        // insert returns null when MediaStore refuses the entry.
                                        // The stream then stays null and the failure toast shows.
                                        if (imageUri != null) {
                                            outputStream = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                                        }
                                    }
                                    if (outputStream != null) {
                                        // Compress the bitmap to JPEG format with 100% quality
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                        outputStream.close();
                                        Toast.makeText(getActivity(), "Image Saved", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(getActivity(), "Failed to save image", Toast.LENGTH_SHORT).show();
                                    }

                                } catch (IOException e) {
                                    Log.e("Error", e.toString());
                                    Toast.makeText(getActivity(), "Image not saved \n" + e.toString(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            // Returns null once the fragment is detached, which makes the save
                            // fall through to the failure toast.
                            private ContentResolver getContentResolver() {
                                Context context = Newly_Joined.this.getContext();
                                return context != null ? context.getContentResolver() : null;
                            }
                        });
                    }

                    // A failure reported through the row callback is ignored here.
                    @Override
                    public void Failed(String message) {

                    }
                }));
            }

            // A failed request is only logged. The RecyclerView keeps whatever adapter it had, and
            // shows nothing on the first load.
            @Override
            public void Failed(String message) {
                Log.e("wert", message);
            }
        });
    }
}
