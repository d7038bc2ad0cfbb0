/*
 * Shows a game's band as one scrolling list. Each character row is followed by rows for clones of
 * its equipment, and the band's cards come after all the characters. initializeRows builds the
 * shared rows list from the band and replaces the band's equipment list with those clones;
 * update() repeats this and redraws the list. onBindViewHolder first resets a recycled row's
 * shared views for its kind, then fills in character, card or equipment details. It also wires
 * click handlers that change game state through GameActivity and save it. Tapping a row opens a
 * viewer chosen by the row's type.
 */
package com.cyvilix.batmanminiaturegame.games.adapters;

import android.content.Intent;
import android.content.res.TypedArray;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.lib.textinlineimage.TextInlineImage;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.gson.Gson;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.AssignedEquipments;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.EquipmentProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.HenchManProcessor;
import com.cyvilix.batmanminiaturegame.cardviewer.CardViewer;
import com.cyvilix.batmanminiaturegame.cardviewer.CustomDialogClass;
import com.cyvilix.batmanminiaturegame.cardviewer.ObjectiveCardViewer;
import com.cyvilix.batmanminiaturegame.games.activities.GameActivity;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.BatmanAdapter;
import com.cyvilix.batmanminiaturegame.utils.KeyWordsTransformer;
import com.cyvilix.domain.models.Card;
import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.Equipment;
import com.cyvilix.domain.models.Game;
import com.cyvilix.domain.models.Trait;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

public class GameSelectedEntitiesAdapter extends RecyclerView.Adapter<GameSelectedEntitiesAdapter.ViewHolder> {

    private final GameActivity activity;
    private Game game;
    private ArrayList<Trait> keywordTraits = new ArrayList<>();
    private BatmanAdapter.ItemClickListener mClickListener;
    /**
     * Holds Character, Equipment and Card objects, and its index is the adapter position. Every
     * handler finds its entity by a type check on this list, so the order must match what the
     * RecyclerView was last told.
     */
    private ArrayList<Object> rows;
    private final Picasso picassoLoader;
    /**
     * Holds the character and equipment id pairs that already got a row during the current
     * initializeRows pass; it is recreated at the start of each pass.
     */
    private ArrayList<AssignedEquipments> assignedEquipments;
    private ArrayList<Equipment> equipmentsForAffiliation;

    @Inject
    public GameSelectedEntitiesAdapter(GameActivity activity, Picasso picassoLoader) {
        this.activity = activity;
        this.game = activity.getGame();
        this.picassoLoader = picassoLoader;

        ArrayList<Character> characters = this.game.getBand().getCharacters();
        ArrayList<Card> cards = this.game.getBand().getCards();

        ArrayList<Object> rows = new ArrayList<Object>();

        for (Character character : characters) {
            rows.add(character);
        }

        for (Card card : cards) {
            rows.add(card);
        }

        // The list must be stored before initializeRows runs, because that method clears this.rows
        // and refills it in its own order with characters, their equipment and then cards.
        this.rows = rows;
        initializeRows();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView characterImageView;
        ImageView koImage;
        TextView alias;
        ImageView audacity;
        ImageView activated;
        TextView rank;
        TextInlineImage stunDamage;
        TextInlineImage bloodDamage;
        ImageView greyForm;
        RelativeLayout bigBackground;
        RelativeLayout plusBackground;
        ImageView contextMenu;
        LinearLayout layoutReputation;
        RelativeLayout cardButtons;
        TextView cardPlus;
        TextView cardMinus;
        /**
         * The image view's scale type from the layout, read once in the constructor so
         * initializeRowCharacter can put it back on character rows.
         */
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
        LinearLayout layoutDamage;
        RelativeLayout deleteEquipment;

        ImageView crown;
        ViewHolder(View itemView) {
            super(itemView);

            characterImageView = itemView.findViewById(R.id.image_character_row);
            koImage = itemView.findViewById(R.id.ko_image);
            alias = itemView.findViewById(R.id.alias);
            audacity = itemView.findViewById(R.id.audacity);
            activated = itemView.findViewById(R.id.activated);
            rank = itemView.findViewById(R.id.rank);
            stunDamage = itemView.findViewById(R.id.stun_damage);
            bloodDamage = itemView.findViewById(R.id.blood_damage);
            greyForm = itemView.findViewById(R.id.ic_grey_form);
            bigBackground = itemView.findViewById(R.id.row_big_background);
            plusBackground = itemView.findViewById(R.id.plus_button);
            contextMenu = itemView.findViewById(R.id.context_menu_row);
            layoutReputation = itemView.findViewById(R.id.layout_reputation);
            cardButtons = itemView.findViewById(R.id.card_buttons);
            cardPlus = itemView.findViewById(R.id.card_plus_button);
            cardMinus = itemView.findViewById(R.id.card_minus_button);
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
            // The whole row is clickable; the small controls get their own listeners in
            // onBindViewHolder.
            itemView.setOnClickListener(this);
            layoutDamage = itemView.findViewById(R.id.damage_container);
            deleteEquipment = itemView.findViewById(R.id.delete_equipment_button);

            crown = itemView.findViewById(R.id.crown);
        }


        public void setScaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
        }

