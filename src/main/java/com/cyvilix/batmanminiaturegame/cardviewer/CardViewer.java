/*
 * Shows one character card full screen: the background image with an overlay layout sized to it,
 * on which stats, affiliation icons, weapons and traits are painted. After the first layout pass
 * it reads the intent extras and takes the character either from a JSON extra or from
 * CardViewerViewModel. It then adds traits implied by affiliation, henchman extras and boss status
 * before loading the image. Each further piece of data is requested from the view model and
 * painted from its own LiveData observer.
 */
package com.cyvilix.batmanminiaturegame.cardviewer;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.CharacterProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.HenchManProcessor;
import com.cyvilix.batmanminiaturegame.bandbuilder.classes.TraitProcessor;
import com.cyvilix.batmanminiaturegame.cardviewer.views.CardViewCharacterLayout;
import com.cyvilix.batmanminiaturegame.common.BMGActivity;
import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.domain.models.CharacterAffiliation;
import com.cyvilix.domain.models.CharacterTrait;
import com.cyvilix.domain.models.Equipment;
import com.cyvilix.domain.models.Trait;
import com.cyvilix.domain.models.Weapon;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CardViewer extends BMGActivity {

    RelativeLayout cardViewerRL;
    ImageView card, close;
    com.cyvilix.domain.models.Character character;
    /**
     * Set from the isBoss extra; when true, an inspire trait is added before painting.
     */
    private boolean isBoss = false;
    /**
     * Extra traits for henchmen. May become null when the extra is missing, since Gson returns
     * null for null input, which is why it is null-checked before use.
     */
    private ArrayList<CharacterTrait> henchManTraits = new ArrayList<>();
    private ArrayList<Equipment> additionalEquipment;
    private CardViewCharacterLayout maskLayout;
    private CardViewerViewModel cardViewerViewModel;
    /**
     * Stays 0 if the extra cannot be read.
     */
    private int affiliationId;

    /**
     * The overlay width is the card image height times this value; a height of 1000 px gives a
     * width of 1397 after truncation.
     */
    private static final float ASPECT_RATIO = 1.3971775f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_view);
        cardViewerRL = findViewById(R.id.card_viewer_rl);
        close = findViewById(R.id.character_close);

        // Waiting for the first layout pass means the views have sizes before any loading begins;
        // the listener removes itself at the end so the body runs once.
        cardViewerRL.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                cardViewerViewModel = new ViewModelProvider(CardViewer.this).get(CardViewerViewModel.class);

                card = findViewById(R.id.card_image);
                maskLayout = findViewById(R.id.mask_layout);

                // cardToShow is the key later passed to loadCharacterData. getExtras() must be
                // non-null here, since this read is not inside a try.
                String cardToShow = getIntent().getExtras().getString("cardToShow");

                // Each optional extra is read in its own try, so a missing or malformed value
                // leaves only that field at its default.
                try {
                    isBoss = getIntent().getExtras().getBoolean("isBoss");
                } catch (Exception ignored) {
                }

                try {
                    Type equipmentListType = new TypeToken<List<Equipment>>() {
                    }.getType();
                    additionalEquipment = new Gson().fromJson(String.valueOf(getIntent().getExtras().getString("characterEquipment")), equipmentListType);
                } catch (Exception ignored) {
                }

                try {
                    affiliationId = getIntent().getExtras().getInt("affiliation_id");
                } catch (Exception ignored) {
                }

                try {
                    Type traitsListType = new TypeToken<List<CharacterTrait>>() {
                    }.getType();

                    henchManTraits = new Gson().fromJson(getIntent().getExtras().getString("addTraitToHenchMen"), traitsListType);
                } catch (Exception ignored) {
                }

                try {
                    // The parsed character is cloned; any exception here sets character to null,
                    // which sends the flow through the view model instead.
                    character = new Gson().fromJson(getIntent().getExtras().getString("fullCharacter"), com.cyvilix.domain.models.Character.class);
                    character = CharacterProcessor.cloneCharacter(character);

                } catch (Exception e) {
                    character = null;
                }


                // The view model load is requested in both branches, but an observer is attached
                // to use its result only when no character was parsed.
                if (character == null) {
                    cardViewerViewModel.characterDataLoadedSuccessfully.observe(CardViewer.this, data -> {
                        character = CharacterProcessor.cloneCharacter((com.cyvilix.domain.models.Character) data);
                        ProcessAditionalTraits();

                    });
                } else {
                    ProcessAditionalTraits();
                }

                cardViewerViewModel.loadCharacterData(cardToShow);

                cardViewerRL.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    private void ProcessAditionalTraits() {

        // Bat family cards get two fixed traits, the second with an alternate display name.
        if (affiliationId == BatmanConstants.BAT_FAMILY_AFFILIATION_ID) {
            TraitProcessor.PutTrait(character, BatmanConstants.BOY_WONDER_TRAIT, null);
            TraitProcessor.PutTrait(character, BatmanConstants.TEAM_WORK_ALL_TRAIT, "Teamwork (1) (All)");
        }

        // Henchman extras are applied only to a henchman and only when the list is non-empty; each
        // trait keeps its own alternate name.
        if (HenchManProcessor.IsAHenchMan(character) && henchManTraits != null && henchManTraits.size() > 0) {
            for (CharacterTrait trait : henchManTraits) {
                TraitProcessor.PutTrait(character, trait.getTrait_id(), trait.getAlternate_name());
            }
        }

        loadInspireTrait();
    }

    private void loadInspireTrait() {

        // Non-boss characters go straight to painting; bosses first wait for the inspire trait to
        // be loaded and appended.
        if (!isBoss) {
            loadCardData();
        } else {
            cardViewerViewModel.inspireTraitLoadedSuccessfully.observe(CardViewer.this, data -> {

                Trait traitInspire = (Trait) data;
                ArrayList<CharacterTrait> characterTraits = character.getTraits();
                CharacterTrait trait = new CharacterTrait(traitInspire.getId());
                characterTraits.add(trait);
                // Re-sorted by trait id after appending, so the new trait takes its ordered place.
                Collections.sort(characterTraits, (trait1, t1) -> trait1.getTrait_id() - t1.getTrait_id());
                character.setTraits(characterTraits);

                loadCardData();
            });
            cardViewerViewModel.loadInspireTraitData();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // Emptying the bundle after super means nothing from this screen is carried into a
        // recreated instance.
        outState.clear();
    }

    public void loadCardData() {

        ArrayList<CharacterTrait> characterTraits = character.getTraits();
        // Sorting by trait id keeps traitIds below in the same order as character.getTraits(),
        // which the duplicate and alias handling index into, and places equal ids next to each
        // other.
        Collections.sort(characterTraits, (trait1, t1) -> trait1.getTrait_id() - t1.getTrait_id());
        character.setTraits(characterTraits);

        // The rest of the painting happens in the image callback, so the overlay is sized from the
        // loaded card's height.
        Picasso.get().load(character.getBackground()).into(card, new Callback() {
            @Override
            public void onSuccess() {

                int cardHeight = card.getHeight();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) maskLayout.getLayoutParams();

                // Width follows the image height through ASPECT_RATIO, while the height matches
                // the image exactly.
                layoutParams.width = (int) (cardHeight * ASPECT_RATIO);
                layoutParams.height = cardHeight;

                maskLayout.setLayoutParams(layoutParams);
                maskLayout.setVisibility(View.VISIBLE);
                maskLayout.paintValues(character);

                cardViewerViewModel.affiliationImageLoadedSuccessfully.observe(CardViewer.this, data -> {

                    ArrayList images = (ArrayList) data;
                    maskLayout.paintAffiliationIcons(images);
                });

                // Affiliation ids are copied into an array in list order; affiliations 2 and 9
                // give {2, 9}.
                int[] affiliationIds = new int[character.getAffiliations().size()];
                int i = 0;

                for (CharacterAffiliation affiliation : character.getAffiliations()) {

                    affiliationIds[i] = affiliation.getAffiliation_id();
                    i++;
                }

                cardViewerViewModel.loadAffiliationImages(affiliationIds);

                cardViewerViewModel.rivalAffiliationImageLoadedSuccessfully.observe(CardViewer.this, data -> {

                    ArrayList images = (ArrayList) data;
                    maskLayout.paintRivalAffiliationIcons(images);
                });

                cardViewerViewModel.loadRivalAffiliationImages(character.getRival_affiliation_ids());

                // Weapons load in a chain: primary weapon data, then its traits, painted into slot
                // 0. Only after that is a second weapon fetched, when the character has more than
                // one.
                if (character.getWeapon_ids() != null && character.getWeapon_ids().length > 0) {
                    cardViewerViewModel.weaponDataLoadedSuccessfully.observe(CardViewer.this, data -> {

                        Weapon weapon = (Weapon) data;

                        cardViewerViewModel.weaponTraitDataLoadedSuccessfully.observe(CardViewer.this, data1 -> {

                            maskLayout.paintWeaponData(weapon, (ArrayList) data1, 0);

                            if(character.getWeapon_ids().length > 1) {
                                loadSecondaryWeapon();
                            }
                        });
                        cardViewerViewModel.loadWeaponTraitsData(weapon.getTraits());
                    });
                    cardViewerViewModel.loadWeaponData(character.getWeapon_ids()[0]);
                }

                if (character.getTraits() != null) {

                    // Maps a trait's index in the sorted list to its alternate name; it is filled
                    // in the loop below before the trait load is requested.
                    HashMap<Integer, String> aliasMap = new HashMap<Integer, String>();

                    cardViewerViewModel.characterTraitsLoadedSuccessfully.observe(CardViewer.this, data -> {

                        ArrayList<Trait> traits = (ArrayList<Trait>) data;
                        // More character traits than returned traits means a repeated id, so a
                        // clone is inserted right after the first repeated position. With ids 3,
                        // 7, 7, 9 and three traits returned, position 1 is found and a copy of
                        // traits[1] goes in at index 2, giving four.
                        if(character.getTraits().size() > traits.size()){
                            int repeatedTraitPosition = getDuplicatedTraitPosition(character.getTraits());
                            Trait repeatedTrait = TraitProcessor.CloneTrait(traits.get(repeatedTraitPosition));
                            traits.add(repeatedTraitPosition + 1, repeatedTrait);
                        }

                        // Alternate names then overwrite trait names by index; entries are removed
                        // as they are applied, leaving the map empty.
                        Iterator it = aliasMap.entrySet().iterator();


                        while (it.hasNext()) {
                            Map.Entry mapElement = (Map.Entry) it.next();
                            traits.get((int) mapElement.getKey()).setName(aliasMap.get(mapElement.getKey()));

                            it.remove();
                        }

                        maskLayout.paintCharacterTraits(traits);
                    });

                    int[] traitIds = new int[character.getTraits().size()];

                    for (int j = 0; j < character.getTraits().size(); j++) {
                        traitIds[j] = character.getTraits().get(j).getTrait_id();

                        if (character.getTraits().get(j).getAlternate_name() != null) {
                            aliasMap.put(j, character.getTraits().get(j).getAlternate_name());
                        }
                    }

                    cardViewerViewModel.loadcharacterTraits(traitIds);
                }

                // The close button is wired only once the image callback runs, whether the image
                // loaded or failed.
                close.setOnClickListener(v -> CardViewer.super.onBackPressed());
            }

            @Override
            public void onError(Exception e) {
                // Without the image, the card data is still painted and the close button still works.
                onSuccess();
            }
        });
    }

    /**
     * Returns the first index whose trait id appears again later, or -1 when all ids differ; for
     * 3, 7, 7, 9 it returns 1.
     */
    private int getDuplicatedTraitPosition(ArrayList<CharacterTrait> characterTraits) {

        for (int i = 0; i < characterTraits.size(); i++) {
            for (int j = i + 1; j < characterTraits.size(); j++) {
                if (characterTraits.get(i).getTrait_id() == characterTraits.get(j).getTrait_id()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same chain as the primary weapon, using the second weapon id and separate LiveData, and
     * painted into slot 1.
     */
    private void loadSecondaryWeapon(){

        cardViewerViewModel.secondaryWeaponDataLoadedSuccessfully.observe(CardViewer.this, data1 -> {

            Weapon weapon = (Weapon) data1;

            cardViewerViewModel.secondaryWeaponTraitLoadedSuccessfully.observe(CardViewer.this, data -> {

                maskLayout.paintWeaponData(weapon, (ArrayList) data, 1);
            });
            cardViewerViewModel.loadSecondaryWeaponTraitsData(weapon.getTraits());
        });
        cardViewerViewModel.loadSecondaryWeaponData(character.getWeapon_ids()[1]);


    }
}
