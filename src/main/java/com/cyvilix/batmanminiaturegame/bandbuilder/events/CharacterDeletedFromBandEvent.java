/*
 * Event carrying one character; the qualified type refers to the imported domain class, so it does
 * not mean java.lang.Character.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.events;

import com.cyvilix.domain.models.Character;

public class CharacterDeletedFromBandEvent {
    private com.cyvilix.domain.models.Character character;
    public CharacterDeletedFromBandEvent(Character character) {
        this.character = character;
    }
    public com.cyvilix.domain.models.Character getCharacter() {
        return character;
    }
}
