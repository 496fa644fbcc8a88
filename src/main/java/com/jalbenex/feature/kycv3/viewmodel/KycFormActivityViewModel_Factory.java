/*
 * Builds the KYC form view model: get resolves the shared view model, the suggestion fetcher and
 * the detail fetcher, in that order, and newInstance passes them to the constructor. Each get call
 * creates a new view model.
 */
package com.jalbenex.feature.kycv3.viewmodel;

import com.jalbenex.feature.address.api.domain.usecase.FetchAddressDetails;
import com.jalbenex.feature.address.api.domain.usecase.FetchAddressSuggestions;
import com.jalbenex.feature.kyc.base.KycSharedViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class KycFormActivityViewModel_Factory implements Factory<KycFormActivityViewModel> {
  /**
   * Provider of the shared view model, resolved once per view model built.
   */
  public Provider<KycSharedViewModel> sharedViewModel;

  public Provider<FetchAddressSuggestions> kycAddressSuggestionProvider;

  /**
   * Resolved last, so if an earlier provider throws, this one is never asked.
   */
  public Provider<FetchAddressDetails> kycAddressProvider;

  @Override
  public KycFormActivityViewModel get() {
    return newInstance(sharedViewModel.get(), kycAddressSuggestionProvider.get(), kycAddressProvider.get());
  }

  public static KycFormActivityViewModel newInstance(KycSharedViewModel sharedViewModel,
      FetchAddressSuggestions kycAddressSuggestionProvider,
      FetchAddressDetails kycAddressProvider) {
    return new KycFormActivityViewModel(sharedViewModel, kycAddressSuggestionProvider, kycAddressProvider);
  }
}
