/*
 * Shows a scrolling list of bands, each row with the band's name plus an image and an icon. The
 * image and icon are looked up by the band's affiliation id in two maps supplied at construction.
 * Tapping a row notifies any click listener that has been set. It then hands the tapped Band
 * object to the hosting activity, which must be a GamesChooseBand. setBands swaps in a new list
 * and redraws all rows.
 */
package com.cyvilix.batmanminiaturegame.tabactivity.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.cardviewer.BatmanFragmentCards;
import com.cyvilix.batmanminiaturegame.games.activities.GamesChooseBand;
import com.cyvilix.domain.models.Band;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import me.grantland.widget.AutofitTextView;

public class BandsAdapter extends RecyclerView.Adapter<BandsAdapter.ViewHolder> {

    private final Activity activity;
    private final Picasso picassoLoader;
    private ArrayList<Band> bands;
    /**
     * Both maps are keyed by affiliation id and give the source Picasso loads; an id with no entry
     * makes get return null.
     */
    private HashMap<Integer, String> affiliationIcons, affiliationImages;
    private BatmanAdapter.ItemClickListener mClickListener;
    private BatmanFragmentCards fragment;



    /**
     * The activity is cast to GamesChooseBand on each tap, so it must be one or the first tap
     * throws a ClassCastException.
     */
    public BandsAdapter(Activity activity, ArrayList<Band> bands, HashMap<Integer, String> affiliationIcons, HashMap<Integer, String> affiliationImages, Picasso loader) {
        this.activity = activity;
        this.bands = bands;
        this.affiliationIcons = affiliationIcons;
        this.affiliationImages = affiliationImages;
        picassoLoader = loader;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView bandImage;
        AutofitTextView bandName;
        ImageView bandIcon;



        ViewHolder(View itemView) {
            super(itemView);
            bandImage = itemView.findViewById(R.id.image_band_row);
            bandName = itemView.findViewById(R.id.band_name);
            bandIcon = itemView.findViewById(R.id.icon_band_row);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // After the listener runs, the whole Band at the tapped position, not just its id,
            // goes to the activity.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
            ((GamesChooseBand)activity).setSelectedBand(bands.get(getAdapterPosition()));
        }

    }




    // inflates the row layout from xml when needed
    @Override
    public BandsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.game_bands_row, parent, false);

        return new BandsAdapter.ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(BandsAdapter.ViewHolder holder, int position) {
        Band band = bands.get(position);
        holder.bandName.setText(band.getName());

        // Set on every bind so a recycled row always shows its image.
        holder.bandImage.setVisibility(View.VISIBLE);
        // Example: a band with affiliation id 3 gets the image and icon stored under key 3, so
        // bands of one affiliation share artwork.
        picassoLoader.load(affiliationImages.get(band.getAffiliationId()))
                .into(holder.bandImage);

        holder.bandIcon.setVisibility(View.VISIBLE);
        picassoLoader.load(affiliationIcons.get(band.getAffiliationId()))
                .into(holder.bandIcon);
    }



    @Override
    public int getItemCount() {
        return bands.size();
    }

    // convenience method for getting data at click position
    Band getItem(int id) {
        return bands.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(BatmanAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Only the band list is replaced; the affiliation maps stay as given to the constructor, so
     * new bands need ids already present there to get artwork.
     */
    public void setBands(ArrayList<Band> bands) {
        this.bands = bands;
        this.notifyDataSetChanged();
    }

}
