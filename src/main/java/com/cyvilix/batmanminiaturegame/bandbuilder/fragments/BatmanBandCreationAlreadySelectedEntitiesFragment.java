/*
 * Shows the band being edited in the host tabbed activity and keeps it consistent as equipment
 * changes. Add and delete events update the band's equipment list and linked characters that share
 * equipment, reprice the venom dose for Soldiers of Fortune bands, recompute funding and the
 * summary, then post BandModified, which this fragment also receives to refresh its adapter. Save
 * stamps the band, stores it through the view model, posts BandSaved and closes; discard closes
 * without saving.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.gson.Gson;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BatmanTabbedActivityBands;
import com.cyvilix.batmanminiaturegame.bandbuilder.adapters.BandSelectedEntitiesAdapter;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.BandCalculator;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.EquipmentProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.AddEquipmentToBandEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.BandModified;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.BandSaved;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.EquipmentDeletedFromBand;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.SelectEquipmentEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.views.ChooseEquipmentLayout;
import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.batmanminiaturegame.common.WalkiriaButton;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.Equipment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Used with the Hilt_ base class so Hilt can inject this fragment.
 */
@AndroidEntryPoint
public class BatmanBandCreationAlreadySelectedEntitiesFragment extends Hilt_BatmanBandCreationAlreadySelectedEntitiesFragment {

    private RecyclerView recyclerView;
    private BandSelectedEntitiesAdapter adapter;
    private LinearLayoutManager layoutManager;
    private Picasso picassoLoader;

    private WalkiriaButton buttonSave;
    private WalkiriaButton buttonDiscard;

    private ArrayList<Equipment> availableEquipmentsForCrew;
    private ChooseEquipmentLayout chooseEquipmentView;
    private int fragmentPosition;

    private BatmanTabbedActivityBands activity;

    public static BatmanBandCreationAlreadySelectedEntitiesFragment newInstance(int fragmentNumber){
        BatmanBandCreationAlreadySelectedEntitiesFragment fragment = new BatmanBandCreationAlreadySelectedEntitiesFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentNumber", fragmentNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentPosition = getFragmentType();
        picassoLoader = new Picasso.Builder(getActivity()).build();
        // The band lives on this activity and is fetched afresh in each handler.
        activity = (BatmanTabbedActivityBands) getActivity();
    }

    public int getFragmentType() {
        return getArguments().getInt("fragmentNumber", 0);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        picassoLoader.shutdown();
        super.onDestroy();
    }

    /**
     * Sticky, so a BandModified posted with postSticky is replayed on register; it also fires
     * after every equipment change because the handlers below post it.
     */
    @Subscribe(sticky = true)
    public void onEvent(BandModified event) {
        adapter.updateBand();
    }

    @Subscribe(sticky = true)
    public void onEvent(AddEquipmentToBandEvent event) {
        // The chooser closes as soon as a pick arrives.
        chooseEquipmentView.setVisibility(View.GONE);
        Band band = activity.getBand();
        // The band's list gets the item once, even when linked characters also get it.
        band.getEquipments().add(event.getEquipment());

        Log.d("WALKIRIA", "ADDED EQUIPMENT: " + new Gson().toJson(band.getEquipments()));
        Character character = event.getCharacter();

        // Linked characters that share equipment receive it as well
        if(character.getLinked_characters().length > 0) {
            for(Character character1 : band.getCharacters()) {
                Equipment equipment = event.getEquipment();
                if (ArrayUtils.contains(character.getLinked_characters(), character1.getId()) && character1.isShares_equipment()) {
                    character1.addEquipment(equipment);
                }
            }
        }

        // The band, changed in place, goes back to the activity before recalculation.
        activity.setBand(band);
        // Adding or removing a Venom Laboratory changes the venom dose cost, so these bands are
        // repriced on every equipment change.
        if(band.getAffiliationId() == BatmanConstants.SOLDIERS_OF_FORTUNE_AFFILIATION_ID){
            processVenomLaboratory(band);
        }
        // Funding is reset, recalculated, then band values written to the summary view, in this
        // order.
        BandCalculator.resetMaxFunding(band);
        BandCalculator.calculateMaxFunding(band);
        BandCalculator.calculateBandValues(band, activity.getBandSummaryView());
        // This fragment is subscribed to BandModified too, so the post refreshes its own adapter.
        EventBus.getDefault().post(new BandModified());
    }

