/*
 * Converts traits between the Trait model and the TraitRoom row, copying id, name, description,
 * effect name, effect count, sideboard amount and the active flag, and applies that conversion to
 * lists. The two single-item converters mirror each other, and the list methods loop over them in
 * input order.
 */
package com.cyvilix.room.mappers;

import com.cyvilix.domain.models.Trait;
import com.cyvilix.room.tables.TraitRoom;

import java.util.ArrayList;
import java.util.List;

public class TraitMapper {

    public static Trait fromRoom(TraitRoom traitRoom) {
        Trait trait = new Trait();
        trait.setId(traitRoom.getId());
        trait.setDescription(traitRoom.getDescription());
        trait.setSideboard_amount(traitRoom.getSideboard_amount());
        trait.setEffect_count(traitRoom.getEffect_count());
        trait.setEffect_name(traitRoom.getEffect_name());
        trait.setName(traitRoom.getName());
        // The row exposes the flag through isActive, while the model uses getActive in fromJSON,
        // so renaming the field means updating both accessor names.
        trait.setActive(traitRoom.isActive());
        return trait;
    }

    public static TraitRoom fromJSON(Trait trait) {
        TraitRoom traitRoom = new TraitRoom();
        traitRoom.setId(trait.getId());
        traitRoom.setDescription(trait.getDescription());
        traitRoom.setSideboard_amount(trait.getSideboard_amount());
        traitRoom.setEffect_count(trait.getEffect_count());
        traitRoom.setEffect_name(trait.getEffect_name());
        traitRoom.setActive(trait.getActive());
        traitRoom.setName(trait.getName());
        return traitRoom;
    }

    /**
     * Converts each trait with fromJSON by index; the result has one row per input trait, in the
     * same order, and is empty for an empty input.
     */
    public static List<TraitRoom> fromTraitsJSON(ArrayList<Trait> traitsArrayList) {
        ArrayList<TraitRoom> traitRooms = new ArrayList<>();
        for (int i = 0; i < traitsArrayList.size(); i++) {
            traitRooms.add(fromJSON(traitsArrayList.get(i)));
        }

        return traitRooms;
    }

    /**
     * Inverse of fromTraitsJSON, building a model from each stored row with fromRoom.
     */
    public static List<Trait> fromTraitsRoom(List<TraitRoom> traitRooms) {
        ArrayList<Trait> traits = new ArrayList<>();
        for (int i = 0; i < traitRooms.size(); i++) {
            traits.add(fromRoom(traitRooms.get(i)));
        }

        return traits;
    }
}
