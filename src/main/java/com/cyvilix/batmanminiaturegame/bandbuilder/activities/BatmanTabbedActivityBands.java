/*
 * Android screen for building or editing a band of characters, cards and equipment, shown as
 * ViewPager2 pages with dot indicators under a summary header. onCreate either starts a new Band
 * from intent extras or restores one from a Gson JSON extra and re-applies its cost adjustments.
 * It then loads the affiliation through the view model and fills the summary view. After that the
 * band changes only through EventBus handlers: adding or deleting characters and cards, and
 * toggling the public filter fields. Every handler posts BandModified afterwards, and the activity
 * stays registered on the bus from onCreate until onDestroy.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.adapters.BatmanSlideAdapterBands;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.AffiliationProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.BandBuildContingency;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.BandCalculator;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.BandProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.CardProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.CharacterProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.EquipmentProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.LeaderProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.TraitProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.AffiliationFilterDisabledEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.AffiliationFilterEnabledEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.BandModified;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.CardAddedToBandEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.CardDeletedFromBand;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.CardFilterDisabledEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.CardFilterEnabledEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.CharacterAddedToBandEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.CharacterDeletedFromBandEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.FilterDisabledEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.FilterEnabledEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.SearchFilterClearedEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.SearchFilterUpdatedEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.views.BandSummaryView;
import com.cyvilix.batmanminiaturegame.cardviewer.CustomDialogClass;
import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.batmanminiaturegame.tabactivity.TabbedActivityViewModel;
import com.cyvilix.batmanminiaturegame.utils.KeyWordsTransformer;
import com.cyvilix.domain.models.Affiliation;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Card;
import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.CharacterTrait;
import com.cyvilix.domain.models.Equipment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds the one Band edited for the activity's lifetime. Every character and card handler below
 * reads and rebuilds this band field, and getBand exposes the same instance.
 */
@AndroidEntryPoint
public class BatmanTabbedActivityBands extends Hilt_BatmanTabbedActivityBands {

    private FragmentStateAdapter pagerAdapter;
    private ViewPager2 viewPager;
    /**
     * Set in onCreate before the view model, the summary view and the pager adapter read it; the
     * list-rebuilding helpers write back into it through its setters.
     */
    private Band band;
    /**
     * Null until the view model delivers the loaded affiliation; crewBuildingRules adds no rules
     * while it is null.
     */
    private Affiliation affiliation;
    /**
     * Read and written only through its getter and setter; nothing in this class changes it.
     */
    private int sideboardAmount;
    /**
     * Filled by addNewFragment; the list is created in onCreate, so that call needs onCreate to
     * have run first.
     */
    private ArrayList<Fragment> fragments;
    private TabbedActivityViewModel viewModel;
    private BandSummaryView bandSummaryView;
    /**
     * Defaults to true but onCreate overwrites it from the isNewBand extra; false means the band
     * was restored from the band JSON extra.
     */
    private boolean isNewBand = true;

    /**
     * Rank filter flags, switched by the FilterEnabledEvent and FilterDisabledEvent handlers
     * according to the event's rank id.
     */
    public boolean leaderFilterOn = false;

    public boolean sidekickFilterOn = false;

    public boolean freeAgentFilterOn = false;

    public boolean henchmanFilterOn = false;

    /**
     * Switched by the affiliation filter events; like the other flags it is only stored here, and
     * BandModified is posted after each change.
     */
    public boolean affiliationFilterOn = false;

    public boolean cardFilterOn = false;

    /**
     * Current search text; SearchFilterUpdatedEvent replaces it and SearchFilterClearedEvent
     * resets it to empty.
     */
    public String textFilter = "";

