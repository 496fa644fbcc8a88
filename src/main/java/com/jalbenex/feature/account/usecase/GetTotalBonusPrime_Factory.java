/*
 * Creates GetTotalBonusPrime for Dagger from two other use cases, ObserveAccountsV2 and
 * GetHistoryES. get() resolves both providers, and newInstance forwards them to the constructor.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.history.usecase.GetHistoryES;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTotalBonusPrime_Factory implements Factory<GetTotalBonusPrime> {
  public Provider<GetHistoryES> getHistoryESProvider;

  public Provider<ObserveAccountsV2> observeAccountsV2Provider;

  @Override
  public GetTotalBonusPrime get() {
    // The arguments follow the constructor order, with ObserveAccountsV2 first, which is the
    // reverse of the field declarations.
    return newInstance(observeAccountsV2Provider.get(), getHistoryESProvider.get());
  }

  public static GetTotalBonusPrime newInstance(ObserveAccountsV2 observeAccountsV2,
      GetHistoryES getHistoryES) {
    return new GetTotalBonusPrime(observeAccountsV2, getHistoryES);
  }
}
