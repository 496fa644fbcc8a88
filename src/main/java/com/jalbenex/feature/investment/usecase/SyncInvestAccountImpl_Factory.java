/*
 * Builds SyncInvestAccountImpl from five providers: get() resolves each one in a fixed order and
 * passes the results positionally to newInstance, which calls the constructor. Two of the
 * providers share the InvestmentRepository type, so only their position tells them apart.
 */
package com.jalbenex.feature.investment.usecase;

import android.content.Context;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.investment.GetInvestSummary;
import com.jalbenex.feature.investment.InvestmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "javax.inject.Named"
})
@DaggerGenerated
public final class SyncInvestAccountImpl_Factory implements Factory<SyncInvestAccountImpl> {
  public Provider<Context> contextProvider;

  public Provider<InvestmentRepository> repositoryProvider;

  // Feeds the localRepository parameter, while repositoryProvider feeds repository; both are
  // InvestmentRepository, so swapping them in get() would still compile but pass the wrong one.
  public Provider<InvestmentRepository> repository1Provider;

  public Provider<GetInvestSummary> getInvestSummaryProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public SyncInvestAccountImpl get() {
    // Argument order must match newInstance's parameter list exactly.
    return newInstance(contextProvider.get(), repositoryProvider.get(), repository1Provider.get(), getInvestSummaryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static SyncInvestAccountImpl newInstance(Context context, InvestmentRepository repository,
      InvestmentRepository localRepository, GetInvestSummary getInvestSummary,
      SharedPreferencesManager sharedPreferencesManager) {
    return new SyncInvestAccountImpl(context, repository, localRepository, getInvestSummary, sharedPreferencesManager);
  }
}
