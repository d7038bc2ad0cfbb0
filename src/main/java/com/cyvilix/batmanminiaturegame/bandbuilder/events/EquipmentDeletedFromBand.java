/*
 * Event pairing the equipment being removed with its character; the already-selected fragment
 * strips it from linked sharing characters and from the band.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.events;

import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.Equipment;

public class EquipmentDeletedFromBand {
    Equipment equipment;
    Character character;
    public EquipmentDeletedFromBand(Equipment equipment, Character character) {
        this.equipment = equipment;
        this.character = character;
    }

    public Equipment getEquipment() {
        return equipment;
    }

    public Character getCharacter() {
        return character;
    }
}
