/*
 * Event carrying a list of equipment and the character to equip; the already-selected fragment
 * hands both to its chooser view.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.events;

import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.Equipment;

import java.util.ArrayList;

public class SelectEquipmentEvent {
    private final ArrayList<Equipment> equipment;
    private final Character character;

    public SelectEquipmentEvent(ArrayList<Equipment> equipment, Character character) {
        // The list is stored as given, not copied, so later edits by the poster show through the
        // getter.
        this.equipment = equipment;
        this.character = character;
    }

    public ArrayList<Equipment> getEquipment() {
        return equipment;
    }

    public Character getCharacter() {
        return character;
    }
}
