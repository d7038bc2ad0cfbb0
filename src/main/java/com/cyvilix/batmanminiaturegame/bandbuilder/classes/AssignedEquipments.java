/*
 * Records that one equipment id is assigned to one character, with a static check for whether a
 * given pair already appears in a list of such records.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import com.cyvilix.domain.models.Character;

import java.util.ArrayList;

public class AssignedEquipments {
    private Character character;
    private int equipmentId;

    public AssignedEquipments(Character character,int equipmentId){
        this.character = character;
        this.equipmentId = equipmentId;
    }

    /**
     * The character is compared by reference (==), not by id, so a clone of the same character
     * counts as a different one; an empty list gives false.
     */
    public static boolean HasBeenAssigned(int equipmentId,Character character,ArrayList<AssignedEquipments> assignedEquipments){
        for (AssignedEquipments n: assignedEquipments){
            if (equipmentId == n.getEquipmentId() && character == n.getCharacter()){
                return true;
            }
        }
        return false;
    }

    public Character getCharacter() {
        return character;
    }

    public void setCharacter(Character character) {
        this.character = character;
    }

    public int getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(int equipmentId) {
        this.equipmentId = equipmentId;
    }
}
