/*
 * Fetches all rule documents off the main thread and publishes them as LiveData for the rules
 * screen.
 */
package com.cyvilix.batmanminiaturegame.rules;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvilix.domain.interfaces.GetRuleDocuments;

import javax.inject.Inject;

public class RulesActivityViewModel extends ViewModel {
    public LiveData ruleDocumentsRetrieved;
    private MutableLiveData _ruleDocumentsRetrieved = new MutableLiveData();
    private GetRuleDocuments getRuleDocuments;

    @Inject
    public RulesActivityViewModel(GetRuleDocuments getRuleDocuments) {
        // Exposes the private mutable holder under its read-only type, so outside code can observe
        // but not post.
        this.ruleDocumentsRetrieved = _ruleDocumentsRetrieved;
        this.getRuleDocuments = getRuleDocuments;
    }

    public void getRuleDocuments() {
        // Every call starts a new thread; postValue hands the result to the main thread, where
        // observers receive it.
        new Thread(() -> {
            _ruleDocumentsRetrieved.postValue(getRuleDocuments.requestAllRuleDocuments());
        }).start();
    }
}
