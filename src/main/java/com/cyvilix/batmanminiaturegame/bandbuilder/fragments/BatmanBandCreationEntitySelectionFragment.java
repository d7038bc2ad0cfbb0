/*
 * Shows a vertical list of characters and cards that can be added to the band being built in the
 * host activity. At position 0 it asks the activity's view model for the characters of the
 * selected affiliation, and once they arrive it asks for that affiliation's cards. The combined
 * list is filtered by BandBuildContingency.getValidRows, sorted, and handed to a
 * BandCreationEntitiesAdapter. Sticky BandModified events re-filter the same unfiltered list
 * against the current band, refresh the summary view's funding values and repopulate the adapter.
 * The host must be BatmanTabbedActivityBands, which owns the band, the summary view and the view
 * model.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BatmanTabbedActivityBands;
import com.cyvilix.batmanminiaturegame.bandbuilder.adapters.BandCreationEntitiesAdapter;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.BandBuildContingency;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.BandCalculator;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.BandModified;
import com.cyvilix.batmanminiaturegame.tabactivity.TabbedActivityViewModel;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Card;
import com.cyvilix.domain.models.Character;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hilt injects fields through the Hilt_ base class, so the fragment must be hosted by a
 * Hilt-enabled activity.
 */
@AndroidEntryPoint
public class BatmanBandCreationEntitySelectionFragment extends Hilt_BatmanBandCreationEntitySelectionFragment {
    private BatmanTabbedActivityBands activity;
    private BandCreationEntitiesAdapter adapter;
    private Picasso picassoLoader;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ArrayList<Card> cards;
    private ArrayList<Character> characters;
    private TabbedActivityViewModel viewModel;
    private int fragmentPosition;
    /**
     * Filtered and sorted list currently shown by the adapter; each refresh replaces it whole
     * rather than editing it.
     */
    private ArrayList<Object> availableEntities = new ArrayList<>();
    /**
     * Unfiltered source list, with characters first and then cards; every filter pass starts from
     * this list.
     */
    private ArrayList<Object> primaryEntities = new ArrayList<>();
    /**
     * Makes sure the cards observer is registered only once, even though the characters observer
     * can fire many times.
     */
    private boolean cardsObserverAdded = false;

    public BatmanBandCreationEntitySelectionFragment() {
        // Required empty public constructor
    }

