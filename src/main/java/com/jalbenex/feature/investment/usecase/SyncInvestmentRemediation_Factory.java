/*
 * Creates SyncInvestmentRemediation objects from two dependencies: get() fetches a
 * CheckRemediation and a SharedPreferencesManager from their providers and passes them, in that
 * order, to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.investment.usecase;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.kyc.api.domain.usecase.CheckRemediation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncInvestmentRemediation_Factory implements Factory<SyncInvestmentRemediation> {
  public Provider<CheckRemediation> checkRemediationProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public SyncInvestmentRemediation get() {
    // Each call resolves both providers afresh and builds a new object.
    return newInstance(checkRemediationProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static SyncInvestmentRemediation newInstance(CheckRemediation checkRemediation,
      SharedPreferencesManager sharedPreferencesManager) {
    return new SyncInvestmentRemediation(checkRemediation, sharedPreferencesManager);
  }
}
