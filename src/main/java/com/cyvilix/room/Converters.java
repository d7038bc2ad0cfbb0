/*
 * Static helpers that turn lists of domain and table models, and int arrays, into JSON text with
 * Gson and back again, so a whole list fits into a single string. Methods come in pairs, a
 * fromArrayList serializer and a fromString parser for the same element type, and text written by
 * one member of a pair is read back by the other. Each call makes its own Gson instance, so no
 * state is shared between calls.
 */
package com.cyvilix.room;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvilix.domain.models.CharacterAffiliation;
import com.cyvilix.domain.models.CharacterTrait;
import com.cyvilix.domain.models.Damage;
import com.cyvilix.domain.models.Equipment;
import com.cyvilix.domain.models.MinimizedCard;
import com.cyvilix.domain.models.MinimizedCharacter;
import com.cyvilix.domain.models.MinimizedEffect;
import com.cyvilix.domain.models.MinimizedGameCard;
import com.cyvilix.domain.models.MinimizedGameCharacter;
import com.cyvilix.domain.models.WeaponTrait;
import com.cyvilix.room.tables.CharacterTraitCrossRef;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Converters {
    /**
     * Gson writes each WeaponTrait field by name, so a list holding one trait with id 4 and no
     * alternate name becomes [{"trait_id":4}], since Gson skips null fields by default; a null
     * list becomes the text null.
     */
    public static String fromArrayListWT(ArrayList<WeaponTrait> lists){
        return new Gson().toJson(lists);
    }

    public static ArrayList<WeaponTrait> fromStringWT(String data){
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop;
        // without it Gson would build a list of generic maps instead of WeaponTrait objects. A
        // null input string yields null.
        Type listType = new TypeToken<ArrayList<WeaponTrait>>() {}.getType();
        return new Gson().fromJson(data,listType);
    }

    public static ArrayList<Equipment> fromStringEquipment(String data){
        Type listType = new TypeToken<ArrayList<Equipment>>() {}.getType();
        return new Gson().fromJson(data,listType);
    }

    public static String fromArrayListEquipment(ArrayList<Equipment> lists){
        return new Gson().toJson(lists);
    }

    public static ArrayList<MinimizedCharacter> fromStringCharacter(String data){
        Type listType = new TypeToken<ArrayList<MinimizedCharacter>>() {}.getType();
        return new Gson().fromJson(data,listType);
    }

    public static String fromArrayListCharacter(ArrayList<MinimizedCharacter> lists){
        return new Gson().toJson(lists);
    }

    public static ArrayList<MinimizedGameCharacter> fromStringGameCharacter(String data){
        Type listType = new TypeToken<ArrayList<MinimizedGameCharacter>>() {}.getType();
        return new Gson().fromJson(data,listType);
    }

    public static String fromArrayListGameCharacter(ArrayList<MinimizedGameCharacter> lists){
        return new Gson().toJson(lists);
    }

    public static ArrayList<MinimizedGameCard> fromStringGameCard(String data){
        Type listType = new TypeToken<ArrayList<MinimizedGameCard>>() {}.getType();
        return new Gson().fromJson(data,listType);
    }

    public static String fromArrayListGameCard(ArrayList<MinimizedGameCard> lists){
        return new Gson().toJson(lists);
    }

    public static ArrayList<MinimizedEffect> fromStringEffect(String data){
        Type listType = new TypeToken<ArrayList<MinimizedEffect>>() {}.getType();
        return new Gson().fromJson(data,listType);
    }

    public static String fromArrayListEffect(ArrayList<MinimizedEffect> lists){
        return new Gson().toJson(lists);
    }

    public static ArrayList<MinimizedCard> fromStringCard(String data){
        Type listType = new TypeToken<ArrayList<MinimizedCard>>() {}.getType();
        return new Gson().fromJson(data,listType);
    }

    public static String fromArrayListCard(ArrayList<MinimizedCard> lists){
        return new Gson().toJson(lists);
    }
    /**
     * Same pattern for character traits; unlike the other pairs, fromStringCTTCR and
     * fromArrayListCTTCR below handle CharacterTraitCrossRef table rows rather than domain models.
     */
    public static String fromArrayListCT(ArrayList<CharacterTrait> lists){
        return new Gson().toJson(lists);
    }

    public static ArrayList<CharacterTrait> fromStringCT(String data){
        Type listType = new TypeToken<ArrayList<CharacterTrait>>() {}.getType();
        return new Gson().fromJson(data,listType);
    }

    public static ArrayList<CharacterTraitCrossRef> fromStringCTTCR(String data){
        Type listType = new TypeToken<ArrayList<CharacterTraitCrossRef>>() {}.getType();
        return new Gson().fromJson(data,listType);
    }

    public static String fromArrayListCTTCR(ArrayList<CharacterTraitCrossRef> lists){
        return new Gson().toJson(lists);
    }

    public static String fromArrayListCharacterAffiliations(ArrayList<CharacterAffiliation> lists){
        return new Gson().toJson(lists);
    }

    public static ArrayList<CharacterAffiliation> fromStringCharacterAffiliations(String data){
        Type listType = new TypeToken<ArrayList<CharacterAffiliation>>() {}.getType();
        return new Gson().fromJson(data,listType);
    }

    /**
     * The unsuffixed fromString and fromArrayList pair handles Damage lists, the element type of
     * Weapon's damage field.
     */
    public static ArrayList<Damage> fromString(String data){
        Type listType = new TypeToken<ArrayList<Damage>>() {}.getType();
        return new Gson().fromJson(data,listType);
    }

    public static String fromArrayList(ArrayList<Damage> lists){
        return new Gson().toJson(lists);
    }

    /**
     * For int arrays, new int[]{2, 5} becomes [2,5] and toArray turns that text back into a
     * two-element array; malformed text makes Gson throw JsonSyntaxException rather than return a
     * partial array.
     */
    public static String fromArray(int[] lists){
        return new Gson().toJson(lists);
    }

    public static int[] toArray(String data){
        Type listType = new TypeToken<int[]>() {}.getType();
        return new Gson().fromJson(data,listType);
    }
}
