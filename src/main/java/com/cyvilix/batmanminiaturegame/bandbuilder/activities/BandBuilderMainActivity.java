/*
 * Hosts a two-page pager listing the user's own crews and crews shared with them, and imports
 * shared crews read from a scanned code. Setup waits for affiliations: when they arrive, an
 * id-to-icon map is built and only then is the pager adapter attached, so pages can look up icons.
 * For a logged-in user the crews are first downloaded, or pending changes uploaded, before
 * affiliations load. Its public methods expose the view model, the icon map and the list of band
 * names, and the slide adapter registers each page it creates through addNewFragment.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.adapters.BandBuilderMainActivitySlideAdapter;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.BandSaved;
import com.cyvilix.batmanminiaturegame.bandbuilder.viewmodels.BandBuilderMainActivityViewModel;
import com.cyvilix.batmanminiaturegame.common.BMGActivity;
import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.domain.models.Affiliation;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.MinimizedBand;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

//This Activity loads two fragments, displaying own and shared crews
public class BandBuilderMainActivity extends BMGActivity {

    // Affiliation id to icon link
    private HashMap<Integer, String> affiliationIcons;

    // Pieces of view that load fragment
    private ViewPager2 viewPager;
    private FragmentStateAdapter pagerAdapter;

    private ArrayList<Fragment> fragments;

    // ViewModel
    private BandBuilderMainActivityViewModel viewModel;

    private ProgressBar progressBar;

    //It contains both users crews and copied ones names
    private ArrayList<String> bandNames;

    /**
     * Starts with an empty list so getBandNames returns a list before UpdateBandNames is first
     * called.
     */
    public BandBuilderMainActivity(){
        bandNames = new ArrayList<>();
    }

    // Loads and configures the view and ViewPager2.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Force to stay in light mode
        AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO);

        // The night mode is set before super.onCreate so the activity is created with the light
        // theme.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tabbed_activity_layout_bands);
        loadDrawer();

        // Hides the band summary view, which this list screen does not use.
        findViewById(R.id.band_summary_view).setVisibility(View.GONE);

        fragments = new ArrayList<>();

        viewPager = findViewById(R.id.viewPager2);
        progressBar = findViewById(R.id.progressbar_bands);

        viewModel = new ViewModelProvider(this).get(BandBuilderMainActivityViewModel.class);

        // Each delivery rebuilds the icon map and a new pager adapter, so pages are only created
        // once icons exist.
        viewModel.affiliationsLoadedSuccessfully.observe(this, (Observer<ArrayList<Affiliation>>) affiliationsFromServer -> {
            createHashMapIcons(affiliationsFromServer);

            pagerAdapter = new BandBuilderMainActivitySlideAdapter(this, this);
            viewPager.setAdapter(pagerAdapter);

            TabLayout tabLayout = findViewById(R.id.tab_layout);
            new TabLayoutMediator(tabLayout, viewPager,
                    (tab, position) -> putTabTitle(tab, position)
            ).attach();
            // The mediator still sets the tab titles through putTabTitle even though the tab strip
            // is hidden.
            tabLayout.setVisibility(View.GONE);
        });

        // Logged out, no crews are downloaded and affiliations load at once.
        if(!BatmanConstants.isLoggedIn){
            viewModel.loadAffiliations();
        } else {
            // The observer is set before downloadBands so the completion is not missed; it ignores
            // the value, so affiliations load on any reported outcome.
            viewModel.crewsSuccessfullyDownloaded.observe(this, success -> {
                progressBar.setVisibility(View.GONE);
                viewModel.loadAffiliations();
            });

            // With an update pending, local crews are uploaded rather than downloaded, and
            // affiliations load without waiting or showing the progress bar.
            if (!viewModel.isUpdatePending()){
                // Show progress bar while crews are downloaded
                progressBar.setVisibility(View.VISIBLE);
                viewModel.downloadBands();
            } else {
                viewModel.uploadCrews();
                viewModel.loadAffiliations();
            }
        }
    }

    // Returns the hashmap with links to the affiliations' icons
    public HashMap<Integer, String> getAffiliationIcons() {
        return affiliationIcons;
    }

    /**
     * Duplicate ids keep the icon of the last affiliation in the list.
     */
    private void createHashMapIcons(ArrayList<Affiliation> affiliationsFromServer) {
        affiliationIcons = new HashMap<>();

        for (Affiliation a : affiliationsFromServer) {
            affiliationIcons.put(a.getId(), a.getIcon());
        }
    }

    //It initializes the tab layout of the activity with its name
    private void putTabTitle(TabLayout.Tab tab, int position) {
        // Any position other than 0 gets the shared title, matching the two pages of the slide
        // adapter.
        if(position == 0) {
            tab.setText(getString(R.string.my_crews));
        } else {
            tab.setText(getString(R.string.shared));
        }
    }

       /*
    Method to get shared view model
    * */

    public BandBuilderMainActivityViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Called by the slide adapter each time it creates a page; the list keeps every page handed to
     * it, in creation order.
     */
    public void addNewFragment(Fragment newFragment){
        fragments.add(newFragment);
    }

    public void removeBand(String bandName) {
        // Removal comes before uploadCrews so the upload runs on the changed data.
        viewModel.removeBand(bandName);
        viewModel.uploadCrews();
    }

    public void launchBandActivity(Band band){
        Log.d("WALKIRIA", "BAND: " + band.toString());
        Intent intent = new Intent(
                this, BatmanTabbedActivityBands.class);
        intent.putExtra("isNewBand", false);
        // An existing crew is passed as Gson JSON with isNewBand false, whereas
        // BandBuilderChooseAffiliation starts new crews with a name and size instead.
        intent.putExtra("band", new Gson().toJson(band));
        this.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.crews_menu));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that do not come from the scanner, and
        // those go to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (result != null) {
            // Null contents mean the scan produced nothing, so no crew is imported.
            if (result.getContents() != null) {
                MinimizedBand minimizedBand;
                try {
                    minimizedBand = new Gson().fromJson(result.getContents(), MinimizedBand.class);
                } catch (JsonSyntaxException e) {
                    // Scanned contents that are not a crew are ignored.
                    return;
                }

                // The observer is attached before getBandFromMinimizedBand is called so its result
                // is caught; the full band is marked as not own, saved, and a BandSaved event is
                // posted once the save is reported.
                observeNext(viewModel.bandSuccessfullyMaximized, (Observer<Band>) maximizedBand -> {
                    maximizedBand.setOwn(false);
                    // Attached before saveBand for the same reason; the event carries the band
                    // that was just saved.
                    observeNext(viewModel.bandSuccessfullySaved, bandSaved -> {
                        EventBus.getDefault().post(new BandSaved(maximizedBand));
                    });
                    viewModel.saveBand(true, maximizedBand);
                });

                viewModel.getBandFromMinimizedBand(minimizedBand);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Stores the caller's reference rather than a copy, so later changes to that list show here.
     */
    public void UpdateBandNames(ArrayList<String> namesFromUI) {
        bandNames = namesFromUI;
    }

    public ArrayList<String> getBandNames() {
        return bandNames;
    }
}
