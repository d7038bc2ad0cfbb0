/*
 * Runs the screen for one saved game. It loads the game named by the gameName extra, plus
 * affiliations, effects and weapons, through GameViewModel, and builds its lists and summary as
 * each LiveData result arrives. Each user action changes the in-memory Game, Character or Card
 * directly and then calls saveGame, which stamps the update time and hands the whole game to the
 * view model. When a save succeeds, the activity posts GameSaved on EventBus and refreshes the
 * summary and both adapters. The damage and effects layouts receive this activity through
 * setActivity.
 */
package com.cyvilix.batmanminiaturegame.games.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.common.BMGActivity;
import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.batmanminiaturegame.games.adapters.EffectsAdapter;
import com.cyvilix.batmanminiaturegame.games.adapters.GameSelectedEntitiesAdapter;
import com.cyvilix.batmanminiaturegame.games.events.GameSaved;
import com.cyvilix.batmanminiaturegame.games.viewmodels.GameViewModel;
import com.cyvilix.batmanminiaturegame.games.views.GameSummaryView;
import com.cyvilix.batmanminiaturegame.games.views.HandleDamageLayout;
import com.cyvilix.batmanminiaturegame.games.views.HandleEffectsLayout;
import com.cyvilix.domain.models.Affiliation;
import com.cyvilix.domain.models.Card;
import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.Game;
import com.cyvilix.domain.models.Trait;
import com.cyvilix.domain.models.Weapon;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GameActivity extends BMGActivity {

    private HandleDamageLayout damageView;
    private HandleEffectsLayout effectsView;
    private EffectsAdapter effectsAdapter;
    private GameViewModel viewModel;
    private GameSummaryView gameSummaryView;
    /**
     * Affiliation id to icon and to image strings; both stay null until the affiliations result
     * arrives, so their getters can return null.
     */
    private HashMap<Integer, String> affiliationIcons;
    private HashMap<Integer, String> affiliationImages;
    private Picasso picassoLoader;
    private RecyclerView recyclerView;
    private RecyclerView effectsRecycler;
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager effectsLayoutManager;
    private GameSelectedEntitiesAdapter adapter;

    private Game game;
    private ArrayList<Trait> effects;
    private ArrayList<Weapon> weapons;

    /**
     * Maps a card id to a trait id for Game.getVp. It is filled in onCreate before the game-load
     * observer is registered, so the first VP total already sees all three entries.
     */
    private Map<Integer, Integer> cardVpIncreasers = new HashMap<>();

    @Override
    protected void onCreate(Bundle bundle) {
        // The night mode setting is process-wide, so activities created afterwards also stay in
        // light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(bundle);
        setContentView(R.layout.activity_game);
        gameSummaryView = (GameSummaryView) findViewById(R.id.game_summary_view);
        damageView = (HandleDamageLayout) findViewById(R.id.handle_damage);
        damageView.setActivity(this);
        effectsView = (HandleEffectsLayout) findViewById(R.id.handle_effects);
        effectsView.setActivity(this);
        loadDrawer();
        picassoLoader = new Picasso.Builder(this).build();
        viewModel = new ViewModelProvider(this).get(GameViewModel.class);

        viewModel.affiliationsLoadedSuccessfully.observe(this,
                result -> {
                    ArrayList<Affiliation> affiliations = (ArrayList<Affiliation>) result;
                    createHashMapIcons(affiliations);
                    createHashMapImages(affiliations);
                }
        );

        cardVpIncreasers.put(BatmanConstants.DIRTY_JOB_CARD_ID, BatmanConstants.VENGEANCE_TRAIT_ID);
        cardVpIncreasers.put(BatmanConstants.STAGE_PLAY_CARD_ID, BatmanConstants.EXPLOSIVE_PERSONALITY_TRAIT_ID);
        cardVpIncreasers.put(BatmanConstants.SECRET_EQUIPMENT_BASES_CARD_ID, BatmanConstants.MAYOR_COBBLEPOT_TRAIT_ID);

        viewModel.gameLoadedSuccessfully.observe(this,
                result -> {
                    game = (Game) result;
                    setToolbarTitle(game.getName());
                    initSummaryView();
                    recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
                    layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setHasFixedSize(true);
                    adapter = new GameSelectedEntitiesAdapter(this, picassoLoader);
                    DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                    mDividerItemDecoration.setDrawable(
                            getResources().getDrawable(R.drawable.sk_line_divider)
                    );
                    recyclerView.addItemDecoration(mDividerItemDecoration);
                    recyclerView.setAdapter(adapter);
                }
        );

        // Assumes the game adapter already exists, meaning the game has loaded before any save
        // completes. The effects adapter is updated only once the effects have loaded.
        viewModel.gameSavedSuccessfully.observe(this,
                result -> {
                    // This activity is itself subscribed to GameSaved, so post() also runs onEvent
                    // here, refreshing the summary once inside post and again in handleUpdate just
                    // after.
                    EventBus.getDefault().post(new GameSaved(game));
                    handleUpdate();
                    adapter.update();
                    if (effectsAdapter != null) {
                        effectsAdapter.update();
                    }
                }
        );

        viewModel.effectsLoadedSuccessfully.observe(this,
                result -> {
                    effects = (ArrayList<Trait>) result;
                    effectsRecycler = (RecyclerView) findViewById(R.id.effectsRecycler);
                    effectsLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    effectsRecycler.setLayoutManager(effectsLayoutManager);
                    effectsRecycler.setHasFixedSize(true);
                    effectsAdapter = new EffectsAdapter(this, effects);
                    DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                    mDividerItemDecoration.setDrawable(
                            getResources().getDrawable(R.drawable.sk_line_divider)
                    );
                    effectsRecycler.addItemDecoration(mDividerItemDecoration);
                    effectsRecycler.setAdapter(effectsAdapter);
                }
        );
        viewModel.weaponsLoadedSuccessfully.observe(this,
                result -> {
                    weapons = (ArrayList<Weapon>) result;
                }
        );

        // Nothing here orders the results; each observer runs whenever its own LiveData is set.
        viewModel.loadAffiliations();
        viewModel.loadEffects();
        viewModel.loadWeapons();

        Intent intent = getIntent();
        // A missing gameName extra passes null to loadGame.
        viewModel.loadGame(intent.getStringExtra("gameName"));
        EventBus.getDefault().register(this);
    }

    public HashMap<Integer, String> getAffiliationIcons() {
        return affiliationIcons;
    }

    private void createHashMapIcons(ArrayList<Affiliation> affiliations) {
        // Rebuilt from scratch on each result, so affiliations missing from a later list drop out,
        // and a repeated id keeps the last entry's icon.
        affiliationIcons = new HashMap();
        for (Affiliation affiliation : affiliations) {
            affiliationIcons.put(affiliation.getId(), affiliation.getIcon());
        }
    }

    public HashMap<Integer, String> getAffiliationImages() {
        return affiliationImages;
    }

    private void createHashMapImages(ArrayList<Affiliation> affiliations) {
        affiliationImages = new HashMap();
        for (Affiliation affiliation : affiliations) {
            affiliationImages.put(affiliation.getId(), affiliation.getImage());
        }
    }

    private void initSummaryView() {
        gameSummaryView.setCharactersNumber(game.getAliveCharacters());
        gameSummaryView.setVp(game.getVp(cardVpIncreasers));
        gameSummaryView.setRound(game.getRound());
        gameSummaryView.setPasses(game.getPasses());
        gameSummaryView.setResources(game.getResources());

        gameSummaryView.passPlusButton.setOnClickListener(
                view -> {
                    // The buttons only change the game and save; the numbers on screen change once
                    // the save succeeds and handleUpdate runs.
                    game.setPasses(game.getPasses() + 1);
                    saveGame();
                }
        );
        gameSummaryView.passMinusButton.setOnClickListener(
                view -> {
                    game.setPasses(game.getPasses() - 1);
                    saveGame();
                }
        );
        gameSummaryView.resourcePlusButton.setOnClickListener(
                view -> {
                    game.setResources(game.getResources() + 1);
                    saveGame();
                }
        );
        gameSummaryView.resourceMinusButton.setOnClickListener(
                view -> {
                    game.setResources(game.getResources() - 1);
                    saveGame();
                }
        );

        gameSummaryView.nextRoundButton.setOnClickListener(
                view -> {
                    // A new round, say 2 to 3, also resets resources and passes to the game's
                    // defaults and resets the characters, all in one save.
                    game.setRound(game.getRound() + 1);
                    game.setResources(game.getDefaultResources());
                    game.setPasses(game.getDefaultPasses());
                    game.resetCharacters();
                    saveGame();
                }
        );
    }

    public Game getGame() {
        return game;
    }

    public void saveGame() {
        // Stored in whole seconds by integer division: 12,345 ms becomes 12, with the 345 ms
        // dropped.
        game.setLastUpdate(System.currentTimeMillis() / 1000);
        viewModel.saveGame(game);
    }

    public GameViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Copies the game's current counts into the summary without touching the lists.
     */
    private void handleUpdate() {
        gameSummaryView.setCharactersNumber(game.getAliveCharacters());
        gameSummaryView.setVp(game.getVp(cardVpIncreasers));
        gameSummaryView.setRound(game.getRound());
        gameSummaryView.setPasses(game.getPasses());
        gameSummaryView.setResources(game.getResources());
    }

    public void showDamage(Character character) {
        damageView.showForCharacter(character);
    }

    public void showEffects(Character character) {
        // Needs effectsAdapter, which exists only once effects have loaded; weapons is still null
        // until its own result arrives.
        effectsAdapter.setCharacter(character);
        effectsView.showForCharacter(weapons, character);
    }

    public void setBoss(Character character) {
        // Clearing every band member's flag first leaves at most one boss, provided character
        // belongs to the band.
        for (Character each : game.getBand().getCharacters()) {
            each.setCurrent_boss(false);
        }
        character.setCurrent_boss(true);
        saveGame();
    }

    public void updateAmmo1(Character character, int ammo1) {
        // ammo1 is a delta added to the current count, so -1 spends one.
        character.setAmmo1(character.getAmmo1() + ammo1);
        saveGame();
    }

    public void updateAmmo2(Character character, int ammo2) {
        character.setAmmo2(character.getAmmo2() + ammo2);
        saveGame();
    }

    public void updateBlood(Character character, int blood) {
        character.setBlood(character.getBlood() + blood);
        // A boss that this blood change knocks out or kills loses the boss flag before saving, so
        // no KO or dead character stays boss.
        if (
                character.isCurrentBoss() && (!character.isNotKo() || !character.isAlive())
                ) {
            character.setCurrent_boss(false);
        }
        saveGame();
    }

    public void updateEffect(Character character, Trait effect, int qty) {
        Log.d("GAME_DEBUG", "LOAD CHANGE");
        Log.d("GAME_DEBUG", effect.toString());
        Log.d("GAME_DEBUG", String.valueOf(qty));
        // qty goes to Character.changeEffect as given; the logging above only writes to the debug
        // log.
        character.changeEffect(effect, qty);
        saveGame();
    }

    public void updateStun(Character character, int stun) {
        character.setStun(character.getStun() + stun);
        // Same rule as updateBlood: stun that knocks out or kills the boss also clears its boss
        // flag.
        if (character.isCurrentBoss() && (!character.isNotKo() || !character.isAlive())) {
            character.setCurrent_boss(false);
        }
        saveGame();
    }

    public void updateCard(Card card, int scored) {
        // scored is a delta on the card's scored count, saved right away.
        card.setScored(card.getScored() + scored);
        saveGame();
    }

    /**
     * Sticky, so a GameSaved posted with postSticky before register() is delivered as soon as
     * onCreate registers.
     */
    @Subscribe(sticky = true)
    public void onEvent(GameSaved gameSaved) {
        Log.d("GAME_DEBUG", "event triggered");
        handleUpdate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // game is still null if onResume runs before the game result arrives; the load observer
        // then sets the real title.
        setToolbarTitle(game != null ? game.getName() : getString(R.string.games_menu));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Shuts down only the Picasso instance this activity built in onCreate.
        picassoLoader.shutdown();
        super.onDestroy();
    }
}
