/*
 * Shows, in a vertical list, the characters that have one trait, whose id arrives as the "traitId"
 * intent extra. onCreate connects the view model's LiveData to a handler that builds a
 * CharactersAdapter from each loaded list, and only then asks the view model to load. The results
 * arrive on the main thread. The activity builds its own Picasso instance, hands it to each
 * adapter for images, and shuts it down in onDestroy.
 */
package com.cyvilix.batmanminiaturegame.traitmodels;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.common.BMGActivity;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.cardviewer.CharactersAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TraitModelsActivity extends BMGActivity {
    /**
     * Holds the same characters the adapter shows, typed as Object, and is replaced with a new
     * list on each load.
     */
    private ArrayList<Object> primaryEntities = new ArrayList<>();
    private ArrayList<com.cyvilix.domain.models.Character> characters;
    private int fragmentPosition;
    private LinearLayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;

    private TraitModelsActivityViewModel viewModel;
    /**
     * Stays 0 when no trait was given. In that case no observer is registered and nothing loads.
     */
    private int selectedTraitId = 0;
    private Picasso picassoLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(TraitModelsActivityViewModel.class);
        picassoLoader = new Picasso.Builder(this).build();

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            selectedTraitId = extras.getInt("traitId");
        }

        setContentView(R.layout.activity_traitmodels);
        loadDrawer();
        setTitle(R.string.traitmodels);

        //Setup de recyclerview.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // getInt returns 0 when the extra is missing, so without a trait id the list stays empty.
        if (selectedTraitId != 0) {
            // Each emission builds a new adapter and swaps it in rather than updating the old one.
            // The unchecked cast relies on the view model posting an ArrayList.
            viewModel.charactersLoadedSuccessfully.observe(this, result -> {
                this.characters = (ArrayList<com.cyvilix.domain.models.Character>) result;
                adapter = new CharactersAdapter(this, characters, picassoLoader);
                this.primaryEntities = new ArrayList<>();
                for (com.cyvilix.domain.models.Character character : characters) {
                    primaryEntities.add(character);
                }
                recyclerView.setAdapter(adapter);

            });

            viewModel.loadCharacters(selectedTraitId);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        setToolbarTitle(getString(R.string.traitmodels));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Picasso instance this activity built in onCreate.
        picassoLoader.shutdown();
    }

    /**
     * Only stores the id. Whether to load was decided in onCreate, so a later call does not reload
     * the list.
     */
    public void setSelectedTraitId(int selectedTraitId) {
        this.selectedTraitId = selectedTraitId;
    }
}
