/*
 * Builds a home screen: a toolbar and side drawer around a three-tab pager, shown in one of two
 * layouts picked by the stored "lng" preference. onCreateView inflates the layout, binds its views
 * into fields, then fills the pager, wires the drawer and toolbar buttons, and starts an
 * asynchronous fetch of the signed-in member's details keyed by the stored "id". The later setup
 * steps read those fields, so they must run after the binding. Drawer items open other screens.
 * Log out and a confirmed account deletion clear the stored preferences and restart at the login
 * screen on a fresh task.
 */
package com.calvonex.Fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.velsalix.powerx.Utility.SharePrefX;
import com.velsalix.powerx.Utility.server_result_call;
import com.calvonex.Activity.About_us;
import com.calvonex.Activity.Login_page;
import com.calvonex.Activity.NeedHelp;
import com.calvonex.Activity.PrivacyPolicy;
import com.calvonex.Activity.Profile;
import com.calvonex.Activity.Referral_Page;
import com.calvonex.Activity.Search;
import com.calvonex.Activity.SubscriptionPlans;
import com.calvonex.Activity.Terms_Conditions;
import com.calvonex.Activity.change_language;
import com.calvonex.Activity.change_notification;
import com.calvonex.Activity.matches_fr;
import com.calvonex.R;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.CommanModal;
import com.calvonex.other.api.ProductListCall;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view field is assigned in onCreateView, so none of them may be touched before it runs.
 */
public class Tab_Bar extends Fragment {
    ImageView filter;
    private ViewPager2 viewPager;
    TabLayout tabs;
    NavigationView navigationView;
    Toolbar toolbar;
    ImageView nav_bt;
    ImageView profile_image;
    DrawerLayout drawerLayout;
    CardView upgrade_plan_bt;
    /**
     * Kept as a field so the drawer listener registered in set_navigation_drawer stays reachable
     * from this fragment.
     */
    ActionBarDrawerToggle actionBarDrawerToggle;
    ImageView support;
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view;
        // Only the exact value "english" picks the English layout. Any other value, and a missing
        // key (which defaults to "hindi"), picks tab_bar_hi, so both layouts must define every id
        // looked up below.
        if (SharePrefX.getString(getContext(),"lng","hindi").contentEquals("english")){
             view = inflater.inflate(R.layout.tab_bar, container, false);
        }
        else{
             view = inflater.inflate(R.layout.tab_bar_hi, container, false);
        }

        viewPager = view.findViewById(R.id.viewpager);
        tabs = view.findViewById(R.id.tabs);
        navigationView = view.findViewById(R.id.navigationView);
        toolbar = view.findViewById(R.id.toolbar);
        nav_bt = view.findViewById(R.id.nav_bt);
        profile_image = view.findViewById(R.id.profile_image);
        drawerLayout = view.findViewById(R.id.drawerLayout);
        filter = view.findViewById(R.id.filter);
        support = view.findViewById(R.id.support);