        public ImageView.ScaleType getScaleType() {
            return scaleType;
        }

        @Override
        public void onClick(View view) {
            // An external listener, when set, is told first; the type checks below then pick a
            // viewer for the row at the holder's current position.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());

            if (rows.get(getAdapterPosition()) instanceof Character) {

                Bundle bundle = new Bundle();
                Character character = (Character) rows.get(getAdapterPosition());
                // The character viewer receives the id as a string, the boss flag, a card type,
                // the equipment as JSON and the band's affiliation. HenchManProcessor may then add
                // to or change the bundle from the band before the whole character is serialized
                // too.
                bundle.putString("cardToShow", String.valueOf(character.getId()));
                bundle.putBoolean("isBoss", ((Character) rows.get(getAdapterPosition())).isCurrentBoss());
                bundle.putString("cardType", "characterCard");
                // Reads the band's equipment list, which after initializeRows holds the clones
                // that have rows.
                ArrayList<Equipment> equipments = getCharacterEquipments(character);

                bundle.putString("characterEquipment", new Gson().toJson(equipments));
                bundle.putInt("affiliation_id", activity.getGame().getBand().getAffiliationId());

                bundle = HenchManProcessor.ProcessTraitsForHenchmen(bundle, game.getBand());
                bundle.putString("fullCharacter", new Gson().toJson(rows.get(getAdapterPosition())));
                Intent intent = new Intent(activity, CardViewer.class);

                intent.putExtras(bundle);
                activity.startActivity(intent);
            }

            if (rows.get(getAdapterPosition()) instanceof Card) {

                Bundle bundle = new Bundle();
                // Objective cards are opened from their image reference alone.
                bundle.putString("cardToShow", ((Card) rows.get(getAdapterPosition())).getImage());

                Intent intent = new Intent(activity, ObjectiveCardViewer.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);

            }

            if (rows.get(getAdapterPosition()) instanceof Equipment) {

                Equipment equipment = (Equipment) rows.get(getAdapterPosition());
                // Three cases, in order. Equipment with an image opens the image viewer. Without
                // an image, a description longer than five characters opens a text dialog with
                // keywords transformed. Otherwise a fixed placeholder image is shown, so a null
                // image with a five-character description gives the placeholder.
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
                    Bundle bundle = new Bundle();
                    bundle.putString("cardToShow", "https://cdn.example/images/upgrade/placeholder.png");
                    Intent intent = new Intent(activity, ObjectiveCardViewer.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed so
        // the layout params resolve.
        View view = inflater.inflate(R.layout.game_selected_entities_row, parent, false);
        // The game is re-read from the activity for each new holder.
        this.game = this.activity.getGame();

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GameSelectedEntitiesAdapter.ViewHolder holder, int position) {

        // Equipment rows are neither, so for them isCharacter is false and the card passed below
        // is null.
        boolean isCharacter = (rows.get(position) instanceof Character);
        boolean isCard = (rows.get(position) instanceof Card);
        Character characterChild = null;
        // This must run before the per-type code. Holders are reused across row types, so this
        // puts back the visibility and styling that a row of another type may have changed, and
        // the code below then overrides it. An equipment row gets the card styling here and is
        // switched to the equipment layout in the last branch.
        initializeRowCharacter(isCharacter, isCard ? (Card) rows.get(position) : null, holder);

        if (rows.get(position) instanceof Character) {

            Character character = (Character) rows.get(position);
            picassoLoader.load(character.getImage()).into(holder.characterImageView);
            holder.alias.setText(character.getAlias());

            // rank_names is indexed from zero while rank ids count from one, so id 1 reads the
            // first name; the TypedArray is recycled once the loop ends.
            TypedArray ranks = this.activity.getResources().obtainTypedArray(R.array.rank_names);

            String stringRanks = "";

            // Any exception, such as null rank ids or an id past the end of the array, ends the
            // loop and keeps the names already added.
            try {
                for (int i = 0; i < character.getRank_ids().length; i++) {
                    stringRanks += ranks.getString(character.getRank_ids()[i] - 1) + " / ";
                }
            } catch (Exception e) {
            }
            ranks.recycle();

            // A missing name is appended as the text "null", which is removed here.
            stringRanks = stringRanks.replace("null","");
            // drop the trailing "/ " separator
            stringRanks = stringRanks.length() > 0 ? stringRanks.substring(0, stringRanks.length() - 2) : stringRanks;

            // With two ids the text is "A / B / " before the cut and "A / B " after it, so the
            // trailing space stays.
            holder.rank.setText(stringRanks);

            if (character.isCurrentBoss()) {
                holder.crown.setVisibility(View.VISIBLE);
            } else {
                holder.crown.setVisibility(View.GONE);
            }


            if (character.isAudacity()) {
                holder.audacity.setImageResource(R.drawable.ic_audacity_0_icon_yellow);
            } else {
                holder.audacity.setImageResource(R.drawable.ic_audacity_0_icon);
            }

            // Made visible again because a recycled row, or the linked-profile case below, may
            // have hidden it.
            holder.audacity.setVisibility(View.VISIBLE);


            if (character.isActivated()) {
                holder.activated.setImageResource(R.drawable.ic_tick_icon_yellow);
            } else {
                holder.activated.setImageResource(R.drawable.ic_tick_icon);
            }

            holder.activated.setVisibility(View.VISIBLE);


            holder.layoutDamage.setVisibility(View.VISIBLE);
            // Blood is shown against endurance and stun against willpower, each as current over
            // maximum.
            setupDamage(holder.bloodDamage, character.getBlood(), character.getEndurance(), "{BLOOD_ICON}");
            setupDamage(holder.stunDamage, character.getStun(), character.getWillpower(), "{STUN_ICON}");


            // A dead character's image is dimmed to half opacity, and a KO overlay is shown
            // separately, so both can apply at once.
            if (!character.isAlive()) {
                holder.characterImageView.setAlpha(0.5f);
            } else {
                holder.characterImageView.setAlpha(1f);
            }

            if (!character.isNotKo()) {
                holder.koImage.setVisibility(View.VISIBLE);
            } else {
                holder.koImage.setVisibility(View.GONE);
            }


            // If the character lists linked ids, the band is searched for them through a shallow
            // clone of its list. When several match, the last one in band order becomes
            // characterChild.
            if (character.getLinked_to_characters().length > 0) {
                boolean isChild = false;
                for (Character character1 : (ArrayList<Character>) game.getBand().getCharacters().clone()) {

                    if (ArrayUtils.contains(character.getLinked_to_characters(), character1.getId())) {
                        isChild = true;
                        characterChild = character1;

                    }
                }

                if (isChild) {
                    holder.greyForm.setImageResource(R.drawable.ic_grey_form_link_child);
                } else {
                    holder.greyForm.setImageResource(R.drawable.ic_grey_form);
                }

                // A linked character that shares its profile in game shows the linked character's
                // blood and stun instead of its own. It also hides the menu button and its
                // audacity and activated toggles.
                if (isChild && character.isShares_profile_in_game()) {
                    holder.plusBackground.setVisibility(View.GONE);
                    if (characterChild != null) {
                        setupDamage(holder.bloodDamage, characterChild.getBlood(), characterChild.getEndurance(), "{BLOOD_ICON}");
                        setupDamage(holder.stunDamage, characterChild.getStun(), characterChild.getWillpower(), "{STUN_ICON}");

                        holder.audacity.setVisibility(View.GONE);
                        holder.activated.setVisibility(View.GONE);
                    }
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

            // Reads the holder's position at click time, so it follows the row if the list has
            // shifted since binding.
            holder.layoutDamage.setOnClickListener(v -> {
                if (rows.get(holder.getAdapterPosition()) instanceof Character) {
                    Character character1 = (Character) rows.get(holder.getAdapterPosition());

                    activity.showDamage(character1);
                }
            });


            // Unlike the damage handler, this one uses the position captured at bind time, both to
            // build the menu and to handle the choice.
            holder.plusBackground.setOnClickListener(v -> {
                if (rows.get(position) instanceof Character) {
                    Character character1 = (Character) rows.get(position);
                    ContextThemeWrapper ctw = new ContextThemeWrapper(activity, R.style.myPopUpMenu);
                    PopupMenu popupMenu = new PopupMenu(ctw, holder.plusBackground);

                    // BOSS is offered only when the game has no boss yet and this character is
                    // alive and not KO; DAMAGE and EFFECTS are always offered.
                    if (!this.activity.getGame().hasCurrentBoss()) {
                        if (character1.isAlive() && character1.isNotKo()) {
                            popupMenu.getMenu().add("BOSS");
                        }
                    }

                    popupMenu.getMenu().add("DAMAGE");
                    popupMenu.getMenu().add("EFFECTS");

                    popupMenu.setOnMenuItemClickListener(item -> {
                        if (rows.get(position) instanceof Character) {
                            Character character2 = (Character) rows.get(position);

                            // Choices are matched by menu title text, so these strings must equal
                            // the ones added above.
                            if (item.getTitle().equals("BOSS")) {
                                activity.setBoss(character2);
                            } else if (item.getTitle().equals("DAMAGE")) {
                                activity.showDamage(character2);
                            } else if (item.getTitle().equals("EFFECTS")) {
                                activity.showEffects(character2);
                            }

                        }

                        return true;
                    });
                    popupMenu.show();
                }
            });


            holder.audacity.setOnClickListener(v -> {
                if (rows.get(holder.getAdapterPosition()) instanceof Character) {
                    Character character1 = (Character) rows.get(holder.getAdapterPosition());
                    // Flips the flag on the Character held in rows, rebinds only this row to
                    // redraw the icon, then saves through the activity.
                    character1.setAudacity(!character1.isAudacity());
                    notifyItemChanged(holder.getAdapterPosition());
                    activity.saveGame();
                }
            });


            holder.activated.setOnClickListener(v -> {
                // No type check is made here; this listener is only set while a character row is
                // bound.
                Character character1 = (Character) rows.get(holder.getAdapterPosition());
                character1.setActivated(!character1.isActivated());
                notifyItemChanged(holder.getAdapterPosition());
                activity.saveGame();

            });

        } else if (rows.get(position) instanceof Card) {
            Card card = (Card) rows.get(position);

            holder.layoutDamage.setVisibility(View.GONE);
            holder.audacity.setVisibility(View.GONE);
            holder.activated.setVisibility(View.GONE);
            picassoLoader.load(card.getImage()).into(holder.characterImageView);
            // Sideboard cards get a suffix and show "-" instead of scored over count; a normal
            // card with 1 of 3 scored shows "1/3".
            holder.cardName.setText(card.getName() + (card.getSideboard() ? " (Sideboard)" : ""));


            if (card.getSideboard()) {
                holder.cardQuantity.setText("-");
            } else {
                holder.cardQuantity.setText(card.getScored()
                        + "/"
                        + card.getCount());
            }

            // Plus hides once scored reaches count and minus hides at zero. So 3 of 3 shows only
            // minus, 0 of 3 only plus, and 1 of 3 both. For sideboard cards initializeRowCharacter
            // hides the whole button panel.
            if (card.getScored() >= card.getCount()) {
                holder.cardPlus.setVisibility(View.GONE);
            } else {
                holder.cardPlus.setVisibility(View.VISIBLE);
            }

            if (card.getScored() == 0) {
                holder.cardMinus.setVisibility(View.GONE);
            } else {
                holder.cardMinus.setVisibility(View.VISIBLE);
            }

            holder.cardPlus.setOnClickListener(v -> {
                if (rows.get(holder.getAdapterPosition()) instanceof Card) {
                    Card card1 = (Card) rows.get(holder.getAdapterPosition());
                    // The bound check keeps scored between 0 and count before the activity is
                    // asked to change it by one.
                    if (card1.getScored() < card1.getCount()) {
                        activity.updateCard(card1, 1);
                    }

                    // Visibility is worked out again with the bind-time rules, reading the card
                    // captured when the row was bound rather than card1.
                    if (card.getScored() >= card.getCount()) {
                        holder.cardPlus.setVisibility(View.GONE);
                    } else {
                        holder.cardPlus.setVisibility(View.VISIBLE);
                    }

                    if (card.getScored() == 0) {
                        holder.cardMinus.setVisibility(View.GONE);
                    } else {
                        holder.cardMinus.setVisibility(View.VISIBLE);
                    }
                }
            });

            holder.cardMinus.setOnClickListener(v -> {
                if (rows.get(holder.getAdapterPosition()) instanceof Card) {
                    Card card1 = (Card) rows.get(holder.getAdapterPosition());
                    if (card1.getScored() > 0) {
                        activity.updateCard(card1, -1);
                    }

                    if (card.getScored() >= card.getCount()) {
                        holder.cardPlus.setVisibility(View.GONE);
                    } else {
                        holder.cardPlus.setVisibility(View.VISIBLE);
                    }

                    if (card.getScored() == 0) {
                        holder.cardMinus.setVisibility(View.GONE);
                    } else {
                        holder.cardMinus.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            holder.cardCharacterRow.setVisibility(View.GONE);
            holder.layoutDamage.setVisibility(View.GONE);
            holder.audacity.setVisibility(View.GONE);
            holder.activated.setVisibility(View.GONE);
            holder.equipmentRow.setVisibility(View.VISIBLE);

            Equipment equipment = (Equipment) rows.get(position);

            // The text is reputation, the lowercased rep label, then funding; reputation 2 and
            // funding 15 give "2 <label> / 15$".
            holder.equipmentCost.setText(equipment.getReputation() + " " + activity.getString(R.string.rep_text).toLowerCase() + " / " + equipment.getFunding() + "$");
            holder.equipmentName.setText(equipment.getName());
            // Equipment rows in this list get no delete button.
            holder.deleteEquipment.setVisibility(View.GONE);
        }
    }

    /**
     * Walks back from up_to, inclusive. initializeRows puts each character's equipment right after
     * it, so this finds the owner of an equipment row. With rows [C1, E1, E2, C2], up_to 2 gives
     * C1 and up_to 3 gives C2. If no character comes first, it logs and returns null.
     */
    private Character getClosestPreviousCharacterToPosition(int up_to) {
        for (int i = up_to; i >= 0; i--) {
            if (rows.get(i) instanceof Character) {
                return (Character) rows.get(i);
            }
        }

        Log.d("GAMEROWS", " CHARACTER NOT FOUND AT POSITION: " + up_to);

        return null;
    }


    /**
     * Returns the characters in row order, skipping equipment and card rows.
     */
    private ArrayList<Character> getAllCharacters() {
        ArrayList<Character> charactesrs = new ArrayList<>();

        for (Object object : rows) {

            if (object instanceof Character) {
                charactesrs.add((Character) object);
            }
        }

        return charactesrs;
    }

    private void initializeRows() {

        assignedEquipments = new ArrayList<>();
        ArrayList<Equipment> equiments = new ArrayList<>();
        // Clears the list the adapter already exposes, so the RecyclerView must be notified after
        // this returns, as update() does.
        rows.clear();

        for (Character character : game.getBand().getCharacters()) {
            rows.add(character);


            // Band equipment is walked in list order, and each id in the character's list that
            // matches adds one clone. The clone is skipped when AssignedEquipments.HasBeenAssigned
            // reports the pair among the entries Assign has recorded. A character's equipment rows
            // therefore follow band order, not the order of its ids.
            if (character.getEquipment_ids() != null) {
                for (Equipment equipment : this.game.getBand().getEquipments()) {
                    for (int equipmentId : character.getEquipment_ids()) {
                        if (equipmentId == equipment.getId() && !AssignedEquipments.HasBeenAssigned(equipmentId, character, assignedEquipments)) {
                            // The row and the band's new equipment list hold the same object
                            // returned by CloneEquipment.
                            Equipment clonedEquipment = EquipmentProcessor.CloneEquipment(equipment);
                            rows.add(clonedEquipment);
                            equiments.add(clonedEquipment);
                            Assign(equipmentId, character);
                        }
                    }
                }
            }
        }

        for (Card card : game.getBand().getCards()) {
            rows.add(card);
        }

        // Replaces the band's equipment with exactly the clones that got a row. Band equipment
        // that matches no character's ids is dropped, and the next pass clones from this list.
        activity.getGame().getBand().setEquipments(equiments);
    }

    /**
     * Builds "current/maximum icon"; for 2 and 5 the text is "2/5 " followed by the transformed
     * keyword.
     */
    private void setupDamage(TextInlineImage textView, int current, int maximum, String iconKeyword) {
        textView.setText(String.format("%d/%d %s",
                current,
                maximum,
                KeyWordsTransformer.parseYellow(iconKeyword
                )));
    }

    /**
     * Records the pair so that later matches for the same character and id in this pass are
     * skipped.
     */
    private void Assign(int id, Character character) {
        assignedEquipments.add(new AssignedEquipments(character, id));
    }

    private void initializeRowCharacter(boolean isCharacter, Card card, ViewHolder holder) {
        holder.cardCharacterRow.setVisibility(View.VISIBLE);
        holder.equipmentRow.setVisibility(View.GONE);

        if (isCharacter) {
            // Restores the scale type captured when the holder was created.
            holder.characterImageView.setScaleType(holder.getScaleType());
            holder.plusBackground.setVisibility(View.VISIBLE);
            holder.plusBackground.setBackgroundResource(R.drawable.yellow_rounded);
            holder.bigBackground.setBackgroundResource(R.drawable.greylight_round);
            holder.contextMenu.setColorFilter(ContextCompat.getColor(activity, R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY);
            holder.greyForm.setVisibility(View.VISIBLE);
            holder.rank.setVisibility(View.VISIBLE);
            holder.cardButtons.setVisibility(View.GONE);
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
            holder.plusBackground.setVisibility(View.GONE);
            holder.cardButtons.setVisibility(View.VISIBLE);

            // Sideboard cards get a darker background and a lighter polygon, and their plus/minus
            // panel is hidden. Other cards, and equipment rows (card null), get the standard
            // yellow look.
            if (card != null) {
                if (card.getSideboard()) {
                    holder.bigBackground.setBackgroundResource(R.drawable.dark_yellow_rounded);
                    holder.greyForm.setImageResource(R.drawable.ic_yellow_light_polygon);
                    holder.cardButtons.setVisibility(View.GONE);
                } else {
                    holder.bigBackground.setBackgroundResource(R.drawable.yellow_rounded);
                    holder.greyForm.setImageResource(R.drawable.ic_yellow_polygon);
                }
            } else {
                holder.bigBackground.setBackgroundResource(R.drawable.yellow_rounded);
                holder.greyForm.setImageResource(R.drawable.ic_yellow_polygon);
            }


            holder.greyForm.setVisibility(View.VISIBLE);
            holder.cardName.setVisibility(View.VISIBLE);
            holder.costCharacters.setVisibility(View.GONE);
            holder.costCards.setVisibility(View.VISIBLE);
            holder.contextMenu.setColorFilter(ContextCompat.getColor(activity, R.color.yellow), android.graphics.PorterDuff.Mode.MULTIPLY);
            holder.layoutNameRank.setVisibility(View.GONE);
            // Card rows show a delete icon where character rows show the context menu icon.
            holder.contextMenu.setImageResource(R.drawable.ic_delete);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Collects the band equipment whose id is in the character's ids, each id at most once, in
     * band list order. A character with null equipment ids gets an empty list.
     */
    private ArrayList<Equipment> getCharacterEquipments(Character character) {

        ArrayList<Equipment> equipments = new ArrayList<>();
        if (character.getEquipment_ids() == null) {
            return equipments;
        }

        // The outer loop over band equipment keeps band order, and the inner scan skips any id
        // already collected. So ids {4, 4} with one band entry of id 4 give one item, and two band
        // entries sharing id 4 give only the first.
        for (Equipment equipment : game.getBand().getEquipments()) {
            for (int id : character.getEquipment_ids()) {
                boolean exists = false;
                for (int i = 0; i < equipments.size(); i++) {
                    if (equipments.get(i).getId() == id) {
                        exists = true;
                    }
                }

                if (equipment.getId() == id && !exists) {
                    equipments.add(equipment);
                }
            }

        }

        return equipments;
    }

    /**
     * Call this after the band's characters, equipment or cards change; rows are rebuilt and the
     * whole list is redrawn, since every position may shift.
     */
    public void update() {
        initializeRows();
        notifyDataSetChanged();
    }
}