    /**
     * Not sticky, unlike the add handler: only deletions posted while registered arrive.
     */
    @Subscribe
    public void onEvent(EquipmentDeletedFromBand event) {

        Band band = activity.getBand();
        Log.d("WALKIRIA", "EQUIPMENTS: " + band.getEquipments());
        Log.d("WALKIRIA", "REMOVING: " + event.getEquipment().getName());
        Character character = event.getCharacter();

        // Linked sharing characters lose the item first, mirroring the add handler.
        if(character.getLinked_characters().length > 0) {
            for(Character character1 : band.getCharacters()) {
                Equipment equipment = event.getEquipment();
                if (ArrayUtils.contains(character.getLinked_characters(), character1.getId()) && character1.isShares_equipment()) {
                    character1.removeEquipment(equipment);
                }
            }
        }

        // List.remove(Object) drops only the first equal element, so a band holding two copies
        // keeps one.
        band.getEquipments().remove(event.getEquipment());

        Log.d("WALKIRIA", "EQUIPMENTS: 2" + band.getEquipments());
        activity.setBand(band);
        if(band.getAffiliationId() == BatmanConstants.SOLDIERS_OF_FORTUNE_AFFILIATION_ID){
            processVenomLaboratory(band);
        }
        BandCalculator.resetMaxFunding(band);
        BandCalculator.calculateMaxFunding(band);
        BandCalculator.calculateBandValues(band, activity.getBandSummaryView());
        EventBus.getDefault().post(new BandModified());
    }

    /**
     * Uses the reduced cost while a Venom Laboratory is present, otherwise the original, so
     * removing the lab restores the usual price.
     */
    private void processVenomLaboratory(Band band){
        if(EquipmentProcessor.isEquipmentInBand(band.getEquipments(), "Venom Laboratory")) {
            EquipmentProcessor.SetCostOfVenomDose(band.getEquipments(), BatmanConstants.REDUCED_COST_OF_VENOM_DOSE_IN_SOLDIERS_OF_FORTUNE);
        }
        else {
            EquipmentProcessor.SetCostOfVenomDose(band.getEquipments(), EquipmentProcessor.ORIGINAL_COST_FOR_VENOM_DOSE_IN_SOLDIERS_OF_FORTUNE);
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(SelectEquipmentEvent event){
        // The add handler hides this chooser again once a pick comes back.
        chooseEquipmentView.displayEquipment(event.getEquipment(), event.getCharacter());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new BandSelectedEntitiesAdapter(activity, picassoLoader);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(getContext().getResources().getDrawable(R.drawable.sk_line_divider));
        recyclerView.addItemDecoration(itemDecorator);
        recyclerView.setAdapter(adapter);
        // Run once here so the list shows the band on first display.
        adapter.updateBand();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_viewpager, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);

        chooseEquipmentView = view.findViewById(R.id.choose_equipment_view);
        chooseEquipmentView.setActivity(getActivity());

        buttonSave = view.findViewById(R.id.button_save);
        buttonDiscard = view.findViewById(R.id.button_discard);
        buttonDiscard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the activity without saving any edits.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
        });
        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A lastUpdate of 0 means never saved, so the band is marked own; stamped bands
                // keep their flag.
                if(activity.getBand().getLastUpdate() == 0) {
                    activity.getBand().setOwn(true);
                }

                // Stored in whole seconds: 1234567 ms becomes 1234.
                activity.getBand().setLastUpdate((System.currentTimeMillis()/1000L));

                // Attached before saveBand runs; on success it posts BandSaved so the band list
                // reloads, then closes.
                activity.getViewModel().bandSuccessfullySaved.observe(activity, bandSaved -> {
                    activity.setResult(Activity.RESULT_CANCELED);
                    EventBus.getDefault().post(new BandSaved(activity.getBand()));
                    activity.finish();
                });

                // Games stored under the band's name are cleared before saving.
                activity.getViewModel().clearBandGames(activity.getBand().getName());

                activity.getViewModel().saveBand(activity.isNewBand(), activity.getBand());
            }
        });
        return view;
    }

}
