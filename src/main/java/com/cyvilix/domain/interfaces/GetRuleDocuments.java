/*
 * Declares rule document lookups: all documents, one by int id, or several from an id array.
 */
package com.cyvilix.domain.interfaces;

import com.cyvilix.domain.models.RuleDocument;

import java.util.ArrayList;

public interface GetRuleDocuments {
    ArrayList<RuleDocument> requestAllRuleDocuments();
    RuleDocument requestRuleDocument(int id);
    ArrayList<RuleDocument> requestRuleDocuments(int[] ids);
}
