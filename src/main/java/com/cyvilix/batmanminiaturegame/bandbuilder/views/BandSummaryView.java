/*
 * A band summary panel showing the cards count out of a maximum, the characters count, reputation
 * used out of its maximum, and funding used out of its maximum. It also has six toggle filter
 * buttons and a name search box. Each toggle flips its flag, tints its icon yellow when on or
 * white when off, and posts an enabled or disabled event on the default EventBus. The four rank
 * filters carry a rank id; the affiliation and card filters carry none. Each value setter stores
 * its field and rebuilds the matching "x / max" label from both stored fields, so current and
 * maximum can be set in either order.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.util.Strings;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.AffiliationFilterDisabledEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.AffiliationFilterEnabledEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.CardFilterDisabledEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.CardFilterEnabledEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.FilterDisabledEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.FilterEnabledEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.SearchFilterClearedEvent;
import com.cyvilix.batmanminiaturegame.bandbuilder.events.SearchFilterUpdatedEvent;
import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

public class BandSummaryView extends LinearLayout {

    TextView bandReputation;
    TextView bandFounding;

    TextView numberOfCards;
    TextView numberOfCharacters;
    /**
     * These flags follow the button tints only when changed through taps or
     * handleFiltersAllBeingSelected. The public setFilter...On setters change the flag alone.
     */
    boolean filterLeaderOn = false;
    boolean filterSidekickOn = false;
    boolean filterHenchmanOn = false;
    boolean filterFreeAgentOn = false;
    boolean filterAffiliationOn = false;
    boolean filterCardOn = false;

    ImageButton filterLeader;
    ImageButton filterSidekick;
    ImageButton filterHenchman;
    ImageButton filterFreeAgent;
    ImageButton filterAffiliation;
    ImageButton filterCard;
    EditText filterName;

    String filterNameValue = "";

    int numberOfCardsValue = 0;
    /**
     * Cards maximum shown in the label until setMaxNumberOfCardsValue replaces it.
     */
    int maxNumberOfCardsValue = 30;

    /**
     * Reputation maximum starts at 0, so getAvailableReputation is 0 or negative until
     * setMaxBandReputationValue is called.
     */
    int maxBandReputationValue = 0;
    int currentBandReputationValue = 0;

    /**
     * Funding maximum used by the label and getAvailableFundings until setMaxFoundingValue
     * replaces it.
     */
    int maxFundingValue = 1500;
    int currentFundingValue = 0;

    /**
     * Held for colour and string lookups in the click handlers and label setters.
     */
    Context context;

    /**
     * Last URL passed to setAffiliationIcon; null until that is called.
     */
    String affiliationIcon;

    public BandSummaryView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public BandSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public BandSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Inflation must come first, because every findViewById below looks up children of the
     * inflated layout.
     */
    private void init() {
        inflate(getContext(), R.layout.band_summary, this);
        bandReputation = ((TextView)findViewById(R.id.reputation_summary));
        bandFounding = ((TextView)findViewById(R.id.founding_summary));

        numberOfCards = ((TextView)findViewById(R.id.cards_number));
        numberOfCharacters = ((TextView)findViewById(R.id.characters_number));

        filterLeader = ((ImageButton)findViewById(R.id.filter_leader));
        filterLeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the state. Off means white tint plus a disabled event; on means
                // yellow tint plus an enabled event.
                if(filterLeaderOn) {
                    filterLeaderOn = false;
                    filterLeader.setColorFilter(ContextCompat.getColor(context, R.color.white));
                    EventBus.getDefault().post(new FilterDisabledEvent(BatmanConstants.LEADER_RANK_ID));
                } else {
                    filterLeaderOn = true;
                    filterLeader.setColorFilter(ContextCompat.getColor(context, R.color.yellow));
                    EventBus.getDefault().post(new FilterEnabledEvent(BatmanConstants.LEADER_RANK_ID));

                    // The all-selected check runs only after enabling, since turning a filter off
                    // can never leave all six on.
                    handleFiltersAllBeingSelected();
                }
            }
        });

        filterSidekick = ((ImageButton)findViewById(R.id.filter_sidekick));
        filterSidekick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(filterSidekickOn) {
                    filterSidekickOn = false;
                    filterSidekick.setColorFilter(ContextCompat.getColor(context, R.color.white));
                    EventBus.getDefault().post(new FilterDisabledEvent(BatmanConstants.SIDEKICK_RANK_ID));
                } else {
                    filterSidekickOn = true;
                    filterSidekick.setColorFilter(ContextCompat.getColor(context, R.color.yellow));
                    EventBus.getDefault().post(new FilterEnabledEvent(BatmanConstants.SIDEKICK_RANK_ID));

                    handleFiltersAllBeingSelected();
                }
            }
        });

        filterHenchman = ((ImageButton)findViewById(R.id.filter_henchman));
        filterHenchman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(filterHenchmanOn) {
                    filterHenchmanOn = false;
                    filterHenchman.setColorFilter(ContextCompat.getColor(context, R.color.white));
                    EventBus.getDefault().post(new FilterDisabledEvent(BatmanConstants.HENCHMAN_RANK_ID));
                } else {
                    filterHenchmanOn = true;
                    filterHenchman.setColorFilter(ContextCompat.getColor(context, R.color.yellow));
                    EventBus.getDefault().post(new FilterEnabledEvent(BatmanConstants.HENCHMAN_RANK_ID));

                    handleFiltersAllBeingSelected();
                }
            }
        });

        filterFreeAgent = ((ImageButton)findViewById(R.id.filter_free_agent));
        filterFreeAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(filterFreeAgentOn) {
                    filterFreeAgentOn = false;
                    filterFreeAgent.setColorFilter(ContextCompat.getColor(context, R.color.white));
                    EventBus.getDefault().post(new FilterDisabledEvent(BatmanConstants.FREE_AGENT_RANK_ID));
                } else {
                    filterFreeAgentOn = true;
                    filterFreeAgent.setColorFilter(ContextCompat.getColor(context, R.color.yellow));
                    EventBus.getDefault().post(new FilterEnabledEvent(BatmanConstants.FREE_AGENT_RANK_ID));

                    handleFiltersAllBeingSelected();
                }
            }
        });

        filterAffiliation = ((ImageButton)findViewById(R.id.filter_affiliation));
        filterAffiliation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(filterAffiliationOn) {
                    filterAffiliationOn = false;
                    // The affiliation button tints with MULTIPLY, which multiplies the colour with
                    // the icon's pixels. The other buttons use the ImageView default mode,
                    // SRC_ATOP, which paints the colour over the icon's shape. White leaves the
                    // affiliation image's colours as they are.
                    filterAffiliation.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                    EventBus.getDefault().post(new AffiliationFilterDisabledEvent());
                } else {
                    filterAffiliationOn = true;
                    filterAffiliation.setColorFilter(ContextCompat.getColor(context, R.color.yellow), PorterDuff.Mode.MULTIPLY);
                    EventBus.getDefault().post(new AffiliationFilterEnabledEvent());

                    handleFiltersAllBeingSelected();
                }
            }
        });
        filterCard = ((ImageButton)findViewById(R.id.filter_card));
        filterCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(filterCardOn) {
                    filterCardOn = false;
                    filterCard.setColorFilter(ContextCompat.getColor(context, R.color.white));
                    EventBus.getDefault().post(new CardFilterDisabledEvent());
                } else {
                    filterCardOn = true;
                    filterCard.setColorFilter(ContextCompat.getColor(context, R.color.yellow));
                    EventBus.getDefault().post(new CardFilterEnabledEvent());

                    handleFiltersAllBeingSelected();
                }
            }
        });

        filterName = ((EditText)findViewById(R.id.filter_name_alias));
        filterName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text, for example after the user deletes every character, posts a cleared
                // event. Any other text, even a single space, posts an update event carrying the
                // full text.
                if(Strings.emptyToNull(s.toString()) == null) {
                    EventBus.getDefault().post(new SearchFilterClearedEvent());
                } else {
                    EventBus.getDefault().post(new SearchFilterUpdatedEvent(s.toString()));
                }
            }
        });
    }

    /**
     * When a tap makes all six filters on at once, all six are turned back off. Each is reset to
     * white and gets a disabled event, in the order leader, sidekick, henchman, free agent,
     * affiliation, card. For example, with five filters on, tapping card first posts
     * CardFilterEnabledEvent and then six disabled events, so subscribers end with every filter
     * off.
     */
    private void handleFiltersAllBeingSelected() {

        if(filterLeaderOn && filterSidekickOn && filterHenchmanOn && filterFreeAgentOn && filterAffiliationOn && filterCardOn) {
            filterLeaderOn = false;
            filterLeader.setColorFilter(ContextCompat.getColor(context, R.color.white));
            EventBus.getDefault().post(new FilterDisabledEvent(BatmanConstants.LEADER_RANK_ID));

            filterSidekickOn = false;
            filterSidekick.setColorFilter(ContextCompat.getColor(context, R.color.white));
            EventBus.getDefault().post(new FilterDisabledEvent(BatmanConstants.SIDEKICK_RANK_ID));

            filterHenchmanOn = false;
            filterHenchman.setColorFilter(ContextCompat.getColor(context, R.color.white));
            EventBus.getDefault().post(new FilterDisabledEvent(BatmanConstants.HENCHMAN_RANK_ID));

            filterFreeAgentOn = false;
            filterFreeAgent.setColorFilter(ContextCompat.getColor(context, R.color.white));
            EventBus.getDefault().post(new FilterDisabledEvent(BatmanConstants.FREE_AGENT_RANK_ID));

            filterAffiliationOn = false;
            filterAffiliation.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            EventBus.getDefault().post(new AffiliationFilterDisabledEvent());

            filterCardOn = false;
            filterCard.setColorFilter(ContextCompat.getColor(context, R.color.white));
            EventBus.getDefault().post(new CardFilterDisabledEvent());
        }
    }

    /**
     * Writes the count to the cards label and stores it in numberOfCardsValue.
     * getNumberOfCards and the later "x / max" redraws read that field.
     */
    public void setCardsNumber(int cardsNumber) {
        numberOfCardsValue = cardsNumber;
        // With 12 cards and the default maximum this shows "12 / 30".
        numberOfCards.setText(String.format("%s / %s", String.valueOf(cardsNumber), String.valueOf(maxNumberOfCardsValue)));
    }

    public int getNumberOfCards() {
        return numberOfCardsValue;
    }

    public int getMaxNumberOfCardsValue() {
        return maxNumberOfCardsValue;
    }

    /**
     * Reuses the stored card count, so changing the maximum from 30 to 40 with 12 cards shows "12
     * / 40".
     */
    public void setMaxNumberOfCardsValue(int maxNumberOfCardsValue) {
        this.maxNumberOfCardsValue = maxNumberOfCardsValue;
        numberOfCards.setText(String.format("%s / %s", String.valueOf(numberOfCardsValue), String.valueOf(maxNumberOfCardsValue)));
    }

    /**
     * The characters count is not kept in a field; the label text is its only copy.
     */
    public void setCharactersNumber(int charactersNumber) {
        numberOfCharacters.setText(String.valueOf(charactersNumber));
    }

    public int getNumberOfCharacters() {
        // Parses the label back, so it returns the last value given to setCharactersNumber. If the
        // label holds text that is not an integer, Integer.parseInt throws NumberFormatException.
        return Integer.parseInt(numberOfCharacters.getText().toString());
    }

    /**
     * Returns the same field as getNumberOfCards.
     */
    public int getNumberOfCardsValue() {
        return numberOfCardsValue;
    }

    /**
     * Does the same as setCardsNumber.
     */
    public void setNumberOfCardsValue(int numberOfCardsValue) {
        this.numberOfCardsValue = numberOfCardsValue;
        numberOfCards.setText(String.format("%s / %s", String.valueOf(numberOfCardsValue), String.valueOf(maxNumberOfCardsValue)));
    }

    public int getMaxBandReputationValue() {
        return maxBandReputationValue;
    }

    public void setMaxBandReputationValue(int maxBandReputationValue) {
        this.maxBandReputationValue = maxBandReputationValue;
        // The whole string is lowercased, including the rep_text resource. With 40 used out of
        // 100, it shows "40 / 100 " followed by rep_text in lower case.
        bandReputation.setText(String.format("%s / %s %s", String.valueOf(currentBandReputationValue), String.valueOf(maxBandReputationValue), context.getString(R.string.rep_text)).toLowerCase());
    }

    public int getCurrentBandReputationValue() {
        return currentBandReputationValue;
    }

    public void setCurrentBandReputationValue(int currentBandReputationValue) {
        this.currentBandReputationValue = currentBandReputationValue;
        bandReputation.setText(String.format("%s / %s %s", String.valueOf(currentBandReputationValue), String.valueOf(maxBandReputationValue), context.getString(R.string.rep_text)).toLowerCase());
    }

    public int getMaxFoundingValue() {
        return maxFundingValue;
    }

    public void setMaxFoundingValue(int maxFundingValue) {
        this.maxFundingValue = maxFundingValue;
        // With 250 spent out of 1500, this shows "250 / 1500 $".
        bandFounding.setText(String.format("%s / %s $", String.valueOf(currentFundingValue), String.valueOf(maxFundingValue)));
    }

    public int getCurrentFundingValue() {
        return currentFundingValue;
    }

    public void setCurrentFoundingValue(int currentFundingValue) {
        this.currentFundingValue = currentFundingValue;
        bandFounding.setText(String.format("%s / %s $", String.valueOf(currentFundingValue), String.valueOf(maxFundingValue)));
    }

    /**
     * There is no clamping. For example, 1500 - 250 gives 1250, and spending above the maximum
     * gives a negative result.
     */
    public int getAvailableFundings() {
        return maxFundingValue - currentFundingValue;
    }

    /**
     * Same subtraction as for funding. It is negative when current reputation exceeds the maximum,
     * which includes any positive current value while the maximum is still 0.
     */
    public int getAvailableReputation() {
        return maxBandReputationValue - currentBandReputationValue;
    }

    public boolean getFilterLeaderOn() {
        return filterLeaderOn;
    }

    /**
     * Only the flag changes; the tint stays and no event is posted. The next tap toggles from this
     * new value.
     */
    public void setFilterLeaderOn(boolean filterLeaderOn) {
        this.filterLeaderOn = filterLeaderOn;
    }

    public boolean getFilterSidekickOn() {
        return filterSidekickOn;
    }

    public void setFilterSidekickOn(boolean filterSidekickOn) {
        this.filterSidekickOn = filterSidekickOn;
    }

    public boolean getFilterHenchmanOn() {
        return filterHenchmanOn;
    }

    public void setFilterHenchmanOn(boolean filterHenchmanOn) {
        this.filterHenchmanOn = filterHenchmanOn;
    }

    public boolean getFilterFreeAgentOn() {
        return filterFreeAgentOn;
    }

    public void setFilterFreeAgentOn(boolean filterFreeAgentOn) {
        this.filterFreeAgentOn = filterFreeAgentOn;
    }

    public boolean getFilterAffiliatioOn() {
        return filterAffiliationOn;
    }

    public void setFilterAffiliationOn(boolean filterAffiliationOn) {
        this.filterAffiliationOn = filterAffiliationOn;
    }

    public boolean getFilterCardOn() {
        return filterCardOn;
    }

    public void setFilterCardOn(boolean filterCardOn) {
        this.filterCardOn = filterCardOn;
    }

    public String getAffiliationIcon() {
        return affiliationIcon;
    }

    public void setAffiliationIcon(String affiliationIconUrl) {
        // Picasso loads asynchronously. The color filter set on the ImageView also applies to the
        // drawable once it arrives, so the icon appears tinted to match filterAffiliationOn, which
        // is not changed here.
        Picasso.get().load(affiliationIconUrl).into(filterAffiliation);
        filterAffiliation.setColorFilter(ContextCompat.getColor(context, filterAffiliationOn ? R.color.yellow : R.color.white), PorterDuff.Mode.MULTIPLY);
        // Stored after the load is started, so getAffiliationIcon reports the URL even while the
        // image is still loading.
        affiliationIcon = affiliationIconUrl;
    }
}
