/*
 * Shows characters and cards that can join the band being built in BatmanTabbedActivityBands,
 * mixed together in one RecyclerView. Each row is bound by its runtime type.
 * initializeRowCharacter restyles the shared row layout, then the character or card fields are
 * filled and the image is loaded through Picasso. Tapping the plus button either posts an add
 * event on the default EventBus at once, or first opens a popup to pick a rank or deck/sideboard,
 * and the popup then posts the event. Tapping elsewhere on the row opens a full-card viewer
 * activity.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BatmanTabbedActivityBands;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.BandUtils;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.CharacterProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.CardAddedToBandEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.CharacterAddedToBandEvent;
import com.cyvilix.batmanminiaturegame.cardviewer.CardViewer;
import com.cyvilix.batmanminiaturegame.cardviewer.ObjectiveCardViewer;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.BatmanAdapter;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Card;
import com.cyvilix.domain.models.Character;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows are typed as Object because characters and cards share one list. Every bind, click and
 * popup path tells them apart with instanceof, and anything that is not a Character is treated as
 * a Card.
 */
public class BandCreationEntitiesAdapter extends RecyclerView.Adapter<BandCreationEntitiesAdapter.ViewHolder> {

    /**
     * Replaced by setChars or setEntities. The click handlers index into whichever list is current
     * at the moment of the click.
     */
    private ArrayList<Object> rows;
    private BatmanAdapter.ItemClickListener mClickListener;
    /**
     * Supplies resources and strings, the band and affiliation used for the deck checks, and the
     * context for starting the viewer activities.
     */
    private final BatmanTabbedActivityBands activity;
    private final Picasso picassoLoader;

    // data is passed into the constructor
    public BandCreationEntitiesAdapter(final BatmanTabbedActivityBands activity, ArrayList<Object> rows, Picasso picassoLoader) {
        this.activity = activity;
        this.rows = rows;
        this.picassoLoader = picassoLoader;
    }

