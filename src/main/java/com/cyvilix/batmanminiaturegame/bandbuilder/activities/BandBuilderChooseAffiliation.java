/*
 * Shows the affiliations, sorted by their app order, in a vertical list and lets the user pick one
 * to start a new crew. The view model delivers the list through an observer that builds the
 * adapter. The adapter reports a choice through setSelectedAffiliationId, which reveals the
 * settings layout, and that layout hands back a name and maximum size through
 * setSelectedAffiliationData. The chosen id is kept in a field between those two calls, so the
 * name step must follow a selection. After validation the band builder is launched for a result,
 * and a cancelled result closes this screen as well.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.viewmodels.BandBuilderViewModel;
import com.cyvilix.batmanminiaturegame.bandbuilder.views.ChooseBandSettingsLayout;
import com.cyvilix.batmanminiaturegame.common.BMGActivity;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.AffiliationsAdapter;
import com.cyvilix.domain.models.Affiliation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Comparator;

// This class allows users to choose an affiliation to start crew build process
public class BandBuilderChooseAffiliation extends BMGActivity {

    /**
     * Replaced with the view model's list each time the affiliations observer fires; null until
     * then.
     */
    private ArrayList<Affiliation> affiliations;

    private BandBuilderViewModel viewModel;

    private AffiliationsAdapter adapter;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    // Used to load image (affiliation's icons)
    private Picasso picassoLoader;

    private ActivityResultLauncher<Intent> launchBandBuilding;

    /**
     * Names already in use, taken from the launching intent; the uniqueness check in
     * setSelectedAffiliationData compares against this list.
     */
    private ArrayList<String> bandNames;

    private ChooseBandSettingsLayout chooseBandSettingsLayout;

    /**
     * Set by setSelectedAffiliationId and read when the band builder is launched; it stays 0 if no
     * affiliation was picked.
     */
    private int selectedAffiliationId;

    // Loads recycler view and initializes viewmodel
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_band_builder_main);
        loadDrawer();

        // Load Picasso
        picassoLoader = new Picasso.Builder(this).build();

        // Initialize View Model
        viewModel = new ViewModelProvider(this).get(BandBuilderViewModel.class);

        // Set up RecyclerViews
        recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Get existing band names from the launching intent
        bandNames = getIntent().getStringArrayListExtra("bandNamesList");

        chooseBandSettingsLayout = findViewById(R.id.choose_band_settings_layout);

        // The observer is registered before loadAffiliations is called so the delivered list is
        // caught; each delivery sorts the list in place and builds a fresh adapter.
        viewModel.affiliationsLoadedSuccessfully.observe(this, (Observer<ArrayList<Affiliation>>) loadedAffiliations -> {
            affiliations = loadedAffiliations;
            // Orders ascending by app order: for orders 2 and 5 the lambda returns -3, so the
            // affiliation with order 2 comes first.
            Comparator<Affiliation> compareByAppOrder = (Affiliation o1, Affiliation o2) ->
                    o1.getApp_order() - o2.getApp_order();
            affiliations.sort(compareByAppOrder);
            adapter = new AffiliationsAdapter(this,
                    affiliations, picassoLoader);
            recyclerView.setAdapter(adapter);
        });

        viewModel.loadAffiliations();

        // Registered in onCreate, since the result API requires registration before the activity
        // is started.
        launchBandBuilding = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A builder that finishes without setting a result also reports
                        // RESULT_CANCELED, so leaving it closes this chooser too; any other code
                        // keeps this screen open.
                        if (result.getResultCode() == Activity.RESULT_CANCELED) {
                            finish();
                        }
                    }
                });
    }

    // Receives affiliation id from adapter and displays name selection dialog
    public void setSelectedAffiliationId(int selectedAffiliationId){
        chooseBandSettingsLayout.setVisibility(View.VISIBLE);
        this.selectedAffiliationId = selectedAffiliationId;
    }

    // Receives selected data from ChooseBandSettingsLayout and starts band building activity
    public void setSelectedAffiliationData(String name, int selectedMaxSize){
        // If too short, display don't accept message
        if(name.length() < 3) {
            // Length counts characters: "Ab" is rejected, "Abc" passes.
            Toast.makeText(this, getString(R.string.name_must_be_bigger_than_3), Toast.LENGTH_LONG).show();
            return;
        }

        // If name already exists, display no uniqueness message
        if(bandNames.contains(name)) {
            // The match is exact and case-sensitive, so a name differing only in letter case is
            // accepted.
            Toast.makeText(BandBuilderChooseAffiliation.this,
                    getString(R.string.band_name_must_be_unique), Toast.LENGTH_LONG).show();
            return;
        }

        Intent intent = new Intent(this,
                BatmanTabbedActivityBands.class);
        // isNewBand true marks a fresh crew, unlike BandBuilderMainActivity, which sends false
        // together with the whole band as JSON.
        intent.putExtra("selectedAffiliation", selectedAffiliationId);
        intent.putExtra("bandName", name);
        intent.putExtra("bandMaxSize", selectedMaxSize);
        intent.putExtra("isNewBand", true);
        // The settings layout is hidden before launching so it is no longer open when the user
        // returns here.
        chooseBandSettingsLayout.setVisibility(View.GONE);
        launchBandBuilding.launch(intent);
    }

    // It sets the title of the activity
    @Override
    protected void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.choose_your_side));
    }

    @Override
    protected void onDestroy() {
        // Releases the loader built in onCreate before the activity is torn down.
        picassoLoader.shutdown();
        super.onDestroy();
    }
}
