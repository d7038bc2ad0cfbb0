/*
 * Shows a list of bands in a RecyclerView. Each row is inflated from the bands_row layout and
 * wrapped in a ViewHolder that keeps its name label, affiliation icon and menu icon. The row is
 * then filled from the band at the same index of the list given to the constructor. The row count
 * and every bound row read that one list, so whoever owns it must tell the adapter when it
 * changes. Affiliation icons are fetched with the supplied Picasso instance, keyed by the band's
 * affiliation id in a lookup map.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.fragments.BandListFragment;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.BatmanAdapter;
import com.cyvilix.domain.models.Band;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import me.grantland.widget.AutofitTextView;

public class OwnBandsAdapter extends RecyclerView.Adapter<OwnBandsAdapter.ViewHolder> {

    /**
     * The list as handed to the constructor; RecyclerView positions are direct indexes into it.
     */
    private ArrayList<Band> bands;
    /**
     * Maps an affiliation id to the image location passed to Picasso; as a HashMap, a lookup for
     * an id that is not present gives null.
     */
    private HashMap<Integer, String> affiliationIcons = new HashMap<>();
    private ArrayList<String> bandNames;
    private final Activity activity;
    private BatmanAdapter.ItemClickListener mClickListener;
    private BandListFragment bandListFragment;
    private final Picasso picassoLoader;

    // data is passed into the constructor
    public OwnBandsAdapter(Activity activity, ArrayList<Band> bands, Picasso picassoLoader) {
        this.activity = activity;
        this.bands = bands;
        this.picassoLoader = picassoLoader;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(activity).inflate(R.layout.bands_row, parent, false);

        return new OwnBandsAdapter.ViewHolder(view);
    }

    // binds the band name and affiliation icon to each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        final Band thisBand = bands.get(position);
        // The listener is set on every bind because holders are recycled across rows; a tap on the
        // menu icon shows a long toast message.
        holder.contextMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(activity, " COMING SOON! ", Toast.LENGTH_LONG).show();
            }
        });
        holder.bandName.setText(thisBand.getName());
        // The icon location comes from the affiliation map keyed by this band's affiliation id,
        // and Picasso loads it into the row's image view asynchronously.
        picassoLoader.load(affiliationIcons.get(thisBand.getAffiliationId())).into(holder.affiliationIcon);
    }

    // total number of rows
    @Override
    public int getItemCount(){
        return bands.size();
    }

    /**
     * The argument is a list index, so a value outside 0..size-1 throws IndexOutOfBoundsException.
     */
    Band getItem(int id){
        return bands.get(id);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AutofitTextView bandName;
        ImageView affiliationIcon;
        ImageView contextMenu;

        /**
         * The three child views are looked up once per holder, so binding does not search the
         * layout again, and the whole row registers itself as its own click target.
         */
        ViewHolder(View itemView) {
            super(itemView);
            bandName = itemView.findViewById(R.id.band_name);
            affiliationIcon = itemView.findViewById(R.id.affiliation_icon);
            contextMenu = itemView.findViewById(R.id.context_menu);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view){
        }
    }

    // allows clicks events to be caught
    void setClickListener(BatmanAdapter.ItemClickListener itemClickListener){
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener{
        void onItemClick(View view, int position);
    }
}
