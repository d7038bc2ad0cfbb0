/*
 * Converts characters between the domain Character model and the CharacterRoom table entity, with
 * list helpers that map element by element in order. fromRoom also copies activated, audacity,
 * current_boss, blood and stun, which fromJSON does not write, so those values flow only from the
 * database to the model. The base size crosses under different accessor names on each side, so
 * renaming either accessor needs a matching change here. Any field added to both types must be
 * added to both single-object methods, or it is dropped on one leg of the trip.
 */
package com.cyvilix.room.mappers;

import com.cyvilix.domain.models.Character;
import com.cyvilix.room.tables.CharacterRoom;

import java.util.ArrayList;
import java.util.List;

public class CharacterMapper {

    /**
     * Builds a new Character from one row. Besides the fields fromJSON writes, it copies
     * activated, audacity, current_boss, blood and stun, so these come back exactly as stored. A
     * null argument throws NullPointerException at the first getter.
     */
    public static Character fromRoom(CharacterRoom characterRoom) {
        Character localCharacter = new Character();
        localCharacter.setId(characterRoom.getId());
        localCharacter.setImage(characterRoom.getImage());
        localCharacter.setName(characterRoom.getName());
        localCharacter.setAffiliations(characterRoom.getAffiliations());
        localCharacter.setRank_ids(characterRoom.getRank_ids());
        localCharacter.setAlias(characterRoom.getAlias());
        localCharacter.setAttack(characterRoom.getAttack());
        localCharacter.setBackground(characterRoom.getBackground());
        localCharacter.setDefense(characterRoom.getDefense());
        localCharacter.setFunding(characterRoom.getFunding());
        localCharacter.setMovement(characterRoom.getMovement());
        localCharacter.setName(characterRoom.getName());
        localCharacter.setReputation(characterRoom.getReputation());
        localCharacter.setWeapon_ids(characterRoom.getWeapon_ids());
        localCharacter.setEndurance(characterRoom.getEndurance());
        // Base size moves from getBases_size on the entity to setBaseSize on the model.
        localCharacter.setBaseSize(characterRoom.getBases_size());
        localCharacter.setEternal(characterRoom.isEternal());
        localCharacter.setWillpower(characterRoom.getWillpower());
        localCharacter.setStrength(characterRoom.getStrength());
        localCharacter.setMovement(characterRoom.getMovement());
        localCharacter.setSpecial(characterRoom.getSpecial());
        localCharacter.setRival_affiliation_ids(characterRoom.getRival_affiliation_ids());
        localCharacter.setBoss(characterRoom.isBoss());
        localCharacter.setEquipment_ids(characterRoom.getEquipment_ids());
        localCharacter.setTraits(characterRoom.getTraits());
        localCharacter.setOrder(characterRoom.getOrder());
        localCharacter.setKeyword_trait_id(characterRoom.getKeyword_trait_id());
        // The two linked-character fields are mapped separately, and both lines must be kept when
        // either type changes.
        localCharacter.setLinked_characters(characterRoom.getLinked_characters());
        localCharacter.setLinked_to_characters(characterRoom.getLinked_to_characters());
        localCharacter.setShares_profile_in_game(characterRoom.isShares_profile_in_game());
        localCharacter.setShares_equipment(characterRoom.isShares_equipment());
        localCharacter.setIgnores_costs(characterRoom.isIgnores_costs());
        localCharacter.setCan_be_taken_individually(characterRoom.isCan_be_taken_individually());
        localCharacter.setAdds_to_model_count(characterRoom.isAdds_to_model_count());
        localCharacter.setAdds_to_rank_count(characterRoom.isAdds_to_rank_count());
        // The fields from here on are read from the row but never written by fromJSON.
        localCharacter.setActivated(characterRoom.isActivated());
        localCharacter.setAudacity(characterRoom.isAudacity());
        localCharacter.setCurrent_boss(characterRoom.isCurrent_boss());
        localCharacter.setBlood(characterRoom.getBlood());
        localCharacter.setStun(characterRoom.getStun());
        return localCharacter;
    }

    /**
     * Builds a CharacterRoom from a Character for storage. It leaves activated, audacity,
     * current_boss, blood and stun unset, so a Character converted to a row and back returns those
     * with the values a new CharacterRoom starts with.
     */
    public static CharacterRoom fromJSON(Character character) {
       CharacterRoom characterRoom = new CharacterRoom();
       characterRoom.setId(character.getId());
       characterRoom.setImage(character.getImage());
       characterRoom.setName(character.getName());
       characterRoom.setAffiliations(character.getAffiliations());
        characterRoom.setAlias(character.getAlias());
        characterRoom.setAttack(character.getAttack());
        characterRoom.setBackground(character.getBackground());
        characterRoom.setDefense(character.getDefense());
        characterRoom.setFunding(character.getFunding());
        characterRoom.setMovement(character.getMovement());
        characterRoom.setName(character.getName());
        characterRoom.setReputation(character.getReputation());
        characterRoom.setWeapon_ids(character.getWeapon_ids());
        characterRoom.setEndurance(character.getEndurance());
        characterRoom.setRank_ids(character.getRank_ids());
        characterRoom.setEternal(character.isEternal());
        // Same base-size bridge as in fromRoom, in reverse: getBaseSize on the model feeds
        // setBases_size on the entity.
        characterRoom.setBases_size(character.getBaseSize());
        characterRoom.setEquipment_ids(character.getEquipment_ids());
        characterRoom.setWillpower(character.getWillpower());
        characterRoom.setStrength(character.getStrength());
        characterRoom.setMovement(character.getMovement());
        characterRoom.setBoss(character.isBoss());
        characterRoom.setRival_affiliation_ids(character.getRival_affiliation_ids());
        characterRoom.setSpecial(character.getSpecial());
        characterRoom.setTraits(character.getTraits());
        characterRoom.setOrder(character.getOrder());
        characterRoom.setKeyword_trait_id(character.getKeyword_trait_id());
        characterRoom.setLinked_characters(character.getLinked_characters());
        characterRoom.setLinked_to_characters(character.getLinked_to_characters());
        characterRoom.setShares_profile_in_game(character.isShares_profile_in_game());
        characterRoom.setShares_equipment(character.isShares_equipment());
        characterRoom.setIgnores_costs(character.isIgnores_costs());
        characterRoom.setCan_be_taken_individually(character.isCan_be_taken_individually());
        characterRoom.setAdds_to_model_count(character.isAdds_to_model_count());
        characterRoom.setAdds_to_rank_count(character.isAdds_to_rank_count());
       return characterRoom;
   }

   /**
    * Maps rows to Characters in list order into a new ArrayList. An empty input gives an empty
    * output, and a null list throws NullPointerException at size().
    */
   public static List<Character> fromCharactersRoom(List<CharacterRoom> characterRooms) {
        ArrayList<Character> characterArrayList = new ArrayList<>();
        for(int i = 0; i < characterRooms.size(); i++) {
           characterArrayList.add(CharacterMapper.fromRoom(characterRooms.get(i)));
        }
       return characterArrayList;
   }

   /**
    * Reverse list helper. It accepts only an ArrayList, keeps element order, and a null element
    * fails inside fromJSON at its first getter.
    */
   public static List<CharacterRoom> fromCharactersJSON(ArrayList<Character> characters) {
       ArrayList<CharacterRoom> characterArrayList = new ArrayList<>();
       for(int i = 0; i < characters.size(); i++) {
           characterArrayList.add(CharacterMapper.fromJSON(characters.get(i)));
       }
       return characterArrayList;
   }
}
