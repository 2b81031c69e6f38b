/*
 * Shows a list of profiles flagged as popular, choosing an English or a Hindi layout from the
 * stored "lng" preference. onCreateView inflates the layout and starts two server requests. One
 * loads the list of the opposite gender into popular_recy. The other shows a subscription dialog.
 * Api.filer_data_list_2 fills the RecyclerView and calls back into a rec_inter for each row. Each
 * row binds the profile fields and loads the picture with Glide, and wires buttons to open the
 * profile, dial, open WhatsApp, save the picture to the gallery and like or unlike through
 * toggleHeartOnClick. The like state of each row is kept in its heart icon's view tag, not in the
 * data list.
 */
package com.calvonex.Fragment;

import android.app.AlertDialog;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.Activity.SubscriptionPlans;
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

/**
 * Fragment that is picked by the "lng" preference. It holds the popular-profile list and the
 * per-row actions used by both language paths.
 */
public class Popular extends Fragment {
    /**
     * RecyclerView handed to Api.filer_data_list_2 as the target to fill. It is assigned in
     * onCreateView from whichever layout was inflated.
     */
    RecyclerView popular_recy;

    /**
     * The framework re-creates fragments through a no-argument constructor after configuration
     * changes or process death, so no arguments may be added here.
     */
    public Popular() {
        // Required empty public constructor
    }

