/*
 * Binds a list of traits to the rows of the compendium list, each row showing the trait's name
 * through KeyWordsTransformer.parseLight. Tapping a row looks up its trait and, after a 350 ms
 * delay, opens a CustomDialogClass. The dialog shows the trait's name and description and holds
 * the trait as its object.
 */
package com.cyvilix.batmanminiaturegame.compendium.adapters;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.lib.textinlineimage.TextInlineImage;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.cardviewer.CustomDialogClass;
import com.cyvilix.batmanminiaturegame.utils.KeyWordsTransformer;
import com.cyvilix.domain.models.Trait;

import java.util.ArrayList;

public class CompendiumAdapter extends RecyclerView.Adapter<CompendiumAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so the activity and this adapter read
     * the same list.
     */
    private ArrayList<Trait> traits;
    private final Activity activity;

    public CompendiumAdapter(Activity activity, ArrayList<Trait> traits) {
        this.activity = activity;
        this.traits = traits;
    }

    @Override
    public CompendiumAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.trait_row, parent, false);
        return new CompendiumAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(CompendiumAdapter.ViewHolder holder, int position) {
        Trait trait = traits.get(position);
        holder.name.setText(KeyWordsTransformer.parseLight(trait.getName()));
    }

    @Override
    public int getItemCount() {
        return traits.size();
    }

    Trait getItem(int position) {
        return traits.get(position);
    }

    public void setTraits(ArrayList<Trait> traits) {
        this.traits = traits;
        // Every row is rebound, since no finer change notification is given.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextInlineImage name;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextInlineImage) itemView.findViewById(R.id.trait_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The trait is fetched at tap time, so the dialog still shows it even if the list is
            // swapped during the delay.
            Trait trait = traits.get(this.getAdapterPosition());
            CustomDialogClass cdc = new CustomDialogClass(activity);
            // Handler() binds to the looper of the thread handling the click, so the dialog is
            // built on that same thread.
            new Handler().postDelayed(
                    () -> {
                        cdc.show();
                        cdc.setObject(trait);
                        cdc.setButtonVisibility(true);
                        cdc.setDialogTitle(KeyWordsTransformer.parse(trait.getName()));
                        cdc.setText(KeyWordsTransformer.parse(trait.getDescription()));
                    },
                    350
            );
        }
    }

}
