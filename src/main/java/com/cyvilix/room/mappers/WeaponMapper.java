/*
 * Converts weapons between the Weapon model and the WeaponRoom row by copying id, name,
 * ammunition, damage, rate of fire and traits. It maps lists in both directions by looping over
 * the single-item converters in input order.
 */
package com.cyvilix.room.mappers;

import com.cyvilix.domain.models.Weapon;
import com.cyvilix.room.tables.WeaponRoom;

import java.util.ArrayList;
import java.util.List;

public class WeaponMapper {

    /**
     * Builds a fresh Weapon from a row; a null row throws NullPointerException at getId.
     */
    public static Weapon fromRoom(WeaponRoom weaponRoom) {
        Weapon weapon = new Weapon();
        weapon.setId(weaponRoom.getId());
        weapon.setAmmunition(weaponRoom.getAmmunition());
        weapon.setDamage(weaponRoom.getDamage());
        weapon.setRate_of_fire(weaponRoom.getRate_of_fire());
        weapon.setTraits(weaponRoom.getTraits());
        weapon.setName(weaponRoom.getName());
        return weapon;
    }

    public static WeaponRoom fromJSON(Weapon weapon) {
        WeaponRoom weaponRoom = new WeaponRoom();
        weaponRoom.setId(weapon.getId());
        weaponRoom.setAmmunition(weapon.getAmmunition());
        weaponRoom.setDamage(weapon.getDamage());
        weaponRoom.setRate_of_fire(weapon.getRate_of_fire());
        weaponRoom.setTraits(weapon.getTraits());
        weaponRoom.setName(weapon.getName());
        return weaponRoom;
    }

    /**
     * Produces one row per weapon, in the same order; an empty input gives an empty list.
     */
    public static List<WeaponRoom> fromWeaponsJSON(ArrayList<Weapon> weaponsArrayList) {
        ArrayList<WeaponRoom> weaponRooms = new ArrayList<>();
        for (int i = 0; i < weaponsArrayList.size(); i++) {
            weaponRooms.add(fromJSON(weaponsArrayList.get(i)));
        }

        return weaponRooms;
    }

    /**
     * Unlike the other list methods, this one declares ArrayList as its return type, so callers
     * may rely on ArrayList-specific methods. Each row goes through fromRoom.
     */
    public static ArrayList<Weapon> fromWeaponsRoom(List<WeaponRoom> weaponRooms) {
        ArrayList<Weapon> weapons = new ArrayList<>();
        for (int i = 0; i < weaponRooms.size(); i++) {
            weapons.add(fromRoom(weaponRooms.get(i)));
        }

        return weapons;
    }
}