    public boolean isNewBand() {
        return isNewBand;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy to balance the register call in onCreate; otherwise
        // the default bus would keep a reference to the destroyed activity and keep delivering
        // events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabbed_activity_layout_bands);
        this.loadDrawer();
        bandSummaryView = findViewById(R.id.band_summary_view);
        // With the default EventBus, registering also delivers any sticky events of the subscribed
        // sticky types that were already posted.
        EventBus.getDefault().register(this);
        fragments = new ArrayList<>();
        viewPager = findViewById(R.id.viewPager2);

        // getExtras is dereferenced directly, so the starting intent must carry extras.
        Bundle extras = getIntent().getExtras();
        isNewBand = extras.getBoolean("isNewBand", true);

        // A new band is built from the affiliation, name and size extras. An existing band is
        // parsed from JSON and then has its trait and affiliation cost rules re-applied, because
        // those adjustments are made in this class and its helpers.
        if (isNewBand){
            band = new Band();
            initBand();
        } else {
            // Gson maps the JSON members onto Band's fields by name, so the band extra must hold
            // JSON produced from a Band.
            band = new Gson().fromJson(getIntent().getExtras().getString("band"), Band.class);
            // Returns a character carrying the lieutenant trait, or null; only that one
            // character's lieutenant trait names are checked below.
            Character LieutenantCharacter = TraitProcessor.IsThereACharacterWithLieutenantTrait(band.getCharacters());
            if (LieutenantCharacter != null){
                for (CharacterTrait trait : LieutenantCharacter.getTraits()){
                if (trait.getTrait_id() == BatmanConstants.LIEUTENANT_TRAIT_ID){
                        String alternateName = trait.getAlternate_name();
                        // The lazy group captures the text inside each bracket pair separately:
                        // for an alternate name like "X (A) (B)" the loop sees A and then B. If no
                        // bracket pair is present, the loop body never runs and the funding stays
                        // unchanged.
                        Pattern pattern = Pattern.compile("\\((.*?)\\)");

                        // Create a matcher with the input string
                        Matcher matcher = pattern.matcher(alternateName);

                        // Find texts within brackets
                        while (matcher.find()) {
                            String extractedText = matcher.group(1); // Group 1 contains the text within brackets
                            //is right hand man in the band?
                            if (CharacterProcessor.isCharacterInBand(band.getCharacters(),extractedText)){
                                //yes? set his cost to 0 again
                                LieutenantCharacter.setFunding(0);
                            }
                        }

                    }
                }
            }

            // Copies the saved Magazine and Radio funding into EquipmentProcessor's static base
            // costs, matching names exactly. This runs before the smuggler check, so those static
            // fields already hold this band's values when ReduceCostOfMagazinesAndRadio is called.
            // Static fields outlive this activity.
            for (Equipment item : band.getEquipments()){
                if (item.getName().equals("Magazine")){
                    EquipmentProcessor.MAGAZINES_EQUIPMENT_BASE_COST = item.getFunding();
                } else if (item.getName().equals("Radio")){
                    EquipmentProcessor.RADIO_EQUIPMENT_BASE_COST = item.getFunding();
                }
            }

            // Re-applies the smuggler reduction for a restored band, since it is otherwise applied
            // only when a character is added.
            if (BandProcessor.IsThereACharacterWithTrait(band.getCharacters(),BatmanConstants.SMUGGLER_TRAIT_ID)){
                EquipmentProcessor.ReduceCostOfMagazinesAndRadio(band.getEquipments());
            }

            // In the Soldiers of Fortune affiliation, a band holding Venom Laboratory gets the
            // reduced venom dose cost restored.
            if (band.getAffiliationId() == BatmanConstants.SOLDIERS_OF_FORTUNE_AFFILIATION_ID){
                if (EquipmentProcessor.isEquipmentInBand(band.getEquipments(), "Venom Laboratory")){
                    EquipmentProcessor.SetCostOfVenomDose(band.getEquipments(), BatmanConstants.REDUCED_COST_OF_VENOM_DOSE_IN_SOLDIERS_OF_FORTUNE);
                }
            }
        }

        // Created before initSummaryView, which observes this view model's LiveData; the provider
        // scopes it to this activity.
        this.viewModel = new ViewModelProvider(this).get(TabbedActivityViewModel.class);
        initSummaryView();

        // The adapter receives the band's affiliation id, so band must already be set at this
        // point.
        pagerAdapter = new BatmanSlideAdapterBands(this, band.getAffiliationId(),this);
        viewPager.setAdapter(pagerAdapter);

        // The tabs only drive the dot indicator. The plain tab layout is hidden, the dot layout's
        // parent is shown, and the configure callback leaves every tab without text. The true
        // argument asks the mediator to rebuild the tabs when the adapter's data changes.
        TabLayout dotLayout = (TabLayout) findViewById(R.id.dot_layout);
        TabLayout originalLayout = findViewById(R.id.tab_layout);
        originalLayout.setVisibility(View.GONE);
        LinearLayout dotLayoutParent = (LinearLayout) findViewById(R.id.dot_layout_parent); //Get reference to the parent layout
        dotLayoutParent.setVisibility(View.VISIBLE);
        new TabLayoutMediator(dotLayout, viewPager,true,new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
            }
        }).attach();

    }

    /**
     * Missing extras fall back to affiliation id 0, an empty name and max reputation 0.
     */
    private void initBand(){
        band.setAffiliationId(getIntent().getExtras().getInt("selectedAffiliation",0));
        band.setName(getIntent().getExtras().getString("bandName",""));
        band.setMaxReputation(getIntent().getExtras().getInt("bandMaxSize",0));
    }

    private void initSummaryView(){

        // The observer is attached before loadAffiliation below, so the loaded value reaches it.
        // Observing with this activity as lifecycle owner delivers values only while the activity
        // is active.
        viewModel.affiliationLoadedSuccessfully.observe(this,affiliation_holder ->{
            if (affiliation_holder != null){
                Affiliation affiliation = (Affiliation) affiliation_holder;
                // Stored before crewBuildingRules runs, because that method reads this field.
                this.setAffiliation(affiliation);
                band.setHydratedAffiliation(affiliation);
                bandSummaryView.setAffiliationIcon(affiliation.getIcon());

                bandSummaryView.setMaxNumberOfCardsValue(affiliation.getDeck_size());
                String rules = crewBuildingRules();
                if (rules != ""){
                    // The dialog is shown first, then its title and text are set; the rule text
                    // passes through KeyWordsTransformer.parse after a fixed heading line.
                    CustomDialogClass cd = new CustomDialogClass(this);
                    cd.show();
                    cd.setDialogTitle("Crew Building Rules");
                    cd.setText(
                            "Your selected affiliation has unique crew building rules.\r\n" +
                            "\r\n"+KeyWordsTransformer.parse(rules));
                }
            }

        });

        viewModel.loadAffiliation(band.getAffiliationId());

        //update values based on the band.

        //set number of cards added
        bandSummaryView.setCardsNumber(CardProcessor.processNumberOfCards(band.getCards()));
        bandSummaryView.setCharactersNumber(band.getCharacters().size());
        bandSummaryView.setMaxBandReputationValue(band.getMaxReputation());
        bandSummaryView.setMaxFoundingValue(band.getMaxFunding());

        // Only restored bands go through BandCalculator; a new band keeps the values set just
        // above.
        if (!isNewBand){
            BandCalculator.calculateBandValues(band, bandSummaryView);
        }

    }


        /**
         * Position 0 gets the combined characters and cards label; any other position gets the
         * deck label.
         */
        private void putTabTitle(@NonNull TabLayout.Tab tab, int position){
            if (position==0){
                tab.setText(getString(R.string.characters) +" / "+ getString(R.string.cards_menu));
            } else {
                tab.setText(getString(R.string.deck));
            }
        }

    public TabbedActivityViewModel getViewModel() {
        return viewModel;
    }

    public void addNewFragment(Fragment fragment){
        fragments.add(fragment);
    }

    /**
     * Places character directly after before, at before's order plus one, and shifts every
     * character at or above that order up by one. An empty band puts the character at order 0
     * instead.
     */
    private Band insertAndModifyOthers(Character character, Band band, Character before){
        if (band.getCharacters().size() == 0){
            character.setOrder(0);
            band.addCharacter(character);
        } else {
            //cloned to avoid concurrency error
            ArrayList<Character> charactersClone = (ArrayList<Character>) band.getCharacters().clone();
            Character rankAnchor = charactersClone.stream().filter(x -> x.getId() == before.getId()).findFirst().orElse(null);
            if (rankAnchor != null){
                // Example: before at order 3 gives the new character order 4, and characters at
                // orders 4 and 5 move to 5 and 6. The character is added after the shift, so the
                // loop never moves it.
                int newOrderForThisCharacter = rankAnchor.getOrder() + 1;
                character.setOrder(newOrderForThisCharacter);
                for (Character existingCharacter : band.getCharacters()){
                    if (existingCharacter.getOrder() >= newOrderForThisCharacter){
                        //inserting this newcharacter like this requires the order of other characters to be modified
                        existingCharacter.setOrder(existingCharacter.getOrder() +1);
                    }
                }
                band.addCharacter(character);
            }
        }
        return band;
    }

    /**
     * Builds one rule line, ending in CRLF, for each flag set on the loaded affiliation, plus a
     * fixed line for Birds of Prey. Returns an empty string when the affiliation is not loaded yet
     * or when no rule applies.
     */
    private String crewBuildingRules(){
        String rules = "";
        if (this.affiliation != null){
            if (affiliation.isTeam()){
                rules +=
                          BatmanConstants.crews_creator_ignore_rank_requirements
                          +"\r\n";
            }
            if (affiliation.isCan_include_characters_with_same_name()){
                rules +=
                          BatmanConstants.crews_creator_can_include_characters_with_same_name
                          +"\r\n";
            }
            if (affiliation.isMust_select_leader_as_boss()){
                rules +=
                          BatmanConstants.crews_creator_must_select_leader_as_boss
                          +"\r\n";
            }
            if (affiliation.isOnly_allow_affiliation_characters()){
                rules +=
                          BatmanConstants.crews_creator_only_allow_affiliation_characters
                          +"\r\n";
            }
            if (affiliation.isOnly_allow_affiliation_cards()){
                rules +=
                        BatmanConstants.crews_creator_only_allow_affiliation_cards
                        +"\r\n";
            }
            // The keyword-characters rule picks between two texts: the stricter one when only
            // affiliation characters are allowed as well, otherwise the text that allows
            // exceptions.
            if (affiliation.isOnly_allow_affiliation_keyword_characters()){
                if (affiliation.isOnly_allow_affiliation_characters()) {
                    rules +=
                            BatmanConstants.crews_creator_only_allow_affiliation_keyword_characters
                            +"\r\n";
                } else {
                    rules +=
                            BatmanConstants.crews_creator_only_allow_affiliation_keyword_characters_except_unknown
                            +"\r\n";
                }
            }
            if (affiliation.isOnly_allow_affiliation_keyword_cards()){
                rules +=
                        BatmanConstants.crews_creator_only_allow_affiliation_keyword_cards
                        +"\r\n";
            }
            if (affiliation.isAffiliation_keyword_boss_must_be_leader()){
                rules +=
                        BatmanConstants.crews_creator_affiliation_keyword_boss_must_be_leader
                        +"\r\n";
            }

            //birds of prey
            if (affiliation.getId() == BatmanConstants.BIRDS_OF_PREY_AFFILIATION_ID){
                rules +=
                        BatmanConstants.crews_creator_birds_of_prey
                        +"\r\n";
            }

        }
        return rules;

    }

    /** ordering characters by rank, a new one going after the last unlinked character of its rank **/
    private Band insertAndModifyOthers(Character character, Band band){
        // An empty band gets the character at order 0, whatever its rank.
        if (band.getCharacters().size() == 0){
            character.setOrder(0);
            band.addCharacter(character);
        } else {

            //cloned to avoid concurrency error
            ArrayList<Character> charactersClone = (ArrayList<Character>) band.getCharacters().clone();
            // Characters currently linked to another are left out, so rank anchors are always
            // unlinked characters; their linked followers are covered by the linked count further
            // down.
            ArrayList<Character> charactersFiltered = charactersClone.stream().filter(x -> !CharacterProcessor.CharacterIsCurrentlyLinked(x,band)).collect(Collectors.toCollection(ArrayList::new));
            ArrayList<Character> charactersSortedByRank = charactersFiltered;
            // Sorts by first rank id, ascending. An empty rank array or a first id of 0 counts as
            // 9. Example: first ids 3, 0 and 1 sort as 1, 3, then the 0, which is treated as 9.
            // List.sort is stable, so ties keep their list order.
            charactersSortedByRank.sort(new Comparator<Character>() {
                @Override
                public int compare(Character character, Character character2) {
                    int characterRank = 9 ;
                    if (character.getRank_ids().length >0 && character.getRank_ids()[0] != 0){
                        characterRank = character.getRank_ids()[0];
                    }
                    int character2Rank = 9 ;
                    if (character2.getRank_ids().length >0 && character2.getRank_ids()[0] != 0){
                        character2Rank = character2.getRank_ids()[0];
                    }
                    return  characterRank - character2Rank;
                }
            });

            //if there are characters of the same rank, put it after the last one in that rank
            if (charactersSortedByRank.stream().anyMatch(x -> character.getRank_ids().length >0 && x.getRank_ids().length > 0 && x.getRank_ids()[0] == character.getRank_ids()[0]) ){
                // A reduce that keeps the second element returns the last match in sorted order,
                // so the anchor is the last unlinked character of that rank.
                Character rankAnchor = charactersSortedByRank.stream().filter(x -> character.getRank_ids().length >0 && x.getRank_ids().length > 0 && x.getRank_ids()[0] == character.getRank_ids()[0]).reduce((first, second) -> second).orElse(null);

                if (rankAnchor != null){
                    // Counts band characters whose linked_to_characters contains the anchor's id,
                    // so the new character lands after the anchor's linked followers. Example: an
                    // anchor at order 2 with two followers gives order 5, and every character at
                    // order 5 or above moves up by one.
                    int linkedCharactersToCurrentLieutenant =  (int) band.getCharacters().stream().filter(x-> Arrays.stream(x.getLinked_to_characters()).anyMatch(lk -> lk == rankAnchor.getId())).count();
                    int newOrderForThisCharacter = rankAnchor.getOrder() + linkedCharactersToCurrentLieutenant +1;
                    character.setOrder(newOrderForThisCharacter);
                    for (Character existingCharacter : band.getCharacters()){
                        if (existingCharacter.getOrder() >= newOrderForThisCharacter){
                            //inserting this newcharacter like this requires the order of other characters to be modified
                            existingCharacter.setOrder(existingCharacter.getOrder() +1);
                        }
                    }
                    // Added only after the shift, so the loop does not move the new character
                    // itself.
                    band.addCharacter(character);
                }

            } else {
                // This branch is for a leader when no unlinked leader is already present: it takes
                // order 0 and every existing character moves up by one.
                if (character.getRank_ids().length >0 && character.getRank_ids()[0] == BatmanConstants.LEADER_RANK_ID){
                    //leader and there is no other leader
                    character.setOrder(0);
                    //if the order clashes with other characters, place all others after 1
                    for (Character existingCharacter : band.getCharacters()){
                        existingCharacter.setOrder(existingCharacter.getOrder() +1);
                    }
                    band.addCharacter(character);

                } else {

                    //find character of higher rank
                    int rankToFind = 0;
                    // Starts from the character's first rank id; with no rank, or a first id of 0,
                    // rankToFind stays 0 and the loop below does not run.
                    if (character.getRank_ids().length >0 && character.getRank_ids()[0] != 0){
                        rankToFind = character.getRank_ids()[0];
                    }
                    boolean first = true;
                    // Counts down one rank id at a time and stops at the first lower id that has
                    // an unlinked anchor. Example: a new character with first rank id 4, where no
                    // character has id 3 but some have id 2, goes after the last unlinked id-2
                    // character and its followers.
                    while(rankToFind > 0 & first) {
                        //reduce rank by 1
                        rankToFind = rankToFind -1;
                        // Lambdas can only capture effectively final locals, hence this copy of
                        // the changing counter.
                        int finalRankToFind = rankToFind;
                        Character rankAnchor = charactersSortedByRank.stream().filter(x -> x.getRank_ids().length > 0 && x.getRank_ids()[0] == finalRankToFind).reduce((first1, second) -> second).orElse(null);
                        //if there are no characters with this higher rank, keep looking
                        if (rankAnchor != null) {
                            // Get linked characters to the currently found lieutenant
                            int linkedCharactersToCurrentLieutenant = (int) band.getCharacters().stream().filter(x -> Arrays.stream(x.getLinked_to_characters()).anyMatch(lk -> lk == rankAnchor.getId())).count();
                            int newOrderForThisCharacter = rankAnchor.getOrder() + linkedCharactersToCurrentLieutenant+1;
                            character.setOrder(newOrderForThisCharacter);
                            //if the order clashes with other characters, place all others after 1
                            for (Character existingCharacter : band.getCharacters()){
                                if (existingCharacter.getOrder() >= newOrderForThisCharacter){
                                    //inserting this newcharacter like this requires the order of other characters to be modified
                                    existingCharacter.setOrder(existingCharacter.getOrder() +1);
                                }
                            }
                            first = false;
                            band.addCharacter(character);
                        }
                    }
                    // no higher rank found, so get into first position.
                    if (rankToFind == 0){
                        character.setOrder(0);
                        for (Character existingCharacter : band.getCharacters()){
                            existingCharacter.setOrder(existingCharacter.getOrder() +1);
                        }
                        band.addCharacter(character);
                    }
                }
            }

        }
        return band;
    }


    /**
     * With sticky = true, registering in onCreate also delivers the last CharacterAddedToBandEvent
     * posted with postSticky. The new character is inserted by rank, and its hydrated linked
     * characters go directly after it. Costs and boss selection are then updated, and the list is
     * re-sorted by order.
     */
    @Subscribe(sticky = true)
    public void onEvent(CharacterAddedToBandEvent event) {
        Character character = event.getCharacter();
        band = insertAndModifyOthers(character,band);

        if (character.getLinked_characters().length > 0){
            for (Character linkedCharacter : character.getHydratedLinkedCharacters()){
                if (linkedCharacter != null) {
                    // Keeps only the linked character's first rank id, so each linked character
                    // needs at least one rank id or this index access throws.
                    linkedCharacter.setRank_ids(new int[] {linkedCharacter.getRank_ids()[0]});
                    // Provisional value only; the three-argument insert overwrites it with the
                    // parent's order plus one when the parent is in the band.
                    linkedCharacter.setOrder(band.getCharacters().size());
                    band = insertAndModifyOthers(linkedCharacter,band,character);
                }
            }
        }

        // Recomputed after every addition, so the magazine and radio costs follow whether any
        // smuggler is in the band.
        if (BandProcessor.IsThereACharacterWithTrait(band.getCharacters(),BatmanConstants.SMUGGLER_TRAIT_ID)){
            EquipmentProcessor.ReduceCostOfMagazinesAndRadio(band.getEquipments());
        } else {
            EquipmentProcessor.SetOriginalCostOfMagazinesAndRadio(band.getEquipments());
        }

        Affiliation bandAffiliation = band.getHydratedAffiliation();
        if (bandAffiliation != null) {
            // Bands not limited to keyword characters, or whose affiliation has no keyword traits,
            // use the general boss rule. The branches below handle keyword-restricted
            // affiliations, where the boss also fixes the keyword trait.
            if (!bandAffiliation.isOnly_allow_affiliation_keyword_characters() || !(bandAffiliation.getAffiliation_keyword_trait_ids().length != 0)) {
                BandBuildContingency.determineBoss(band);
            } else if (bandAffiliation.isOnly_allow_affiliation_keyword_characters() && bandAffiliation.getAffiliation_keyword_trait_ids().length > 0) {
                // With more than one character, the band is rebuilt only when it has no boss yet
                // or when the new character is a leader.
                if (band.getCharacters().size() > 1) {
                    if ((!BandProcessor.IsThereABoss(band.getCharacters()) || LeaderProcessor.isALeader(character))) {
                        // Keeps only the new character and the characters
                        // CharacterIsCurrentlyLinked reports as linked, so every other character
                        // leaves the band.
                        ArrayList<Character> charactersClean = new ArrayList<>();
                        for (Character characterInBand : band.getCharacters()){
                            if (characterInBand.getId() == character.getId() || CharacterProcessor.CharacterIsCurrentlyLinked(characterInBand,band)){
                                charactersClean.add(characterInBand);
                            }
                        }
                        band.setCharacters(charactersClean);

                        //determine which trait it is, its the only one available at this point
                        ArrayList<Integer> possibleKeywordTraits = new ArrayList<>();
                        // Collects the new character's trait ids that are also affiliation keyword
                        // trait ids.
                        for (CharacterTrait trait : character.getTraits()) {
                            if (Arrays.stream(bandAffiliation.getAffiliation_keyword_trait_ids())
                                    .anyMatch(trait_id -> trait_id == trait.getTrait_id())) {
                                possibleKeywordTraits.add(trait.getTrait_id());
                            }
                        }
                        // Only an unambiguous match is applied; with zero or several keyword
                        // traits, the keyword and boss are left unset.
                        if (possibleKeywordTraits.size() == 1) {
                            //check which character matches the recently added boss
                            for (Character characterInBand : (ArrayList<Character>) band.getCharacters().clone()) {
                                if (characterInBand.getId() == character.getId()) {
                                    // The list holds exactly one id here, so findFirst always
                                    // yields it and the 0 fallback is not reached.
                                    characterInBand.setKeyword_trait_id(possibleKeywordTraits.stream().findFirst().orElse(0));
                                    //boss as well determined
                                    characterInBand.setBoss(true);
                                    BandBuildContingency.SetCharacterAsBoss(characterInBand, band);

                                }
                            }

                        }
                    }
                } else {
                    //determine which trait it is, its the only one available at this point
                    ArrayList<Integer> possibleKeywordTraits = new ArrayList<>();
                    // Single-character band: the same keyword detection runs, but the list is not
                    // filtered and setBoss is not called here, only SetCharacterAsBoss.
                    for (CharacterTrait trait : character.getTraits()) {
                        if (Arrays.stream(bandAffiliation.getAffiliation_keyword_trait_ids())
                                .anyMatch(trait_id -> trait_id == trait.getTrait_id())) {
                            possibleKeywordTraits.add(trait.getTrait_id());
                        }
                    }
                    if (possibleKeywordTraits.size() == 1) {
                        //check which character matches the recently added boss
                        for (Character characterInBand : (ArrayList<Character>) band.getCharacters().clone()) {
                            if (characterInBand.getId() == character.getId()) {
                                characterInBand.setKeyword_trait_id(possibleKeywordTraits.stream().findFirst().orElse(0));
                                BandBuildContingency.SetCharacterAsBoss(characterInBand, band);
                            }
                        }
                    }
                }
            }
        }
        // Sorts the band's own list in place by ascending order, then sets it back.
        ArrayList<Character> charactersOrdered = band.getCharacters();
        charactersOrdered.sort((character1, character2) -> character1.getOrder() - character2.getOrder());
        band.setCharacters(charactersOrdered);
        EventBus.getDefault().post(new BandModified());
    }

    @Subscribe
    public void onEvent(CharacterDeletedFromBandEvent event) {
        //check if theres any linked characters to this character
        Character character = event.getCharacter();
        // Children are the band characters whose ids appear in the deleted character's
        // linked_characters. They are collected first so the band list is not changed while it is
        // being iterated.
        ArrayList<Character> linkedChildrenCharacters = new ArrayList<>();
        if (character.getLinked_characters().length > 0) {
            for (Character currentCharacter : band.getCharacters()) {
                if (ArrayUtils.contains(character.getLinked_characters(),currentCharacter.getId())){
                    linkedChildrenCharacters.add(currentCharacter);
                }
            }
        }
        // linked characters should also be deleted from the band.
        for (Character linkedCharacterToDelete : linkedChildrenCharacters){
            // Equipment assigned to a character is removed before the character itself, for the
            // children and then for the deleted character.
            band.removeEquipmentAssignedToCharacter(linkedCharacterToDelete, band.getEquipments());
            band.removeCharacter(linkedCharacterToDelete);
        }

        band.removeEquipmentAssignedToCharacter(event.getCharacter(), band.getEquipments());
        band.removeCharacter(event.getCharacter());

        // Required runs before affinity. ProcessRequired replaces the band list, and the affinity
        // pass then reads that reduced list both as its input and through band.getCharacters().
        // Each runs once, so a removal in the affinity pass is not fed back into the required
        // check.
        ProcessRequired(band.getCharacters());
        ProcessAffinity(band.getCharacters());

        // Recomputed after deletion, so removing the last smuggler restores the original magazine
        // and radio costs.
        if (BandProcessor.IsThereACharacterWithTrait(band.getCharacters(),BatmanConstants.SMUGGLER_TRAIT_ID)){
            EquipmentProcessor.ReduceCostOfMagazinesAndRadio(band.getEquipments());
        } else {
            EquipmentProcessor.SetOriginalCostOfMagazinesAndRadio(band.getEquipments());
        }

        // For Soldiers of Fortune the venom dose cost follows whether Venom Laboratory is still in
        // the band, switching between the reduced and the original cost.
        if (band.getAffiliationId() == BatmanConstants.SOLDIERS_OF_FORTUNE_AFFILIATION_ID){
            if (EquipmentProcessor.isEquipmentInBand(band.getEquipments(), "Venom Laboratory")){
                EquipmentProcessor.SetCostOfVenomDose(band.getEquipments(), BatmanConstants.REDUCED_COST_OF_VENOM_DOSE_IN_SOLDIERS_OF_FORTUNE);
            } else {
                EquipmentProcessor.SetCostOfVenomDose(band.getEquipments(), EquipmentProcessor.ORIGINAL_COST_FOR_VENOM_DOSE_IN_SOLDIERS_OF_FORTUNE);
            }
        }
        EventBus.getDefault().post(new BandModified());

    }

    @Subscribe
    public void onEvent(AffiliationFilterDisabledEvent event) {
        affiliationFilterOn = false;
        EventBus.getDefault().post(new BandModified());
    }

    @Subscribe
    public void onEvent(AffiliationFilterEnabledEvent event) {
        affiliationFilterOn = true;
        EventBus.getDefault().post(new BandModified());
    }


    @Subscribe
    public void onEvent(FilterEnabledEvent event) {
        // Rank ids that match no case change no flag, but BandModified is still posted.
        switch (event.getRankId()){
            case BatmanConstants.LEADER_RANK_ID:
                leaderFilterOn = true;
                break;
            case BatmanConstants.SIDEKICK_RANK_ID:
                sidekickFilterOn = true;
                break;
            case BatmanConstants.FREE_AGENT_RANK_ID:
                freeAgentFilterOn = true;
                break;
            case BatmanConstants.HENCHMAN_RANK_ID:
                henchmanFilterOn = true;
                break;
        }

        EventBus.getDefault().post(new BandModified());
    }

    @Subscribe
    public void onEvent(FilterDisabledEvent event) {
        // Same mapping as the enable handler; an unknown rank id leaves every flag as it was.
        switch (event.getRankId()){
            case BatmanConstants.LEADER_RANK_ID:
                leaderFilterOn = false;
                break;
            case BatmanConstants.SIDEKICK_RANK_ID:
                sidekickFilterOn = false;
                break;
            case BatmanConstants.FREE_AGENT_RANK_ID:
                freeAgentFilterOn = false;
                break;
            case BatmanConstants.HENCHMAN_RANK_ID:
                henchmanFilterOn = false;
                break;
        }
        EventBus.getDefault().post(new BandModified());
    }



    @Subscribe
    public void onEvent(CardFilterEnabledEvent event) {
        // Only stores the flag; BandModified tells listeners to refresh.
        cardFilterOn = true;
        EventBus.getDefault().post(new BandModified());
    }

    @Subscribe
    public void onEvent(CardFilterDisabledEvent event) {
        cardFilterOn = false;
        EventBus.getDefault().post(new BandModified());
    }

    @Subscribe
    public void onEvent(SearchFilterUpdatedEvent event) {
        // Stores the text exactly as the event gives it.
        textFilter = event.getText() ;
        EventBus.getDefault().post(new BandModified());
    }

    @Subscribe
    public void onEvent(SearchFilterClearedEvent event) {
        textFilter = "" ;
        EventBus.getDefault().post(new BandModified());
    }


    /**
     * Iterates a copy of the list, which then becomes the band's character list. A character is
     * dropped when its affinity name is not in the band and it does not belong to the band's
     * affiliation.
     */
    private void ProcessAffinity(ArrayList<Character> currentCharactersInBand){
        // A copy is iterated so the iterator can remove entries while the band's list stays
        // unchanged until the end.
        ArrayList<Character> characters = new ArrayList<>(currentCharactersInBand);
        for(Iterator<Character> iter = characters.iterator(); iter.hasNext();) {
            Character character = iter.next();
            // Null when the character has no affinity rule; such characters are always kept.
            String trait = TraitProcessor.GetAlternateNameRule(character.getTraits(),BatmanConstants.TRAIT_ID_AFFINITY);
            if (trait != null ){
                try {
                    // get the text between affinity( )
                    int startIndex = trait.indexOf("(") + 1;
                    int endIndex = trait.indexOf(")");
                    trait = trait.substring(startIndex, endIndex);
                } catch (Exception e){
                    //fall back to this
                    trait = trait.replace("Affinity ","");
                }
                // Checks band.getCharacters(), not the copy, so a character removed earlier in
                // this loop still counts as present for later checks.
                if (!CharacterProcessor.isCharacterInBand(band.getCharacters(),trait)) {
                    //does he or she belong to this affiliation?
                    if (!AffiliationProcessor.doesCharacterBelongToAffiliation(band.getAffiliationId(),character)){
                        Log.d("WALKIRIA", "REMOVING: " +  character.getAlias());
                        iter.remove();
                    }
                }
            }
        }
        band.setCharacters(characters);
    }

    /**
     * Parses "Required (A or B)". Dropping "Required " leaves "(A or B)", trimming the first and
     * last character gives "A or B", and the split gives A and B. The character leaves the
     * iterated list only when every alternative is absent from the band. The loop iterates a copy,
     * which then becomes the band's character list.
     */
    private void ProcessRequired(ArrayList<Character> currentCharactersInBand){
        // Same copy-then-replace pattern as ProcessAffinity.
        ArrayList<Character> characters = new ArrayList<>(currentCharactersInBand);
        for(Iterator<Character> iter = characters.iterator(); iter.hasNext();) {
            Character character = iter.next();
            String trait = TraitProcessor.GetAlternateNameRule(character.getTraits(),BatmanConstants.TRAIT_ID_REQUIRED);
            if (trait != null ){

                trait = trait.replace("Required ","");
                // After the prefix is dropped, the rule text must still have at least two
                // characters, or substring throws.
                trait = trait.substring(1, trait.length() - 1);
                String[] requiredCharacters = trait.split(" or ");

                // Gets one entry for each missing alternative. Example: "A or B" with only B
                // present gives 1 of 2, so the character stays; with neither present it reaches 2
                // and the character is removed.
                ArrayList<Integer> requiredNotMetList = new ArrayList<>();
                for (String requiredCharacter : requiredCharacters){
                    // Presence is checked against the list as passed in, not the shrinking copy,
                    // so one removal never causes another within this pass.
                    if (!CharacterProcessor.isCharacterInBand(currentCharactersInBand,requiredCharacter)) {
                        requiredNotMetList.add(character.getId());
                    }
                }
                if (requiredNotMetList.size() >= requiredCharacters.length){
                    Log.d("WALKIRIA", "REMOVING: " +  character.getAlias());
                    iter.remove();
                }
            }

        }
        band.setCharacters(characters);
    }

    /**
     * Adds the card, then rebuilds the card list in a fixed grouping. First come non-sideboard
     * cards of the band's affiliation: those without required characters, then those with them.
     * Next come other-affiliation cards with required characters, then other-affiliation cards
     * without. Sideboard cards go last.
     */
    @Subscribe(sticky = true)
    public void onEvent(CardAddedToBandEvent event) {
        band.addCard(event.getCard());

        ArrayList<Card> cardsClean = new ArrayList<>();
        //first free cards belonging to faction
        ArrayList<Card> freeCardsBelongingToAffiliation = new ArrayList<>(band.getCards().stream()
                                .filter(x -> (x.getAffiliation_id() == band.getAffiliationId()
                                                && x.getRequired_character_ids().length == 0
                                                && !x.getSideboard())).collect(Collectors.toList()));

        ArrayList<Card> requireCardsBelongingToAffiliation = new ArrayList<>(band.getCards().stream()
                .filter(x -> (x.getAffiliation_id() == band.getAffiliationId()
                        && x.getRequired_character_ids().length > 0
                        && !x.getSideboard())).collect(Collectors.toList()));

        ArrayList<Card> requireCardsBNotBelongingToAffiliation = new ArrayList<>(band.getCards().stream()
                .filter(x -> (x.getAffiliation_id() != band.getAffiliationId()
                        && x.getRequired_character_ids().length > 0
                        && !x.getSideboard())).collect(Collectors.toList()));

        ArrayList<Card> freeCardsNotBelongingToAffiliation = new ArrayList<>(band.getCards().stream()
                .filter(x -> (x.getAffiliation_id() != band.getAffiliationId()
                        && x.getRequired_character_ids().length == 0
                        && !x.getSideboard())).collect(Collectors.toList()));

        ArrayList<Card> sideboardCards = new ArrayList<>(band.getCards().stream()
                                                    .filter(Card::getSideboard)
                                                    .collect(Collectors.toList()));

        // Highest count first within each group; List.sort is stable, so equal counts keep their
        // previous relative order.
        Comparator<Card> byAmountDescOrder = (e1, e2) -> e2.getCount() - e1.getCount();
        freeCardsBelongingToAffiliation.sort(byAmountDescOrder);
        requireCardsBelongingToAffiliation.sort(byAmountDescOrder);
        requireCardsBNotBelongingToAffiliation.sort(byAmountDescOrder);
        freeCardsNotBelongingToAffiliation.sort(byAmountDescOrder);
        sideboardCards.sort(byAmountDescOrder);
        cardsClean.addAll(freeCardsBelongingToAffiliation);
        cardsClean.addAll(requireCardsBelongingToAffiliation);
        cardsClean.addAll(requireCardsBNotBelongingToAffiliation);
        cardsClean.addAll(freeCardsNotBelongingToAffiliation);
        cardsClean.addAll(sideboardCards);

        // Each card falls into exactly one group, so the rebuilt list holds the same cards as
        // before, reordered.
        band.setCards(cardsClean);
        EventBus.getDefault().post(new BandModified());

        // Sideboard cards do not count toward the summary's card total. Example: a total of 10
        // plus a card with count 2 shows 12.
        if (!event.getCard().getSideboard()) {
            bandSummaryView.setNumberOfCardsValue(bandSummaryView.getNumberOfCards() + event.getCard().getCount());
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(CardDeletedFromBand event) {
        // Removal is by card id; the summary total then drops by the card's count, unless it is a
        // sideboard card.
        band.removeCard(event.getCard().getId());
        EventBus.getDefault().post(new BandModified());
        //update
        if (!event.getCard().getSideboard()) {
            bandSummaryView.setNumberOfCardsValue(bandSummaryView.getNumberOfCards() - event.getCard().getCount());
        }
    }

    /**
     * Returns the live Band instance that the handlers here keep modifying.
     */
    public Band getBand() {
        return band;
    }

    /**
     * Replaces the instance the handlers work on; the summary view is not recalculated here.
     */
    public void setBand(Band band) {
        this.band = band;
    }

    public Affiliation getAffiliation() {
        return affiliation;
    }

    public void setAffiliation(Affiliation affiliation) {
        this.affiliation = affiliation;
    }

    public int getSideboardAmount() {
        return sideboardAmount;
    }

    public void setSideboardAmount(int sideboardAmount) {
        this.sideboardAmount = sideboardAmount;
    }

    public BandSummaryView getBandSummaryView() {
        return bandSummaryView;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Toolbar title and colour are set again on every resume.
        setToolbarTitle(getString(R.string.get_your_crew));
        setToolbarColor(R.color.dark_grey);

        TabLayout dotLayout = findViewById(R.id.dot_layout);
        dotLayout.setVisibility(View.VISIBLE);
        // Restored bands open on the second page, index 1; new bands stay on whichever page the
        // pager already shows.
        if (!isNewBand){
            viewPager.setCurrentItem(1);
        }
    }
}