    /**
     * Picks the layout and the pair of loaders from the language preference, then returns the
     * inflated view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        // An absent preference defaults to "hindi". contentEquals is case-sensitive, so only the
        // exact value "english" takes the English branch. "English", an empty value or anything
        // else takes the Hindi branch.
        String language=SharePrefX.getString(getContext(),"lng","hindi");
        // English path: popular layout, with get_data and set_sub, whose rows use
        // R.layout.list_row in both gender branches.
        if(language.contentEquals("english")) {
            view = inflater.inflate(R.layout.popular, container, false);
            get_data();
            set_sub();
        }
        else{
            // Hindi path: the dashboard1_hi layout, with get_data_hi and set_sub_hi.
            view = inflater.inflate(R.layout.dashboard1_hi, container, false);
            get_data_hi();
            set_sub_hi();
        }

        // The lookup runs on the inflated view whichever layout was chosen. Both layouts are
        // therefore expected to contain a view with the id popular_recy, because findViewById
        // returns null otherwise.
        popular_recy=view.findViewById(R.id.popular_recy);

        return view;
    }

    /**
     * Hindi-path subscription check. Its body matches set_sub; the dialog texts are English in
     * both.
     */
    private void set_sub_hi() {
        // Passes the table name, the key name and the stored "id" preference ("0" when nothing is
        // stored). Only a successful reply leads to the dialog, and a failure just logs.
        Api.filer_data("user_details", "plane_key", SharePrefX.getString(getContext(), "id", "0"), new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> results) {


                if("0" == "0") {

                    // The builder is created from getActivity() inside the network callback, so it
                    // uses whatever activity the fragment is attached to when the reply arrives.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());


                    alertDialog.setTitle("You're not subscribed user");

                    alertDialog.setMessage("Take a subscription");


                    // The only button is OK. It opens SubscriptionPlans and then dismisses the
                    // dialog. With the default cancelable setting, back or an outside touch closes
                    // the dialog without opening the plans.
                    alertDialog.setPositiveButton("OK", (dialog, which) -> {
                        Intent intent = new Intent(getActivity(), SubscriptionPlans.class);
                        startActivity(intent);
                        dialog.dismiss();
                    });

                    AlertDialog alert = alertDialog.create();
                    alert.show();
                }
                else{
                    Toast.makeText(getActivity(),"You're subscribed user",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void Failed(String message) {
                // Failure is only logged under the tag "werty", and no dialog or toast is shown.
                Log.e("werty", message);

            }
        });
    }

    /**
     * Hindi-path list loader. It first runs a gender query. In its success callback it loads the
     * popular profiles of the other gender into popular_recy, so nothing is shown if that first
     * query fails.
     */
    private void get_data_hi() {


        // The value is read from the "user_id" preference key and is only ever compared with
        // "Male". Every other value, including the default "Female" when nothing is stored, goes
        // to the else branch.
        String gender = SharePrefX.getString(getContext(), "user_id", "Female");
        // The rows passed to Susess are not what gets displayed. They only gate the second
        // request, which does the real list load.
        Api.filer_data1("user_details","gender",gender, new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> results) {
                // The selection is inverted. A stored "Male" requests "Female" rows, and anything
                // else requests "Male" rows.
                if(gender.equals("Male")){

                    // Loads rows filtered by gender "Female" and popular_status "yes" into
                    // popular_recy with the list_row_hi row layout. get_view then receives each
                    // row view with its position and the shared list, and binds that row.
                    Api.filer_data_list_2(getActivity(),"user_details","gender","Female","popular_status","yes",popular_recy, R.layout.list_row_hi,true,new rec_inter() {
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

                            TextView Tv_whatsapp_no=view.findViewById(R.id.whatsapp);
                            ImageView download = view.findViewById(R.id.btnSave);

                            // Each text field is filled straight from the model's getter with no
                            // null or format handling, so whatever string the server sent is shown
                            // as is.
                            Tvname.setText(list.get(position).getName());
                            Tvage.setText(list.get(position).getAge());
                            Tvstats.setText(list.get(position).getState());
                            Tvcity.setText(list.get(position).getCity());
                            Tv_marital.setText(list.get(position).getMarital_status());
                            Tv_relogen.setText(list.get(position).getReligon());
                            Tv_occupation.setText(list.get(position).getOccupation());
                            Tv_sallery.setText(list.get(position).getAnnual_Income());
                            // The number is read once at bind time. Both the dial button and the
                            // WhatsApp button below use this captured value.
                            String whatsapp_no=list.get(position).getWhatsapp_no();

                            // The image file name from getUser_Image_1 is appended to a fixed base
                            // URL. Glide loads it asynchronously, so the ImageView may not yet
                            // hold the bitmap when the save button is tapped.
                            Glide.with(getActivity())
                                    .load("https://www.profiles.example/images/"+list.get(position).getUser_Image_1())
                                    .into(view_profile);

                            // Opens View_Profile for this row's entry.
                            TextView viewProfileTextView = view.findViewById(R.id.view_profile);
                            viewProfileTextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), View_Profile.class);
                                    // The whole model is sent under the extra key "list". The cast
                                    // only succeeds if CommanModal implements Serializable,
                                    // otherwise the tap throws ClassCastException.
                                    intent.putExtra("list", (Serializable) list.get(position));
                                    startActivity(intent);
                                }
                            });

                            // The whole call_user container is clickable, not only an icon inside
                            // it.
                            call_user.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    // ACTION_DIAL only opens the dialer with the number filled in
                                    // and places no call, so no call permission is needed. For
                                    // example, a stored "919800000000" becomes the Uri
                                    // "tel:919800000000".
                                    intent.setData(Uri.parse("tel:" + whatsapp_no));
                                    startActivity(intent);
                                    intent.putExtra("key", "0");
                                }
                            });


                            // Attaches the like/unlike listener. Its state lives in the
                            // heartIcon's tag, shared with nothing else in the row.
                            toggleHeartOnClick(heartIcon,position,list);

                            // Opens a WhatsApp chat with the row's number through the public
                            // click-to-chat link.
                            Tv_whatsapp_no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    // The number is appended unchanged to the phone parameter.
                                    // Spaces or a leading "+" stored on the server are passed
                                    // through as they are.
                                    intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + whatsapp_no));
                                    startActivity(intent);

                                }
                            });

                            // Saves the picture currently shown in this row's profile ImageView
                            // into the device gallery.
                            download.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Get the image bitmap from the ImageView
                                    if (!(view_profile.getDrawable() instanceof BitmapDrawable)) {
                                        // Before Glide has finished, or when it holds a non-bitmap
                                        // drawable, the instanceof test fails. A null drawable
                                        // also fails instanceof, so nothing is cast and the user
                                        // only sees this toast.
                                        Toast.makeText(getActivity(), "Failed to save image", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // This is the bitmap Glide decoded for display, already scaled
                                    // to the view, not the original file from the server.
                                    Bitmap bitmap = ((BitmapDrawable) view_profile.getDrawable()).getBitmap();

                                    // Save the image to the gallery
                                    saveImageToGallery(bitmap);
                                }

                                // Writes the bitmap as a JPEG through MediaStore. Every failure
                                // route ends in a toast instead of an exception reaching the click
                                // handler.
                                private void saveImageToGallery(Bitmap bitmap) {
                                    try {
                                        OutputStream outputStream = null;
                                        // The MediaStore insert runs only on Android 10 (Q) and
                                        // later. On older versions outputStream stays null, and
                                        // the user gets the "Failed to save image" toast below.
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                            ContentResolver resolver = getContentResolver();
                                            ContentValues contentValues = new ContentValues();
                                            // The name is built from the current time in
                                            // milliseconds, giving for example
                                            // "Image_1234567890123.jpg". A save in a later
                                            // millisecond therefore gets a new name.
                                            String displayName = "Image_" + System.currentTimeMillis() + ".jpg";
                                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
                                            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                                            // RELATIVE_PATH puts the file under
                                            // Pictures/TestFolder in shared storage. MediaStore
                                            // creates the folder if it does not exist, and no
                                            // storage permission is needed for an app's own
                                            // inserts on Q and later.
                                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "TestFolder");

                                            Uri imageUri = null;
                                            // resolver is null when the fragment is no longer
                                            // attached. The insert is then skipped, and the save
                                            // falls through to the failure toast.
                                            if (resolver != null) {
                                                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                            }
                                            // insert returns null when MediaStore rejects the row.
                                            // In that case no stream is opened.
                                            if (imageUri != null) {
                                                outputStream = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                                            }
                                        }
                                        // A null stream covers three cases: a version below Q, a
                                        // detached fragment, or a failed insert. All three give
                                        // the same failure toast.
                                        if (outputStream != null) {
                                            // Compress the bitmap to JPEG format with 100% quality
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                            // Closing the stream completes the write. An
                                            // IOException from opening or closing is caught below.
                                            outputStream.close();
                                            // Show a success message as Toast
                                            Toast.makeText(getActivity(), "Image Saved", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // Show error message if outputStream is null
                                            Toast.makeText(getActivity(), "Failed to save image", Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (IOException e) {
                                        // The exception text is both logged under the tag "Error"
                                        // and shown to the user in the toast.
                                        Log.e("Error", e.toString());
                                        // Show error message if an IOException occurs
                                        Toast.makeText(getActivity(), "Image not saved \n" + e.toString(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                // Local helper that supplies the resolver from the fragment's
                                // current context. It returns null while the fragment is detached,
                                // because getContext() is null then.
                                private ContentResolver getContentResolver() {
                                    Context context = Popular.this.getContext();
                                    return context != null ? context.getContentResolver() : null;
                                }
                            });

                        }

                        // Errors from the list load are ignored here, so a failed load leaves
                        // popular_recy without new rows and shows no message.
                        @Override
                        public void Failed(String message) {

                        }
                    });


                }
                else {
                    Toast.makeText(getActivity(),"This is Male for Popular Layout",Toast.LENGTH_SHORT).show();
                    // Loads popular "Male" rows with the list_row layout. This row binding differs
                    // from the other branches by routing the number through a TextView.
                    Api.filer_data_list_2(getActivity(),"user_details","gender","Male","popular_status","yes",popular_recy, R.layout.list_row,true,new rec_inter() {
                        @Override
                        public void get_view(Context con, View view, int position, List<CommanModal> list) {
                            TextView Tvname = view.findViewById(R.id.Tv_name);
                            TextView Tvage = view.findViewById(R.id.Tv_age);
                            TextView Tvstats = view.findViewById(R.id.Tv_stats);
                            TextView Tvcity = view.findViewById(R.id.Tv_city);
                            TextView Tv_marital = view.findViewById(R.id.married_status);
                            TextView Tv_relogen = view.findViewById(R.id.Tv_relogen);
                            TextView Tv_occupation = view.findViewById(R.id.Tv_job);
                            TextView Tv_sallery = view.findViewById(R.id.Tv_sallery);
                            ImageView view_profile = view.findViewById(R.id.profile);
                            // In this binding the number is shown in the call TextView. The dial
                            // and WhatsApp handlers read it back from there at tap time, rather
                            // than capturing a variable.
                            TextView call=view.findViewById(R.id.call);

                            TextView Tv_whatsapp_no=view.findViewById(R.id.whatsapp);

                            ImageView download = view.findViewById(R.id.btnSave);
                            ImageView heartIcon = view.findViewById(R.id.heartIcon);

                            Tvname.setText(list.get(position).getName());
                            Tvage.setText(list.get(position).getAge());
                            Tvstats.setText(list.get(position).getState());
                            Tvcity.setText(list.get(position).getCity());
                            Tv_marital.setText(list.get(position).getMarital_status());
                            Tv_relogen.setText(list.get(position).getReligon());
                            Tv_occupation.setText(list.get(position).getOccupation());
                            Tv_sallery.setText(list.get(position).getAnnual_Income());
                            // The text set here is the only source of the number used by the two
                            // click handlers below.
                            call.setText(list.get(position).getWhatsapp_no());

                            Glide.with(getActivity())
                                    .load("https://www.profiles.example/images/"+list.get(position).getUser_Image_1())
                                    .into(view_profile);
                            TextView viewProfileTextView = view.findViewById(R.id.view_profile);
                            viewProfileTextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), View_Profile.class);
                                    intent.putExtra("list", (Serializable) list.get(position));
                                    startActivity(intent);
                                }
                            });

                            // The call TextView itself is the dial button in this layout.
                            call.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The number is taken from the view's current text when
                                    // tapped. The tap therefore uses whatever this row view was
                                    // last bound with.
                                    String valueToFetch = call.getText().toString();
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:"+ valueToFetch)); // setting the retrieved value to the Intent
                                    startActivity(intent);
                                    intent.putExtra("key", "0");
                                }
                            });


                            toggleHeartOnClick(heartIcon,position,list);

                            // Same WhatsApp link as the other branches, built from the call
                            // TextView's text.
                            Tv_whatsapp_no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    String valueToFetch = call.getText().toString();
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + valueToFetch));
                                    startActivity(intent);

                                }
                            });

                            // Same save-to-gallery handler as in the Hindi "Female" branch. The Q
                            // check, the Pictures/TestFolder path and the toasts all behave
                            // identically.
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

                                // Identical MediaStore JPEG writer. Below Android Q, or when no
                                // resolver or Uri is available, it reports failure.
                                private void saveImageToGallery(Bitmap bitmap) {
                                    try {
                                        OutputStream outputStream = null;
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                            ContentResolver resolver = getContentResolver();
                                            ContentValues contentValues = new ContentValues();
                                            String displayName = "Image_" + System.currentTimeMillis() + ".jpg";
                                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
                                            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "TestFolder");

                                            Uri imageUri = null;
                                            if (resolver != null) {
                                                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                            }
                                            if (imageUri != null) {
                                                outputStream = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                                            }
                                        }
                                        if (outputStream != null) {
                                            // Compress the bitmap to JPEG format with 100% quality
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                            outputStream.close();
                                            // Show a success message as Toast
                                            Toast.makeText(getActivity(), "Image Saved", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // Show error message if outputStream is null
                                            Toast.makeText(getActivity(), "Failed to save image", Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (IOException e) {
                                        Log.e("Error", e.toString());
                                        // Show error message if an IOException occurs
                                        Toast.makeText(getActivity(), "Image not saved \n" + e.toString(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                // Returns null when the fragment is detached, which makes the save
                                // report failure.
                                private ContentResolver getContentResolver() {
                                    Context context = Popular.this.getContext();
                                    return context != null ? context.getContentResolver() : null;
                                }
                            });
                        }

                        // List load errors are silently ignored in this branch too.
                        @Override
                        public void Failed(String message) {

                        }
                    });

                }
            }

            // Failure of the gender query is logged under the tag "wert", and no list request is
            // made.
            @Override
            public void Failed(String message) {
                Log.e("wert", message);
            }
        });

    }

    /**
     * English-path subscription check. It follows the same request and the same dialog flow as
     * set_sub_hi.
     */
    private void set_sub() {
        // Same request as in set_sub_hi. It is keyed by the stored "id" preference, falling back
        // to "0".
        Api.filer_data("user_details", "plane_key", SharePrefX.getString(getContext(), "id", "0"), new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> results) {


                if("0" == "0") {

                    // The dialog is built from the activity the fragment is attached to when the
                    // reply arrives.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());


                    alertDialog.setTitle("You're not subscribed user");

                    alertDialog.setMessage("Take a subscription");


                    // OK starts SubscriptionPlans before dismissing. Back or an outside touch
                    // closes the dialog without starting it.
                    alertDialog.setPositiveButton("OK", (dialog, which) -> {
                        Intent intent = new Intent(getActivity(), SubscriptionPlans.class);
                        startActivity(intent);
                        dialog.dismiss();
                    });

                    AlertDialog alert = alertDialog.create();
                    alert.show();
                }
                else{
                    Toast.makeText(getActivity(),"You're subscribed user",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void Failed(String message) {
                // Failures are only logged, and the user sees nothing.
                Log.e("werty", message);

            }
        });
    }

    /**
     * English-path list loader. It has the same two-step flow as get_data_hi, but both branches
     * use the list_row row layout.
     */
    private void get_data() {
        // Read from the "user_id" preference with the default "Female". Only an exact "Male"
        // selects the first branch.
        String gender = SharePrefX.getString(getContext(), "user_id", "Female");
        Api.filer_data1("user_details","gender",gender, new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> results) {
                // A stored "Male" shows "Female" profiles, and every other value shows "Male"
                // profiles.
                if(gender.equals("Male")){
                    // Popular "Female" rows with the list_row layout. This binding captures the
                    // number in a variable, as in the Hindi "Female" branch.
                    Api.filer_data_list_2(getActivity(),"user_details","gender","Female","popular_status","yes",popular_recy, R.layout.list_row,true,new rec_inter() {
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
                            // Captured once per bind. The dial and WhatsApp listeners of this row
                            // both use it.
                            String whatsapp_no=list.get(position).getWhatsapp_no();

                            Glide.with(getActivity())
                                    .load("https://www.profiles.example/images/"+list.get(position).getUser_Image_1())
                                    .into(view_profile);

                            TextView viewProfileTextView = view.findViewById(R.id.view_profile);
                            viewProfileTextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), View_Profile.class);
                                    intent.putExtra("list", (Serializable) list.get(position));
                                    startActivity(intent);
                                }
                            });

                            call_user.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:" + whatsapp_no));
                                    startActivity(intent);
                                    intent.putExtra("key", "0");
                                }
                            });

                            // The heart state is kept in the icon's tag, so each row view carries
                            // its own like state.
                            toggleHeartOnClick(heartIcon,position,list);

                            Tv_whatsapp_no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + whatsapp_no));
                                    startActivity(intent);

                                }
                            });

                            // Same gallery save as the other branches. Its result depends on the
                            // loaded drawable type and on the Android version.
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

                                // JPEG writer through MediaStore for Android Q and later. Every
                                // other case ends in the failure toast.
                                private void saveImageToGallery(Bitmap bitmap) {
                                    try {
                                        OutputStream outputStream = null;
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                            ContentResolver resolver = getContentResolver();
                                            ContentValues contentValues = new ContentValues();
                                            String displayName = "Image_" + System.currentTimeMillis() + ".jpg";
                                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
                                            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "TestFolder");

                                            Uri imageUri = null;
                                            if (resolver != null) {
                                                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                            }
                                            if (imageUri != null) {
                                                outputStream = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                                            }
                                        }
                                        if (outputStream != null) {
                                            // Compress the bitmap to JPEG format with 100% quality
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                            outputStream.close();
                                            // Show a success message as Toast
                                            Toast.makeText(getActivity(), "Image Saved", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // Show error message if outputStream is null
                                            Toast.makeText(getActivity(), "Failed to save image", Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (IOException e) {
                                        Log.e("Error", e.toString());
                                        // Show error message if an IOException occurs
                                        Toast.makeText(getActivity(), "Image not saved \n" + e.toString(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                // Falls back to null while the fragment is detached, which skips
                                // the insert.
                                private ContentResolver getContentResolver() {
                                    Context context = Popular.this.getContext();
                                    return context != null ? context.getContentResolver() : null;
                                }
                            });

                        }

                        // Load errors are not reported.
                        @Override
                        public void Failed(String message) {

                        }
                    });


                }
                else {
                    Toast.makeText(getActivity(),"This is Male for Popular Layout",Toast.LENGTH_SHORT).show();
                    // Popular "Male" rows with list_row. This branch dials through the call_user
                    // container with a captured number.
                    Api.filer_data_list_2(getActivity(),"user_details","gender","Male","popular_status","yes",popular_recy, R.layout.list_row,true,new rec_inter() {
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

                            TextView Tv_whatsapp_no=view.findViewById(R.id.whatsapp);

                            ImageView download = view.findViewById(R.id.btnSave);
                            ImageView heartIcon = view.findViewById(R.id.heartIcon);

                            Tvname.setText(list.get(position).getName());
                            Tvage.setText(list.get(position).getAge());
                            Tvstats.setText(list.get(position).getState());
                            Tvcity.setText(list.get(position).getCity());
                            Tv_marital.setText(list.get(position).getMarital_status());
                            Tv_relogen.setText(list.get(position).getReligon());
                            Tv_occupation.setText(list.get(position).getOccupation());
                            Tv_sallery.setText(list.get(position).getAnnual_Income());
                            // A value captured at bind time, shared by the dial and WhatsApp
                            // listeners of this row.
                            String whatsapp_no=list.get(position).getWhatsapp_no();

                            Glide.with(getActivity())
                                    .load("https://www.profiles.example/images/"+list.get(position).getUser_Image_1())
                                    .into(view_profile);

                            TextView viewProfileTextView = view.findViewById(R.id.view_profile);
                            viewProfileTextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), View_Profile.class);
                                    intent.putExtra("list", (Serializable) list.get(position));
                                    startActivity(intent);
                                }
                            });

                            // Attaching the heart listener before or after the dial listener makes
                            // no difference, because they are on different views.
                            toggleHeartOnClick(heartIcon,position,list);
                            call_user.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:" + whatsapp_no));
                                    startActivity(intent);
                                    intent.putExtra("key", "0");
                                }
                            });

                            Tv_whatsapp_no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + whatsapp_no));
                                    startActivity(intent);

                                }
                            });

                            // Saves the displayed profile picture. A failed instanceof check leads
                            // straight to the failure toast.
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

                                // Writes the bitmap to Pictures/TestFolder on Android Q and later,
                                // and reports failure otherwise.
                                private void saveImageToGallery(Bitmap bitmap) {
                                    try {
                                        OutputStream outputStream = null;
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                            ContentResolver resolver = getContentResolver();
                                            ContentValues contentValues = new ContentValues();
                                            String displayName = "Image_" + System.currentTimeMillis() + ".jpg";
                                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
                                            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "TestFolder");

                                            Uri imageUri = null;
                                            if (resolver != null) {
                                                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                            }
                                            if (imageUri != null) {
                                                outputStream = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                                            }
                                        }
                                        if (outputStream != null) {
                                            // Compress the bitmap to JPEG format with 100% quality
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                            outputStream.close();
                                            // Show a success message as Toast
                                            Toast.makeText(getActivity(), "Image Saved", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // Show error message if outputStream is null
                                            Toast.makeText(getActivity(), "Failed to save image", Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (IOException e) {
                                        Log.e("Error", e.toString());
                                        // Show error message if an IOException occurs
                                        Toast.makeText(getActivity(), "Image not saved \n" + e.toString(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                private ContentResolver getContentResolver() {
                                    Context context = Popular.this.getContext();
                                    return context != null ? context.getContentResolver() : null;
                                }
                            });
                        }

                        // Load errors are ignored here as well.
                        @Override
                        public void Failed(String message) {

                        }
                    });

                }
            }

            // A failed gender query is logged under "wert", and no list is loaded.
            @Override
            public void Failed(String message) {
                Log.e("wert", message);
            }
        });

    }
    /**
     * Public helper that all row bindings share. Calling it again on the same icon replaces the
     * earlier listener, so each rebinding points the icon at the new position and list.
     */
    public void toggleHeartOnClick(ImageView heartIcon, int position, List<CommanModal> list) {
        // The handler alternates between adding to and removing from the favorites, driven only by
        // the icon's tag.
        heartIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null tag means the icon was never tapped, and it is treated like true. The
                // trace is: first tap (null) adds and sets false; second tap (false) removes and
                // sets true; third tap (true) adds again.
                Boolean isLiked = heartIcon.getTag() == null || (Boolean) heartIcon.getTag();

                // The add path runs when the tag is null or true.
                if (isLiked) {

                    // The icon and the tag change before the server replies, so the tap feels
                    // immediate. A failed add undoes both in on_failed.
                    heartIcon.setImageResource(R.drawable.heart_shape);
                    heartIcon.setTag(false);

                    // requireContext throws IllegalStateException if the fragment is detached at
                    // tap time. Missing preferences fall back to "0".
                    String id = SharePrefX.getString(requireContext(), "id", "0");
                    String name = SharePrefX.getString(requireContext(), "name", "0");

                    // Sends the current user's id and name along with the tapped profile's user
                    // id.
                    Api.add_to_wishlist(requireContext(), id, name, list.get(position).getUser_id(), new LoginResultCall() {
                        @Override
                        public void on_susess() {

                        }

                        // Restores the tag to true as well, so the next tap tries the add again.
                        @Override
                        public void on_failed(String message) {
                            // The like was not kept: the heart goes back.
                            heartIcon.setImageResource(R.drawable.baseline_favorite_border_24);
                            // Without resetting the tag, the next tap would take the delete path
                            // for a like that was never stored.
                            heartIcon.setTag(true);
                        }
                    });

                } else {
                    // The remove path also flips the icon and the tag first, to the state from
                    // which the next tap adds again.
                    heartIcon.setImageResource(R.drawable.baseline_favorite_border_24);
                    heartIcon.setTag(true);


                    // Deletes from "favorites" using the column "liked_user_id", the tapped
                    // profile's user id and the current user's stored id ("0" if absent).
                    Api.delete_data("favorites", "liked_user_id", list.get(position).getUser_id(), SharePrefX.getString(requireContext(), "id", "0"), new LoginResultCall() {
                        @Override
                        public void on_susess() {
                            // Data deleted successfully
                        }

                        // Neither callback touches the icon, so it stays unliked whether or not
                        // the delete succeeded.
                        @Override
                        public void on_failed(String message) {
                            // Failed to delete data
                        }
                    });
                }
            }
        });
    }
}
