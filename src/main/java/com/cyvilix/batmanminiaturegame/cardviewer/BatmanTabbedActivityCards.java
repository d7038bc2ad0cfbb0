/*
 * Hosts the two-tab card viewer: a ViewPager2 backed by BatmanSlideAdapterCards, tab titles linked
 * through TabLayoutMediator, and a filter text field handed to the pager adapter. It creates the
 * TabbedActivityViewModel scoped to itself and exposes it, together with the currently selected
 * affiliation id, to its fragments.
 */
package com.cyvilix.batmanminiaturegame.cardviewer;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.cardviewer.adapters.BatmanSlideAdapterCards;
import com.cyvilix.batmanminiaturegame.tabactivity.TabbedActivityViewModel;

import java.util.ArrayList;

public class BatmanTabbedActivityCards extends Hilt_BatmanTabbedActivityCards {

    private ArrayList<Fragment> fragments;
    private ViewPager2 viewPager;
    private FragmentStateAdapter pagerAdapter;
    private EditText filterEditText;

    private TabbedActivityViewModel viewModel;

    /**
     * -1 stands for no affiliation selected, and BatmanFragmentCards treats -1 as no filter when
     * narrowing cards.
     */
    private int filterId = -1;

    public int getFilterId() {
        return filterId;
    }

    public void setFilterId(int filterId) {
        this.filterId = filterId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.tabbed_activity_layout_cards);

        loadDrawer();

        fragments = new ArrayList<>();

        viewPager = findViewById(R.id.viewPager2);
        filterEditText = findViewById(R.id.filter_edit_text);
        // Scoped to this activity, so every fragment that calls getViewModel gets the same
        // instance and its LiveData.
        viewModel = new ViewModelProvider(this).get(TabbedActivityViewModel.class);

        // The pager adapter receives the filter field as well as this activity.
        pagerAdapter = new BatmanSlideAdapterCards(this, filterEditText, this);
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Once attached, the mediator asks putTabTitle for each tab's label by position.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> putTabTitle(tab, position));
        mediator.attach();
    }

    private void putTabTitle(TabLayout.Tab tab, int position) {
        // Only position 0 gets the models title; every other position is labelled objectives.
        if (position == 0) {
            tab.setText(getString(R.string.models_tab));
        } else {
            tab.setText(getString(R.string.objectives));
        }
    }

    public TabbedActivityViewModel getViewModel() {
        return viewModel;
    }

    public void addNewFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setToolbarTitle("cards");
    }


}
