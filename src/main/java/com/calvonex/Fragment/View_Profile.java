/*
 * Shows one profile passed in through the launching Intent as a serializable CommanModal under
 * "list". onCreate picks the English or Hindi layout, fills the photo slider and text views, and
 * wires three contact buttons that all read the number back from the number view. setupViewPager
 * then builds three tabs, each given the same CommanModal.
 */
package com.calvonex.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.AnimationTypes;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.Activity.Dashboard;
import com.calvonex.R;
import com.calvonex.other.api.CommanModal;

import java.util.ArrayList;
import java.util.List;

public class View_Profile extends AppCompatActivity {
    ImageSlider profile;
    TextView Tv_name, Tv_age, Tv_stats, Tv_city, Tv_job, Tv_relogen, Tv_sallery, name,number,married_status;
    private ViewPager2 viewPager;
    TabLayout tabLayout;
    ImageView call_to,IV_whatsapp,TV_message,back;
    ArrayList<SlideModel> Image_list;
/**
 * Read from the Intent in onCreate and handed to every tab fragment, so it must be set before
 * setupViewPager runs.
 */
CommanModal data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the exact value "english" selects English; a missing preference defaults to
        // "hindi", and any other value also gives the Hindi layout.
        if (SharePrefX.getString(this, "lng", "hindi").contentEquals("english")) {
            setContentView(R.layout.view_profile);
        } else {
            setContentView(R.layout.view_profile_hi);
        }
        back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts Dashboard as a new activity without finishing this one, so this screen
                // stays on the back stack.
                Intent i=new Intent(View_Profile.this, Dashboard.class);
                startActivity(i);
            }
        });
        profile = findViewById(R.id.profile);
        profile.setSlideAnimation(AnimationTypes.DEPTH_SLIDE);

        name=findViewById(R.id.name);
        Tv_name = findViewById(R.id.Tv_name);
        Tv_age = findViewById(R.id.Tv_age);
        Tv_stats = findViewById(R.id.Tv_stats);
        Tv_city = findViewById(R.id.Tv_city);
        Tv_job = findViewById(R.id.Tv_job);
        Tv_relogen = findViewById(R.id.Tv_relogen);
        married_status = findViewById(R.id.married_status);
        Tv_sallery = findViewById(R.id.Tv_sallery);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        call_to=findViewById(R.id.call_to);
        IV_whatsapp=findViewById(R.id.IV_whatsapp);
        TV_message=findViewById(R.id.TV_message);
        number=findViewById(R.id.number);
        Image_list=new ArrayList<>();
        // getExtras() must be non-null, so this screen has to be launched with extras.
        data = (CommanModal) getIntent().getExtras().getSerializable("list");
        if (data!=null) {
            // Each slide URL is the fixed image base plus the stored file name; a null getter
            // result becomes the text "null" through string concatenation.
            Image_list.add(new SlideModel("https://www.matrimony-host.example/Rishta_pakka/" + data.getUser_Image_1(), ScaleTypes.CENTER_CROP));
            Image_list.add(new SlideModel("https://www.matrimony-host.example/Rishta_pakka/" + data.getUser_Image_2(), ScaleTypes.CENTER_CROP));
            Image_list.add(new SlideModel("https://www.matrimony-host.example/Rishta_pakka/" + data.getUser_Image_3(), ScaleTypes.CENTER_CROP));
            Image_list.add(new SlideModel("https://www.matrimony-host.example/Rishta_pakka/" + data.getUser_Image_4(), ScaleTypes.CENTER_CROP));
            profile.setImageList(Image_list);
        }
        name.setText(data.getName());
        Tv_age.setText(data.getAge());
        Tv_name.setText(data.getName());
        Tv_sallery.setText(data.getAnnual_Income());
        Tv_job.setText(data.getEmployed());
        Tv_stats.setText(data.getState());
        Tv_city.setText(data.getCity());
        Tv_relogen.setText(data.getReligon());
        // The three contact buttons read this number from the view rather than from data.
        number.setText(data.getWhatsapp_no());

        call_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent i = new Intent(Intent.ACTION_DIAL);
                i.setData(Uri.parse("tel:" + number.getText().toString()));
                startActivity(i);
                i.putExtra("key", "0");
            }
        });
        IV_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The number is appended unchanged, so it must already be in the form the send
                // link expects, such as country code followed by digits.
                i.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + number.getText().toString()));
                startActivity(i);

            }
        });
     TV_message.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
             String contactNumber = number.getText().toString();
             try {
                 Uri smsUri = Uri.parse("smsto:" + contactNumber);
                 // The smsto scheme with ACTION_SENDTO targets SMS apps, and sms_body prefills the
                 // text "Hello".
                 Intent intent = new Intent(Intent.ACTION_SENDTO, smsUri);
                 intent.putExtra("sms_body", "Hello");
                 startActivity(intent);
             } catch (Exception e) {
                 Toast.makeText(getApplicationContext(), "Failed to open messaging app", Toast.LENGTH_SHORT).show();
                 e.printStackTrace();
             }
         }
     });

        setupViewPager(viewPager);
    }

    private void setupViewPager(ViewPager2 viewPager) {
        Tab_Bar.ViewPagerAdapter1 adapter = new Tab_Bar.ViewPagerAdapter1(View_Profile.this);
        viewPager.setAdapter(adapter);


        if (SharePrefX.getString(this, "lng", "hindi").contentEquals("english")) {
            adapter.addFragment(new Personal_Info(data), "Personal Info");
            adapter.addFragment(new Religion_Info(data), "Religion Info");
            adapter.addFragment(new Professional_Info(data), "Professional Info");
            // The mediator labels each tab with the title at the same position, which lines up
            // because addFragment appends the fragment and its title together.
            new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(adapter.mFragmentTitleList.get(position))).attach();
        } else {
            adapter.addFragment(new Personal_Info(data), "पर्सनल सूचना");
            adapter.addFragment(new Religion_Info(data), "रिलिजन सूचना");
            adapter.addFragment(new Professional_Info(data), " सूचना प्रोफेशनल");
            new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(adapter.mFragmentTitleList.get(position))).attach();
        }
    }

    /**
     * Keeps prebuilt fragment instances, with index i in both lists referring to the same page.
     */
    public static class ViewPagerAdapter1 extends FragmentStateAdapter {
        private final List<androidx.fragment.app.Fragment> mFragmentList = new ArrayList<>();
        public final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter1(@NonNull FragmentActivity fragment) {
            super(fragment);
        }

        public void addFragment(androidx.fragment.app.Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @NonNull
        @Override
        public androidx.fragment.app.Fragment createFragment(int position) {
            // Returns the stored instance instead of building a new one, and position must be
            // below getItemCount.
            return mFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            // The count comes from the title list, which matches the fragment list because both
            // grow only through addFragment.
            return mFragmentTitleList.size();
        }
    }
}
