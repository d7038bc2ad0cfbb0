/*
 * Supplies the two pages of the band creation pager. Position 0 is the entity selection fragment
 * built with the chosen affiliation, and every other position is the already-selected entities
 * fragment. Each fragment is handed to the activity through addNewFragment before it is returned
 * to the pager.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BatmanTabbedActivityBands;
import com.cyvilix.batmanminiaturegame.bandbuilder.fragments.BatmanBandCreationAlreadySelectedEntitiesFragment;
import com.cyvilix.batmanminiaturegame.bandbuilder.fragments.BatmanBandCreationEntitySelectionFragment;

public class BatmanSlideAdapterBands extends FragmentStateAdapter {

    private final BatmanTabbedActivityBands activity;
    /**
     * Holds only the most recently created fragment.
     */
    private Fragment myFragment;
    private int selectedAffiliation;

    public BatmanSlideAdapterBands(FragmentActivity fa, int selectedAffiliation, BatmanTabbedActivityBands activity) {
        super(fa);
        this.activity = activity;
        this.selectedAffiliation = selectedAffiliation;
    }

    @Override
    public Fragment createFragment(int position) {
        // The affiliation matters only to the selection page; the other page is built from its
        // position alone.
        if (position == 0) {
            myFragment = BatmanBandCreationEntitySelectionFragment.newInstance(position, selectedAffiliation);

        } else {
            myFragment = BatmanBandCreationAlreadySelectedEntitiesFragment.newInstance(position);
        }
        this.activity.addNewFragment(myFragment);
        return myFragment;
    }

    @Override
    public int getItemCount() {
        // The page count is fixed at two, so createFragment is asked only for positions 0 and 1.
        return 2;
    }
}
