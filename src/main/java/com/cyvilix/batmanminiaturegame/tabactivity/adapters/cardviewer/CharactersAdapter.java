/*
 * Shows a scrolling list of characters, each row with the character's image, alias and name.
 * Tapping a row notifies any click listener that has been set. It then opens CardViewer, passing
 * the character's id as a string under "cardToShow" with a "cardType" of "characterCard". setChars
 * replaces the list and redraws all rows.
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
import com.cyvilix.batmanminiaturegame.cardviewer.CardViewer;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.BatmanAdapter;
import com.cyvilix.domain.models.Character;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CharactersAdapter extends RecyclerView.Adapter<CharactersAdapter.ViewHolder> {

    private final FragmentActivity activity;
    private final Picasso picassoLoader;
    private ArrayList<Character> characters;
    private BatmanAdapter.ItemClickListener mClickListener;



    public CharactersAdapter(FragmentActivity activity, ArrayList<Character> characters, Picasso loader) {
        this.activity = activity;
        this.characters = characters;

        picassoLoader = loader;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView myImageView;
        TextView alias, name;


        ViewHolder(View itemView) {
            super(itemView);
            myImageView = itemView.findViewById(R.id.image_character_row);
            alias = itemView.findViewById(R.id.alias);
            name = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener runs first; the viewer activity is started whether or not a listener is
            // set.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
            Bundle bundle = new Bundle();
            // Example: tapping a character whose id is 42 puts "42" under cardToShow; an id is
            // sent here, where the card rows send an image value.
            bundle.putString("cardToShow", String.valueOf(characters.get(getAdapterPosition()).getId()));
            bundle.putString("cardType", "characterCard");
            Intent intent = new Intent(activity, CardViewer.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }

    }




    // inflates the row layout from xml when needed
    @Override
    public CharactersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // characters_row must provide image_character_row, alias and name; findViewById returns
        // null for a missing id, and the bind would then throw.
        View view = LayoutInflater.from(activity).inflate(R.layout.characters_row, parent, false);

        return new CharactersAdapter.ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(CharactersAdapter.ViewHolder holder, int position) {
        Character character = characters.get(position);

        // Picasso loads asynchronously, so alias and name are set at once while the picture
        // arrives later.
        picassoLoader.load(character.getImage())
                .into(holder.myImageView);

        holder.alias.setText(character.getAlias());
        holder.name.setText(character.getName());
    }




    @Override
    public int getItemCount() {
        return characters.size();
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * from the new list.
     */
    public void setChars(ArrayList<Character> characters) {
        this.characters = characters;
        this.notifyDataSetChanged();
    }

}
