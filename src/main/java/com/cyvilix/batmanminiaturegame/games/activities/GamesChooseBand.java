/*
 * Lets the player pick a band for a new game, name the game, save it and open the game screen.
 * Sorted bands and weapons come from GamesViewModel observers registered in onCreate. The band
 * adapter receives the affiliation maps from the intent. Choosing a band shows the settings panel.
 * setSelectedBandData then validates the name, builds a Game with default resources, passes, boss
 * and ammo, saves it and launches GameActivity. If that screen returns a canceled result, this
 * screen finishes too.
 */
package com.cyvilix.batmanminiaturegame.games.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.common.BMGActivity;
import com.cyvilix.batmanminiaturegame.games.events.GameSaved;
import com.cyvilix.batmanminiaturegame.games.viewmodels.GamesViewModel;
import com.cyvilix.batmanminiaturegame.games.views.ChooseGameSettingsLayout;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.BandsAdapter;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Game;
import com.cyvilix.domain.models.Weapon;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class GamesChooseBand extends BMGActivity {

    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private BandsAdapter adapter;
    private GamesViewModel viewModel;
    private ArrayList<Band> bands;
    private Picasso picassoLoader;
    /**
     * Existing game names, read from the "bandNamesList" extra; setSelectedBandData rejects any
     * name already in this list.
     */
    private ArrayList<String> gameNames;
    private HashMap<Integer, String> affiliationIcons;
    private HashMap<Integer, String> affiliationImages;
    private ChooseGameSettingsLayout chooseGameSettingsLayout;
    private ActivityResultLauncher<Intent> launchGameBuilding;
    private ArrayList<Weapon> weapons;
    private Band selectedBand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);

        loadDrawer();

        // Each activity builds its own Picasso instance, and onDestroy shuts it down.
        picassoLoader = new Picasso.Builder(this).build();

        viewModel = new ViewModelProvider(this).get(GamesViewModel.class);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        gameNames = getIntent().getStringArrayListExtra("bandNamesList");
        // Both maps arrive as serializable extras keyed by affiliation id and are handed unchanged
        // to the band adapter.
        affiliationIcons = (HashMap<Integer, String>) getIntent().getSerializableExtra("affiliationIcons");
        affiliationImages = (HashMap<Integer, String>) getIntent().getSerializableExtra("affiliationImages");

        chooseGameSettingsLayout = findViewById(R.id.choose_game_settings_layout);

        viewModel.bandsLoadedSuccessfully.observe(this, bands -> {
            // The cast requires the emitted list to be an ArrayList, and the sort below reorders
            // that same list in place.
            this.bands = (ArrayList<Band>) bands;
            // String.compareTo orders by character code, so uppercase letters sort first: "Zed"
            // comes ahead of "alpha".
            Comparator<Band> alphabeticalOrder = (band1, band2) -> band1.getName().compareTo(band2.getName());

            this.bands.sort(alphabeticalOrder);
            // A new adapter is built on every emission instead of updating the existing one.
            adapter = new BandsAdapter(this, this.bands, affiliationIcons, affiliationImages, picassoLoader);
            recyclerView.setAdapter(adapter);
        });

        viewModel.weaponsLoadedSuccessfully.observe(this, weapons -> {
            this.weapons = (ArrayList<Weapon>) weapons;
        });

        viewModel.loadBands();
        viewModel.loadWeapons();
        // Registration stays inside onCreate because AndroidX only accepts result launchers
        // registered before the activity is started.
        launchGameBuilding = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Canceling out of the game screen also closes this chooser, so the user
                        // lands back on whatever opened it.
                        if (result.getResultCode() == RESULT_CANCELED) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Shows the settings panel and stores the band. setSelectedBandData depends on this having run
     * first, because it reads selectedBand's name for the intent.
     */
    public void setSelectedBand(Band band) {
        chooseGameSettingsLayout.setVisibility(View.VISIBLE);
        selectedBand = band;
    }

    public void setSelectedBandData(String gameName) {
        // Names shorter than three characters are refused with a toast: "ab" (length 2) returns
        // here, "abc" passes.
        if (gameName.length() < 3) {
            Toast.makeText(GamesChooseBand.this, getString(R.string.name_must_be_bigger_than_3), Toast.LENGTH_LONG).show();
            return;
        }
        // The uniqueness check is an exact, case-sensitive match: an existing "Gotham" blocks
        // "Gotham" but not "gotham".
        if (gameNames.contains(gameName)) {
            Toast.makeText(GamesChooseBand.this, getString(R.string.game_name_must_be_unique), Toast.LENGTH_LONG).show();
            return;
        }

        Game game = new Game();
        game.setName(gameName);
        Log.d("WALKIRIA", game.getName());
        game.setBand(selectedBand);
        // Stored in whole seconds: 12,345 ms becomes 12.
        game.setLastUpdate(System.currentTimeMillis() / 1000);
        game.setResources(game.getDefaultResources());
        game.setPasses(game.getDefaultPasses());
        game.setCurrentBoss();
        // Default ammo comes from the list delivered by the weapons observer.
        game.setDefaultAmmo(weapons);

        // When this save reports back, GameSaved is posted so other screens can refresh.
        observeNext(viewModel.gameSuccessfullySaved, saved -> {
            EventBus.getDefault().post(new GameSaved(game));
        });
        viewModel.saveGame(true, game);

        Intent intent = new Intent(this, GameActivity.class);
        // Only names go into the intent, plus isNewGame set to true to mark a freshly created
        // game.
        intent.putExtra("selectedBand", this.selectedBand.getName());
        intent.putExtra("gameName", game.getName());
        intent.putExtra("isNewGame", true);

        // The panel is hidden before launching, so it is not still open if the user comes back
        // here.
        chooseGameSettingsLayout.setVisibility(View.GONE);

        launchGameBuilding.launch(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        setToolbarTitle(getString(R.string.choose_your_crew));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        picassoLoader.shutdown();
    }
}
