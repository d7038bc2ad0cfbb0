/*
 * Converts equipment between the domain Equipment model and the EquipmentRoom table row, field by
 * field, in both directions, and applies the same conversion to whole lists. fromRoom and fromJSON
 * mirror each other over the same twenty-four properties, so a field added to one direction must
 * also be added to the other, or it is lost on a round trip. The list methods only loop and
 * delegate to the single-item converters, keeping input order. No state is kept between calls:
 * every method is static and builds fresh objects.
 */
package com.cyvilix.room.mappers;

import com.cyvilix.domain.models.Equipment;
import com.cyvilix.room.tables.EquipmentRoom;

import java.util.ArrayList;
import java.util.List;

public class EquipmentMapper {

    /**
     * Builds a new Equipment from a stored row by passing each getter's result to the matching
     * setter. A null row fails with NullPointerException at getId before anything is returned.
     */
    public static Equipment fromRoom(EquipmentRoom equipmentRoom) {
        Equipment equipment = new Equipment();
        equipment.setId(equipmentRoom.getId());
        equipment.setName(equipmentRoom.getName());
        equipment.setRequired_affiliation_ids(equipmentRoom.getRequired_affiliation_ids());
        equipment.setDescription(equipmentRoom.getDescription());
        equipment.setFunding(equipmentRoom.getFunding());
        equipment.setMax_count(equipmentRoom.getMax_count());
        equipment.setRequired_character_ids(equipmentRoom.getRequired_character_ids());
        equipment.setRequired_rank_ids(equipmentRoom.getRequired_rank_ids());
        equipment.setTraits(equipmentRoom.getTraits());
        equipment.setBanned_character_ids(equipmentRoom.getBanned_character_ids());
        equipment.setWeapon_ids(equipmentRoom.getWeapon_ids());
        equipment.setReputation(equipmentRoom.getReputation());
        equipment.setImage(equipmentRoom.getImage());
        equipment.setBanned_crew_equipment_ids(equipmentRoom.getBanned_crew_equipment_ids());
        equipment.setRequired_crew_character_ids(equipmentRoom.getRequired_crew_character_ids());
        equipment.setWillpower(equipmentRoom.getWillpower());
        equipment.setStrength(equipmentRoom.getStrength());
        equipment.setMovement(equipmentRoom.getMovement());
        equipment.setAttack(equipmentRoom.getAttack());
        equipment.setDefense(equipmentRoom.getDefense());
        equipment.setSpecial(equipmentRoom.getSpecial());
        equipment.setEndurance(equipmentRoom.getEndurance());
        equipment.setAmmunition(equipmentRoom.getAmmunition());
        equipment.setGranted_weapon_id(equipmentRoom.getGranted_weapon_id());
        return equipment;
    }

    /**
     * Reverse of fromRoom: builds a new EquipmentRoom row from the model, setting the same
     * properties in a different order, so comparing the two methods line by line needs care.
     */
    public static EquipmentRoom fromJSON(Equipment equipment) {
        EquipmentRoom equipmentRoom = new EquipmentRoom();
        equipmentRoom.setId(equipment.getId());
        equipmentRoom.setName(equipment.getName());
        equipmentRoom.setRequired_affiliation_ids(equipment.getRequired_affiliation_ids());
        equipmentRoom.setDescription(equipment.getDescription());
        equipmentRoom.setFunding(equipment.getFunding());
        equipmentRoom.setMax_count(equipment.getMax_count());
        equipmentRoom.setImage(equipment.getImage());
        equipmentRoom.setRequired_character_ids(equipment.getRequired_character_ids());
        equipmentRoom.setRequired_rank_ids(equipment.getRequired_rank_ids());
        equipmentRoom.setTraits(equipment.getTraits());
        equipmentRoom.setWeapon_ids(equipment.getWeapon_ids());
        equipmentRoom.setBanned_character_ids(equipment.getBanned_character_ids());
        equipmentRoom.setReputation(equipment.getReputation());
        equipmentRoom.setRequired_crew_character_ids(equipment.getRequired_crew_character_ids());
        equipmentRoom.setBanned_crew_equipment_ids(equipment.getBanned_crew_equipment_ids());
        equipmentRoom.setWillpower(equipment.getWillpower());
        equipmentRoom.setStrength(equipment.getStrength());
        equipmentRoom.setMovement(equipment.getMovement());
        equipmentRoom.setAttack(equipment.getAttack());
        equipmentRoom.setDefense(equipment.getDefense());
        equipmentRoom.setSpecial(equipment.getSpecial());
        equipmentRoom.setEndurance(equipment.getEndurance());
        equipmentRoom.setGranted_weapon_id(equipment.getGranted_weapon_id());
        equipmentRoom.setAmmunition(equipment.getAmmunition());
        return equipmentRoom;
    }

    /**
     * Converts each model with fromJSON by index, so the returned list has the same size and order
     * as the input. An empty input gives an empty list, and a null element fails inside fromJSON.
     */
    public static List<EquipmentRoom> fromEquipmentsJSON(ArrayList<Equipment> equipmentsArrayList) {
        ArrayList<EquipmentRoom> equipmentRooms = new ArrayList<>();
        for (int i = 0; i < equipmentsArrayList.size(); i++) {
            equipmentRooms.add(fromJSON(equipmentsArrayList.get(i)));
        }

        return equipmentRooms;
    }

    /**
     * Inverse of fromEquipmentsJSON, turning each stored row into a model with fromRoom; for
     * example, three rows in give three Equipment objects in the same order.
     */
    public static List<Equipment> fromEquipmentsRoom(List<EquipmentRoom> equipmentRooms) {
        ArrayList<Equipment> equipments = new ArrayList<>();
        for (int i = 0; i < equipmentRooms.size(); i++) {
            equipments.add(fromRoom(equipmentRooms.get(i)));
        }

        return equipments;
    }
}
