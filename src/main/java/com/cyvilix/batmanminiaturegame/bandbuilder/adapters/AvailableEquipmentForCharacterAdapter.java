/*
 * Lists equipment a character may take, one row each showing name and cost, with an add button per
 * row. Pressing add passes the result of CloneEquipment for that entry to the character held by
 * the adapter and posts an AddEquipmentToBandEvent carrying both, so the list itself never
 * changes. Pressing elsewhere on a row first calls the optional click listener, then opens the
 * card image, a text dialog or a placeholder card, depending on which data the equipment has.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.EquipmentProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.AddEquipmentToBandEvent;
import com.cyvilix.batmanminiaturegame.cardviewer.CustomDialogClass;
import com.cyvilix.batmanminiaturegame.cardviewer.ObjectiveCardViewer;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.BatmanAdapter;
import com.cyvilix.batmanminiaturegame.utils.KeyWordsTransformer;
import com.cyvilix.domain.models.Equipment;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/*
This RecyclerView adapter displays the list of equipment available for a character.

The add button of each row adds a copy of the equipment to the character.
Pressing a row opens the card image, or a dialog with its description.
* */

public class AvailableEquipmentForCharacterAdapter extends RecyclerView.Adapter<AvailableEquipmentForCharacterAdapter.ViewHolder> {

    /**
     * Used to inflate rows and to read strings and colours.
     */
    private final Context ctx;
    private BatmanAdapter.ItemClickListener mClickListener;
    /**
     * The character that receives the added equipment; the add button modifies it directly.
     */
    private com.cyvilix.domain.models.Character character;

    /**
     * Starts the card viewer and hosts the description dialog.
     */
    private Activity activity;

    /**
     * Read by position when binding and on clicks; the adapter never adds or removes entries.
     */
    private ArrayList<Equipment> equipmentArrayList;

    public AvailableEquipmentForCharacterAdapter(Context ctx, Activity activity, ArrayList<Equipment> equipmentArrayList, com.cyvilix.domain.models.Character character) {
        this.equipmentArrayList = equipmentArrayList;
        this.character = character;
        this.activity = activity;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view = inflater.inflate(R.layout.equipment_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Equipment equipment = equipmentArrayList.get(position);

        // For reputation 10 and funding 200 this shows 10, the rep_text string in lower case, a
        // slash and 200$.
        holder.equipmentCost.setText(
                equipment.getReputation() + " " + ctx.getString(R.string.rep_text).toLowerCase()
                        + " / " + equipment.getFunding() + "$"
        );
        holder.equipmentName.setText(equipment.getName());
        // The row's delete icon and button are reused as an add control, so each bind sets the add
        // image and a black tint.
        holder.deleteEquipmentIcon.setImageResource(R.drawable.ic_baseline_add_24);
        holder.deleteEquipmentIcon.setColorFilter(ContextCompat.getColor(ctx, R.color.black));
        holder.deleteEquipmentButton.setOnClickListener(v -> {
            // The object passed on is whatever CloneEquipment returns for the list entry, and that
            // same object goes to both the character and the event.
            Equipment equipmentTemp = EquipmentProcessor.CloneEquipment(
                    equipmentArrayList.get(position));
            Log.d("WALKIRIA", String.valueOf(character));
            Log.d("WALKIRIA", String.valueOf(character.getId()));
            character.addEquipment(equipmentTemp);
            Log.d("WALKIRIA",  "EQUIPMENT ADDED TO " + character.getAlias()
                    + " - Current equipment set: " + Arrays.toString(character.getEquipment_ids()));
            Log.d("WALKIRIA", "AFTER CH: " +  new Gson().toJson(character).toString());
            // Posted after the character is updated, so subscribers receive a character that
            // already holds the equipment.
            EventBus.getDefault().post(new AddEquipmentToBandEvent(equipmentTemp, character));
        });
    }

    @Override
    public int getItemCount() {
        return equipmentArrayList.size();
    }

    // Inflates the Custom Dialog Class
    private void displayDialog(int pos) {
        // The title and description pass through KeyWordsTransformer.parse before display.
        CustomDialogClass cdc = new CustomDialogClass(activity);
        cdc.show();
        cdc.setDialogTitle(KeyWordsTransformer.parse(equipmentArrayList.get(pos).getName()));
        cdc.setText(KeyWordsTransformer.parse(equipmentArrayList.get(pos).getDescription()));
    }

    /**
     * Optional; onClick checks it for null before calling it.
     */
    void setClickListener(BatmanAdapter.ItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    // Stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView equipmentCost;
        TextView equipmentName;
        ImageView deleteEquipmentIcon;
        RelativeLayout deleteEquipmentButton;

        /**
         * The whole row is the click target for viewing the card, separate from the add button's
         * own listener.
         */
        ViewHolder(View itemView) {
            super(itemView);
            equipmentCost = itemView.findViewById(R.id.equipment_cost);
            equipmentName = itemView.findViewById(R.id.equipment_name);
            deleteEquipmentIcon = itemView.findViewById(R.id.delete_equipment_icon);
            deleteEquipmentButton = itemView.findViewById(R.id.delete_equipment_button);
            itemView.setOnClickListener(this);
        }

        // Opens the card image or the description of the pressed equipment
        @Override
        public void onClick(View view) {
            // The listener runs first and does not stop the card or dialog from opening.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());

            // An image takes priority over a description; the description is tried only when there
            // is no image.
            if (equipmentArrayList.get(getAdapterPosition()).getImage() != null) {
                Bundle bdl = new Bundle();
                bdl.putString("cardToShow", equipmentArrayList.get(getAdapterPosition()).getImage());

                Intent j = new Intent(activity, ObjectiveCardViewer.class);
                j.putExtras(bdl);
                activity.startActivity(j);
            } else if (equipmentArrayList.get(getAdapterPosition()).getDescription() != null
                    && equipmentArrayList.get(getAdapterPosition()).getDescription().length() > 5) {
                // Descriptions of 5 characters or fewer count as none: "Armor" falls through to
                // the placeholder card, while "Armored" opens the dialog.
                displayDialog(getAdapterPosition());
            } else {
                Bundle bdl = new Bundle();
                // A fixed placeholder card is shown when the equipment has neither an image nor a
                // usable description.
                bdl.putString("cardToShow", "https://cards.example/images/upgrade/placeholder.png");

                Intent j = new Intent(activity, ObjectiveCardViewer.class);
                j.putExtras(bdl);
                activity.startActivity(j);
            }

        }
    }

    public interface ItemClickListener{
        void onItemClick(View v, int position);
    }

}
