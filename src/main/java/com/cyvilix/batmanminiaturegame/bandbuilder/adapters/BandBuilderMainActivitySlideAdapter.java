/*
 * Supplies the two pages of the crew list pager, each a BandListFragment built for its position, 0
 * or 1, which BandBuilderMainActivity titles as own and shared crews. Every fragment it creates is
 * also handed to that activity's addNewFragment.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BandBuilderMainActivity;
import com.cyvilix.batmanminiaturegame.bandbuilder.fragments.BandListFragment;

public class BandBuilderMainActivitySlideAdapter
        extends FragmentStateAdapter {

    private final BandBuilderMainActivity activity;

    private Fragment myFragment;

    private int selectedAffiliation;

    public BandBuilderMainActivitySlideAdapter(@NonNull FragmentActivity fragmentActivity,
                                               BandBuilderMainActivity activity) {
        super(fragmentActivity);
        this.activity = activity;
        this.selectedAffiliation = selectedAffiliation;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        myFragment = BandListFragment.newInstance(position);
        activity.addNewFragment(myFragment);

        return myFragment;
    }

    //Method that returns the amount of fragments
    @Override
    public int getItemCount() {
        // Fixed at two; changing it needs matching titles in putTabTitle, which treats every
        // non-zero position as shared.
        return 2;
    }

}
