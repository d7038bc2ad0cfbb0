/*
 * Declares equipment queries: all equipment, equipment for one affiliation id, and equipment
 * matching a list of ids.
 */
package com.cyvilix.domain.interfaces;

import com.cyvilix.domain.models.Equipment;

import java.util.ArrayList;

public interface GetEquipment {
    ArrayList<Equipment> requestEquipments();
    ArrayList<Equipment> requestEquipmentsForAffiliation(int affiliationId);
    ArrayList<Equipment> requestEquipmentsWithId(ArrayList<Integer> ids);

}
