/*
 * Displays a game's running summary: victory points, round, character count, resources and passes.
 * The resource and pass counters each have plus and minus buttons. Most setters store the number
 * in a field and write formatted text to its label. The round, pass and resource setters also show
 * or hide the matching buttons, so callers should change values only through these setters.
 * Getters return the stored numbers, except the character count, which is parsed back from its
 * label, and this class attaches no click listeners to the public buttons, leaving that to their
 * holder.
 */
package com.cyvilix.batmanminiaturegame.games.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.common.WalkiriaButton;

public class GameSummaryView extends LinearLayout {

    public TextView vp;
    public TextView numberOfCharacters;
    public TextView round;
    public TextView resources;
    public TextView passes;

    /**
     * These cached values mirror the labels so the getters need not parse text; they stay 0 until
     * a setter runs.
     */
    int vpValue = 0;
    int roundValue = 0;
    int passValue = 0;
    int resourceValue = 0;

    public WalkiriaButton nextRoundButton;
    public WalkiriaButton resourcePlusButton;
    public WalkiriaButton resourceMinusButton;
    public WalkiriaButton passPlusButton;
    public WalkiriaButton passMinusButton;

    Context context;

    public GameSummaryView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public GameSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public GameSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Every lookup depends on the ids in the game_summary layout; an id missing from it leaves
     * that field null, and the setters that use it would then throw.
     */
    private void init() {
        inflate(getContext(), R.layout.game_summary, this);

        vp = findViewById(R.id.vp);
        numberOfCharacters = findViewById(R.id.characters_number);
        round = findViewById(R.id.round_summary);

        resources = findViewById(R.id.resource_number);
        passes = findViewById(R.id.pass_number);

        nextRoundButton = findViewById(R.id.button_next_round);

        resourcePlusButton = findViewById(R.id.resource_plus);
        resourceMinusButton = findViewById(R.id.resource_minus);

        passPlusButton = findViewById(R.id.pass_plus);
        passMinusButton = findViewById(R.id.pass_minus);
    }


    public void setPassPlusButtonVisible() {
        passPlusButton.setVisibility(View.VISIBLE);
    }

    public void setPassPlusButtonHidden() {
        passPlusButton.setVisibility(View.GONE);
    }

    public void setPassMinusButtonVisible() {
        passMinusButton.setVisibility(View.VISIBLE);
    }

    public void setPassMinusButtonHidden() {
        passMinusButton.setVisibility(View.GONE);
    }


    public void setResourcePlusButtonVisible() {
        resourcePlusButton.setVisibility(View.VISIBLE);
    }

    public void setResourcePlusButtonHidden() {
        resourcePlusButton.setVisibility(View.GONE);
    }

    public void setResourceMinusButtonVisible() {
        resourceMinusButton.setVisibility(View.VISIBLE);
    }

    public void setResourceMinusButtonHidden() {
        resourceMinusButton.setVisibility(View.GONE);
    }

    public void setNextRoundButtonVisible() {
        nextRoundButton.setVisibility(View.VISIBLE);
    }

    public void setNextRoundButtonHidden() {
        nextRoundButton.setVisibility(View.GONE);
    }

    public void setVp(int vp) {
        this.vpValue = vp;
        // For example, setVp(7) shows "7 VP".
        this.vp.setText(String.format("%s VP", String.valueOf(vp)));
    }

    public int getVp() {
        return vpValue;
    }


    /**
     * Round 4 and above hide the next-round button, and lower rounds show it: setRound(3) shows
     * "ROUND 3" with the button, while setRound(4) hides it.
     */
    public void setRound(int round) {
        this.roundValue = round;
        this.round.setText(String.format("ROUND %s", String.valueOf(round)));

        // No further rounds after the fourth
        if (this.roundValue >= 4) {
            setNextRoundButtonHidden();
        } else {
            setNextRoundButtonVisible();
        }
    }

    public int getRound() {
        return roundValue;
    }


    public void setCharactersNumber(int charactersNumber) {
        this.numberOfCharacters.setText(String.valueOf(charactersNumber));
    }

    /**
     * This reads the label rather than a field, so it throws NumberFormatException whenever the
     * label does not hold an integer.
     */
    public int getNumberOfCharacters() {
        return Integer.parseInt(this.numberOfCharacters.getText().toString());
    }

    public int getPassValue() {
        return passValue;
    }

    public int getResourceValue() {
        return resourceValue;
    }

    /**
     * Only the minus button is toggled: at 0 passes it is hidden so the count cannot be lowered
     * from here, and the plus button keeps its current visibility; setPasses(2) shows "2 PASSES".
     */
    public void setPasses(int passes) {
        this.passValue = passes;
        this.passes.setText(String.format("%d PASSES", passes));

        if (passes == 0) {
            setPassMinusButtonHidden();
        } else {
            setPassMinusButtonVisible();
        }
    }


    /**
     * This follows the same rule as setPasses: the minus button hides at exactly 0 and shows for
     * any other value, negatives included.
     */
    public void setResources(int resources) {
        this.resourceValue = resources;
        this.resources.setText(String.format("%d", resources));

        if (resources == 0) {
            setResourceMinusButtonHidden();
        } else {
            setResourceMinusButtonVisible();
        }
    }
}
