/*
 * Lists bands in a RecyclerView through the view model owned by the host activity, showing own
 * bands at position 0 and shared bands at any other position. Loading is chained: loadBandNames
 * fires an observer that hands names to the activity, attaches the list observer for this page and
 * requests those bands, and each list emission builds a fresh BandsAdapter. A BandSaved event
 * restarts the chain.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BandBuilderChooseAffiliation;
import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BandBuilderMainActivity;
import com.cyvilix.batmanminiaturegame.bandbuilder.adapters.BandsAdapter;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.BandSaved;
import com.cyvilix.batmanminiaturegame.bandbuilder.viewmodels.BandBuilderMainActivityViewModel;
import com.cyvilix.batmanminiaturegame.common.WalkiriaButton;
import com.cyvilix.domain.models.Band;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BandListFragment extends Fragment {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private LinearLayoutManager layoutManager;
    private Picasso picassoLoader;

    private ArrayList<Band> bands;
    private ArrayList<String> bandNames;

    private BandBuilderMainActivity activity;
    private WalkiriaButton addNewBandButton;

    private BandBuilderMainActivityViewModel viewModel;

    /**
     * Read from the fragmentNumber argument in onCreate; 0 means own bands, anything else shared
     * bands, and it also picks what the add button does.
     */
    private int fragmentPosition;

    /**
     * The position goes into the arguments Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static BandListFragment newInstance(int fragmentNumber){
        BandListFragment bandListFragment = new BandListFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentNumber", fragmentNumber);
        bandListFragment.setArguments(args);
        return bandListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentPosition = getFragmentType();

        // Each fragment builds its own Picasso instance and shuts it down in onDestroy.
        picassoLoader = new Picasso.Builder(getActivity()).build();
        activity = (BandBuilderMainActivity) getActivity();

    }

    public int getFragmentType() {
        // Needs arguments set, as newInstance does; a missing key gives 0, the own-bands page.
        return getArguments().getInt("fragmentNumber", 0);
    }

    public BandBuilderMainActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // recyclerView was found in onCreateView, which runs before this method.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        if(viewModel != null) {
            // These observers follow the fragment view's lifecycle.
            viewModel.bandNamesSuccessfullyLoaded.observe(getViewLifecycleOwner(), bandNames -> {
                this.bandNames = (ArrayList<String>) bandNames;
                activity.UpdateBandNames(this.bandNames);
                if(fragmentPosition == 0) {
                    // Earlier observers are removed first so each band-names emission, such as the
                    // one after every save, leaves one list observer rather than adding another
                    // and rebuilding the adapter repeatedly.
                    viewModel.ownBandsLoadedSuccessfully.removeObservers(getViewLifecycleOwner());
                    viewModel.ownBandsLoadedSuccessfully.observe(getViewLifecycleOwner(), bands -> {
                        this.bands = (ArrayList<Band>) bands;
                        // A new adapter is built per emission, carrying the band names known at
                        // that moment.
                        adapter = new BandsAdapter(
                                (BandBuilderMainActivity) getActivity(), this.bands, this,
                                picassoLoader, this.bandNames
                        );
                        recyclerView.setAdapter(adapter);
                        recyclerView.getAdapter().notifyDataSetChanged();
                    });
                    viewModel.loadOwnBands();
                }
                else {
                    viewModel.sharedBandsLoadedSuccessfully.removeObservers(getViewLifecycleOwner());
                    viewModel.sharedBandsLoadedSuccessfully.observe(getViewLifecycleOwner(), bands -> {
                        this.bands = (ArrayList<Band>) bands;
                        adapter = new BandsAdapter(
                                (BandBuilderMainActivity) getActivity(), this.bands, this,
                                picassoLoader, this.bandNames
                        );
                        recyclerView.setAdapter(adapter);
                        recyclerView.getAdapter().notifyDataSetChanged();
                    });

                    viewModel.loadSharedBands();
                }
            });
            // The band list loads only after names arrive in the observer above.
            viewModel.loadBandNames();
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate and onViewCreated, so the view model is set when they read
        // it; the host must be a BandBuilderMainActivity.
        viewModel = ((BandBuilderMainActivity) getActivity()).getViewModel();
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
     * Own bands are flagged pending and uploaded, then names reload, which reloads the visible
     * list. Being sticky, a BandSaved posted with postSticky before registration is delivered on
     * register.
     */
    @Subscribe(sticky = true)
    public void onEvent(BandSaved event) {
        if(event.isOwn()) {
            viewModel.setUpdatePending(true);
            viewModel.uploadCrews();
        }
        loadAllBands();
    }

    private void loadAllBands() {
        viewModel.loadBandNames();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.band_creation_list, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);

        addNewBandButton = (WalkiriaButton) view.findViewById(R.id.add_new_band_button);
        addNewBandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The own-bands page opens the affiliation chooser with existing names; any other
                // page starts a ZXing barcode scan whose result returns to the activity.
                if(fragmentPosition == 0) {
                    Intent intent = new Intent(activity, BandBuilderChooseAffiliation.class);
                    intent.putExtra("bandNamesList", activity.getBandNames());
                    activity.startActivity(intent);
                }
                else {
                    new IntentIntegrator(activity).initiateScan();
                }
            }
        });
        return view;
    }

    /**
     * Public entry that goes straight to viewModel.loadBands.
     */
    public void getBands() {
        viewModel.loadBands();
    }

}
