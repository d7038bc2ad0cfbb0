/*
 * Shows a scrolling list of affiliations, each row loading the affiliation's image and icon
 * through the supplied Picasso instance. Where a tap goes depends on which constructor built the
 * adapter. With a BatmanFragmentCards fragment, the tapped affiliation's id goes to that fragment
 * to list its characters or cards. Without one, the id goes to the hosting activity, which must
 * then be a BandBuilderChooseAffiliation. Any click listener that has been set hears each tap
 * first.
 */
package com.cyvilix.batmanminiaturegame.tabactivity.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BandBuilderChooseAffiliation;
import com.cyvilix.batmanminiaturegame.cardviewer.BatmanFragmentCards;
import com.cyvilix.domain.models.Affiliation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AffiliationsAdapter  extends RecyclerView.Adapter<AffiliationsAdapter.ViewHolder> {

    /**
     * Used to inflate rows and, when no fragment was given, to receive the selected affiliation
     * id.
     */
    private final Activity activity;
    private final Picasso picassoLoader;
    /**
     * Held by reference, not copied; bind and click positions index straight into it.
     */
    private ArrayList<Affiliation> affiliations;
    private BatmanAdapter.ItemClickListener mClickListener;
    /**
     * Stays null with the three-argument constructor; onClick tests it to choose between the
     * fragment path and the activity path.
     */
    private BatmanFragmentCards fragment;



    public AffiliationsAdapter(FragmentActivity activity, ArrayList<Affiliation> affiliations, BatmanFragmentCards fragment, Picasso loader) {
        this.activity = activity;
        this.affiliations = affiliations;
        this.fragment = fragment;
        picassoLoader = loader;
    }

    /**
     * With fragment left null, every tap casts activity to BandBuilderChooseAffiliation, so any
     * other Activity throws a ClassCastException on the first tap.
     */
    public AffiliationsAdapter(Activity activity, ArrayList<Affiliation> affiliations, Picasso loader) {
        this.activity = activity;
        this.affiliations = affiliations;
        picassoLoader = loader;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView affiliationImage;
        ImageView affiliationIcon;



        ViewHolder(View itemView) {
            super(itemView);
            affiliationImage = itemView.findViewById(R.id.image_affiliation_row);
            affiliationIcon = itemView.findViewById(R.id.icon_affiliation_row);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener runs before the adapter's own routing, which follows whether or not a
            // listener is set.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
            if (fragment != null) {
                // fragment type 0 lists characters, any other type lists cards
                if (fragment.getFragmentType() == 0) {
                    // Example: with fragment type 0, tapping the row at position 2 passes the id
                    // of affiliations.get(2) to ShowCharacters.
                    fragment.ShowCharacters(affiliations.get(getAdapterPosition()).getId());
                } else {
                    fragment.ShowCards(affiliations.get(getAdapterPosition()).getId());
                }
            } else {
                ((BandBuilderChooseAffiliation)activity).setSelectedAffiliationId(affiliations.get(getAdapterPosition()).getId());
            }
        }

    }




    // inflates the row layout from xml when needed
    @Override
    public AffiliationsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.affiliations_row, parent, false);

        return new AffiliationsAdapter.ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(AffiliationsAdapter.ViewHolder holder, int position) {
        Affiliation affiliation = affiliations.get(position);

        // fit() scales the image to the ImageView's laid-out size, so Picasso waits for the view
        // to be measured before loading into it.
        picassoLoader.load(affiliation.getImage())
                .fit()
                .into(holder.affiliationImage);

        // Set on every bind because holders are recycled, so a reused row always shows its icon.
        holder.affiliationIcon.setVisibility(View.VISIBLE);
        picassoLoader.load(affiliation.getIcon())
                .into(holder.affiliationIcon);
    }



    @Override
    public int getItemCount() {
        return affiliations.size();
    }

    // convenience method for getting data at click position
    Affiliation getItem(int id) {
        return affiliations.get(id);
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
     * Replaces the list reference and rebinds all rows; later taps read from the new list.
     */
    public void setAffiliations(ArrayList<Affiliation> affiliations) {
        this.affiliations = affiliations;
        this.notifyDataSetChanged();
    }

}
