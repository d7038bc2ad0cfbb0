/*
 * A LinearLayout that inflates a character card and fills it from domain models. paintValues
 * writes the name, alias, cost and stats. Separate paint methods fill the rank icons, the
 * affiliation and rival icons loaded through Picasso, one of two weapon slots, and a two-column
 * trait grid. Every constructor runs initView, which caches the child views that the paint methods
 * later write into. Rank, affiliation, ammo and rate-of-fire icons are made visible only when
 * there is data for them.
 */
package com.cyvilix.batmanminiaturegame.cardviewer.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.TraitProcessor;
import com.cyvilix.batmanminiaturegame.cardviewer.CustomDialogClass;
import com.cyvilix.batmanminiaturegame.cardviewer.classes.GetWordTextView;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.cardviewer.TextRecyclerAdapter;
import com.cyvilix.batmanminiaturegame.utils.KeyWordsTransformer;
import com.cyvilix.domain.models.Damage;
import com.cyvilix.domain.models.Trait;
import com.cyvilix.domain.models.Weapon;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CardViewCharacterLayout extends LinearLayout {

    TextView characterBaseSize;
    TextView characterName;
    TextView characterNickName;
    TextView characterBrackets;
    TextView characterReputation;
    TextView characterCost;
    ImageView affiliationIcon;
    ImageView affiliationIcon2;
    ImageView rivalAffiliationIcon;
    ImageView rivalAffiliationIcon2;
    ImageView rivalAffiliationIcon3;
    ImageView affiliationIcon3;
    ImageView rankIcon;
    ImageView rankIcon2;
    ImageView rankIcon3;
    //Stats
    TextView willPower;
    TextView endurance;
    TextView attack;
    TextView defense;
    TextView strength;
    TextView movement;
    //weapon 1 data
    TextView weaponName;
    GetWordTextView weaponTraitsText;
    TextView rateOfFire;
    TextView ammunition;
    //weapon 2 data
    TextView weapon2Name;
    GetWordTextView weapon2TraitsText;
    TextView weapon2RateOfFire;
    TextView weapon2Ammunition;
    // ic ammo + ROF
    ImageView ammoWeapon;
    ImageView ammoWeapon2;
    ImageView rateOfFireWeapon;
    ImageView rateOfFireWeapon2;
    //weapon 1 damage
    private ImageView[] weapon1Damage;
    //weapon 2 damage
    private ImageView[] weapon2Damage;
    /**
     * Obtained and recycled within each paintRankIcons call.
     */
    private TypedArray rankImages;
    private RecyclerView recyclerView;
    /**
     * Kept from the constructor. displayDialog casts it to Activity, so trait dialogs need the
     * view to be built with an Activity context.
     */
    Context context;

    public CardViewCharacterLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CardViewCharacterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CardViewCharacterLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    /**
     * Must run before any paint method, because every field written later is looked up here once
     * after inflating the card layout into this view.
     */
    private void initView() {
        inflate(getContext(), R.layout.character_card_view, this);

        characterBaseSize = (TextView) findViewById(R.id.character_base_size);
        characterName = (TextView) findViewById(R.id.character_name);
        characterNickName = (TextView) findViewById(R.id.character_nickname);
        characterBrackets = (TextView) findViewById(R.id.character_brackets);
        characterReputation = (TextView) findViewById(R.id.text_reputation);
        characterCost = (TextView) findViewById(R.id.text_cost);
        affiliationIcon = (ImageView) findViewById(R.id.aff_icon);
        affiliationIcon2 = (ImageView) findViewById(R.id.aff_icon2);
        rivalAffiliationIcon = (ImageView) findViewById(R.id.rival_aff_icon);
        rivalAffiliationIcon2 = (ImageView) findViewById(R.id.rival_aff_icon2);
        rivalAffiliationIcon3 = (ImageView) findViewById(R.id.rival_aff_icon3);
        affiliationIcon3 = (ImageView) findViewById(R.id.aff_icon3);
        rankIcon = (ImageView) findViewById(R.id.rank_icon);
        rankIcon2 = (ImageView) findViewById(R.id.rank_icon2);
        rankIcon3 = (ImageView) findViewById(R.id.rank_icon3);

        //stats
        willPower = (TextView) findViewById(R.id.willpower_value);
        endurance = (TextView) findViewById(R.id.endurance_value);
        attack = (TextView) findViewById(R.id.attack_value);
        defense = (TextView) findViewById(R.id.defense_value);
        strength = (TextView) findViewById(R.id.strength_value);
        movement = (TextView) findViewById(R.id.movement_value);

        //weapon data
        weaponName = (TextView) findViewById(R.id.weapon_name);
        weaponTraitsText = (GetWordTextView) findViewById(R.id.weapon_traits);
        rateOfFire = (TextView) findViewById(R.id.rate_of_fire);
        ammunition = (TextView) findViewById(R.id.ammunition);

        weapon2Name = (TextView) findViewById(R.id.weapon_2_name);
        weapon2TraitsText = (GetWordTextView) findViewById(R.id.weapon_2_traits);
        weapon2RateOfFire = (TextView) findViewById(R.id.weapon_2_rate_of_fire);
        weapon2Ammunition = (TextView) findViewById(R.id.weapon_2_ammunition);

        // ic ammo + ROF
        ammoWeapon = (ImageView) findViewById(R.id.ic_ammo_weapon);
        ammoWeapon2 = (ImageView) findViewById(R.id.ic_weapon_2_ammunition);
        rateOfFireWeapon = (ImageView) findViewById(R.id.ic_weapon_rate_of_fire);
        rateOfFireWeapon2 = (ImageView) findViewById(R.id.ic_weapon_2_rate_of_fire);

        //weapon damage 1
        weapon1Damage = new ImageView[4];
        // The slot order here is the order paintWeaponDamages fills pips in, starting at index 0.
        weapon1Damage[0] = (ImageView) findViewById(R.id.weapon_damage1);
        weapon1Damage[1] = (ImageView) findViewById(R.id.weapon_damage2);
        weapon1Damage[2] = (ImageView) findViewById(R.id.weapon_damage3);
        weapon1Damage[3] = (ImageView) findViewById(R.id.weapon_damage4);

        //weapon damage 2
        weapon2Damage = new ImageView[4];
        weapon2Damage[0] = (ImageView) findViewById(R.id.weapon2_damage1);
        weapon2Damage[1] = (ImageView) findViewById(R.id.weapon2_damage2);
        weapon2Damage[2] = (ImageView) findViewById(R.id.weapon2_damage3);
        weapon2Damage[3] = (ImageView) findViewById(R.id.weapon2_damage4);

        //recycler view

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    /**
     * Numbers are turned into text by appending an empty string, and strength is shown with a
     * trailing plus. Rank icons are drawn only when the character has rank ids.
     */
    public void paintValues(com.cyvilix.domain.models.Character character) {

        this.characterBaseSize.setText(character.getBaseSize());
        this.characterName.setText(character.getName() + " / ");
        this.characterNickName.setText(character.getAlias());

        // A non-null result from the helper is shown in its own view, and the text " (" + result +
        // ")" is removed from the alias. For a result Y, an alias "X (Y)" displays as "X" beside
        // "Y".
        String inBrackets = TraitProcessor.GetValueInBrackets(character.getAlias());
        if (inBrackets != null) {
            this.characterBrackets.setVisibility(VISIBLE);
            characterBrackets.setText(inBrackets);
            characterNickName.setText(character.getAlias().replace(" (" + inBrackets + ")", ""));
        } else {
            characterNickName.setText(character.getAlias());
        }

        // Reputation gets a localized suffix and cost a trailing " $".
        this.characterReputation.setText(character.getReputation() + " " + context.getString(R.string.rep_text));
        this.characterCost.setText(character.getFunding() + " $");

        willPower.setText(character.getWillpower() + "");
        endurance.setText(character.getEndurance() + "");
        attack.setText(character.getAttack() + "");
        defense.setText(character.getDefense() + "");
        strength.setText(character.getStrength()+"+");
        movement.setText(character.getMovement() + "");

        if (character.getRank_ids()!= null) {
            paintRankIcons(character.getRank_ids());
        }

    }

    /**
     * Rank ids are 1-based positions in the ranks resource array, hence the minus one, so rank id
     * 2 reads array entry 1. There are only three icon slots. A fourth rank id, or any failing
     * lookup, throws inside the try and is silently skipped, leaving that icon unchanged.
     */
    private void paintRankIcons(int[] ranks) {
        ImageView[] rankIcons = new ImageView[]{rankIcon, rankIcon2, rankIcon3};
        rankImages = getResources().obtainTypedArray(R.array.ranks);
        for (int i = 0; i < ranks.length; i++) {
            try {
                rankIcons[i].setImageResource(rankImages.getResourceId(ranks[i] - 1, 0));
                rankIcons[i].setVisibility(VISIBLE);
            } catch (Exception e) {
            }
        }
        // Released once the loop ends, because the array is obtained again on every call.
        rankImages.recycle();
    }

    /**
     * Loads the URLs into the three affiliation slots in list order and tints each one black with
     * multiply. Exceptions raised while starting a load, including a fourth URL indexing past the
     * slots, are logged and skipped. Picasso performs the image load itself asynchronously.
     */
    public void paintAffiliationIcons(ArrayList<String> iconUrls) {
        ImageView[] icons = new ImageView[]{affiliationIcon, affiliationIcon2, affiliationIcon3};
        for (int i = 0; i < iconUrls.size(); i++) {
            try {
                Picasso.get().load(iconUrls.get(i)).into(icons[i]);
                icons[i].setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.MULTIPLY);
                icons[i].setVisibility(VISIBLE);
            } catch (Exception e) {
                Log.d("WALKIRIA", "ERROR WHEN LOADING AFFILIATION ICON " + e);
            }
        }
    }

    /**
     * Works like paintAffiliationIcons, but fills the three rival slots.
     */
    public void paintRivalAffiliationIcons(ArrayList<String> iconUrls) {
        ImageView[] iconsRival = new ImageView[]{rivalAffiliationIcon, rivalAffiliationIcon2, rivalAffiliationIcon3};
        for (int i = 0; i < iconUrls.size(); i++) {
            try {
                Picasso.get().load(iconUrls.get(i)).into(iconsRival[i]);
                iconsRival[i].setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.MULTIPLY);
                iconsRival[i].setVisibility(VISIBLE);
            } catch (Exception e) {
                Log.d("WALKIRIA", "ERROR WHEN LOADING AFFILIATION ICON " + e);
            }
        }
    }

    /**
     * Index 0 fills the first weapon slot, and any other index fills the second. It first renames
     * traits that carry an alternate name on the weapon, then lists the trait names, links word
     * taps to trait dialogs, draws damage pips, and shows ammunition and rate of fire. The
     * renaming calls setName on the Trait objects in the caller's list, so the caller sees the new
     * names.
     */
    public void paintWeaponData(final Weapon weapon, final ArrayList<Trait> weaponTraits, int index) {

        // Maps each trait position to its alternate name. Only traits whose weapon entry has a
        // non-null alternate name are added.
        HashMap<Integer, String> alternateTraits = new HashMap<>();

        // weapon.getTraits() must be index-aligned with weaponTraits and hold at least as many
        // WeaponTrait entries, or the get fails.
        for (int i = 0; i < weaponTraits.size(); i++) {
            if (weapon.getTraits().get(i).getAlternate_name() != null) {
                alternateTraits.put(i, weapon.getTraits().get(i).getAlternate_name());
            }
        }

        // Renames the trait at each recorded position and removes the entry through the iterator,
        // so the map is emptied without a concurrent modification error.
        Iterator<Map.Entry<Integer, String>> iterator = alternateTraits.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, String> entry = iterator.next();
            Trait t = weaponTraits.get(entry.getKey());
            t.setName(alternateTraits.get(entry.getKey()));
            iterator.remove();
        }

        TextView w_name = weaponName;
        TextView w_ammunition = ammunition;
        ImageView[] w_damage = weapon1Damage;
        TextView w_rof = rateOfFire;
        GetWordTextView w_traits_text = weaponTraitsText;
        ImageView w_ammo_icon = ammoWeapon;
        ImageView w_rof_icon = rateOfFireWeapon;

        // These locals let one code path write either slot: they start on slot one's views and are
        // switched to slot two's.
        if (index != 0) {
            w_name = weapon2Name;
            w_ammunition = weapon2Ammunition;
            w_damage = weapon2Damage;
            w_rof = weapon2RateOfFire;
            w_traits_text = weapon2TraitsText;
            w_ammo_icon = ammoWeapon2;
            w_rof_icon = rateOfFireWeapon2;
        }

        w_name.setText(weapon.getName());

        // Each name is followed by " / ", and the trim cuts the last two characters. Traits A and
        // B become "A / B / " and then "A / B ", keeping a trailing space. An empty list stays ""
        // because the length check fails.
        String traitsToPrint = "";

        for (int a = 0; a < weaponTraits.size(); a++) {
            traitsToPrint += weaponTraits.get(a).getName() + " / ";
        }

        if (traitsToPrint.length() > 2)
            traitsToPrint = traitsToPrint.substring(0, traitsToPrint.length() - 2);

        w_traits_text.setText(traitsToPrint);

        // Matching is by substring, so a tapped word opens one dialog for each trait whose name
        // contains it. Those can be several.
        w_traits_text.setOnWordClickListener(new GetWordTextView.OnWordClickListener() {
            @Override
            public void onClick(String word) {
                for (int i = 0; i < weaponTraits.size(); i++) {
                    if (weaponTraits.get(i).getName().contains(word)) {
                        displayDialog(weaponTraits.get(i).getName(), weaponTraits.get(i).getDescription());
                    }
                }
            }
        });

        paintWeaponDamages(w_damage, weapon.getDamage());

        // A value of 0 shows a dash and leaves the matching icon untouched. Any other value is
        // printed and its icon is made visible. Rate of fire follows the same rule below.
        if (weapon.getAmmunition() == 0) {
            w_ammunition.setText(" - ");
        } else {
            w_ammunition.setText(weapon.getAmmunition() + "");
            w_ammo_icon.setVisibility(VISIBLE);
        }

        if (weapon.getRate_of_fire() == 0) {
            w_rof.setText(" - ");
        } else {
            w_rof.setText(weapon.getRate_of_fire() + "");
            w_rof_icon.setVisibility(VISIBLE);
        }
    }

    /**
     * The dialog is shown before its title and text are set. Both strings pass through
     * KeyWordsTransformer.parse first.
     */
    private void displayDialog(String title, String description) {
        CustomDialogClass cdc = new CustomDialogClass((Activity) context);
        cdc.show();
        cdc.setDialogTitle(KeyWordsTransformer.parse(title));
        cdc.setText(KeyWordsTransformer.parse(description));
    }

    /**
     * Expands each Damage into getCount pips laid into consecutive slots. Type id 1 draws the
     * injury icon and any other id draws stun. Example: Damage(type 1, count 2) then Damage(type
     * 2, count 1) fills slots 0 and 1 with injury and slot 2 with stun. The counts must total at
     * most the four slots, or the indexing throws.
     */
    private void paintWeaponDamages(ImageView[] weaponDamages, ArrayList<Damage> damage) {

        // Runs across all Damage entries, so each entry continues where the previous one stopped.
        int count = 0;

        // 1 - Injury
        // 2 - Stun
        for (int i = 0; i < damage.size(); i++) {
            for (int j = 0; j < damage.get(i).getCount(); j++) {
                if (damage.get(i).getDamage_type_id() == 1) {
                    weaponDamages[count].setBackgroundResource(R.drawable.ic_injury);
                } else {
                    weaponDamages[count].setBackgroundResource(R.drawable.ic_stun);
                }
                count++;
            }
        }
    }

    /**
     * Sorts a copy, so the caller's list keeps its order. The sorted traits are shown through
     * TextRecyclerAdapter in a vertical grid of two columns.
     */
    public void paintCharacterTraits(ArrayList<Trait> ctraits) {

        ArrayList<Trait> traitsOrdered = new ArrayList<>(ctraits);

        traitsOrdered.sort(new Comparator<Trait>() {
            @Override
            public int compare(Trait t1, Trait t2) {
                // Orders ascending by name; a null name throws.
                return t1.getName().compareTo(t2.getName());
            }
        });

        RecyclerView.LayoutManager mGridLayoutManager = new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        RecyclerView.Adapter mAdapter = new TextRecyclerAdapter(traitsOrdered, context);
        // The adapter and layout manager are replaced on every call, so repainting shows only the
        // newest trait list.
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(mGridLayoutManager);
    }
}
