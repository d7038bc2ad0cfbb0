/*
 * Shows one tab of the card viewer as a vertical list. The list starts as affiliations and
 * switches to cards or characters when ShowCards or ShowCharacters is called with an affiliation
 * id. Both paths ask the shared TabbedActivityViewModel of the hosting BatmanTabbedActivityCards
 * to load data, then render it from a LiveData observer by installing a fresh adapter. The last
 * loaded lists are kept in fields so setFilter can narrow whichever adapter is current by
 * lowercase substring match. Each selection also records the id on the activity and posts a sticky
 * AffiliationSelectedEvent on EventBus, where the fragment is registered while attached.
 */
package com.cyvilix.batmanminiaturegame.cardviewer;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.batmanminiaturegame.tabactivity.TabbedActivityViewModel;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.AffiliationsAdapter;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.cardviewer.CardsAdapter;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.cardviewer.CharactersAdapter;
import com.cyvilix.batmanminiaturegame.tabactivity.events.AffiliationSelectedEvent;
import com.cyvilix.domain.models.Affiliation;
import com.cyvilix.domain.models.Card;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BatmanFragmentCards extends Hilt_BatmanFragmentCards {

    /**
     * Tab index taken from the arguments. Tabs 0 and 1 load affiliations on view creation, and
     * only tab 1 lets setCards install a cards adapter.
     */
    private int fragmentPosition;
    /**
     * Whichever adapter is shown now; its runtime type decides which filter the text watcher
     * applies.
     */
    private RecyclerView.Adapter adapter;
    private RecyclerView  recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Source lists searched by the text filter; after ShowCards, cards holds the
     * affiliation-filtered list rather than everything loaded.
     */
    private ArrayList<Affiliation> affiliations;
    private ArrayList<com.cyvilix.domain.models.Character> characters;
    private ArrayList<Card> cards;
    private EditText editText;
    /**
     * Picasso instance owned by this fragment, built in onCreate and shut down in onDestroy.
     */
    private Picasso picassoLoader;
    private BatmanTabbedActivityCards activity;
    private TabbedActivityViewModel viewModel;

    /**
     * Stores the tab index in the arguments, which getFragmentType reads back, so instances must
     * be built through this factory to have arguments to read.
     */
    public static BatmanFragmentCards newInstance(int fragmentType) {
        BatmanFragmentCards fragment = new BatmanFragmentCards();
        Bundle args = new Bundle();
        args.putInt("fragmentNumber", fragmentType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        fragmentPosition = getFragmentType();
        picassoLoader = new Picasso.Builder(getActivity()).build();
        // The host must be BatmanTabbedActivityCards or this cast throws; taking the view model
        // from it means all tabs share one instance.
        activity = ((BatmanTabbedActivityCards) getActivity());
        viewModel = activity.getViewModel();
    }

    public int getFragmentType() {
        // Falls back to 0 when the key is absent.
        return getArguments().getInt("fragmentNumber", 0);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered from attach to detach; the sticky subscriber method below is what lets
        // registration succeed.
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // recyclerView was already found in onCreateView, which runs before this method.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        if (fragmentPosition == 0 || fragmentPosition == 1 ) {

            if(viewModel != null) {
                // Observed with the activity as lifecycle owner; each result replaces the list and
                // installs a new AffiliationsAdapter.
                viewModel.affiliationsLoadedSuccessfully.observe(activity, data -> {

                    affiliations = (ArrayList<Affiliation>) data;
                    // Ascending app_order: an affiliation with app_order 1 sorts before one with
                    // 2, since 1 - 2 is negative.
                    Comparator<Affiliation> comparator = (affiliation, t1) -> affiliation.getApp_order() - t1.getApp_order();
                    affiliations.sort(comparator);

                    adapter = new AffiliationsAdapter(getActivity(), affiliations, this, picassoLoader);
                    recyclerView.setAdapter(adapter);
                });
                viewModel.loadAffiliations();
            }
        }
    }


    private void initializeCards(int id){

        // -1 means no filter and keeps every card. Otherwise a card stays when its affiliation_id
        // equals id, or, for UNKNOWN_AFFILIATION_ID, when its affiliation_id is 0. For example, id
        // 5 over affiliation ids 5, 3, 5 keeps two cards.
        if(id != -1){
            ArrayList<Card> filteredList = new ArrayList<>();
            for(int i = 0; i < cards.size(); i++){
                if((id == BatmanConstants.UNKNOWN_AFFILIATION_ID && cards.get(i).getAffiliation_id() == 0) || cards.get(i).getAffiliation_id() == id) {
                    filteredList.add(cards.get(i));
                }
            }

            // The field now holds only the filtered cards, so later text filtering searches this
            // narrower list.
            cards = new ArrayList<>(filteredList);
        }

        setCards(cards);
    }

    public void ShowCards(int id) {

        activity.setFilterId(id);
        // Dropping earlier observers owned by this fragment keeps repeated selections from
        // stacking callbacks that would each rebuild the list.
        viewModel.cardsLoadedSuccessfully.removeObservers(this);
        viewModel.cardsLoadedSuccessfully.observe(this, data -> {

            cards = (ArrayList<Card>) data;
            initializeCards(id);
            // A CardsAdapter is installed here on every tab, after initializeCards has already
            // installed one on tab 1.
            adapter = new CardsAdapter(getActivity(), cards, picassoLoader);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        });
        viewModel.loadCardsForAffiliation(id);
        // Posted sticky, so a subscriber that registers later still receives the latest selection.
        EventBus.getDefault().postSticky(new AffiliationSelectedEvent(id));
    }



    public void ShowCharacters(int id) {
        activity.setFilterId(id);
        viewModel.charactersLoadedSuccessfully.observe(activity, data -> {

            characters = (ArrayList<com.cyvilix.domain.models.Character>) data;
            adapter = new CharactersAdapter(getActivity(), characters, picassoLoader);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        });
        viewModel.loadCharacters(id);
        EventBus.getDefault().postSticky(new AffiliationSelectedEvent(id));
    }





    @Subscribe(sticky = true)
    public void onEvent (AffiliationSelectedEvent event) {}

    private void setCards(ArrayList<Card> cards) {

        if (fragmentPosition == 1) {

            adapter = new CardsAdapter(getActivity(), cards, picassoLoader);
            recyclerView.setAdapter(adapter);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View myView = inflater.inflate(R.layout.item_viewpager, container, false);
        recyclerView = myView.findViewById(R.id.recyclerView);





        View bandLayout = myView.findViewById(R.id.layout_save_band);
        // The save-band area of the shared layout is hidden in this viewer.
        bandLayout.setVisibility(View.GONE);

        return myView;
    }



    /**
     * The filter runs on the adapter currently shown. With no adapter set, nothing is filtered.
     */
    public void setFilter(EditText mEditText){
        editText = mEditText;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each branch lowercases the text and matches it against lowercased fields. Empty
                // text matches everything, because every string contains the empty string, which
                // restores the full list.
                if(adapter instanceof AffiliationsAdapter){
                    filterAffiliations(s.toString().toLowerCase());
                }else if (adapter instanceof CardsAdapter){
                    filterCards(s.toString().toLowerCase());
                }else if (adapter instanceof CharactersAdapter){
                    filterCharacters(s.toString().toLowerCase());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Rebuilt from the stored list on each keystroke, so deleting characters widens the match
     * again.
     */
    private void filterAffiliations(String text){

        ArrayList<Affiliation> filteredAffiliations = new ArrayList<>();

        for(int i = 0; i < affiliations.size(); i++){
            if(affiliations.get(i).getName().toLowerCase().contains(text)){
                filteredAffiliations.add(affiliations.get(i));
            }
        }
        ((AffiliationsAdapter)adapter).setAffiliations(filteredAffiliations);
    }

    private void filterCharacters(String text){

        ArrayList<com.cyvilix.domain.models.Character> filteredCharacters = new ArrayList<>();

        for(int i = 0; i < characters.size(); i++){
            // A character matches on either its name or its alias.
            if(characters.get(i).getName().toLowerCase().contains(text) || characters.get(i).getAlias().toLowerCase().contains(text)){
                filteredCharacters.add(characters.get(i));
            }
        }
        ((CharactersAdapter)adapter).setChars(filteredCharacters);
    }

    private void filterCards(String text){

        ArrayList<Card> filteredCards = new ArrayList<>();

        for(int i = 0; i < cards.size(); i++){
            if(cards.get(i).getName().toLowerCase().contains(text)){
                filteredCards.add(cards.get(i));
            }
        }
        ((CardsAdapter)adapter).setCards(filteredCards);
    }





}
