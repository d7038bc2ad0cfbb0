/*
 * Lists saved games in name order and is the entry point for creating, editing and removing them.
 * In onCreate, view-model observers build the affiliation icon and image maps, fill the games
 * adapter and record the current game names, and then the three loads are started. The add button
 * passes the names and both maps to GamesChooseBand. This activity subscribes to GameSaved on
 * EventBus, so a save or removal elsewhere reloads the list and names. A ZXing scan result is
 * handled in onActivityResult by saving the next loaded game.
 */
package com.cyvilix.batmanminiaturegame.games.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.common.BMGActivity;
import com.cyvilix.batmanminiaturegame.common.WalkiriaButton;
import com.cyvilix.batmanminiaturegame.games.adapters.GamesAdapter;
import com.cyvilix.batmanminiaturegame.games.events.GameSaved;
import com.cyvilix.batmanminiaturegame.games.viewmodels.GamesMainActivityViewModel;
import com.cyvilix.domain.models.Affiliation;
import com.cyvilix.domain.models.Game;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GamesMainActivity extends BMGActivity {

    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private GamesAdapter adapter;
    private GamesMainActivityViewModel viewModel;
    private WalkiriaButton addNewCrewButton;
    private ArrayList<Game> games = new ArrayList<>();
    private Picasso picassoLoader;
    private ArrayList<String> gameNames = new ArrayList<>();
    private HashMap<Integer, String> affiliationIcons;
    private HashMap<Integer, String> affiliationImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Night mode is forced off before super.onCreate so the light theme is already in effect
        // when the views are inflated; the setting applies to the whole app.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);
        loadDrawer();

        picassoLoader = new Picasso.Builder(this).build();

        viewModel = new ViewModelProvider(this).get(GamesMainActivityViewModel.class);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        viewModel.affiliationsLoadedSuccessfully.observe(this, affiliations -> {
            ArrayList<Affiliation> affiliationsArrayList = (ArrayList<Affiliation>)affiliations;
            // Each delivery replaces both maps with new ones built from scratch, keyed by
            // affiliation id; a repeated id keeps the later entry.
            createHashMapIcons(affiliationsArrayList);
            createHashMapImages(affiliationsArrayList);
        });

        viewModel.gamesLoadedSuccessfully.observe(this, games -> {
            this.games = (ArrayList<Game>) games;
            Comparator<Game> alphabeticalOrder = (game1, game2) -> game1.getName().compareTo(game2.getName());

            this.games.sort(alphabeticalOrder);
            // The adapter takes the affiliation icon map from this activity at construction, so
            // rows use whatever map exists at that moment.
            adapter = new GamesAdapter(this, this.games, picassoLoader, gameNames);
            recyclerView.setAdapter(adapter);
        });

        // The field is replaced with the delivered list, not filled with its contents.
        viewModel.gameNamesSuccessfullyLoaded.observe(this, names -> UpdateGameNames((ArrayList<String>) names));

        viewModel.loadAffiliations();
        viewModel.loadGames();
        viewModel.loadGameNames();
        // Registering here and unregistering in onDestroy keeps the activity subscribed to
        // GameSaved for its whole lifetime.
        EventBus.getDefault().register(this);

        addNewCrewButton = findViewById(R.id.add_new_game_button);
        addNewCrewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GamesMainActivity.this, GamesChooseBand.class);
                // GamesChooseBand reads these three keys back; the HashMaps travel as Serializable
                // extras.
                intent.putExtra("bandNamesList", getGameNames());
                intent.putExtra("affiliationIcons", getAffiliationIcons());
                intent.putExtra("affiliationImages", getAffiliationImages());
                GamesMainActivity.this.startActivity(intent);
            }
        });
    }

    public HashMap<Integer, String> getAffiliationIcons() {
        return affiliationIcons;
    }

    private void createHashMapIcons(ArrayList<Affiliation> affiliations) {
        affiliationIcons = new HashMap<>();

        for (Affiliation affiliation : affiliations) {
            affiliationIcons.put(affiliation.getId(), affiliation.getIcon());
        }
    }

    public HashMap<Integer, String> getAffiliationImages() {
        return affiliationImages;
    }

    private void createHashMapImages(ArrayList<Affiliation> affiliations) {
        affiliationImages = new HashMap<>();

        for (Affiliation affiliation : affiliations) {
            affiliationImages.put(affiliation.getId(), affiliation.getImage());
        }
    }

    public GamesMainActivityViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Deletion goes by name. The list refresh comes from the GameSaved event the adapter posts
     * afterward.
     */
    public void removeGame(String gameName) {
        viewModel.removeGame(gameName);
    }

    public void launchGameActivity(Game game) {
        Intent intent = new Intent(this, GameActivity.class);
        // Only the name is sent, without the isNewGame flag the chooser adds.
        intent.putExtra("gameName", game.getName());

        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        setToolbarTitle(getString(R.string.games_menu));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that don't belong to the ZXing scan
        // request, and those fall through to super.
        IntentResult result =
                IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // A scan result without contents is ignored, and super is not called for it.
            if (result.getContents() != null) {
                // Saves whichever game gameSuccessfullyLoaded delivers next, then posts GameSaved.
                observeNext(viewModel.gameSuccessfullyLoaded, game -> {
                    observeNext(viewModel.gameSuccessfullySaved, saved -> {
                        EventBus.getDefault().post(new GameSaved((Game) game));
                    });
                    viewModel.saveGame(true, (Game) game);
                });
                return;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Called by the names observer; getGameNames later hands this list to the chooser screen.
     */
    public void UpdateGameNames(ArrayList<String> names) {
        gameNames = names;
    }

    public ArrayList<String> getGameNames() {
        return gameNames;
    }

    /**
     * A game was saved or removed: the list and the names are loaded again.
     */
    @Subscribe
    public void onEvent(GameSaved gameSaved) {
        viewModel.loadGames();
        viewModel.loadGameNames();
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in onCreate, so the bus holds no reference
        // once the activity is gone.
        EventBus.getDefault().unregister(this);
        picassoLoader.shutdown();
        super.onDestroy();
    }
}
