/*
 * Shows a list of other users' profiles in an English or a Hindi layout, chosen from a stored
 * language setting. The list holds Female profiles when the stored gender value is exactly Male,
 * and Male profiles otherwise. On creation the fragment inflates the layout, starts the profile
 * query, looks up its views, and sends today's date to the server. A rec_inter callback fills each
 * list row: it binds the profile fields, loads the photo with Glide, and wires taps for reporting,
 * liking, viewing, dialing, messaging and, in the Hindi list, saving the photo. State shared with
 * these callbacks lives in the recy and recy1 fields and in each row's heartIcon tag.
 */
package com.calvonex.Fragment;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Build;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.Activity.User_Report;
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
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The fragment reads no arguments. Everything it shows comes from SharePrefX values and from Api
 * calls started while its view is being created.
 */
public class Special extends Fragment {


    TextView dateTextView;

    /**
     * recy is filled only by get_data for the English layout and recy1 only by get_data_hi for the
     * Hindi layout. Each language path touches just its own field.
     */
    RecyclerView recy,recy1;
    private int viewCount = 0;
    /**
     * Top-level image view from the inflated layout. The row binders below declare a local named
     * profile that hides this field, so their Glide loads and image saves act on the row's
     * picture, not on this view.
     */
    ImageView profile;







    /**
     * Builds and returns the view. get_data and get_data_hi read recy and recy1 only inside their
     * Api callbacks, not when they are called. This relies on those callbacks running after the
     * findViewById lookups further down in this method.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view;
        // Only the exact stored value english selects the English layout. contentEquals compares
        // characters exactly, so English, any other text, or a missing key (which falls back to
        // hindi) all lead to the Hindi layout and query.
        if (SharePrefX.getString(getContext(), "lng", "hindi").contentEquals("english")) {
            view = inflater.inflate(R.layout.special, container, false);
            get_data();

        } else {
            view = inflater.inflate(R.layout.special_hi, container, false);

            get_data_hi();

        }


        // Either special or special_hi may have been inflated, so these ids must exist in both
        // layouts. findViewById returns null for an id the chosen layout lacks.
        dateTextView = view.findViewById(R.id.dateTextView);
        recy = view.findViewById(R.id.recy);
        recy1 = view.findViewById(R.id.recy1);
        profile = view.findViewById(R.id.profile);

        // Runs on every view creation, after the lookups. Each time the fragment rebuilds its
        // view, the date is sent to the server again.
        set_date();



        return view;

    }

    int status=0;

    /**
     * Sends today's date together with the stored user id through Api.date_update. Both callbacks
     * are empty, so neither success nor failure shows on screen or in the log.
     */
    private void set_date() {


        Calendar calendar = Calendar.getInstance();


        // The pattern dd/MM/yyyy pads day and month to two digits and writes a four-digit year.
        // The default locale is passed, so it can change the digit characters used.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());


        String currentDate = dateFormat.format(calendar.getTime());

        // With no stored id the fallback 0 is used, so the call is still made, with 0 as the id.
        String s=SharePrefX.getString(getContext(),"id","0");

        Api.date_update(getContext(), "user_details", "Active_deactivete_status", currentDate,s, new LoginResultCall() {
            @Override
            public void on_susess() {
            }

            @Override
            public void on_failed(String error) {

            }
        });


    }


