/*
 * Event carrying one character; the fully qualified type is the same domain class the import
 * names, not java.lang.Character.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.events;

import com.cyvilix.domain.models.Character;

public class CharacterAddedToBandEvent {

    private com.cyvilix.domain.models.Character character;

    public CharacterAddedToBandEvent(Character character) {
        this.character = character;
    }

    public com.cyvilix.domain.models.Character getCharacter() {
        return character;
    }
}
