/*
 * Fetches card data (affiliation icons, characters, weapons and traits) through four injected
 * lookup interfaces and publishes each result into its own LiveData pair. Each load method starts
 * a new Thread whose lambda calls one lookup and posts the return value with postValue, so
 * observers receive it on the main thread. The load calls have no required order and don't depend
 * on each other. Repeated calls to the same method race, and the last value delivered is the one
 * observers keep. The two weapon-trait loaders first turn a WeaponTrait list into an int array of
 * trait ids.
 */
package com.cyvilix.batmanminiaturegame.cardviewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.domain.interfaces.GetAffiliations;
import com.cyvilix.domain.interfaces.GetCharacters;
import com.cyvilix.domain.interfaces.GetTraits;
import com.cyvilix.domain.interfaces.GetWeapons;
import com.cyvilix.domain.models.WeaponTrait;

import java.util.ArrayList;

import javax.inject.Inject;

public class CardViewerViewModel extends ViewModel {

    /**
     * Set once by the constructor and then read only from the background threads the load methods
     * start.
     */
    private GetWeapons getWeapons;
    private GetAffiliations getAffiliations;
    private GetCharacters getCharacters;
    private GetTraits getTraits;

    /**
     * In each pair, both fields point to the same object. The underscore field is the one written
     * here with postValue, and the plain field exposes it as read-only LiveData for observers.
     */
    public MutableLiveData _affiliationImageLoadedSuccessfully = new MutableLiveData<>();
    public LiveData affiliationImageLoadedSuccessfully = _affiliationImageLoadedSuccessfully;

    public MutableLiveData _weaponDataLoadedSuccessfully = new MutableLiveData<>();
    public LiveData weaponDataLoadedSuccessfully = _weaponDataLoadedSuccessfully;

    public MutableLiveData _characterDataLoadedSuccessfully = new MutableLiveData<>();
    public LiveData characterDataLoadedSuccessfully = _characterDataLoadedSuccessfully;

    public MutableLiveData _weaponTraitDataLoadedSuccessfully = new MutableLiveData<>();
    public LiveData weaponTraitDataLoadedSuccessfully = _weaponTraitDataLoadedSuccessfully;

    public MutableLiveData _secondaryWeaponDataLoadedSuccessfully = new MutableLiveData<>();
    public LiveData secondaryWeaponDataLoadedSuccessfully = _secondaryWeaponDataLoadedSuccessfully;

    public MutableLiveData _secondaryWeaponTraitLoadedSuccessfully = new MutableLiveData<>();
    public LiveData secondaryWeaponTraitLoadedSuccessfully = _secondaryWeaponTraitLoadedSuccessfully;

    public MutableLiveData _characterTraitsLoadedSuccessfully = new MutableLiveData<>();
    public LiveData characterTraitsLoadedSuccessfully = _characterTraitsLoadedSuccessfully;

    public MutableLiveData _rivalAffiliationImageLoadedSuccessfully = new MutableLiveData<>();
    public LiveData rivalAffiliationImageLoadedSuccessfully = _rivalAffiliationImageLoadedSuccessfully;

    public MutableLiveData _inspireTraitLoadedSuccessfully = new MutableLiveData<>();
    public LiveData inspireTraitLoadedSuccessfully = _inspireTraitLoadedSuccessfully;

    /**
     * Lets the dependency graph build this ViewModel with the four lookups. The factory's
     * newInstance calls this constructor directly.
     */
    @Inject
    public CardViewerViewModel(GetWeapons getWeapons, GetAffiliations getAffiliations, GetCharacters getCharacters, GetTraits getTraits) {
        this.getWeapons = getWeapons;
        this.getAffiliations = getAffiliations;
        this.getCharacters = getCharacters;
        this.getTraits = getTraits;
    }

    /* public methods */

    // Loads affiliation images using affiliation ids as argument.
    public void loadAffiliationImages(int[] affiliation_ids) {
        // postValue is used instead of setValue because this runs off the main thread. If several
        // posts land before the main thread dispatches, observers only see the latest.
        Thread thread = new Thread(() -> _affiliationImageLoadedSuccessfully.postValue(
                getAffiliations.requestAffiliationIcons(affiliation_ids)));
        thread.start();
    }

    public void loadRivalAffiliationImages(int[] rival_affiliation) {
        // Uses the same lookup as loadAffiliationImages but posts to a separate LiveData, so rival
        // icons and own icons never overwrite each other.
        Thread thread = new Thread(() -> _rivalAffiliationImageLoadedSuccessfully.postValue(
                getAffiliations.requestAffiliationIcons(rival_affiliation)));
        thread.start();
    }

    // Loads character data using character_id as argument.
    public void loadCharacterData(String character_id) {
        Thread thread = new Thread(() -> _characterDataLoadedSuccessfully.postValue(
                getCharacters.requestCharacterData(character_id)));
        thread.start();
    }

    public void loadInspireTraitData() {
        // The inspire trait id is fixed here, so callers pass nothing and always get the same trait.
        Thread thread = new Thread(() -> _inspireTraitLoadedSuccessfully.postValue(
                getTraits.requestTraitData(BatmanConstants.INSPIRE_TRAIT_ID)));
        thread.start();
    }

    // loads weapon data using weapon_id as argument.
    public void loadWeaponData(int weapon_id) {
        // Primary and secondary weapons share getWeapons.requestWeaponData and differ only in
        // which LiveData receives the result.
        Thread thread = new Thread(() -> _weaponDataLoadedSuccessfully.postValue(
                getWeapons.requestWeaponData(weapon_id)));
        thread.start();
    }

    // loads traits using weapon traits as argument.
    public void loadWeaponTraitsData(ArrayList<WeaponTrait> weapon_traits) {
        // The ids are copied on the calling thread before the thread starts. For example, traits
        // with ids 4 and 9 become [4, 9], and later changes to the list don't reach the lookup. An
        // empty list still calls requestTraitData with an empty array.
        int[] trait_ids = new int[weapon_traits.size()];
        for (int i = 0; i < weapon_traits.size(); i++) {
            trait_ids[i] = weapon_traits.get(i).getTrait_id();
        }

        Thread thread = new Thread(() -> _weaponTraitDataLoadedSuccessfully.postValue(
                getTraits.requestTraitData(trait_ids)));
        thread.start();
    }

    public void loadSecondaryWeaponTraitsData(ArrayList<WeaponTrait> weapon_traits) {
        // Same id extraction as loadWeaponTraitsData, but the result goes to the secondary-weapon
        // trait LiveData.
        int[] trait_ids = new int[weapon_traits.size()];
        for (int i = 0; i < weapon_traits.size(); i++) {
            trait_ids[i] = weapon_traits.get(i).getTrait_id();
        }

        Thread thread = new Thread(() -> _secondaryWeaponTraitLoadedSuccessfully.postValue(
                getTraits.requestTraitData(trait_ids)));
        thread.start();
    }

    // loads secondary weapon data using weapon_id as argument.
    public void loadSecondaryWeaponData(int weapon_id) {
        Thread thread = new Thread(() -> _secondaryWeaponDataLoadedSuccessfully.postValue(
                getWeapons.requestWeaponData(weapon_id)));
        thread.start();
    }

    public void loadcharacterTraits(int[] character_traits) {
        // The ids are passed through as given. They go to getCharacters.requestCharacterTraits,
        // not to getTraits.
        Thread thread = new Thread(() -> _characterTraitsLoadedSuccessfully.postValue(
                getCharacters.requestCharacterTraits(character_traits)));
        thread.start();
    }

}
