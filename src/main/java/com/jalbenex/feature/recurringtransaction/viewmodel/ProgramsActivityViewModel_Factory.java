/*
 * Builds a ProgramsActivityViewModel from a LydiaOfferViewModel taken from a provider, and offers
 * a static newInstance for callers that already hold one.
 */
package com.jalbenex.feature.recurringtransaction.viewmodel;

import com.jalbenex.feature.lydiaoffer.viewmodel.LydiaOfferViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgramsActivityViewModel_Factory implements Factory<ProgramsActivityViewModel> {
  /**
   * No constructor sets this public field, so it must be assigned before get() runs; each get()
   * asks it again.
   */
  public Provider<LydiaOfferViewModel> lydiaOfferViewModelProvider;

  @Override
  public ProgramsActivityViewModel get() {
    return newInstance(lydiaOfferViewModelProvider.get());
  }

  public static ProgramsActivityViewModel newInstance(LydiaOfferViewModel lydiaOfferViewModel) {
    return new ProgramsActivityViewModel(lydiaOfferViewModel);
  }
}
