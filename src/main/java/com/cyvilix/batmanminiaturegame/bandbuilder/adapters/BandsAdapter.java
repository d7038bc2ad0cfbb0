/*
 * Lists the saved bands with their name and affiliation icon, and lets each one be opened,
 * removed, copied or shared. Tapping a row opens the band through the activity, and the row's menu
 * icon opens a popup whose items are matched by title. Removal waits for a confirming dialog, then
 * updates the local list and the activity's store and posts BandSaved on the EventBus. Copying
 * names the copy against bandNames, asks the activity's view model to clone it, and the fragment
 * reloads its bands when the view model reports success.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BandBuilderMainActivity;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.BandUtils;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.BandSaved;
import com.cyvilix.batmanminiaturegame.bandbuilder.fragments.BandListFragment;
import com.cyvilix.batmanminiaturegame.bandbuilder.views.ShareBandView;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.BatmanAdapter;
import com.cyvilix.domain.models.Band;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import me.grantland.widget.AutofitTextView;

import org.greenrobot.eventbus.EventBus;

// Adapter used by the recycler view listing the bands
// ----------------------------------------------------------------------------------------------------------------------------------
public class BandsAdapter extends RecyclerView.Adapter<BandsAdapter.ViewHolder> {

    /**
     * The list passed to the constructor is kept as is, so a removal made here also changes the
     * caller's list.
     */
    private ArrayList<Band> bands;
    private BandListFragment bandListFragment;
    private BatmanAdapter.ItemClickListener mClickListener;
    private final BandBuilderMainActivity activity;
    private final Picasso picassoLoader;
    /**
     * Maps an affiliation id to the image value that Picasso loads for a band's icon; it is read
     * once from the activity at construction.
     */
    private HashMap <Integer, String > affiliationIcons;
    /**
     * The same list object that was passed in, so names appended after a copy are visible to the
     * caller as well.
     */
    private ArrayList<String> bandNames;
    /**
     * Ensures the clone observer is registered at most once for this adapter.
     */
    private boolean clonedObserverAdded = false;

    public BandsAdapter(BandBuilderMainActivity activity, ArrayList<Band> bands, BandListFragment bandListFragment, Picasso picassoLoader, ArrayList<String> bandNames) {
        this.activity = activity;
        this.bands = bands;
        this.bandListFragment = bandListFragment;
        this.picassoLoader = picassoLoader;
        this.bandNames = bandNames;
        this.affiliationIcons = activity.getAffiliationIcons();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.bands_row, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Band band = bands.get(position);

        holder.contextMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(activity, " COMING SOON! ", Toast.LENGTH_LONG).show();
            }
        });
        holder.bandName.setText(band.getName());

        // The icon is looked up in the map by the band's affiliation id.
        picassoLoader.load(affiliationIcons.get(band.getAffiliationId())).into(holder.affiliationIcon);

        //--------------------------------------------------------------------------------------------------------
        // Click on the 'context menu'
        // Edit / Remove / Copy / Share
        //--------------------------------------------------------------------------------------------------------
        holder.contextMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context wrapper = new ContextThemeWrapper(activity, R.style.myPopUpMenu);

                PopupMenu popup = new PopupMenu(wrapper, holder.contextMenu);
                popup.getMenuInflater().inflate(R.menu.band_context_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(menuItem -> {

                    // Items are recognised by comparing their titles with localized strings, so
                    // the menu titles and these strings must match. Any item that is not edit,
                    // remove or copy falls through to sharing.
                    if (menuItem.getTitle().equals(activity.getString(R.string.edit))) {
                        activity.launchBandActivity(band);
                    }
                    else if (menuItem.getTitle().equals(activity.getString(R.string.remove))) {
                        // Runs only if the user confirms the dialog, and acts on the band captured
                        // at bind time.
                        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // REMOVE THE BAND FROM THE LIST OF BANDS
                                bands.remove(band);

                                // REMOVE THE BAND FROM THE ACTIVITY'S STORE
                                activity.removeBand(band.getName());

                                // The removed band is posted as BandSaved once it has left both
                                // the list and the store.
                                EventBus.getDefault().post(new BandSaved(band));

                                notifyDataSetChanged();
                            }
                        };
                        activity.showDialog(activity.getString(R.string.remove_band), activity.getString(R.string.sure_remove_band), dialogClickListener);

                    }
                    else if (menuItem.getTitle().equals(activity.getString(R.string.copy))) {
                        // The copy is built with the existing band names passed in, and its name
                        // joins them so that the next copy gets the next number.
                        Band copyBand = BandUtils.generateBandCopy(band, bandNames);
                        bandNames.add(copyBand.getName());
                        // The fragment reloads its bands when the view model reports the clone.
                        // This observer is registered once, before the first cloneBand call.
                        if (!clonedObserverAdded) {
                            activity.getViewModel().bandSuccessfullyCloned.observe(activity, (result) -> {
                                bandListFragment.getBands();
                            });
                            clonedObserverAdded = true;
                        }
                        activity.getViewModel().cloneBand(copyBand);
                    }
                    else {
                        ShareBandView.GenerateQR(activity, band);
                    }
                    // Redraws after every choice, including before a removal is confirmed and
                    // before a clone finishes.
                    notifyDataSetChanged();

                    return true;
                });

                popup.show();
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return bands.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AutofitTextView bandName;
        ImageView affiliationIcon;
        ImageView contextMenu;

        ViewHolder(View itemView) {
            super(itemView);
            bandName = itemView.findViewById(R.id.band_name);
            affiliationIcon = itemView.findViewById(R.id.affiliation_icon);
            contextMenu = itemView.findViewById(R.id.context_menu);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());

            // Opens the band at the holder's current adapter position.
            activity.launchBandActivity(bands.get(getAdapterPosition()));
        }
    }

    /**
     * Returns the band at the given position in the current list.
     */
    Band getItem(int id) {
        return bands.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(BatmanAdapter.ItemClickListener itemClickListener) {
        // When set, this listener is called before the band activity is launched on a row tap.
        this.mClickListener = itemClickListener;
    }

    // implemented to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
