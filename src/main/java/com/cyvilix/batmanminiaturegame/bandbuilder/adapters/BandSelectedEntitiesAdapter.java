/*
 * Shows a band's characters, each followed by its equipment, and then its cards, in one list of
 * mixed rows, and lets the user edit the band from each row. Rows are rebuilt from the activity's
 * band whenever a view holder is created or updateBand runs. Binding picks the layout by row type:
 * a character row gets a context menu for boss choice, removal and equipment, a card row gets a
 * delete button, and an equipment row gets its own delete button. Changes are written into the
 * shared Character and Band objects and announced on the default EventBus so other screens can
 * react. An observer on the activity's view model stores the affiliation's equipment and sets
 * static base costs in EquipmentProcessor.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.adapters;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.gson.Gson;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BatmanTabbedActivityBands;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.AssignedEquipments;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.BandBuildContingency;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.BandCalculator;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.BandProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.CharacterProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.EquipmentProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.HenchManProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.LeaderProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.TraitProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.BandModified;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.CardDeletedFromBand;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.CharacterDeletedFromBandEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.EquipmentDeletedFromBand;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.SelectEquipmentEvent;
import com.cyvilix.batmanminiaturegame.cardviewer.CardViewer;
import com.cyvilix.batmanminiaturegame.cardviewer.CustomDialogClass;
import com.cyvilix.batmanminiaturegame.cardviewer.ObjectiveCardViewer;
import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.BatmanAdapter;
import com.cyvilix.batmanminiaturegame.utils.KeyWordsTransformer;
import com.cyvilix.domain.models.Affiliation;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Card;
import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.CharacterTrait;
import com.cyvilix.domain.models.Equipment;
import com.cyvilix.domain.models.Trait;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BandSelectedEntitiesAdapter extends RecyclerView.Adapter<BandSelectedEntitiesAdapter.ViewHolder> {

    private ArrayList<Object> rows; //This will have characters, their equipment and cards
    /**
     * Pairs of character and equipment id already turned into rows, reset on every rebuild so each
     * character gets at most one row per equipment id.
     */
    private ArrayList<AssignedEquipments> assignedEquipments;
    /**
     * Full equipment list for the band's affiliation, set only by the view model observer. The
     * equipment menu item clones it to work out what can still be bought.
     */
    private ArrayList<Equipment> equipmentsForAffiliation;
    private final Picasso picassoLoader;
    private final BatmanTabbedActivityBands activity;
    private BatmanAdapter.ItemClickListener mClickListener;
    /**
     * Traits offered as keyword boss entries in the last opened menu; the menu click handler
     * matches an item title against these.
     */
    private ArrayList<Trait> keywordTraits = new ArrayList<>();
    /**
     * Cached band, refreshed from the activity on holder creation and in updateBand; several
     * handlers read it instead of activity.getBand().
     */
    private Band band;
    /**
     * Guards against adding a second observer, because onCreateViewHolder runs once for every
     * holder the RecyclerView creates.
     */
    private boolean equipmentObserverRegistered = false;

    /**
     * Rows start empty and are first filled when the RecyclerView creates its first holder.
     */
    @Inject
    public BandSelectedEntitiesAdapter(BatmanTabbedActivityBands activity,
                                       Picasso picassoLoader) {
        this.activity = activity;
        this.band = activity.getBand();
        this.picassoLoader = picassoLoader;
        this.rows = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.band_creation_selected_entities_row, viewGroup, false);

        /**
         * Keeps the affiliation's equipment once it is loaded and records the base costs
         * of some special equipment
         */
        if (!equipmentObserverRegistered) {
            equipmentObserverRegistered = true;
            activity.getViewModel()
                    .equipmentSuccessfullyLoaded.observe(activity, o -> {
                        equipmentsForAffiliation = (ArrayList<Equipment>) o;
                        for (Equipment e : equipmentsForAffiliation) {
                            if (e.getName().equals("Magazine")) {
                                EquipmentProcessor.MAGAZINES_EQUIPMENT_BASE_COST = e.getFunding();
                            } else if (e.getName().equals("Radio")) {
                                EquipmentProcessor.RADIO_EQUIPMENT_BASE_COST = e.getFunding();
                            } else if (band.getAffiliationId() == BatmanConstants.SOLDIERS_OF_FORTUNE_AFFILIATION_ID){
                                if (e.getName().equals("Venom Dose")) {
                                    EquipmentProcessor.ORIGINAL_COST_FOR_VENOM_DOSE_IN_SOLDIERS_OF_FORTUNE = e.getFunding();
                                }
                            }
                        }
                    });
        }
        // Re-reads the band and rebuilds all rows on every holder creation, so the list always
        // reflects the activity's current band.
        this.band = activity.getBand();
        initializeRows();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // Any Character row counts as a henchman here, so bosses and leaders get the same base
        // styling as other characters.
        boolean isAHenchman = rows.get(position) instanceof Character;
        Card card = rows.get(position) instanceof Card ? (Card) rows.get(position) : null;

        // Resets the shared look first because holders are recycled; the equipment branch below
        // then overrides the visibility it set.
        initializeRowCharacter(
                isAHenchman,
                card,
                holder);

        if (rows.get(position) instanceof Character) {
            Character character = (Character) rows.get(position);

            //Set Character Image
            this.picassoLoader.load(character.getImage()).into(holder.characterImageView);

            holder.alias.setText(character.getAlias());

            // Rank ids are 1-based positions in the rank_names array, so rank id 1 reads entry 0;
            // each name is followed by " / ".
            TypedArray rankNames = activity.getResources().obtainTypedArray(R.array.rank_names);
            String all_ranks = "";
            try {
                for (int i = 0; i < character.getRank_ids().length; i++) {
                    all_ranks = all_ranks + rankNames.getString(character.getRank_ids()[i]-1) + " / ";
                }
            } catch (Exception e) {
            }
            rankNames.recycle();

            // Concatenating a null string entry yields the text "null", which is stripped here so
            // a missing rank name leaves a gap instead.
            all_ranks = all_ranks.replace("null", "");

            // Cuts the last two characters of the trailing " / ". For ranks 1 and 2 named A and B,
            // "A / B / " becomes "A / B " with a trailing space.
            if (all_ranks.length() > 0)
                all_ranks = all_ranks.substring(0, all_ranks.length() - 2);

            holder.rank.setText(all_ranks);
            holder.reputation.setText(String.format("%d %s", character.getReputation(), activity.getString(R.string.rep_text)));
            holder.price.setText(String.format("%d $", character.getFunding()));

            if (character.isBoss()) {
                holder.crown.setVisibility(View.VISIBLE);
            } else {
                holder.crown.setVisibility(View.GONE);
            }

            // A character that links to another one shows the child link icon only when one of its
            // targets is actually in the band. If such a linked character also shares its profile
            // in game, its menu button is hidden.
            if (character.getLinked_to_characters().length > 0) {
                boolean linkedCharacterFound = false;
                // Iterates a shallow clone of the band's character list rather than the list
                // itself.
                ArrayList<Character> characters = (ArrayList<Character>) band.getCharacters().clone();

                for (Character c: characters) {
                    if (ArrayUtils.contains(character.getLinked_to_characters(), c.getId())) {
                        linkedCharacterFound = true;
                    }
                }
                if (linkedCharacterFound) {
                    holder.greyForm.setImageResource(R.drawable.ic_grey_form_link_child);
                } else {
                    holder.greyForm.setImageResource(R.drawable.ic_grey_form);
                }

                if (linkedCharacterFound && character.isShares_profile_in_game()) {
                    holder.plusBackground.setVisibility(View.GONE);
                } else {
                    holder.plusBackground.setVisibility(View.VISIBLE);
                }
            } else if (character.getLinked_characters().length > 0) {
                holder.greyForm.setImageResource(R.drawable.ic_grey_form_link_parent);
                holder.plusBackground.setVisibility(View.VISIBLE);
            } else {
                holder.greyForm.setImageResource(R.drawable.ic_grey_form);
                holder.plusBackground.setVisibility(View.VISIBLE);
            }
        } else if (rows.get(position) instanceof Card) {
            Card card1 = (Card) rows.get(position);
            //Set Card Image
            this.picassoLoader.load(card1.getImage()).into(holder.characterImageView);

            holder.cardName.setText(card1.getName() + (card1.getSideboard()? " (Sideboard)" : ""));
            // sideboard cards will have an automatic counter of 1
            holder.cardQuantity.setText(card1.getSideboard() ? "1" : (card1.getCount() + ""));
        } else {
            /**
             * At this point it is an equipment of the closest previous character
             */
            holder.cardCharacterRow.setVisibility(View.GONE);
            holder.equipmentRow.setVisibility(View.VISIBLE);

            Equipment equipment = (Equipment) rows.get(position);
            holder.equipmentCost.setText((equipment.getReputation() + " " + activity.getString(R.string.rep_text).toLowerCase())+ " / " + equipment.getFunding() + "$");
            holder.equipmentName.setText(equipment.getName());

            /**
             * Hide delete equipment button if the owner shares its profile in game and is linked to a character in the band
             */
            boolean linkedCharacterFound = false;
            // Equipment rows have no owner field, so the owner is found by walking back to the
            // nearest character row; this relies on initializeRows placing equipment directly
            // after its character.
            Character previousCharacter = getClosestPreviousCharacterToPosition(position);
            if (previousCharacter != null && previousCharacter.getLinked_to_characters().length > 0 && previousCharacter.isShares_profile_in_game()) {
                ArrayList<Character> characters = (ArrayList<Character>) activity.getBand().getCharacters().clone();

                for (Character c: characters) {
                    if (ArrayUtils.contains(previousCharacter.getLinked_to_characters(), c.getId())) {
                        linkedCharacterFound = true;
                    }
                }
            }

            // Equipment of a profile-sharing character that is linked to a band member cannot be
            // deleted from its own row.
            if (linkedCharacterFound) {
                holder.deleteEquipment.setVisibility(View.GONE);
            } else {
                holder.deleteEquipment.setVisibility(View.VISIBLE);
            }
        }

        // The listener is attached on every row, but the button is only visible on equipment rows,
        // where the cast below holds. It uses the position captured at bind time.
        holder.deleteEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Equipment deletedEquipment = (Equipment) rows.get(position);
                Character previousCharacter = getClosestPreviousCharacterToPosition(position);
                Log.d("BandBuilder", "REMOVING EQUIPMENT FROM: " + previousCharacter.getAlias());
                // Removes the equipment from the owner and from the rows, then posts both so
                // subscribers can update the band totals.
                previousCharacter.removeEquipment(deletedEquipment);
                rows.remove(position);

                EventBus.getDefault().post(new EquipmentDeletedFromBand(deletedEquipment, previousCharacter));
            }
        });

        holder.plusBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * At this point it is a character and we will show its context menu
                 */
                if (rows.get(position) instanceof Character) {
                    Character character = (Character) rows.get(position);
                    // Being currently linked limits the menu to the linked layout, and also blocks
                    // the keyword boss entries when the character shares its profile.
                    boolean isCurrentlyLinked = CharacterProcessor.CharacterIsCurrentlyLinked(character, band);
                    Affiliation affiliation = band.getHydratedAffiliation();

                    // Cleared on each open so titles from a menu shown earlier cannot match the
                    // new click.
                    keywordTraits.clear();
                    // Without a hydrated affiliation the tap does nothing at all, not even a
                    // toast.
                    if (affiliation != null) {
                        // Dollotron, Rat Swarm and Cobra Swarm minions get a toast instead of a
                        // menu.
                        if (!BandProcessor.isDollotron(character)
                                && !BandProcessor.isRatSwarm(character)
                                && !BandProcessor.isCobraSwarm(character)) {
                            ContextThemeWrapper wrapper = new ContextThemeWrapper(
                                    activity,
                                    R.style.myPopUpMenu
                            );
                            PopupMenu popup = new PopupMenu(wrapper, holder.plusBackground);
                            // When the affiliation demands a leader as boss, a character without
                            // the leader rank cannot be offered the plain boss menu.
                            boolean affiliationRuleForcesTheBossToBeALeader = affiliation.isMust_select_leader_as_boss();
                            boolean isTheCharacterNotALeader = Arrays.stream(character.getRank_ids()).noneMatch(rank -> rank == BatmanConstants.LEADER_RANK_ID);

                            // Keyword boss menu: the affiliation allows only keyword characters
                            // and defines keyword traits, there is no boss yet, and the character
                            // is either not linked or does not share its profile.
                            if (affiliation.isOnly_allow_affiliation_keyword_characters()
                                    && affiliation.getAffiliation_keyword_trait_ids().length > 0
                                    && !BandProcessor.IsThereABoss(band.getCharacters())
                                    && (!isCurrentlyLinked || (isCurrentlyLinked && !character.isShares_profile_in_game()))) {
                                popup.getMenuInflater().inflate(R.menu.selected_entity_context_menu_keyword, popup.getMenu());

                                // Adds one entry per character trait that is one of the
                                // affiliation's keyword traits, titled with the trait name plus "
                                // BOSS". For a matching trait named X the entry reads "X BOSS";
                                // traits that are not hydrated are left out.
                                for (CharacterTrait characterTrait: character.getTraits()) {
                                    if (Arrays.stream(affiliation.getAffiliation_keyword_trait_ids()).anyMatch(it -> it == characterTrait.getTrait_id())) {
                                        Trait trait = characterTrait.getHydratedTrait();
                                        if (trait != null) {
                                            popup.getMenu().add(trait.getName() + " BOSS");
                                            keywordTraits.add(trait);
                                        }
                                    }
                                }

                                // Remove is added as a plain item after the keyword entries.
                                popup.getMenu().add(activity.getString(R.string.remove));
                            } else if (!LeaderProcessor.isThereALeader(getAllCharacters()) &&
                                    !character.isBoss() &&
                                    character.getRank_ids()[0] == BatmanConstants.SIDEKICK_RANK_ID &&
                                    !(character.getRank_ids()[0] == BatmanConstants.SIDEKICK_RANK_ID && affiliation.isOnly_allow_affiliation_keyword_characters() && affiliation.getAffiliation_keyword_trait_ids().length > 0) &&
                                    !TraitProcessor.HasRule(character.getTraits(), BatmanConstants.TRAIT_ID_TREACHEROUS) &&
                                    !(affiliationRuleForcesTheBossToBeALeader && isTheCharacterNotALeader)) {

                                // A linked character still gets the linked layout even when it
                                // qualifies as boss.
                                if (isCurrentlyLinked) {
                                    popup.getMenuInflater().inflate(R.menu.selected_entity_context_menu_linked, popup.getMenu());
                                } else {
                                    popup.getMenuInflater().inflate(R.menu.selected_entity_context_menu_boss, popup.getMenu());
                                }
                            } else if (isCurrentlyLinked) {
                                popup.getMenuInflater().inflate(R.menu.selected_entity_context_menu_linked, popup.getMenu());
                            } else {
                                popup.getMenuInflater().inflate(R.menu.selected_entity_context_menu, popup.getMenu());
                            }

                            // Menu items are told apart by their titles, tried in the order:
                            // keyword boss, remove, boss, then anything else.
                            popup.setOnMenuItemClickListener(item -> {
                                // Stores the chosen keyword trait on the character before
                                // BandBuildContingency makes it boss, then posts BandModified.
                                if (keywordTraits.stream().anyMatch(it -> item.getTitle().equals(it.getName() + " BOSS"))) {
                                    Trait selectedTrait = keywordTraits.stream()
                                            .filter(it -> item.getTitle().equals(it.getName() + " BOSS"))
                                            .findFirst().orElse(null);
                                    if (selectedTrait != null) {
                                        ((Character) rows.get(position)).setKeyword_trait_id(selectedTrait.getId());
                                        BandBuildContingency.SetCharacterAsBoss((Character) rows.get(position), band);
                                        EventBus.getDefault().post(new BandModified());
                                    }
                                } else if (item.getTitle().equals(activity.getString(R.string.remove))) {
                                    if (rows.get(position) instanceof Character) {
                                        rows.remove(position);
                                        removeCardsAssociatedWithCharacterId(character);
                                    }
                                } else if (item.getTitle().equals(activity.getString(R.string.boss))) {
                                    // Clears the boss flag on every other character in the rows,
                                    // so at most one boss remains, then sets this one.
                                    ArrayList<Character> characters = getAllCharacters();
                                    for (Character bossCandidate: characters) {
                                        if (bossCandidate.getId() != character.getId()) {
                                            bossCandidate.setBoss(false);
                                        }
                                    }

                                    ((Character) rows.get(position)).setBoss(true);
                                    EventBus.getDefault().post(new BandModified());
                                } else {
                                    // Any other title opens equipment selection. Candidates come
                                    // from a clone of the affiliation's equipment, filtered for
                                    // this character against the funding and reputation still
                                    // available in the summary view.
                                    ArrayList<Equipment> equipments = EquipmentProcessor.getAvailableEquipments(
                                            activity.getBand(),
                                            EquipmentProcessor.CloneEquipments(equipmentsForAffiliation),
                                            character,
                                            activity.getBandSummaryView().getAvailableFundings(),
                                            activity.getBandSummaryView().getAvailableReputation());

                                    // With at least one candidate, SelectEquipmentEvent hands the
                                    // list and the character on; with none, a toast says no
                                    // equipment is possible.
                                    if (equipments.size() > 0) {
                                        EventBus.getDefault().post(new SelectEquipmentEvent(equipments, (Character) rows.get(position)));
                                    } else {
                                        activity.runOnUiThread(() -> Toast.makeText(activity.getBaseContext(), activity.getText(R.string.cant_have_equipment), Toast.LENGTH_LONG).show());
                                    }
                                }

                                // Every handled choice refreshes the whole list and consumes the
                                // click.
                                notifyDataSetChanged();
                                return true;
                            });

                            popup.show();
                        } else {
                            activity.runOnUiThread(() -> Toast.makeText(
                                    activity.getBaseContext(),
                                    activity.getText(R.string.this_minion_cannot_be_manipulated),
                                    Toast.LENGTH_LONG).show());
                        }
                    }
                /**
                 * At this point it is a card so we delete it from the selected entities
                 */
                } else if (rows.get(position) instanceof Card) {
                    Card card = (Card) rows.get(position);
                    rows.remove(position);
                    EventBus.getDefault().post(new CardDeletedFromBand(card));
                }
            }
        });
    }

    /**
     * This will go backwards from the given position and return the closest previous character,
     * so for an equipment row it returns the character owning it
     */
    private Character getClosestPreviousCharacterToPosition(int position) {
        // The search starts at the position itself, so a character row returns itself. It returns
        // null and logs when no character comes at or before the position.
        for (int i = position; i >= 0; i--) {
            if (rows.get(i) instanceof Character) {
                return (Character) rows.get(i);
            }
        }

        Log.d("BandBuilder", " CHARACTER NOT FOUND AT POSITION: " + position);

        return null;
    }

    /**
     * Characters are collected from the rows in display order, not from the band.
     */
    private ArrayList<Character> getAllCharacters() {
        ArrayList<Character> characters = new ArrayList<>();

        for (Object o: rows) {
            if (o instanceof Character) {
                characters.add((Character) o);
            }
        }

        return characters;
    }

    /**
     * Builds the rows: each character followed by a clone of each of its equipment, then the cards
     */
    private void initializeRows() {
        // Starts from empty tracking and a new equipment list, so a rebuild does not keep entries
        // from an earlier one.
        assignedEquipments = new ArrayList<>();

        ArrayList<Equipment> equipments = new ArrayList<>();
        rows.clear();
        // Each character is followed by its equipment, so every equipment row sits after its
        // owner. The cards are added only after all characters.
        for (Character character : band.getCharacters()) {
            rows.add(character);
            if (character.getEquipment_ids()!= null) {
                // Loops over the band's equipment and the character's ids. HasBeenAssigned stops
                // the same id from giving the character a second row. For example, if the band
                // list holds id 4 twice, once for each of two owners, a character with ids [4]
                // gets one row.
                for (Equipment equipment: band.getEquipments()) {
                    for (int equipment_id : character.getEquipment_ids()) {
                        if (equipment.getId() == equipment_id) {
                            boolean HasBeenPreviouslyAssigned = AssignedEquipments.HasBeenAssigned(equipment_id, character, assignedEquipments);

                            if (!HasBeenPreviouslyAssigned) {
                                // Each row holds its own clone, so two characters with the same
                                // equipment id get separate objects.
                                Equipment clonedEquipment = EquipmentProcessor.CloneEquipment(equipment);
                                rows.add(clonedEquipment);
                                equipments.add(clonedEquipment);
                                this.Assign(equipment_id, character);
                            }
                        }
                    }
                }
            }
        }

        for (Card card : band.getCards()) {
            rows.add(card);
        }

        /**
         * At this point we should set the equipment cloned to the band entities
         */
        activity.getBand().setEquipments(equipments);
        // Asks the view model to load the affiliation's equipment again after each rebuild.
        activity.getViewModel()
                .loadEquipments(activity
                        .getBand()
                        .getAffiliationId());
    }

    /**
     * This will keep track of the characters that have received assignedEquipments
     */
    private void Assign(int equipment_id, Character currentCharacter) {
        AssignedEquipments assignedEquipments = new AssignedEquipments(currentCharacter, equipment_id);
        this.assignedEquipments.add(assignedEquipments);
    }

    /**
     * Every view property that differs between row types is set in both branches, so a recycled
     * holder shows nothing left from the row it showed before.
     */
    private void initializeRowCharacter(boolean aHenchman, final Card card, ViewHolder holder) {
        holder.cardCharacterRow.setVisibility(View.VISIBLE);
        holder.equipmentRow.setVisibility(View.GONE);

        if (aHenchman) {
            // Restores the scale type read from the layout when the holder was built.
            holder.characterImageView.setScaleType(holder.getScaleType());
            holder.plusBackground.setBackgroundResource(R.drawable.yellow_rounded);
            holder.bigBackground.setBackgroundResource(R.drawable.grey_round);
            // Character rows get a black tinted menu icon; card rows get a yellow tinted delete
            // icon.
            holder.contextMenu.setColorFilter(ContextCompat.getColor(activity, R.color.black), PorterDuff.Mode.MULTIPLY);

            /**
             * Only for characters
             */
            holder.greyForm.setVisibility(View.VISIBLE);
            holder.rank.setVisibility(View.VISIBLE);
            holder.layoutReputation.setVisibility(View.VISIBLE);
            holder.alias.setVisibility(View.VISIBLE);

            holder.cardName.setVisibility(View.GONE);
            holder.costCharacters.setVisibility(View.VISIBLE);
            holder.costCards.setVisibility(View.GONE);
            holder.greyForm.setImageResource(R.drawable.ic_grey_form);
            holder.layoutNameRank.setVisibility(View.VISIBLE);
            holder.contextMenu.setImageResource(R.drawable.ic_context_menu);
        } else {
            holder.greyForm.setImageResource(R.drawable.ic_yellow_polygon);
            holder.plusBackground.setBackgroundResource(R.drawable.grey_round);

            if (card != null) {
                // Sideboard cards use a darker background and a lighter polygon than main cards.
                if (card.getSideboard()) {
                    holder.bigBackground.setBackgroundResource(R.drawable.dark_yellow_rounded);
                    holder.greyForm.setImageResource(R.drawable.ic_yellow_light_polygon);
                } else {
                    holder.bigBackground.setBackgroundResource(R.drawable.yellow_rounded);
                    holder.greyForm.setImageResource(R.drawable.ic_yellow_polygon);
                }
            } else {
                holder.bigBackground.setBackgroundResource(R.drawable.yellow_rounded);
                holder.greyForm.setImageResource(R.drawable.ic_yellow_polygon);
            }

            /**
             * Only for cards
             */
            holder.greyForm.setVisibility(View.VISIBLE);

            holder.cardName.setVisibility(View.VISIBLE);
            holder.costCharacters.setVisibility(View.GONE);
            holder.costCards.setVisibility(View.VISIBLE);

            holder.contextMenu.setColorFilter(ContextCompat.getColor(activity, R.color.yellow), PorterDuff.Mode.MULTIPLY);
            holder.layoutNameRank.setVisibility(View.GONE);
            holder.contextMenu.setImageResource(R.drawable.ic_delete);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Replaces the row list reference without rebuilding from the band.
     */
    public void setChars(ArrayList<Object> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    /**
     * Re-reads the band, drops equipment that breaks the rules, rebuilds the rows, recalculates
     * totals in the summary view and refreshes the list.
     */
    public void updateBand() {
        this.band = activity.getBand();

        /**
         * Remove the equipment that made the band unplayable
         */
        Iterator<Equipment> equipmentIterator = band.getEquipments().iterator();
        // The free banned slot count is asked again for each item. An incompatible item is removed
        // only while the count is below zero, and each removal writes the band back to the
        // activity.
        while (equipmentIterator.hasNext()) {
            Equipment equipment = equipmentIterator.next();
            if (EquipmentProcessor.getSlotsForBannedEquipmentAvailable(band) < 0
                    && EquipmentProcessor.hasAnyIncompatibility(equipment, band)) {
                equipmentIterator.remove();
                activity.setBand(band);
            }
        }

        // The rebuild also replaces the band's equipment with fresh clones before the totals are
        // calculated.
        initializeRows();
        BandCalculator.calculateBandValues(activity.getBand(), activity.getBandSummaryView());

        notifyDataSetChanged();
    }

    /**
     * When character gets deleted, so should their cards.
     *
     * @param character The character that just got manually removed by the user
     */
    public void removeCardsAssociatedWithCharacterId(Character character) {
        // BandBuildContingency returns the new row list without the character's cards. The band's
        // card list is then rebuilt from the Card rows that are left.
        rows = BandBuildContingency.removeCardsAssociatedWithCharacterId(character.getId(), rows, band, activity);

        ArrayList<Card> cards = new ArrayList<>();
        for (Object o : rows) {
            if (o instanceof Card) {
                cards.add((Card) o);
            }
        }
        band.setCards(cards);
        activity.setBand(band);

        /**
         * Notify the deletion of the character
         */
        EventBus.getDefault().post(new CharacterDeletedFromBandEvent(character));
        notifyDataSetChanged();
    }

    /**
     * Gets the equipment assigned to a character, without repetitions
     */
    private ArrayList<Equipment> getCharacterEquipments(Character currentCharacter) {
        // Equipment is matched by id against the band list, and an id already in the result is
        // skipped. For ids [4, 4, 7] the result holds one item 4 and one item 7, in band list
        // order.
        ArrayList<Equipment> equipmentsNew = new ArrayList<>();

        for (Equipment equipment: band.getEquipments()) {
            for (int equipment_id : currentCharacter.getEquipment_ids()) {

                boolean IsRepeated = false;
                for (int i = 0; i < equipmentsNew.size(); i++) {
                    if (equipmentsNew.get(i).getId() == equipment_id) {
                        IsRepeated = true;
                    }
                }

                if (equipment.getId() == equipment_id && !IsRepeated) {
                    equipmentsNew.add(equipment);
                }
            }
        }

        return equipmentsNew;
    }

    /**
     * Holds the views of both layouts, the card and character row and the equipment row; binding
     * toggles which one is visible.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView characterImageView;
        TextView alias;
        TextView rank;
        TextView price;
        TextView reputation;
        ImageView greyForm;
        RelativeLayout bigBackground;
        RelativeLayout plusBackground;
        ImageView contextMenu;
        LinearLayout layoutReputation;
        ImageView.ScaleType scaleType;
        TextView cardName;
        RelativeLayout costCharacters;
        LinearLayout costCards;
        TextView cardQuantity;
        LinearLayout layoutNameRank;

        LinearLayout equipmentRow;
        LinearLayout cardCharacterRow;
        TextView equipmentName;
        TextView equipmentCost;
        RelativeLayout deleteEquipment;
        ImageView crown;

        ViewHolder(View itemView) {
            super(itemView);
            characterImageView = itemView.findViewById(R.id.image_character_row);
            alias = itemView.findViewById(R.id.alias);
            rank = itemView.findViewById(R.id.rank);
            price = itemView.findViewById(R.id.price);
            reputation = itemView.findViewById(R.id.reputation);
            greyForm = itemView.findViewById(R.id.ic_grey_form);
            bigBackground = itemView.findViewById(R.id.row_big_background);
            plusBackground = itemView.findViewById(R.id.plus_button);
            contextMenu = itemView.findViewById(R.id.context_menu_row);
            layoutReputation = itemView.findViewById(R.id.layout_reputation);
            // Keeps the layout's default scale type so initializeRowCharacter can reapply it on
            // recycled holders.
            scaleType = characterImageView.getScaleType();
            cardName = itemView.findViewById(R.id.card_name);
            costCharacters = itemView.findViewById(R.id.character_costs);
            costCards = itemView.findViewById(R.id.cost_card);
            cardQuantity = itemView.findViewById(R.id.card_quantity);
            layoutNameRank = itemView.findViewById(R.id.layout_name_rank);
            equipmentRow = itemView.findViewById(R.id.equipment_row);
            cardCharacterRow = itemView.findViewById(R.id.card_character_row);
            equipmentName = itemView.findViewById(R.id.equipment_name);
            equipmentCost = itemView.findViewById(R.id.equipment_cost);

            // The whole row opens a detail view; the plus and delete buttons have their own
            // listeners.
            itemView.setOnClickListener(this);

            deleteEquipment = itemView.findViewById(R.id.delete_equipment_button);
            crown = itemView.findViewById(R.id.crown);
        }

        public void setScaleType(ImageView.ScaleType ourScaleType) {
            scaleType = ourScaleType;
        }

        public ImageView.ScaleType getScaleType() {
            return scaleType;
        }

        /**
         * Calls the external listener if one is set, then opens a viewer based on the row type at
         * the holder's current adapter position.
         */
        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
            if (rows.get(getAdapterPosition()) instanceof Character) {
                Bundle bundle = new Bundle();
                Log.d("BandBuilder", String.valueOf(getAdapterPosition()));
                Character currentCharacter = ((Character) rows.get(getAdapterPosition()));
                // The character viewer gets the id as text, the boss flag, the card type and its
                // equipment as JSON. It also gets the affiliation id, henchman trait data from
                // HenchManProcessor, and the full character as JSON.
                bundle.putString("cardToShow", String.valueOf(currentCharacter.getId()));
                bundle.putBoolean("isBoss", ((Character) rows.get(getAdapterPosition())).isBoss());
                bundle.putString("cardType", "characterCard");

                /**
                 * Get the character equipment and send them through "characterEquipment" param
                 */
                ArrayList<Equipment> equipments = getCharacterEquipments(currentCharacter);
                Log.d("BandBuilder", new Gson().toJson(equipments));
                bundle.putString("characterEquipment", new Gson()
                        .toJson(equipments));
                bundle.putInt("affiliation_id", activity.getBand().getAffiliationId());

                bundle = HenchManProcessor.ProcessTraitsForHenchmen(bundle, band);
                bundle.putString("fullCharacter", new Gson().toJson(rows.get(getAdapterPosition())));
                Intent intent = new Intent(activity, CardViewer.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
            // Cards open the objective viewer with their image.
            if (rows.get(getAdapterPosition()) instanceof Card) {
                Bundle bundle = new Bundle();
                bundle.putString("cardToShow", ((Card) rows.get(getAdapterPosition())).getImage());
                Intent intent = new Intent(activity, ObjectiveCardViewer.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }

            if (rows.get(getAdapterPosition()) instanceof Equipment) {
                Equipment equipment = (Equipment) rows.get(getAdapterPosition());
                // Equipment with an image shows that image. Without one, a description longer than
                // five characters is shown in a dialog with keywords parsed. Otherwise a fixed
                // placeholder image is shown.
                if (equipment.getImage() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cardToShow", equipment.getImage());
                    Intent intent = new Intent(activity, ObjectiveCardViewer.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } else if (equipment.getDescription() != null && equipment.getDescription().length() > 5) {
                    CustomDialogClass cdc = new CustomDialogClass(activity);
                    cdc.show();
                    cdc.setDialogTitle(KeyWordsTransformer.parse(((Equipment) rows.get(getAdapterPosition())).getName()));
                    cdc.setText(KeyWordsTransformer.parse(((Equipment) rows.get(getAdapterPosition())).getDescription()));
                } else {
                    //Without image or description we show a placeholder image
                    Bundle bundle = new Bundle();
                    bundle.putString("cardToShow", "https://cards.example/images/upgrade/placeholder.png");
                    Intent intent = new Intent(activity, ObjectiveCardViewer.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }
        }
    }
}
