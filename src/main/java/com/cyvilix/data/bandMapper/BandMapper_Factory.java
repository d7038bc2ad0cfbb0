/*
 * Dagger factory for BandMapper that holds one provider each for GetCharacters, GetCards and
 * GetEquipment. Each get() resolves all three providers and passes the results to newInstance,
 * which builds a new BandMapper.
 */
package com.cyvilix.data.bandMapper;

import com.cyvilix.domain.interfaces.GetCards;
import com.cyvilix.domain.interfaces.GetCharacters;
import com.cyvilix.domain.interfaces.GetEquipment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BandMapper_Factory implements Factory<BandMapper> {
  private final Provider<GetCharacters> getCharactersProvider;

  private final Provider<GetCards> getCardsProvider;

  private final Provider<GetEquipment> getEquipmentProvider;

  public BandMapper_Factory(Provider<GetCharacters> getCharactersProvider,
      Provider<GetCards> getCardsProvider, Provider<GetEquipment> getEquipmentProvider) {
    this.getCharactersProvider = getCharactersProvider;
    this.getCardsProvider = getCardsProvider;
    this.getEquipmentProvider = getEquipmentProvider;
  }

  @Override
  public BandMapper get() {
    // On every call the three providers are resolved in constructor order: characters, then cards,
    // then equipment. Each BandMapper therefore gets whatever instances the providers return at
    // that time.
    return newInstance(getCharactersProvider.get(), getCardsProvider.get(), getEquipmentProvider.get());
  }

  public static BandMapper_Factory create(Provider<GetCharacters> getCharactersProvider,
      Provider<GetCards> getCardsProvider, Provider<GetEquipment> getEquipmentProvider) {
    return new BandMapper_Factory(getCharactersProvider, getCardsProvider, getEquipmentProvider);
  }

  public static BandMapper newInstance(GetCharacters getCharacters, GetCards getCards,
      GetEquipment getEquipment) {
    return new BandMapper(getCharacters, getCards, getEquipment);
  }
}
