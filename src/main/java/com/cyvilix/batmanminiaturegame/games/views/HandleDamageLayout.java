/*
 * Provides an overlay for adjusting one character's stun and blood counters. showForCharacter
 * makes the overlay visible, remembers the character and paints the current and maximum values.
 * Each plus or minus button is coloured black at its limit and yellow otherwise. A button click
 * checks the limit, asks the GameActivity to apply a change of one, and then calls
 * showForCharacter again to redraw. setActivity and showForCharacter must both have run before any
 * button is tapped, since the handlers use those fields.
 */
package com.cyvilix.batmanminiaturegame.games.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.games.activities.GameActivity;

public class HandleDamageLayout extends RelativeLayout {

    TextView stun;
    TextView stunMax;
    TextView stunMinus;
    TextView stunPlus;

    TextView blood;
    TextView bloodMax;
    TextView bloodMinus;
    TextView bloodPlus;
    /**
     * This is set through setActivity after construction and receives every counter change.
     */
    GameActivity activity;
    Context ctx;
    /**
     * This is the character currently shown; each showForCharacter call replaces it, and all four
     * button handlers read it.
     */
    com.cyvilix.domain.models.Character character;

    public HandleDamageLayout(Context context) {
        super(context);
        init(context);
    }

    public HandleDamageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HandleDamageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setActivity(GameActivity activity) {
        this.activity = activity;
    }

    private void init(Context context) {
        ctx = context;
        inflate(getContext(), R.layout.game_damage_layout, this);

        stun = findViewById(R.id.stun);
        stunMax = findViewById(R.id.stun_max);
        stunMinus = findViewById(R.id.stun_minus);
        stunPlus = findViewById(R.id.stun_plus);

        blood = findViewById(R.id.blood);
        bloodMax = findViewById(R.id.blood_max);
        bloodMinus = findViewById(R.id.blood_minus);
        bloodPlus = findViewById(R.id.blood_plus);

        findViewById(R.id.background_view).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibility(GONE);
            }
        });
        // Swallow clicks on the container so they don't reach the background
        findViewById(R.id.container).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {}
        });

        // Stun is capped by willpower: with stun 2 and willpower 3, a tap raises it to 3, after
        // which the redraw turns the plus button black and further taps do nothing.
        stunPlus.setOnClickListener((view) -> {
            if (character.getStun() < character.getWillpower()) {
                activity.updateStun(character, 1);
                showForCharacter(character);
            }
        });

        stunMinus.setOnClickListener((view) -> {
            if (character.getStun() != 0) {
                activity.updateStun(character, -1);
                showForCharacter(character);
            }
        });

        // Blood is capped by endurance in the same way, and both minus handlers stop at zero.
        bloodPlus.setOnClickListener((view) -> {
            if (character.getBlood() < character.getEndurance()) {
                activity.updateBlood(character, 1);
                showForCharacter(character);
            }
        });

        bloodMinus.setOnClickListener((view) -> {
            if (character.getBlood() != 0) {
                activity.updateBlood(character, -1);
                showForCharacter(character);
            }
        });
    }

    /**
     * This is also the refresh step after each change, so it re-reads every value from the
     * character rather than adjusting the labels by one.
     */
    public void showForCharacter(com.cyvilix.domain.models.Character character) {
        setVisibility(VISIBLE);
        this.character = character;

        bloodMax.setText(String.valueOf(character.getEndurance()));
        stunMax.setText(String.valueOf(character.getWillpower()));
        blood.setText(String.valueOf(character.getBlood()));
        stun.setText(String.valueOf(character.getStun()));

        // Colour only signals the limit; the click handlers enforce it separately, so both places
        // use the same bounds of 0 and endurance or willpower.
        if (character.getBlood() <= 0) {
            bloodMinus.setTextColor(getResources().getColor(R.color.black));
        } else {
            bloodMinus.setTextColor(getResources().getColor(R.color.yellow));
        }
        if (character.getBlood() >= character.getEndurance()) {
            bloodPlus.setTextColor(getResources().getColor(R.color.black));
        } else {
            bloodPlus.setTextColor(getResources().getColor(R.color.yellow));
        }

        if (character.getStun() <= 0) {
            stunMinus.setTextColor(getResources().getColor(R.color.black));
        } else {
            stunMinus.setTextColor(getResources().getColor(R.color.yellow));
        }
        if (character.getStun() >= character.getWillpower()) {
            stunPlus.setTextColor(getResources().getColor(R.color.black));
        } else {
            stunPlus.setTextColor(getResources().getColor(R.color.yellow));
        }

    }
}