    /**
     * Fills recy1 with list_row_hi rows in two steps. First it calls Api.filer_data1 with the
     * stored gender value. Only inside that call's Susess does it start Api.filer_data_list for
     * the other gender. If the first call fails, the error is logged under wert and
     * filer_data_list is never called.
     */
    private void get_data_hi() {


        // The gender value is read from the key user_id, with Female as the fallback when nothing
        // is stored. The local is never reassigned, which lets the anonymous callback below
        // capture it.
        String gender = SharePrefX.getString(getContext(), "user_id", "Female");

        Api.filer_data1("user_details", "gender", gender, new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> lodingModalList) {

                // This is a case-sensitive equals. Example: a stored value of Male lists Female
                // profiles, while Female, male in lower case, or an absent key (fallback Female)
                // all list Male profiles.
                if (gender.equals("Male")) {


                    // The row binder is called with a row view, its position and the full list.
                    // Every field read below uses list.get(pos), so pos has to fall inside that
                    // list.
                    Api.filer_data_list(getContext(), "user_details", "gender", "Female", recy1, R.layout.list_row_hi, true, new rec_inter() {
                        @Override
                        public void get_view(Context context, View viewgroup, int pos, List<CommanModal> list) {
                            // All views are looked up from the row view passed in. Each listener
                            // set below therefore belongs to this row alone and captures this
                            // row's pos and list.
                            TextView Tv_name = viewgroup.findViewById(R.id.Tv_name);
                            LinearLayout call_to = viewgroup.findViewById(R.id.call_to);
                            TextView Tv_age = viewgroup.findViewById(R.id.Tv_age);
                            TextView user_id = viewgroup.findViewById(R.id.user_id);
                            ImageView report = viewgroup.findViewById(R.id.report);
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





                            // The row shows the fields of the entry at pos straight from its
                            // getters, with no formatting or checks.
                            Tv_name.setText(list.get(pos).getName());
                            Tv_age.setText(list.get(pos).getAge());
                            Tv_stats.setText(list.get(pos).getState());
                            Tv_city.setText(list.get(pos).getCity());
                            married_status.setText(list.get(pos).getMarital_status());
                            Tv_relogen.setText(list.get(pos).getReligon());
                            Tv_job.setText(list.get(pos).getOccupation());
                            Tv_sallery.setText(list.get(pos).getAnnual_Income());

                            // This one stored number feeds both the dial action and the messaging
                            // link further down. It is used unchanged in both places.
                            String call = list.get(pos).getWhatsapp_no();

                            // The profile's user id is shown on the row. The same getUser_id value
                            // is what the like, unlike and view actions send to the server.
                            user_id.setText(list.get(pos).getUser_id());







                            // Glide binds the load to the activity and puts the result into this
                            // row's profile view. The address is a fixed uploads base followed by
                            // the entry's getUser_Image_1 file name.
                            Glide.with(getActivity())
                                    .load("https://www.matrimony-media.example/uploads/" + list.get(pos).getUser_Image_1())
                                    .into(profile);

                            // Opens User_Report with an intent that carries no extras, so nothing
                            // about this row is handed to that screen.
                            report.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), User_Report.class);

                                    startActivity(intent);
                                }
                            });

                            // The liked state is kept only in the heart view's tag and is never
                            // read from the server. A newly bound heart has a null tag, which
                            // counts as true below.
                            heartIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Trace: the tag starts null, so the first tap takes the first
                                    // branch, sets false and calls add_to_wishlist. The next tap
                                    // sees false, takes the second branch, sets true and calls
                                    // delete_data. The tap after that sees true and adds again.
                                    boolean selected = heartIcon.getTag() == null || (boolean) heartIcon.getTag();

                                    if (selected) {
                                        // Change to deselected state
                                        heartIcon.setImageResource(R.drawable.heart_shape);
                                        // The icon and tag change before the server answers, so
                                        // the screen reacts at once and only a failure callback
                                        // can undo it.
                                        heartIcon.setTag(false);


                                        // The current user's id and name are read at tap time.
                                        // Either falls back to the text 0 when nothing is stored
                                        // under its key.
                                        String id = SharePrefX.getString(getContext(), "id", "0");
                                        String name = SharePrefX.getString(getContext(), "name", "0");
                                        // Sends the current user and the tapped profile's
                                        // getUser_id. on_susess does nothing more because the icon
                                        // was already switched before the call.
                                        Api.add_to_wishlist(getActivity(), id, name, list.get(pos).getUser_id(), new LoginResultCall() {
                                            @Override
                                            public void on_susess() {

                                            }

                                            @Override
                                            public void on_failed(String error) {
                                                // The like was not kept: the heart goes back.
                                                heartIcon.setImageResource(R.drawable.baseline_favorite_border_24);
                                                // Putting the tag back to true means the next tap
                                                // takes the add branch again and retries the like.
                                                heartIcon.setTag(true);
                                            }
                                        });
                                    } else {
                                        // Change to selected state
                                        heartIcon.setImageResource(R.drawable.baseline_favorite_border_24);
                                        // No server answer is awaited here either. on_failed is
                                        // empty, so the icon keeps this state even if the removal
                                        // does not go through.
                                        heartIcon.setTag(true);

                                        // The removal is keyed by the tapped profile's id and the
                                        // current user's id, with 0 used when no id is stored.
                                        Api.delete_data("favorites", "liked_user_id", list.get(pos).getUser_id(), SharePrefX.getString(getContext(), "id", "0"), new LoginResultCall() {
                                            @Override
                                            public void on_susess() {

                                            }

                                            @Override
                                            public void on_failed(String error) {

                                            }
                                        });

                                    }
                                }
                            });
                            TextView view_profile = viewgroup.findViewById(R.id.view_profile);
                            // Read once when the row is bound and captured by the click listener
                            // below. The id is not read again at click time for the first call.
                            String user_id2 = SharePrefX.getString(getContext(), "id", "0");





                            // Viewing is a chain: Api.decrement for the current user, then
                            // Api.add_to_view, then View_Profile. Each step starts only in the
                            // previous step's on_susess. A failed decrement stops everything
                            // silently, and a failed add_to_view only writes a log line.
                            view_profile.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {




                                    Api.decrement(getActivity(),"user_details","plane_key","1",user_id2, new LoginResultCall() {
                                        @Override
                                        public void on_susess() {

                                            // The id is read again here instead of reusing
                                            // user_id2. Both come from the same id key with the
                                            // same fallback 0.
                                            String s=SharePrefX.getString(getContext(),"id","0");

                                            Api.add_to_view(getActivity(),s, list.get(pos).getUser_id(), new LoginResultCall() {
                                                @Override
                                                public void on_susess() {

                                                    // View_Profile is named without an import, so it
                                                    // resolves to a class in this same package.
                                                    Intent intent=new Intent(getActivity(), View_Profile.class);
                                                    // The cast needs CommanModal to implement
                                                    // Serializable. Otherwise a ClassCastException is
                                                    // thrown at this line when the user taps.
                                                    intent.putExtra("list", (Serializable) list.get(pos));
                                                    startActivity(intent);

                                                }

                                                @Override
                                                public void on_failed(String error) {

                                                    // Only the log records this failure. By this point
                                                    // the decrement before it has already succeeded.
                                                    Log.e("qwertyu",error);

                                                }
                                            });

                                        }

                                        @Override
                                        public void on_failed(String error) {

                                        }
                                    });

                                }
                            });


                            // ACTION_DIAL opens the dialer with the number filled in and leaves
                            // placing the call to the user, so no calling permission is needed.
                            call_to.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:" + call));
                                    startActivity(intent);

                                    intent.putExtra("key", "0");


                                }
                            });

                            // Opens whatever app handles this view link, built from the same
                            // stored number. The number is appended as it is, without
                            // reformatting.
                            whatsapp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + call));
                                    startActivity(i);
                                }
                            });





                            // Saves the picture currently shown in this row's profile view, so
                            // there is something to save only after Glide has delivered an image.
                            btnSave.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // instanceof is false for null, so an empty view also gets the
                                    // failure toast. This covers a tap before the image arrives,
                                    // or an image held as a different Drawable type.
                                    if (!(profile.getDrawable() instanceof BitmapDrawable)) {
                                        Toast.makeText(getActivity(), "Failed to save image", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    Bitmap bmp = ((BitmapDrawable) profile.getDrawable()).getBitmap();

                                    saveImageToGallery(bmp);
                                }

                                // Writes the bitmap as a new MediaStore image. Any path that
                                // misses the success toast ends in the failure toast. An
                                // IOException from opening or closing the stream instead shows a
                                // toast with the exception text and is logged under Error.
                                private void saveImageToGallery(Bitmap bmp) {
                                    try {
                                        ContentResolver resolver = getContentResolver();
                                        ContentValues contentValues = new ContentValues();
                                        // The file name is built from the current time in
                                        // milliseconds. Example: a clock value of 1234 gives
                                        // Image_1234.jpg, so two saves share a name only within
                                        // the same millisecond.
                                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
                                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

                                        // Only Android Q and newer can save through a relative MediaStore path
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            // Places the file in a TestFolder subfolder of the
                                            // shared Pictures directory, joined with the platform
                                            // file separator.
                                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "TestFolder");
                                            // insert returns the new item's content Uri, or null
                                            // when no row could be created. A null resolver skips
                                            // the insert and also leads to the failure toast
                                            // below.
                                            Uri imageUri = resolver != null ? resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) : null;
                                            if (imageUri != null) {
                                                // requireNonNull cannot fail here, because imageUri
                                                // was checked just above.
                                                OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                                                if (fos != null) {
                                                    // Quality 100 asks for the highest JPEG quality. The
                                                    // stream is closed before the success toast, and the
                                                    // return skips the failure toast.
                                                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                                    fos.close();
                                                    Toast.makeText(getActivity(), "Image Saved", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                            }
                                        }
                                        // Reached below Android Q, when the resolver or the Uri is
                                        // null, or when no output stream was returned.
                                        Toast.makeText(getActivity(), "Failed to save image", Toast.LENGTH_SHORT).show();
                                    } catch (IOException e) {
                                        Log.e("Error", e.toString());
                                        Toast.makeText(getActivity(), "Image not saved \n" + e.toString(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                // Declared inside the listener so saveImageToGallery can call it
                                // by this short name. Fragment itself offers no getContentResolver
                                // method.
                                private ContentResolver getContentResolver() {
                                    // Null while the fragment is detached from its activity
                                    return getActivity() != null ? getActivity().getContentResolver() : null;
                                }

                            });








                        }

                        // A failed list load is ignored here: nothing is logged or shown to the
                        // user.
                        @Override
                        public void Failed(String error) {

                        }
                    });
                } else {



                    // Used whenever the stored gender is not exactly Male. It binds the rows the
                    // same way as the branch above, but queries Male profiles, still into recy1
                    // with list_row_hi.
                    Api.filer_data_list(getContext(), "user_details", "gender", "Male", recy1, R.layout.list_row_hi, true, new rec_inter() {
                        @Override
                        public void get_view(Context context, View viewgroup, int pos, List<CommanModal> list) {
                            TextView Tv_name = viewgroup.findViewById(R.id.Tv_name);
                            TextView Tv_age = viewgroup.findViewById(R.id.Tv_age);
                            ImageView report = viewgroup.findViewById(R.id.report);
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
                            TextView view = viewgroup.findViewById(R.id.view);

                            ImageView heartIcon = viewgroup.findViewById(R.id.heartIcon);

                            // The number is taken once per bind and captured by both the dial and
                            // the messaging listeners below.
                            String call = list.get(pos).getWhatsapp_no();

                            LinearLayout call_to = viewgroup.findViewById(R.id.call_to);



                            Tv_name.setText(list.get(pos).getName());
                            Tv_age.setText(list.get(pos).getAge());
                            Tv_stats.setText(list.get(pos).getState());
                            Tv_city.setText(list.get(pos).getCity());
                            married_status.setText(list.get(pos).getMarital_status());
                            Tv_relogen.setText(list.get(pos).getReligon());
                            Tv_job.setText(list.get(pos).getOccupation());
                            Tv_sallery.setText(list.get(pos).getAnnual_Income());



                            user_id.setText(list.get(pos).getUser_id());


                            // Same Glide load as in the other branch: the row's own profile view
                            // receives the entry's getUser_Image_1 file.
                            Glide.with(getActivity())
                                    .load("https://www.matrimony-media.example/uploads/" + list.get(pos).getUser_Image_1())
                                    .into(profile);


                            // As above, User_Report opens with no extras, so the report screen
                            // gets nothing from this row.
                            report.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), User_Report.class);

                                    startActivity(intent);
                                }
                            });


                            heartIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Same tag rule as in the other branch: a null or true tag
                                    // means this tap adds a like, and false means it removes one.
                                    boolean selected = heartIcon.getTag() == null || (boolean) heartIcon.getTag();

                                    if (selected) {
                                        // Change to deselected state
                                        heartIcon.setImageResource(R.drawable.heart_shape);
                                        heartIcon.setTag(false);


                                        String id = SharePrefX.getString(getContext(), "id", "0");
                                        String name = SharePrefX.getString(getContext(), "name", "0");
                                        // The add sends the id and name read at tap time, each
                                        // falling back to 0, plus the tapped profile's getUser_id.
                                        Api.add_to_wishlist(getActivity(), id, name, list.get(pos).getUser_id(), new LoginResultCall() {
                                            @Override
                                            public void on_susess() {

                                            }

                                            @Override
                                            public void on_failed(String error) {
                                                // The like was not kept: the heart goes back.
                                                heartIcon.setImageResource(R.drawable.baseline_favorite_border_24);
                                                // The tag goes back to true so the next tap retries
                                                // the add.
                                                heartIcon.setTag(true);
                                            }
                                        });
                                    } else {
                                        // Change to selected state
                                        heartIcon.setImageResource(R.drawable.baseline_favorite_border_24);
                                        heartIcon.setTag(true);

                                        // Same removal call as the other branch, keyed by the
                                        // tapped profile's id and the stored user id. Its failure
                                        // is ignored.
                                        Api.delete_data("favorites", "liked_user_id", list.get(pos).getUser_id(), SharePrefX.getString(getContext(), "id", "0"), new LoginResultCall() {
                                            @Override
                                            public void on_susess() {

                                            }

                                            @Override
                                            public void on_failed(String error) {

                                            }
                                        });

                                    }
                                }
                            });
                            TextView view_profile = viewgroup.findViewById(R.id.view_profile);
                            // Captured when the row is bound. A later change to the stored id does
                            // not reach the decrement call below.
                            String user_id2 = SharePrefX.getString(getContext(), "id", "0");

                            // Same chain as in the Female branch: decrement first, then
                            // add_to_view, and only then View_Profile.
                            view_profile.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {



                                    Api.decrement(getActivity(),"user_details","plane_key","1",user_id2, new LoginResultCall() {
                                        @Override
                                        public void on_susess() {

                                            String s=SharePrefX.getString(getContext(),"id","0");

                                            Api.add_to_view(getActivity(),s, list.get(pos).getUser_id(), new LoginResultCall() {
                                                @Override
                                                public void on_susess() {

                                                    Intent intent=new Intent(getActivity(), View_Profile.class);
                                                    intent.putExtra("list", (Serializable) list.get(pos));
                                                    // Opens View_Profile with the whole list entry as
                                                    // the extra list. This needs CommanModal to be
                                                    // Serializable.
                                                    startActivity(intent);

                                                }

                                                @Override
                                                public void on_failed(String error) {

                                                    // A failed add_to_view is only logged, under the tag
                                                    // qwertyu.
                                                    Log.e("qwertyu",error);

                                                }
                                            });

                                        }

                                        @Override
                                        public void on_failed(String error) {

                                        }
                                    });

                                }
                            });



                            // In the Hindi row layout the dial area is call_to. It dials the same
                            // number that the messaging link uses.
                            call_to.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:" + call));
                                    startActivity(intent);

                                    intent.putExtra("key", "0");


                                }
                            });

                            // Builds the messaging link from the unchanged stored number and hands
                            // it to the system as a view intent.
                            whatsapp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + call));
                                    startActivity(i);
                                }
                            });
                            // Same save flow as the other branch. Each listener carries its own
                            // copies of the two helper methods below.
                            btnSave.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // A null or non-bitmap drawable ends the save here with a
                                    // failure toast.
                                    if (!(profile.getDrawable() instanceof BitmapDrawable)) {
                                        Toast.makeText(getActivity(), "Failed to save image", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    Bitmap bmp = ((BitmapDrawable) profile.getDrawable()).getBitmap();

                                    saveImageToGallery(bmp);
                                }

                                // Saves into Pictures/TestFolder only on Android Q and newer.
                                // Older devices always get the failure toast.
                                private void saveImageToGallery(Bitmap bmp) {
                                    try {
                                        ContentResolver resolver = getContentResolver();
                                        ContentValues contentValues = new ContentValues();
                                        // Millisecond-based name, so repeated saves create
                                        // separate Image_ files instead of overwriting one.
                                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
                                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

                                        // Only Android Q and newer can save through a relative MediaStore path
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "TestFolder");
                                            Uri imageUri = resolver != null ? resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) : null;
                                            if (imageUri != null) {
                                                // The Uri was checked for null just above, so
                                                // requireNonNull only restates that.
                                                OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                                                if (fos != null) {
                                                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                                    fos.close();
                                                    Toast.makeText(getActivity(), "Image Saved", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                            }
                                        }
                                        // Reached when no item or stream could be created, or on a
                                        // device older than Android Q.
                                        Toast.makeText(getActivity(), "Failed to save image", Toast.LENGTH_SHORT).show();
                                    } catch (IOException e) {
                                        Log.e("Error", e.toString());
                                        Toast.makeText(getActivity(), "Image not saved \n" + e.toString(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                // Returns null once getActivity is null. saveImageToGallery then
                                // skips the insert and shows the failure toast.
                                private ContentResolver getContentResolver() {
                                    // Null while the fragment is detached from its activity
                                    return getActivity() != null ? getActivity().getContentResolver() : null;
                                }

                            });




                        }

                        // Nothing is logged or shown when this list load fails.
                        @Override
                        public void Failed(String error) {

                        }
                    });
                }

            }

            // Reached when Api.filer_data1 fails. The error is logged under wert, and
            // filer_data_list is never started for recy1.
            @Override
            public void Failed(String error) {
                Log.e("wert",error);
            }
        });

    }


    /**
     * English counterpart of get_data_hi. It uses the same two-step query and the same gender
     * rule, but rows use list_row and go into recy, and the dial area id is call_user.
     */
    private void get_data() {


        // Read from the user_id key with fallback Female, exactly as in get_data_hi, so both
        // languages list the same gender for the same stored value.
        String gender = SharePrefX.getString(getContext(), "user_id", "Female");
        Api.filer_data1("user_details", "gender", gender, new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> lodingModalList) {

                // Case-sensitive: only Male lists Female profiles here, and every other value, or
                // an absent key, lists Male profiles.
                if (gender.equals("Male")) {



                    // The binder is called per row with its view, position and the full list.
                    // Every read uses list.get(pos).
                    Api.filer_data_list(getContext(), "user_details", "gender", "Female", recy, R.layout.list_row, true, new rec_inter() {
                        @Override
                        public void get_view(Context context, View viewgroup, int pos, List<CommanModal> list) {
                            TextView Tv_name = viewgroup.findViewById(R.id.Tv_name);
                            ImageView report = viewgroup.findViewById(R.id.report);

                            // English rows name the dial area call_user rather than call_to, so
                            // list_row must contain this id.
                            LinearLayout call_user = viewgroup.findViewById(R.id.call_user);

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





                            // One stored number serves both the dial intent and the messaging link
                            // in this row.
                            String call = list.get(pos).getWhatsapp_no();
                            user_id.setText(list.get(pos).getUser_id());


                            // The photo is loaded into the row's own profile view, which hides the
                            // fragment's profile field.
                            Glide.with(getActivity())
                                    .load("https://www.matrimony-media.example/uploads/" + list.get(pos).getUser_Image_1())
                                    .into(profile);


                            // Opens User_Report with a bare intent, with nothing about the tapped
                            // profile attached.
                            report.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), User_Report.class);

                                    startActivity(intent);
                                }
                            });


                            heartIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // A null tag on a fresh row counts as true, so the first tap
                                    // adds a like. The tag then alternates false, true, false with
                                    // each tap.
                                    boolean selected = heartIcon.getTag() == null || (boolean) heartIcon.getTag();

                                    if (selected) {
                                        // Change to deselected state
                                        heartIcon.setImageResource(R.drawable.heart_shape);
                                        heartIcon.setTag(false);


                                        String id = SharePrefX.getString(getContext(), "id", "0");
                                        String name = SharePrefX.getString(getContext(), "name", "0");
                                        // Sends the current user's id and name, each falling back
                                        // to 0, with the tapped profile's getUser_id.
                                        Api.add_to_wishlist(getActivity(), id, name, list.get(pos).getUser_id(), new LoginResultCall() {
                                            @Override
                                            public void on_susess() {

                                            }

                                            @Override
                                            public void on_failed(String error) {
                                                // The like was not kept: the heart goes back.
                                                heartIcon.setImageResource(R.drawable.baseline_favorite_border_24);
                                                // A failed add restores tag true so the next tap
                                                // tries the add again.
                                                heartIcon.setTag(true);
                                            }
                                        });
                                    } else {
                                        // Change to selected state
                                        heartIcon.setImageResource(R.drawable.baseline_favorite_border_24);
                                        heartIcon.setTag(true);

                                        // Removal by the tapped profile's id and the stored user
                                        // id. A failure leaves the icon unchanged because
                                        // on_failed is empty.
                                        Api.delete_data("favorites", "liked_user_id", list.get(pos).getUser_id(), SharePrefX.getString(getContext(), "id", "0"), new LoginResultCall() {
                                            @Override
                                            public void on_susess() {

                                            }

                                            @Override
                                            public void on_failed(String error) {

                                            }
                                        });

                                    }
                                }
                            });
                            TextView view_profile = viewgroup.findViewById(R.id.view_profile);
                            // Taken at bind time and captured by the view listener below. The
                            // chain reads the id again before add_to_view.
                            String user_id2 = SharePrefX.getString(getContext(), "id", "0");

                            // Same three-step chain: decrement, then add_to_view, then
                            // View_Profile, each step only after the previous success.
                            view_profile.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {



                                    Api.decrement(getActivity(),"user_details","plane_key","1",user_id2, new LoginResultCall() {
                                        @Override
                                        public void on_susess() {

                                            String s=SharePrefX.getString(getContext(),"id","0");

                                            Api.add_to_view(getActivity(),s, list.get(pos).getUser_id(), new LoginResultCall() {
                                                @Override
                                                public void on_susess() {

                                                    Intent intent=new Intent(getActivity(), View_Profile.class);
                                                    // The whole entry is passed under the key list. The
                                                    // Serializable cast must hold, or the tap throws.
                                                    intent.putExtra("list", (Serializable) list.get(pos));
                                                    startActivity(intent);

                                                }

                                                @Override
                                                public void on_failed(String error) {

                                                    Log.e("qwertyu",error);

                                                }
                                            });

                                        }

                                        @Override
                                        public void on_failed(String error) {

                                        }
                                    });

                                }
                            });

                            // Opens the dialer with the number filled in. The user still confirms
                            // the call there.
                            call_user.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:" + call));
                                    startActivity(intent);

                                    intent.putExtra("key", "0");


                                }
                            });

                            // Messaging link from the same number, opened by whichever app handles
                            // the view intent.
                            whatsapp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + call));
                                    startActivity(i);
                                }
                            });


                        }

                        // Failure of the list load is not reported anywhere.
                        @Override
                        public void Failed(String error) {

                        }
                    });
                } else {



                    // Reached when the stored gender is anything other than exactly Male. It lists
                    // Male profiles into recy with list_row rows.
                    Api.filer_data_list(getContext(), "user_details", "gender", "Male", recy, R.layout.list_row, true, new rec_inter() {
                        @Override
                        public void get_view(Context context, View viewgroup, int pos, List<CommanModal> list) {
                            TextView Tv_name = viewgroup.findViewById(R.id.Tv_name);
                            ImageView report = viewgroup.findViewById(R.id.report);

                            LinearLayout call_user = viewgroup.findViewById(R.id.call_user);

                            TextView Tv_age = viewgroup.findViewById(R.id.Tv_age);
                            TextView user_id = viewgroup.findViewById(R.id.user_id);

                            TextView Tv_stats = viewgroup.findViewById(R.id.Tv_stats);
                            TextView Tv_city = viewgroup.findViewById(R.id.Tv_city);
                            TextView married_status = viewgroup.findViewById(R.id.married_status);
                            TextView Tv_relogen = viewgroup.findViewById(R.id.Tv_relogen);
                            TextView Tv_job = viewgroup.findViewById(R.id.Tv_job);
                            TextView Tv_sallery = viewgroup.findViewById(R.id.Tv_sallery);
                            ImageView profile = viewgroup.findViewById(R.id.profile);
                            // Read before the remaining lookups. It is captured by the dial and
                            // messaging listeners further down.
                            String call = list.get(pos).getWhatsapp_no();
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


                            // Glide places the row photo, named by getUser_Image_1 after the fixed
                            // uploads base, into this row's own image view.
                            Glide.with(getActivity())
                                    .load("https://www.matrimony-media.example/uploads/" + list.get(pos).getUser_Image_1())
                                    .into(profile);


                            // Like the other report actions, this one opens User_Report without
                            // any extras.
                            report.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), User_Report.class);

                                    startActivity(intent);
                                }
                            });


                            heartIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Same tag logic: a null or true tag means add, and false
                                    // means remove. The state lives only on this row's heart view.
                                    boolean selected = heartIcon.getTag() == null || (boolean) heartIcon.getTag();

                                    if (selected) {
                                        // Change to deselected state
                                        heartIcon.setImageResource(R.drawable.heart_shape);
                                        heartIcon.setTag(false);


                                        String id = SharePrefX.getString(getContext(), "id", "0");
                                        String name = SharePrefX.getString(getContext(), "name", "0");
                                        // The add call carries the current user's id and name,
                                        // read at tap time, each defaulting to 0.
                                        Api.add_to_wishlist(getActivity(), id, name, list.get(pos).getUser_id(), new LoginResultCall() {
                                            @Override
                                            public void on_susess() {

                                            }

                                            @Override
                                            public void on_failed(String error) {
                                                // The like was not kept: the heart goes back.
                                                heartIcon.setImageResource(R.drawable.baseline_favorite_border_24);
                                                // On a failed add the tag returns to true, so
                                                // another tap retries the add.
                                                heartIcon.setTag(true);
                                            }
                                        });
                                    } else {
                                        // Change to selected state
                                        heartIcon.setImageResource(R.drawable.baseline_favorite_border_24);
                                        heartIcon.setTag(true);

                                        // Removal uses the tapped profile's id and the stored user
                                        // id. A failure is not handled.
                                        Api.delete_data("favorites", "liked_user_id", list.get(pos).getUser_id(), SharePrefX.getString(getContext(), "id", "0"), new LoginResultCall() {
                                            @Override
                                            public void on_susess() {

                                            }

                                            @Override
                                            public void on_failed(String error) {

                                            }
                                        });

                                    }
                                }
                            });
                            TextView view_profile = viewgroup.findViewById(R.id.view_profile);
                            // Captured when the row is bound, for the decrement call in the
                            // listener below.
                            String user_id2 = SharePrefX.getString(getContext(), "id", "0");



                            view_profile.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {


                                    // Only a successful decrement leads on to add_to_view. A
                                    // failure here ends the tap with no message.
                                    Api.decrement(getActivity(),"user_details","plane_key","1",user_id2, new LoginResultCall() {
                                        @Override
                                        public void on_susess() {

                                            String s=SharePrefX.getString(getContext(),"id","0");

                                            Api.add_to_view(getActivity(),s, list.get(pos).getUser_id(), new LoginResultCall() {
                                                @Override
                                                public void on_susess() {

                                                    // Opens View_Profile only after both server calls
                                                    // have succeeded, passing the entry under the key
                                                    // list.
                                                    Intent intent=new Intent(getActivity(),View_Profile.class);
                                                    intent.putExtra("list", (Serializable) list.get(pos));
                                                    startActivity(intent);

                                                }

                                                @Override
                                                public void on_failed(String error) {

                                                    // A failed add_to_view is logged under qwertyu, and
                                                    // the profile screen is not opened.
                                                    Log.e("qwertyu",error);

                                                }
                                            });

                                        }

                                        @Override
                                        public void on_failed(String error) {

                                        }
                                    });

                                }
                            });

                            // The dialer opens with the row's stored number filled in, ready for
                            // the user to confirm.
                            call_user.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:" + call));
                                    startActivity(intent);

                                    intent.putExtra("key", "0");


                                }
                            });

                            // Messaging link built from the unchanged stored number, handed to the
                            // system as a view intent.
                            whatsapp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + call));
                                    startActivity(i);
                                }
                            });


                        }

                        // This list load failure goes unreported.
                        @Override
                        public void Failed(String error) {

                        }
                    });
                }

            }

            // A failed filer_data1 is logged under wert, and recy is never given a list load.
            @Override
            public void Failed(String error) {
                Log.e("wert",error);
            }
        });




    }


}
