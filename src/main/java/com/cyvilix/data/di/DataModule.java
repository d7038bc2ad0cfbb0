/*
 * Tells Dagger which data-layer class to supply for each domain interface: every abstract method
 * annotated with @Binds maps one interface in com.cyvilix.domain.interfaces to its Impl class in
 * com.cyvilix.data. Code that injects a domain interface gets the Impl instance, which Dagger
 * builds from that class's own binding. No method body ever runs; the methods only describe the
 * graph.
 */
package com.cyvilix.data.di;

import com.cyvilix.data.GetAffiliationsImpl;
import com.cyvilix.data.GetBandsImpl;
import com.cyvilix.data.GetCardsImpl;
import com.cyvilix.data.GetCharactersImpl;
import com.cyvilix.data.GetDataImpl;
import com.cyvilix.data.GetEquipmentsImpl;
import com.cyvilix.data.GetGamesImpl;
import com.cyvilix.data.GetPreferencesImpl;
import com.cyvilix.data.GetRuleDocumentsImpl;
import com.cyvilix.data.GetTraitsImpl;
import com.cyvilix.data.GetWeaponsImpl;
import com.cyvilix.domain.interfaces.GetAffiliations;
import com.cyvilix.domain.interfaces.GetBands;
import com.cyvilix.domain.interfaces.GetCards;
import com.cyvilix.domain.interfaces.GetCharacters;
import com.cyvilix.domain.interfaces.GetData;
import com.cyvilix.domain.interfaces.GetEquipment;
import com.cyvilix.domain.interfaces.GetGames;
import com.cyvilix.domain.interfaces.GetPreferences;
import com.cyvilix.domain.interfaces.GetRuleDocuments;
import com.cyvilix.domain.interfaces.GetTraits;
import com.cyvilix.domain.interfaces.GetWeapons;

import dagger.Binds;

@dagger.Module
public abstract class DataModule {
    @Binds
    abstract GetAffiliations bindsGetAffiliations(GetAffiliationsImpl getAffiliations);
    @Binds
    abstract GetBands bindsGetBands(GetBandsImpl getBands);
    @Binds
    abstract GetCards bindsGetCards(GetCardsImpl getCards);
    @Binds
    abstract GetCharacters bindsGetCharacters(GetCharactersImpl getCharacters);
    @Binds
    abstract GetData bindsGetData(GetDataImpl getData);
    @Binds
    abstract GetEquipment bindsGetEquipment(GetEquipmentsImpl getEquipmentsImpl);
    @Binds
    abstract GetGames bindsGetGames(GetGamesImpl getGames);
    @Binds
    abstract GetPreferences bindsGetPreferences(GetPreferencesImpl getPreferences);
    @Binds
    abstract GetRuleDocuments bindsGetRuleDocuments(GetRuleDocumentsImpl getRuleDocuments);
    @Binds
    abstract GetTraits bindsGetTraits(GetTraitsImpl getTraitsImpl);
    @Binds
    abstract GetWeapons bindsGetWeapons(GetWeaponsImpl getWeaponsImpl);
}
