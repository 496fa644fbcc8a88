/*
 * Creates InvestmentRegistrationStateManagerImpl from GetMemberInfo, SharedPreferencesManager and
 * SyncInvestmentRemediation. get() takes one object from each provider field and passes them to
 * newInstance(), which calls the constructor. No scope is recorded, so every get() yields a
 * separate manager.
 */
package com.jalbenex.feature.investment;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.investment.usecase.SyncInvestmentRemediation;
import com.jalbenex.feature.member.usecase.GetMemberInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InvestmentRegistrationStateManagerImpl_Factory implements Factory<InvestmentRegistrationStateManagerImpl> {
  public Provider<GetMemberInfo> getMemberInfoProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<SyncInvestmentRemediation> syncInvestmentRemediationProvider;

  @Override
  public InvestmentRegistrationStateManagerImpl get() {
    // Providers are read in the constructor's parameter order: GetMemberInfo first, then
    // SharedPreferencesManager, then SyncInvestmentRemediation.
    return newInstance(getMemberInfoProvider.get(), sharedPreferencesManagerProvider.get(), syncInvestmentRemediationProvider.get());
  }

  public static InvestmentRegistrationStateManagerImpl newInstance(GetMemberInfo getMemberInfo,
      SharedPreferencesManager sharedPreferencesManager,
      SyncInvestmentRemediation syncInvestmentRemediation) {
    return new InvestmentRegistrationStateManagerImpl(getMemberInfo, sharedPreferencesManager, syncInvestmentRemediation);
  }
}