        // The pager is filled first, then the drawer and buttons are wired, then the header fetch
        // starts. The fetch returns later, on its own.
        setupViewPager(viewPager);
        set_navigation_drawer();
        set_header_data();
        return view;
    }

    /**
     * Asks for "user_details" rows whose "id" matches the stored id ("0" when none is stored). On
     * success it fills the drawer header and records the id that account deletion later needs.
     */
    private void set_header_data() {
        Api.filer_data("user_details", "id", SharePrefX.getString(getActivity(), "id", "0"), new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {
                // The reply can arrive after the fragment is detached, when getActivity returns
                // null. The header is then left untouched.
                if (getActivity()!=null){
                    // Get the header view from the navigation view
                    android.view.View headerView = navigationView.getHeaderView(0);

                    // Find the TextView in the header view
                    TextView user_name = headerView.findViewById(R.id.user_name);
                    TextView user_id = headerView.findViewById(R.id.user_id);
                    TextView subscription_ststus = headerView.findViewById(R.id.subscription_ststus);
                    ImageView user_profile = headerView.findViewById(R.id.user_profile);
                    CardView upgrade_plan_bt = headerView.findViewById(R.id.upgrade_plan_bt);

                    // Only the first row is read, so this expects the server to return at least
                    // one row for the id.
                    user_name.setText(list.get(0).getName());
                    // Shows the id with an "RP-" prefix: a user_id of "42" displays as "RP-42".
                    user_id.setText("RP-"+list.get(0).getUser_id());
                    // deleteAccount reads this key. Until this callback has succeeded once, it
                    // would fall back to "0".
                    SharePrefX.saveString(getActivity(),"userid_delete",list.get(0).getUser_id());
                    subscription_ststus.setText(list.get(0).getSubscription_ststus());
                    // The stored file name is appended to the upload base path.
                    Glide.with(requireActivity()).load("https://media.example/uploads/" + list.get(0).getUser_Image_1()).into(user_profile);

                    // The header button only gets its listener once details arrive, so a tap
                    // before that does nothing.
                    upgrade_plan_bt.setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View v) {
                            Intent intent=new Intent(getActivity(), SubscriptionPlans.class);
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void Failed(String msg) {
                // On failure the header keeps whatever the layout shows by default.
                Log.e("qwertyu",msg);
            }
        });

    }

    private void set_navigation_drawer() {
        // The toggle ties the drawer to the toolbar. With its indicator disabled the toolbar shows
        // no drawer icon, and nav_bt opens the drawer instead.
        actionBarDrawerToggle= new ActionBarDrawerToggle(getActivity(),drawerLayout,toolbar,R.string.open,R.string.close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
        // Brings the toggle in line with the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();

        filter.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                Intent intent = new Intent(getActivity(), Search.class);
                startActivity(intent);
            }
        });

        support.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                Intent intent = new Intent(getActivity(), NeedHelp.class);
                startActivity(intent);
            }
        });

        // A tap first fetches the member's details. The Profile screen opens only when that fetch
        // succeeds.
        profile_image.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

                    get_data();

            }
        });

        nav_bt.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        // Maps each menu item id to the screen it opens. An id with no branch does nothing but
        // still returns true.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.search) {
                    Intent intent = new Intent(getActivity(), Search.class);
                    startActivity(intent);
                } else if (id == R.id.subscription) {
                    Intent intent = new Intent(getActivity(), SubscriptionPlans.class);
                    startActivity(intent);
                } else if (id == R.id.terms_conditions) {
                    Intent intent = new Intent(getActivity(), Terms_Conditions.class);
                    startActivity(intent);
                } else if (id == R.id.privacy) {
                    Intent intent = new Intent(getActivity(), PrivacyPolicy.class);
                    startActivity(intent);
                } else if (id == R.id.about_us) {
                    Intent intent = new Intent(getActivity(), About_us.class);
                    startActivity(intent);
                } else if (id == R.id.search) {
                    Intent intent = new Intent(getActivity(), Search.class);
                    startActivity(intent);
                } else if (id == R.id.upgrade_plan_bt) {
                    Intent intent = new Intent(getActivity(), SubscriptionPlans.class);
                    startActivity(intent);
                } else if (id == R.id.share) {
                    Intent intent = new Intent(getActivity(), Referral_Page.class);
                    startActivity(intent);
                } else if (id == R.id.search_id) {
                    Intent intent = new Intent(getActivity(), Search.class);
                    startActivity(intent);
                } else if (id == R.id.search1) {
                    Intent intent = new Intent(getActivity(), Search.class);
                    startActivity(intent);
                } else if (id == R.id.language) {
                    Intent intent = new Intent(getActivity(), change_language.class);
                    startActivity(intent);
                } else if (id == R.id.help) {
                    Intent intent = new Intent(getActivity(), NeedHelp.class);
                    startActivity(intent);
                } else if (id == R.id.Setting) {
                    // Opens the device's own settings screen rather than a screen of this app.
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                } else if (id == R.id.shortlisted) {
                    Intent intent = new Intent(getActivity(), matches_fr.class);
                    startActivity(intent);
                } else if (id == R.id.notification) {
                    Intent intent = new Intent(getActivity(), change_notification.class);
                    startActivity(intent);
                } else if (id == R.id.log_out_bt) {
                    SharePrefX.clearPreferences(getActivity());
                    Intent intent = new Intent(getActivity(), Login_page.class);
                    // NEW_TASK together with CLEAR_TASK removes the existing task's activities, so
                    // Back from the login screen cannot return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else if (id == R.id.delete_account) {
                    // When the stored number equals the fixed number checked here, a toast is
                    // shown instead of the delete dialog. A missing value defaults to "0" and goes
                    // to the dialog.
                    String userPhoneNumber = SharePrefX.getString(getActivity(), "Whatsapp_no", "0");
                    if (userPhoneNumber.equalsIgnoreCase("9000000000")) {
                        Toast.makeText(getActivity(), "This is Admin account. Only Admin can delete this account", Toast.LENGTH_SHORT).show();
                    } else {
                        showDeleteAccountDialog();
                    }
                }

                // Returning true tells NavigationView the item was handled, so it is shown as the
                // selected item.
                return true;
            }
        });

    }

    /**
     * Only "Yes" goes on to deleteAccount. "No" just closes the dialog, so nothing is sent.
     */
    private void showDeleteAccountDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Are you sure you want to delete your account?")
                .setPositiveButton("Yes", (dialog, id) -> deleteAccount())
                .setNegativeButton("No", (dialog, id) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void deleteAccount() {
        // This value was saved by set_header_data. It is "0" if the header fetch never succeeded.
        String userId = SharePrefX.getString(getActivity(), "userid_delete", "0");
        Log.e("Delete Account - userId", userId);
        // The answer may come after the member has left this screen: it still ends at login.
        FragmentActivity activity = requireActivity();
        // On success the stored preferences are cleared and the login screen starts on a fresh
        // task. On failure the member stays here and sees the error text.
        Api.deleteUser(getContext(), userId, new server_result_call() {
            @Override
            public void on_susess(String msg) {
                SharePrefX.clearPreferences(activity);
                Intent intent = new Intent(activity, Login_page.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }

            @Override
            public void on_failed(String errorMessage) {
                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
                Log.e("Delete Account - on_failed", errorMessage);
            }
        });
    }

    /**
     * Runs on every profile-image tap. It fetches the member's details again, reloads the toolbar
     * image from the first row, then opens Profile. If the request fails, only a log line results.
     */
    private void get_data() {
        Api.filer_data("user_details", "id", SharePrefX.getString(getActivity(),"id","0"), new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {
                Log.e("qwert",list.toString());
                // Stops when the fragment is detached, because both Glide and startActivity below
                // need an attached activity.
                if (getActivity() == null) return;
                Glide.with(getActivity())
                        .load("https://media.example/uploads/" + list.get(0).getUser_Image_1())
                        .into(profile_image);
                Intent intent = new Intent(getActivity(), Profile.class);
                startActivity(intent);
            }

            @Override
            public void Failed(String msg) {
                Log.e("werty",msg);
            }
        });
    }

    /**
     * The adapter is built on this fragment, so the pages belong to its child fragment manager.
     * Titles are chosen by the same "lng" test as the layout, giving three pages in a fixed order.
     */
    private void setupViewPager(ViewPager2 viewPager2) {
        ViewPagerAdapter1 adapter = new ViewPagerAdapter1(this);
        viewPager2.setAdapter(adapter);
        if (SharePrefX.getString(getContext(),"lng","hindi").contentEquals("english")){
            adapter.addFragment(new Special(), "Verified Profile");
            adapter.addFragment(new Popular(), "Popular");
            adapter.addFragment(new Newly_Joined(), "Newly Joined");
        }else{
            adapter.addFragment(new Special(), "\u0935\u0947\u0930\u093f\u095e\u093f\u090f\u0921 \u092a\u094d\u0930\u094b\u092b\u093e\u0907\u0932");
            adapter.addFragment(new Popular(), "\u092a\u0949\u092a\u0941\u0932\u0930");
            adapter.addFragment(new Newly_Joined(), "\u0928\u094d\u092f\u0942 \u091c\u094d\u0935\u093e\u0907\u0928 ");
        }


        // The mediator takes each tab's text from the title at the same index. It is attached
        // after all three pages are added, so positions 0 to 2 have titles.
        new TabLayoutMediator(tabs, viewPager2,
                (tab, position) -> tab.setText(adapter.mFragmentTitleList.get(position))).attach();
    }

    /**
     * Holds pages and their titles in two parallel lists. addFragment is the only place they grow,
     * so index i in one always matches index i in the other.
     */
    public static class ViewPagerAdapter1 extends FragmentStateAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        public final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter1(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public ViewPagerAdapter1(@NonNull Fragment fragment) {
            super(fragment);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance stored by addFragment rather than building a new one.
            return mFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            // Counts titles, which equals the number of pages because addFragment adds to both
            // lists together.
            return mFragmentTitleList.size();
        }
    }
}
