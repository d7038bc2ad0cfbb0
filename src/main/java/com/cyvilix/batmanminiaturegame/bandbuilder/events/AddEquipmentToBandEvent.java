/*
 * Event pairing an equipment item with the character it is added for; the already-selected
 * fragment adds the item to the band and to linked sharing characters.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.events;

import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.Equipment;

public class AddEquipmentToBandEvent {
    Equipment equipment;
    Character character;
    public AddEquipmentToBandEvent(Equipment equipment, Character character) {
        this.equipment = equipment;
        this.character = character;
    }

    public Equipment getEquipment() {
        return equipment;
    }

    public Character getCharacter(){
        return character;
    }
}