    // inflates the row layout from xml when needed
    @Override
    public BandCreationEntitiesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Character rows and card rows use the same layout; initializeRowCharacter later shows or
        // hides the parts that belong to each type.
        View view = inflater.inflate(R.layout.band_creation_characters_row, parent, false);
        BandCreationEntitiesAdapter.ViewHolder vh = new BandCreationEntitiesAdapter.ViewHolder(view);
        return vh;
    }

    // binds the data to the views in each row
    public void onBindViewHolder(final BandCreationEntitiesAdapter.ViewHolder holder, final int position) {
        // The type test runs first so the shared row is restyled before its text and image are
        // set, since a recycled holder may still carry the other type's styling.
        boolean isCharacter = rows.get(position) instanceof Character;
        initializeRowCharacter(isCharacter, holder);

        if (rows.get(position) instanceof Character) {
            final Character character = (Character) rows.get(position);
            picassoLoader.load(character.getImage()).into(holder.characterImageView);
            holder.alias.setText(character.getAlias());
            // rank_names is indexed from zero while rank ids start at one, hence the minus one:
            // ids {1, 3} read entries 0 and 2. The TypedArray is recycled once the loop has read
            // it.
            TypedArray ranks = activity.getResources().obtainTypedArray(R.array.rank_names);
            String names = "";
            for (int i = 0; i < character.getRank_ids().length; i++) {
                names += ranks.getString(character.getRank_ids()[i] - 1) + " / ";
            }
            ranks.recycle();
            // Each name is followed by " / ", so dropping the last two characters removes the
            // final slash and the space after it. For ids {1, 3} with entries A and C the text
            // becomes "A / C ". An empty rank list leaves the empty string as it is.
            names = names.length() > 2 ? names.substring(0, names.length() - 2) : names;
            holder.rank.setText(names);

            // Reputation shows as the number followed by the localized rep text; funding shows as
            // the number followed by a dollar sign, so 25 gives "25 $".
            holder.reputation.setText(String.format("%d %s", character.getReputation(), activity.getString(R.string.rep_text)));
            holder.price.setText(String.format("%d $", character.getFunding()));
        } else {
            final Card card = (Card) rows.get(position);
            picassoLoader.load(card.getImage()).into(holder.characterImageView);
            holder.cardName.setText(card.getName());
            holder.cardQuantity.setText(String.format("%d", card.getCount()));
        }


        // The listener captures the bind-time position and reads rows again on click, so it acts
        // on whatever object sits at that index in the current list.
        holder.plusBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rows.get(position) instanceof Character) {
                    final Character character = (Character) rows.get(position);
                    // A character with more than one rank must have one chosen first; a character
                    // with a single rank is posted as it is.
                    if (character.getRank_ids().length > 1) {
                        displayRankSelection(character, holder.plusBackground);
                    } else {
                        EventBus.getDefault().post(new CharacterAddedToBandEvent(character));
                    }
                } else {
                    final Card card = (Card) rows.get(position);
                    Log.d("FRYIEE", card.toString());
                    Band band = activity.getBand();
                    // The sideboard is open only when the band allows one and it is not full. A
                    // maximum of 3 with 2 used allows it, 3 of 3 does not, and a maximum of 0
                    // never does.
                    int sideBoardMaxQty = band.GetHighestSideboardAmount();
                    int sideBoardCurrentQty = band.GetCurrentSideboardAmount();
                    boolean canAddToSideBoard = sideBoardMaxQty > 0 && sideBoardCurrentQty < sideBoardMaxQty;
                    // The card's whole count must fit. A deck of 18 plus a count of 2 fits a deck
                    // size of 20, while 19 plus 2 does not.
                    boolean canAddToDeck = band.GetCurrentDeckAmount() + card.getCount() <= activity.getAffiliation().getDeck_size();
                    Log.d("FRYIEE", String.valueOf(sideBoardMaxQty));
                    Log.d("FRYIEE", String.valueOf(sideBoardCurrentQty));
                    Log.d("FRYIEE", String.valueOf(band.GetCurrentDeckAmount()));
                    Log.d("FRYIEE", String.valueOf(card.getCount()));
                    // The choice popup appears only when the sideboard has room, the card is from
                    // another affiliation and it needs no characters. Every other card is posted
                    // directly and keeps whatever sideboard flag it already carries.
                    if (canAddToSideBoard && card.getAffiliation_id() != band.getAffiliationId() && card.getRequired_character_ids().length == 0) {
                        displayDeckSelection(card, canAddToSideBoard, canAddToDeck, holder.plusBackground);
                    } else {
                        EventBus.getDefault().post(new CardAddedToBandEvent(card));
                    }

                }
            }
        });
    }

    /**
     * Builds a popup under the plus button that offers the deck, the sideboard or both; a tap sets
     * the card's sideboard flag and posts the card on the EventBus.
     */
    private void displayDeckSelection(Card card, boolean canAddToSideBoard, boolean canAddToDeck, RelativeLayout plusBackground) {
        Context wrapper = new ContextThemeWrapper(activity, R.style.myPopUpMenu);
        PopupMenu popup = new PopupMenu(wrapper, plusBackground);
        // Both items share id 1, so the listener tells them apart by title alone; any title other
        // than "Add to Deck" is taken as the sideboard.
        if (canAddToDeck) {
            popup.getMenu().add(Menu.NONE, 1, Menu.NONE, "Add to Deck");
        }
        if (canAddToSideBoard) {
            popup.getMenu().add(Menu.NONE, 1, Menu.NONE, "Add to Sideboard");
        }
        // The one-element array lets the lambda reach the card. setSideboard changes the same Card
        // object that was passed in, which is the object held in rows.
        final Card[] cards = new Card[]{card};
        popup.setOnMenuItemClickListener(item -> {
            if (item.getTitle().toString().equals("Add to Deck")) {
                cards[0].setSideboard(false);
                Log.d("FRYIEE", "added to deck " + cards[0].toString());
                EventBus.getDefault().post(new CardAddedToBandEvent(cards[0]));
            } else {
                cards[0].setSideboard(true);
                Log.d("FRYIEE", "added to sideboard " + cards[0].toString());
                EventBus.getDefault().post(new CardAddedToBandEvent(cards[0]));
            }
            return true;
        });

        popup.show();
    }

    /**
     * Switches the shared row between character and card styling. The backgrounds and the plus
     * text colour swap, and each visibility is set in both branches so a recycled holder is fully
     * reset.
     */
    private void initializeRowCharacter(boolean isCharacter, ViewHolder holder) {
        if (isCharacter) {
            // Restores the scale type read from the layout when the holder was built.
            holder.characterImageView.setScaleType(holder.getScaleType());
            holder.plusBackground.setBackgroundResource(R.drawable.yellow_rounded);
            holder.bigBackground.setBackgroundResource(R.drawable.grey_round);
            holder.plusText.setTextColor(activity.getColor(R.color.black));
            holder.layoutReputation.setVisibility(View.VISIBLE);
            holder.cardName.setVisibility(View.GONE);
            holder.costCharacters.setVisibility(View.VISIBLE);
            holder.costCards.setVisibility(View.GONE);
            holder.greyForm.setImageResource(R.drawable.ic_grey_form);
            holder.layoutNameRank.setVisibility(View.VISIBLE);
        } else {
            holder.plusBackground.setBackgroundResource(R.drawable.grey_round);
            holder.bigBackground.setBackgroundResource(R.drawable.yellow_rounded);
            holder.plusText.setTextColor(activity.getColor(R.color.yellow));
            holder.layoutReputation.setVisibility(View.VISIBLE);
            holder.cardName.setVisibility(View.VISIBLE);
            holder.costCharacters.setVisibility(View.GONE);
            holder.costCards.setVisibility(View.VISIBLE);
            holder.greyForm.setImageResource(R.drawable.ic_yellow_polygon);
            holder.layoutNameRank.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one menu entry for each rank the character has, named from rank_names with the same
     * one-based ids as the bind step.
     */
    private void displayRankSelection(final Character character, RelativeLayout plusBackground) {
        Context wrapper = new ContextThemeWrapper(activity, R.style.myPopUpMenu);
        PopupMenu popup = new PopupMenu(wrapper, plusBackground);
        String[] rankArray = activity.getResources().getStringArray(R.array.rank_names);
        for (final int index : character.getRank_ids()) {
            popup.getMenu().add(Menu.NONE, 1, Menu.NONE, rankArray[index - 1]);
        }

        final Character[] characters = new Character[]{character};
        popup.setOnMenuItemClickListener(item -> {
            // The tapped title is mapped back to a rank id through BandUtils. The character that
            // CharacterProcessor.removeAllRanksExcept returns for that id is the one that gets
            // posted.
            characters[0] = CharacterProcessor.removeAllRanksExcept(BandUtils.getRankIdFromRanksArray(rankArray, item.getTitle().toString()), characters[0]);
            EventBus.getDefault().post(new CharacterAddedToBandEvent(characters[0]));
            return true;
        });
        popup.show();
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Swaps the list and redraws every row.
     */
    public void setChars(ArrayList<Object> chars) {
        rows = chars;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list without notifying, so the rows on screen change only when something else
     * triggers a redraw.
     */
    public void setEntities(ArrayList<Object> entities) {
        rows = entities;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView alias;
        TextView rank;
        TextView price;
        TextView reputation;
        RelativeLayout bigBackground;
        RelativeLayout plusBackground;
        TextView plusText;
        ImageView characterImageView;
        ImageView greyForm;
        LinearLayout layoutReputation;
        /**
         * Kept from the inflated layout so that character rows can reset their image scale type
         * when rebound.
         */
        ImageView.ScaleType scaleType;
        TextView cardName;
        RelativeLayout costCharacters;
        LinearLayout costCards;
        TextView cardQuantity;
        LinearLayout layoutNameRank;

        /**
         * Looks up each view once and makes the whole row its own click target.
         */
        ViewHolder(View itemView) {
            super(itemView);
            characterImageView = (ImageView) itemView.findViewById(R.id.image_character_row);
            alias = (TextView) itemView.findViewById(R.id.alias);
            rank = (TextView) itemView.findViewById(R.id.rank);
            price = (TextView) itemView.findViewById(R.id.price);
            reputation = (TextView) itemView.findViewById(R.id.reputation);
            greyForm = (ImageView) itemView.findViewById(R.id.ic_grey_form);
            bigBackground = itemView.findViewById(R.id.row_big_background);
            plusBackground = itemView.findViewById(R.id.plus_button);
            plusText = itemView.findViewById(R.id.plus_button_text);
            layoutReputation = itemView.findViewById(R.id.layout_reputation);
            scaleType = characterImageView.getScaleType();
            cardName = itemView.findViewById(R.id.card_name);
            costCharacters = itemView.findViewById(R.id.character_costs);
            costCards = itemView.findViewById(R.id.cost_card);
            cardQuantity = itemView.findViewById(R.id.card_quantity);
            layoutNameRank = itemView.findViewById(R.id.layout_name_rank);
            itemView.setOnClickListener(this);
        }

        public void setScaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
        }

        public ImageView.ScaleType getScaleType() {
            return scaleType;
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                mClickListener.onItemClick(view, getAdapterPosition());
            }

            // Characters open CardViewer with their id as text, the "characterCard" type and the
            // band's affiliation id. Cards open ObjectiveCardViewer with their image value under
            // the same "cardToShow" key.
            if (rows.get(getAdapterPosition()) instanceof Character) {
                Bundle cardToShowBundle = new Bundle();
                cardToShowBundle.putString("cardToShow", String.valueOf(((Character) rows.get(getAdapterPosition())).getId()));
                cardToShowBundle.putString("cardType", "characterCard");
                cardToShowBundle.putInt("affiliation_id", activity.getBand().getAffiliationId());
                Intent cardViewerIntent = new Intent(activity, CardViewer.class);
                cardViewerIntent.putExtras(cardToShowBundle);
                activity.startActivity(cardViewerIntent);
            }

            if (rows.get(getAdapterPosition()) instanceof Card) {
                Bundle cardToShowBundle = new Bundle();
                cardToShowBundle.putString("cardToShow", ((Card) rows.get(getAdapterPosition())).getImage());
                Intent cardViewerIntent = new Intent(activity, ObjectiveCardViewer.class);
                cardViewerIntent.putExtras(cardToShowBundle);
                activity.startActivity(cardViewerIntent);
            }
        }
    }
}
