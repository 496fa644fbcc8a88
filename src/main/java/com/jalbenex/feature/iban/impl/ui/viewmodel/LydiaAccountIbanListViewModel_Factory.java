/*
 * Builds a LydiaAccountIbanListViewModel from an accounts observer, a synchronizer and a RIB PDF
 * use case, each read from its provider at call time. Each get() makes a new view model.
 * newInstance is the direct path for callers that already hold the three dependencies.
 */
package com.jalbenex.feature.iban.impl.ui.viewmodel;

import com.jalbenex.feature.iban.domain.usecase.GetRibPdf;
import com.jalbenex.feature.iban.network.usecase.ObserveLydiaIbanAccounts;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaAccountIbanListViewModel_Factory implements Factory<LydiaAccountIbanListViewModel> {
  public Provider<ObserveLydiaIbanAccounts> observeAccountsProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  public Provider<GetRibPdf> ribPdfProvider;

  @Override
  public LydiaAccountIbanListViewModel get() {
    // All three provider fields must be set before this runs. Arguments follow the constructor
    // order: accounts, then synchronizer, then PDF.
    return newInstance(observeAccountsProvider.get(), synchronizerProvider.get(), ribPdfProvider.get());
  }

  public static LydiaAccountIbanListViewModel newInstance(
      ObserveLydiaIbanAccounts observeAccounts, FeatureSynchronizer synchronizer,
      GetRibPdf ribPdf) {
    return new LydiaAccountIbanListViewModel(observeAccounts, synchronizer, ribPdf);
  }
}
