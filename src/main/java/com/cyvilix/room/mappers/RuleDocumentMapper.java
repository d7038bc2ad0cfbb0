/*
 * Converts rule documents between the RuleDocument model and the RuleDocumentRoom row by copying
 * id, name and url, and applies that conversion to lists. fromRoom and fromJSON mirror each other,
 * and the list methods only loop over them, so output lists match input size and order.
 */
package com.cyvilix.room.mappers;

import com.cyvilix.domain.models.RuleDocument;
import com.cyvilix.room.tables.RuleDocumentRoom;

import java.util.ArrayList;
import java.util.List;

public class RuleDocumentMapper {

    /**
     * Creates a fresh model on each call; the row passed in is only read.
     */
    public static RuleDocument fromRoom(RuleDocumentRoom ruleDocumentRoom) {
        RuleDocument ruleDocument = new RuleDocument();
        ruleDocument.setId(ruleDocumentRoom.getId());
        ruleDocument.setName(ruleDocumentRoom.getName());
        ruleDocument.setUrl(ruleDocumentRoom.getUrl());
        return ruleDocument;
    }

    /**
     * Builds a new row from the model; a field added to RuleDocument must be copied here and in
     * fromRoom, or it is dropped when stored or loaded.
     */
    public static RuleDocumentRoom fromJSON(RuleDocument ruleDocument) {
        RuleDocumentRoom ruleDocumentRoom = new RuleDocumentRoom();
        ruleDocumentRoom.setId(ruleDocument.getId());
        ruleDocumentRoom.setName(ruleDocument.getName());
        ruleDocumentRoom.setUrl(ruleDocument.getUrl());
        return ruleDocumentRoom;
    }

    public static List<RuleDocumentRoom> fromRuleDocumentsJSON(ArrayList<RuleDocument> ruleDocumentsArrayList) {
        ArrayList<RuleDocumentRoom> ruleDocumentRooms = new ArrayList<>();
        for (int i = 0; i < ruleDocumentsArrayList.size(); i++) {
            ruleDocumentRooms.add(fromJSON(ruleDocumentsArrayList.get(i)));
        }

        return ruleDocumentRooms;
    }

    /**
     * Index loop over fromRoom; for example, a list of two rows gives two documents in the same
     * order, and an empty list gives an empty one.
     */
    public static List<RuleDocument> fromRuleDocumentsRoom(List<RuleDocumentRoom> ruleDocumentRooms) {
        ArrayList<RuleDocument> ruleDocuments = new ArrayList<>();
        for (int i = 0; i < ruleDocumentRooms.size(); i++) {
            ruleDocuments.add(fromRoom(ruleDocumentRooms.get(i)));
        }

        return ruleDocuments;
    }
}
