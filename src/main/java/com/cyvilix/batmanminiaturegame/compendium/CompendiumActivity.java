/*
 * Shows the rule compendium as a list of traits that the user can filter by typing a name. The
 * activity observes the view model's traitsRetrieved LiveData and builds a new CompendiumAdapter
 * from each list it receives. Each edit to the text box asks the view model for either all traits
 * or those matching the text. A DialogObjectClickedEvent carrying a Trait, received over EventBus,
 * opens TraitModelsActivity for that trait's id.
 */
package com.cyvilix.batmanminiaturegame.compendium;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.Strings;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.cardviewer.events.DialogObjectClickedEvent;
import com.cyvilix.batmanminiaturegame.common.BMGActivity;
import com.cyvilix.batmanminiaturegame.compendium.adapters.CompendiumAdapter;
import com.cyvilix.batmanminiaturegame.traitmodels.TraitModelsActivity;
import com.cyvilix.domain.models.Trait;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CompendiumActivity extends BMGActivity {

    private CompendiumActivityViewModel viewModel;

    // UI
    private CompendiumAdapter adapter;
    private RecyclerView recyclerView;
    private EditText editText;
    private LinearLayoutManager layoutManager;

    // data traits
    private ArrayList<Trait> traits;
    private int selectedTraitId;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // CompendiumActivityViewModel's only constructor takes a GetTraits, so this lookup relies
        // on the activity's default ViewModel factory being able to supply one.
        viewModel = new ViewModelProvider(this).get(CompendiumActivityViewModel.class);
        EventBus.getDefault().register(this);
        setContentView(R.layout.compendium_activity);
        loadDrawer();
        setTitle(R.string.compendium);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        editText = (EditText) findViewById(R.id.edit_text_rule_name);
        viewModel.traitsRetrieved.observe(
                this,
                traits -> {
                    // The cast assumes the view model posts an ArrayList; each result replaces the
                    // adapter outright rather than updating the old one.
                    this.traits = (ArrayList<Trait>) traits;
                    adapter = new CompendiumAdapter(this, this.traits);
                    recyclerView.setAdapter(adapter);
                }
        );
        viewModel.getTraits();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an emptied box reloads the full list; any other text is sent as a name
                // search.
                if (Strings.emptyToNull(editable.toString()) == null) {
                    viewModel.getTraits();
                } else {
                    viewModel.getTraitsWithName(editable.toString());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.compendium));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Being sticky, this also receives the latest DialogObjectClickedEvent posted with postSticky
     * before register() ran in onCreate; events whose object is not a Trait are ignored.
     */
    @SuppressWarnings("unused")
    @Subscribe(sticky = true)
    public void onEvent(DialogObjectClickedEvent event) {
        if (event.getObject() instanceof Trait) {
            Trait trait = (Trait) event.getObject();
            Intent intent = new Intent(this, TraitModelsActivity.class);
            Bundle bundle = new Bundle();
            // TraitModelsActivity has to read the id under this same traitId key.
            bundle.putInt("traitId", trait.getId());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
