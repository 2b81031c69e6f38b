/*
 * Fragment that inflates tab_bar and fills its ViewPager2 with three pages whose titles feed a
 * TabLayoutMediator. setupViewPager uses Tab_Bar's ViewPagerAdapter1. The ViewPagerAdapter1 nested
 * here is a FragmentStateAdapter that keeps fragments and titles in two parallel lists.
 */
package com.calvonex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calvonex.Fragment.Newly_Joined;
import com.calvonex.Fragment.Popular;
import com.calvonex.Fragment.Special;
import com.calvonex.Fragment.Tab_Bar;
import com.calvonex.other.api.CommanModal;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapter extends Fragment  {
    CommanModal list;
    TabLayout tabs;
  private ViewPager2 viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_bar, container, false);

        viewPager = view.findViewById(R.id.viewpager);
        tabs = view.findViewById(R.id.tabs);
        // tabs must be found before setupViewPager runs, because the mediator attaches to it
        // there.
        setupViewPager(viewPager);
        return view;

    }
    private void setupViewPager(ViewPager2 viewPager) {
        Tab_Bar.ViewPagerAdapter1 adapter = new Tab_Bar.ViewPagerAdapter1(this);
        viewPager.setAdapter(adapter);
        // The order of these calls sets the tab order: position 0 is Today's Special, 1 is Popular
        // and 2 is Newly Joined.
        adapter.addFragment(new Special(), "Today's Special ");
        adapter.addFragment(new Popular(), "Popular");
        adapter.addFragment(new Newly_Joined(), "Newly Joined");
        new TabLayoutMediator(tabs, viewPager,
                (tab, position) -> tab.setText(adapter.mFragmentTitleList.get(position))).attach();

    }


    public static class ViewPagerAdapter1 extends FragmentStateAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        final List<String> mFragmentTitleList = new ArrayList<>();
        public ViewPagerAdapter1(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }


        /**
         * Adds to both lists together, so index i in one always matches index i in the other.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            // The page count is the number of titles, which equals the number of fragments because
            // addFragment grows both lists together.
            return mFragmentTitleList.size() ;
        }
    }
}