    // Creates an "entity selection" fragment for crew creation.
    public static BatmanBandCreationEntitySelectionFragment newInstance(int fragmentNumber, int selectedAffiliation) {
        // Values go into the arguments Bundle because fragment arguments survive the fragment
        // being recreated, while constructor parameters would not.
        BatmanBandCreationEntitySelectionFragment fragment = new BatmanBandCreationEntitySelectionFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentNumber", fragmentNumber);
        args.putInt("selectedAffiliation", selectedAffiliation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        // Only position 0 loads data and re-filters on band changes; any other position skips
        // both.
        fragmentPosition = getFragmentType();
        this.picassoLoader = new Picasso.Builder(getActivity()).build();
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        this.activity = ((BatmanTabbedActivityBands)getActivity());
        viewModel = this.activity.getViewModel();
    }

    public int getFragmentType()
    {
        // Needs the fragment to be built through newInstance, because getArguments() is null when
        // no arguments were set; a missing key yields 0.
        return getArguments().getInt("fragmentNumber", 0);
    }

    /**
     * The same affiliation id drives both the characters load and the cards load.
     */
    private int getAffiliationId() { return getArguments().getInt("selectedAffiliation", 0); }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        // Registering here is paired with unregistering in onDetach. Because the subscriber is
        // sticky, the last BandModified is delivered right away, which can happen before any view
        // or adapter exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach(){
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onDestroy(){
        // Releases the private Picasso instance built in onCreate.
        picassoLoader.shutdown();
        super.onDestroy();
    }

    //region client side event handlers for this fragment

    @Subscribe(sticky = true)
    public void onEvent(BandModified event){
        // Only position 0 recomputes the valid rows and the summary values; other positions
        // re-sort and reapply whatever list they already hold.
        if(fragmentPosition == 0)
        {
            // Filters from primaryEntities rather than from the previous result, so an entity
            // hidden earlier can reappear once the band changes.
            availableEntities = BandBuildContingency.getValidRows(activity, this.activity.getBand(), primaryEntities);
            this.activity.getBandSummaryView().setMaxFoundingValue(this.activity.getBand().getMaxFunding());
            BandCalculator.calculateBandValues(this.activity.getBand(), this.activity.getBandSummaryView());
        }

        // A sticky event delivered during onAttach arrives before the cards observer has created
        // the adapter, so there is nothing to refresh yet.
        if(adapter == null) return;
        sortCharacters(availableEntities);
        adapter.setEntities(availableEntities);
        // Redraws every row, because the list reference was replaced rather than edited.
        adapter.notifyDataSetChanged();
    }

    //endregion

    //region adapter methods and events
    private void sortCharacters(ArrayList<Object> availableEntities)
    {
        // Sorts the passed list in place. Characters come before all other entities, and
        // non-characters compare equal, so the stable Collections.sort keeps cards in their
        // original order. Among characters the order is by first rank id, then members of the
        // band's affiliation first, then alias.
        Collections.sort(availableEntities, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                if(o1 instanceof Character && !(o2 instanceof Character))
                    return -1;

                else if(!(o1 instanceof Character) && o2 instanceof Character)
                    return 1;

                else if (o1 instanceof Character && o2 instanceof Character) {
                    Character character1 = (Character) o1;
                    Character character2 = (Character) o2;
                    //Rank sort FIRST

                    if((character1.getRank_ids().length < 1)) return (character2.getRank_ids().length < 1) ? 0 : 1;
                    if((character2.getRank_ids().length < 1)) return -1;
                    // Only the first rank id counts, ascending; for example ids 2 and 1 give 2 - 1
                    // = 1, so the rank-1 character comes first.
                    if(character1.getRank_ids()[0] != character2.getRank_ids()[0]) return (character1.getRank_ids()[0] - character2.getRank_ids()[0]);

                    //Then alphabetically if the rank is the same. But first, characters of the band's affiliation to the top:
                    if(character1.getAffiliations().stream().anyMatch(affiliation -> affiliation.getAffiliation_id() == activity.getBand().getAffiliationId())
                    && character2.getAffiliations().stream().noneMatch(affiliation -> affiliation.getAffiliation_id() == activity.getBand().getAffiliationId()))
                        return -1;
                    // When both characters or neither belong to the band's affiliation,
                    // String.compareTo on alias decides, so it is case-sensitive and "Zed" sorts
                    // before "alfred".
                    if(character1.getAffiliations().stream().noneMatch(affiliation -> affiliation.getAffiliation_id() == activity.getBand().getAffiliationId())
                    && character2.getAffiliations().stream().anyMatch(affiliation -> affiliation.getAffiliation_id() == activity.getBand().getAffiliationId()))
                        return 1;
                    else return character1.getAlias().compareTo(character2.getAlias());
                }
                else return 0;
            }
        });
    }


    /**
     * Returns the host activity's band.
     */
    public Band getBand(){
        return this.activity.getBand();
    }
    //endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.band_entities_selection_view, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        return  view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Declares that content changes do not alter the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);

        // Data loading happens only for position 0 and only when the host supplied a view model.
        if(fragmentPosition == 0 && viewModel != null)
        {
            //Load the characters first, then on success of that load the cards.
            viewModel.charactersForBandLoadedSuccessfully.observe(activity, result -> {
                characters = (ArrayList<Character>) result;
                // Rebuilt on every emission so that repeated character results do not pile up;
                // cards are appended later by the cards observer.
                primaryEntities = new ArrayList<>();
                for(Character character : characters)
                {
                    primaryEntities.add(character);
                }

                // Reattaches whatever adapter exists; on the first emission it is still null.
                recyclerView.setAdapter(adapter);

                // Every characters emission triggers a new cards load, so without this flag each
                // emission would add another cards observer.
                if(!cardsObserverAdded)
                {
                    cardsObserverAdded = true;
                    viewModel.cardsLoadedSuccessfully.observe(activity, secondResult -> {
                        cards = (ArrayList<Card>) secondResult;
                        for(Card card : cards)
                        {
                            primaryEntities.add(card);
                        }
                        // Cards are appended after the characters, so the filter sees characters
                        // first; the sort below then fixes the final order.
                        availableEntities = BandBuildContingency.getValidRows(this.activity, this.activity.getBand(), primaryEntities);
                        sortCharacters(availableEntities);
                        this.activity.getBandSummaryView().setMaxFoundingValue(this.activity.getBand().getMaxFunding());
                        // A new adapter is built for every cards emission, and it replaces the
                        // previous one on the next line.
                        adapter = new BandCreationEntitiesAdapter((BatmanTabbedActivityBands) getActivity(), availableEntities, picassoLoader);
                        recyclerView.setAdapter(adapter);
                    });
                }

                // The cards observer above is already registered when this load is requested, so
                // its result reaches it.
                viewModel.loadCardsForAffiliation(getAffiliationId());
            });

            // Starts the chain; everything else runs from the observers once results are posted.
            viewModel.loadCharactersForBand(getAffiliationId());

        }

    }
}
