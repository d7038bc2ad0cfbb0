/*
 * Shows a scrolling list of cards, each row with the card's name and its image loaded through the
 * supplied Picasso instance. Tapping a row notifies any click listener that has been set. It then
 * opens ObjectiveCardViewer, passing the card's image value as a string in the extras under
 * "cardToShow". setCards replaces the list and redraws all rows.
 */
package com.cyvilix.batmanminiaturegame.tabactivity.adapters.cardviewer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.cardviewer.ObjectiveCardViewer;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.BatmanAdapter;
import com.cyvilix.domain.models.Card;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.ViewHolder> {

    /**
     * Needed both to inflate rows and to start the viewer activity on a tap.
     */
    private final FragmentActivity activity;
    private ArrayList<Card> cards;
    private final Picasso picassoLoader;
    private BatmanAdapter.ItemClickListener mClickListener;



    public CardsAdapter(FragmentActivity activity, ArrayList<Card> cards, Picasso loader) {
        this.activity = activity;
        this.cards = cards;

        picassoLoader = loader;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView myImageView;
        TextView cardName;



        ViewHolder(View itemView) {
            super(itemView);
            myImageView = itemView.findViewById(R.id.image_card_row);
            cardName = itemView.findViewById(R.id.card_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is called first; the viewer is started whether or not a listener is
            // set.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
            Bundle bundle = new Bundle();
            // The image value rather than an id is sent, so the viewer gets the same source the
            // row used for its thumbnail.
            bundle.putString("cardToShow", String.valueOf(cards.get(getAdapterPosition()).getImage()));
            Intent intent = new Intent(activity, ObjectiveCardViewer.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);

        }

    }




    // inflates the row layout from xml when needed
    @Override
    public CardsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The equipments_row layout must contain image_card_row and card_name for the holder's
        // lookups.
        View view = LayoutInflater.from(activity).inflate(R.layout.equipments_row, parent, false);

        return new CardsAdapter.ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(CardsAdapter.ViewHolder holder, int position) {
        Card card = cards.get(position);
        holder.cardName.setText(card.getName());

        // No fit() is applied here, so the image loads at its own size into the view.
        picassoLoader.load(card.getImage())
                .into(holder.myImageView);
    }




    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Swaps the list reference and rebinds every row; the next tap reads positions from the new
     * list.
     */
    public void setCards(ArrayList<Card> cards) {
        this.cards = cards;
        this.notifyDataSetChanged();
    }

    // convenience method for getting data at click position
    Card getItem(int id) {
        return cards.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(BatmanAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
