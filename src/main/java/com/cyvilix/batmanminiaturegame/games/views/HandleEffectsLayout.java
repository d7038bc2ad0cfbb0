/*
 * Provides an overlay for adjusting a character's ammunition on up to two weapons.
 * showForCharacter resolves the character's first and second weapon from the supplied list and
 * shows an ammo row only for a weapon that exists and has non-zero ammunition. When neither row is
 * visible, it shows a no-weapons message instead. Row clicks ask the GameActivity to change the
 * count by one, then call showForCharacter with the stored weapons and character to redraw.
 * setActivity and showForCharacter must run before any row is tapped.
 */
package com.cyvilix.batmanminiaturegame.games.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.games.activities.GameActivity;
import com.cyvilix.domain.models.Weapon;

import java.util.ArrayList;

public class HandleEffectsLayout extends RelativeLayout {

    RelativeLayout ammo1Container;
    RelativeLayout ammo2Container;

    TextView ammo1;
    TextView ammo1Max;
    TextView ammo1Minus;
    TextView ammo1Plus;

    TextView ammo2;
    TextView ammo2Max;
    TextView ammo2Minus;
    TextView ammo2Plus;

    TextView noWeapons;

    GameActivity activity;
    Context ctx;
    com.cyvilix.domain.models.Character character;
    /**
     * This is kept from the last showForCharacter call so the click handlers can redraw without
     * the caller supplying the list again.
     */
    ArrayList<Weapon> weapons;

    public HandleEffectsLayout(Context context) {
        super(context);
        init(context);
        this.ctx = context;
    }

    public HandleEffectsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        this.ctx = context;
    }

    public HandleEffectsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        this.ctx = context;
    }

    public void setActivity(GameActivity activity) {
        this.activity = activity;
    }

    private void init(Context context) {
        ctx = context;
        inflate(getContext(), R.layout.game_effects_layout, this);

        ammo1 = findViewById(R.id.ammo1);
        ammo1Container = findViewById(R.id.ammo1_container);
        ammo1Max = findViewById(R.id.ammo1_max);
        ammo1Minus = findViewById(R.id.ammo1_minus);
        ammo1Plus = findViewById(R.id.ammo1_plus);

        ammo2 = findViewById(R.id.ammo2);
        ammo2Container = findViewById(R.id.ammo2_container);
        ammo2Max = findViewById(R.id.ammo2_max);
        ammo2Minus = findViewById(R.id.ammo2_minus);
        ammo2Plus = findViewById(R.id.ammo2_plus);

        noWeapons = findViewById(R.id.no_weapons);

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

        // Raising ammo has no upper bound in this view; only the minus handlers check a limit, and
        // they stop at zero.
        ammo1Plus.setOnClickListener((view) -> {
            activity.updateAmmo1(character, 1);
            showForCharacter(weapons, character);
        });
        ammo1Minus.setOnClickListener((view) -> {
            if (character.getAmmo1() != 0) {
                activity.updateAmmo1(character, -1);
                showForCharacter(weapons, character);
            }
        });

        ammo2Plus.setOnClickListener((view) -> {
            activity.updateAmmo2(character, 1);
            showForCharacter(weapons, character);
        });
        // The second row mirrors the first but reads and updates ammo2.
        ammo2Minus.setOnClickListener((view) -> {
            if (character.getAmmo2() != 0) {
                activity.updateAmmo2(character, -1);
                showForCharacter(weapons, character);
            }
        });
    }

    /**
     * Each call decides both rows from scratch, so switching to another character hides any rows
     * left visible for the previous one.
     */
    public void showForCharacter(ArrayList<Weapon> weapons, com.cyvilix.domain.models.Character character) {
        setVisibility(VISIBLE);
        this.character = character;
        this.weapons = weapons;

        Weapon weapon1 = character.getWeapon1(weapons);
        Weapon weapon2 = character.getWeapon2(weapons);

        // A weapon with ammunition 0 is treated like a missing weapon and its row is hidden; for
        // example, a first weapon with ammunition 6 shows the row, while one with 0 does not.
        if (weapon1 != null && weapon1.getAmmunition() != 0) {
            ammo1Container.setVisibility(VISIBLE);

            // The minus text turns black at zero or below and yellow otherwise, matching the zero
            // floor in the minus handler.
            if (character.getAmmo1() <= 0) {
                ammo1Minus.setTextColor(getResources().getColor(R.color.black));
            } else {
                ammo1Minus.setTextColor(getResources().getColor(R.color.yellow));
            }

            ammo1.setText(String.valueOf(character.getAmmo1()));
        } else {
            ammo1Container.setVisibility(GONE);
        }

        if (weapon2 != null && weapon2.getAmmunition() != 0) {
            ammo2Container.setVisibility(VISIBLE);

            if (character.getAmmo2() <= 0) {
                ammo2Minus.setTextColor(getResources().getColor(R.color.black));
            } else {
                ammo2Minus.setTextColor(getResources().getColor(R.color.yellow));
            }

            ammo2.setText(String.valueOf(character.getAmmo2()));
        } else {
            ammo2Container.setVisibility(GONE);
        }

        // This reads back the visibility set just above, so the message appears only when both
        // weapons are missing or have ammunition 0.
        if (ammo1Container.getVisibility() == GONE && ammo2Container.getVisibility() == GONE) {
            noWeapons.setVisibility(VISIBLE);
        } else {
            noWeapons.setVisibility(GONE);
        }
    }
}
