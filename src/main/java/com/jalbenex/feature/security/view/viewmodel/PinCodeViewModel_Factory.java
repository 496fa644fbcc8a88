/*
 * Builds PinCodeViewModel objects for dependency injection: get() takes one value from each of the
 * four providers and passes them to newInstance, which calls the constructor with the arguments in
 * a fixed order. Every provider field must be set before get() is called, or it throws a
 * NullPointerException.
 */
package com.jalbenex.feature.security.view.viewmodel;

import com.jalbenex.feature.lcardpin.domain.usecase.SetCardPinCodeV2;
import com.jalbenex.feature.lcardpin.domain.usecase.SetPinCodeOrderedPhysicalCard;
import com.jalbenex.feature.lcardpin.tracking.LCardPinTracker;
import com.jalbenex.feature.pki.api.ui.PkiBaseViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinCodeViewModel_Factory implements Factory<PinCodeViewModel> {
  public Provider<SetCardPinCodeV2> setCardPinCodeProvider;

  public Provider<SetPinCodeOrderedPhysicalCard> setPinCodeOrderedPhysicalCardProvider;

  public Provider<LCardPinTracker> trackerProvider;

  public Provider<PkiBaseViewModel> pkiBaseViewModelProvider;

  @Override
  public PinCodeViewModel get() {
    // Each call asks every provider again, so whether two view models share a dependency depends
    // on how that provider is scoped, not on this factory.
    return newInstance(setCardPinCodeProvider.get(), setPinCodeOrderedPhysicalCardProvider.get(), trackerProvider.get(), pkiBaseViewModelProvider.get());
  }

  public static PinCodeViewModel newInstance(SetCardPinCodeV2 setCardPinCode,
      SetPinCodeOrderedPhysicalCard setPinCodeOrderedPhysicalCard, LCardPinTracker tracker,
      PkiBaseViewModel pkiBaseViewModel) {
    return new PinCodeViewModel(setCardPinCode, setPinCodeOrderedPhysicalCard, tracker, pkiBaseViewModel);
  }
}
