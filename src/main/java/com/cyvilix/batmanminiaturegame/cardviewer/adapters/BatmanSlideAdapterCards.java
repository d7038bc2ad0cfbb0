/*
 * Feeds a two-page ViewPager2 with card fragments. Each createFragment call builds the fragment
 * for its page position, hands it the shared filter EditText, and registers it with the owning
 * activity before returning it. myFragment keeps only the most recently created fragment.
 */
package com.cyvilix.batmanminiaturegame.cardviewer.adapters;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyvilix.batmanminiaturegame.cardviewer.BatmanFragmentCards;
import com.cyvilix.batmanminiaturegame.cardviewer.BatmanTabbedActivityCards;

public class BatmanSlideAdapterCards extends FragmentStateAdapter {

    private BatmanFragmentCards myFragment;
    private EditText filterEditText;
    private final BatmanTabbedActivityCards activity;

    public BatmanSlideAdapterCards(FragmentActivity fa, EditText filterEditText, BatmanTabbedActivityCards activity) {
        super(fa);
        this.filterEditText = filterEditText;
        this.activity = activity;
    }

    @Override
    public BatmanFragmentCards createFragment(int position) {
        myFragment = BatmanFragmentCards.newInstance(position);
        myFragment.setFilter(filterEditText);
        activity.addNewFragment(myFragment);
        return myFragment;
    }

    @Override
    public int getItemCount() {
        // A fixed count, so createFragment is only asked for positions 0 and 1.
        return 2;
    }

}
