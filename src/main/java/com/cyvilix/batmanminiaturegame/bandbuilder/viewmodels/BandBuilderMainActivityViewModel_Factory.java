/*
 * Dagger factory that builds BandBuilderMainActivityViewModel from five use-case providers. The
 * instance method get() pulls a value from each provider on every call and passes them to
 * newInstance. The static create() builds the factory itself, and newInstance() calls the view
 * model's @Inject constructor directly. Each provider is kept as a final field set once in the
 * constructor.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.viewmodels;

import com.cyvilix.domain.interfaces.GetAffiliations;
import com.cyvilix.domain.interfaces.GetBands;
import com.cyvilix.domain.interfaces.GetCards;
import com.cyvilix.domain.interfaces.GetCharacters;
import com.cyvilix.domain.interfaces.GetEquipment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BandBuilderMainActivityViewModel_Factory implements Factory<BandBuilderMainActivityViewModel> {
  private final Provider<GetBands> getBandsProvider;

  private final Provider<GetAffiliations> getAffiliationsProvider;

  private final Provider<GetCards> getCardsProvider;

  private final Provider<GetEquipment> getEquipmentProvider;

  private final Provider<GetCharacters> getCharactersProvider;

  public BandBuilderMainActivityViewModel_Factory(Provider<GetBands> getBandsProvider,
      Provider<GetAffiliations> getAffiliationsProvider, Provider<GetCards> getCardsProvider,
      Provider<GetEquipment> getEquipmentProvider, Provider<GetCharacters> getCharactersProvider) {
    this.getBandsProvider = getBandsProvider;
    this.getAffiliationsProvider = getAffiliationsProvider;
    this.getCardsProvider = getCardsProvider;
    this.getEquipmentProvider = getEquipmentProvider;
    this.getCharactersProvider = getCharactersProvider;
  }

  @Override
  public BandBuilderMainActivityViewModel get() {
    // Providers are queried in the constructor's parameter order: bands, affiliations, cards,
    // equipment, characters. They are queried again on each call, so each view model gets whatever
    // its providers return at that moment.
    return newInstance(getBandsProvider.get(), getAffiliationsProvider.get(), getCardsProvider.get(), getEquipmentProvider.get(), getCharactersProvider.get());
  }

  public static BandBuilderMainActivityViewModel_Factory create(
      Provider<GetBands> getBandsProvider, Provider<GetAffiliations> getAffiliationsProvider,
      Provider<GetCards> getCardsProvider, Provider<GetEquipment> getEquipmentProvider,
      Provider<GetCharacters> getCharactersProvider) {
    // Static entry point for building the factory, equivalent to calling the constructor.
    return new BandBuilderMainActivityViewModel_Factory(getBandsProvider, getAffiliationsProvider, getCardsProvider, getEquipmentProvider, getCharactersProvider);
  }

  public static BandBuilderMainActivityViewModel newInstance(GetBands getBandsUseCase,
      GetAffiliations getAffiliationsUseCase, GetCards getCardsUseCase,
      GetEquipment getEquipmentUseCase, GetCharacters getCharactersUseCase) {
    // Arguments must follow the constructor's parameter order, since the cards and characters use
    // cases sit in different places than their fields.
    return new BandBuilderMainActivityViewModel(getBandsUseCase, getAffiliationsUseCase, getCardsUseCase, getEquipmentUseCase, getCharactersUseCase);
  }
}
