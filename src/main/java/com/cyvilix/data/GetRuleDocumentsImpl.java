/*
 * Gives the domain layer access to rule documents by single id, by id array or all at once. Each
 * lookup goes to the injected AppDataDataSource and its result is returned unchanged.
 */
package com.cyvilix.data;

import com.cyvilix.domain.interfaces.GetRuleDocuments;
import com.cyvilix.domain.models.RuleDocument;

import java.util.ArrayList;

import javax.inject.Inject;

public class GetRuleDocumentsImpl implements GetRuleDocuments {
    private AppDataDataSource dataSource;

    @Inject
    public GetRuleDocumentsImpl(AppDataDataSource datasource) {
        this.dataSource = datasource;
    }

    @Override
    public RuleDocument requestRuleDocument(int id) {
        return dataSource.getRuleDocument(id);
    }

    @Override
    public ArrayList<RuleDocument> requestRuleDocuments(int[] ids) {
        // The id array goes to the source as is, with no copy.
        return dataSource.getRuleDocuments(ids);
    }

    @Override
    public ArrayList<RuleDocument> requestAllRuleDocuments() {
        return dataSource.getAllRuleDocuments();
    }

}
