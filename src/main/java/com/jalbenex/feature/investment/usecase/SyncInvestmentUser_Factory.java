/*
 * Supplies SyncInvestmentUser instances: get() resolves four providers in order and passes the
 * results positionally to newInstance, which constructs the use case with two InvestmentRepository
 * instances, a SharedPreferencesManager and a SyncAccounts.
 */
package com.jalbenex.feature.investment.usecase;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.usecase.SyncAccounts;
import com.jalbenex.feature.investment.InvestmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SyncInvestmentUser_Factory implements Factory<SyncInvestmentUser> {
  public Provider<InvestmentRepository> repositoryProvider;

  /**
   * Supplies the localRepository argument; being the same type as repositoryProvider, only the
   * argument position in get() keeps the two apart.
   */
  public Provider<InvestmentRepository> repository1Provider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<SyncAccounts> syncAccountsProvider;

  @Override
  public SyncInvestmentUser get() {
    return newInstance(repositoryProvider.get(), repository1Provider.get(), sharedPreferencesManagerProvider.get(), syncAccountsProvider.get());
  }

  /**
   * Parameter order here defines the order get() must follow.
   */
  public static SyncInvestmentUser newInstance(InvestmentRepository repository,
      InvestmentRepository localRepository, SharedPreferencesManager sharedPreferencesManager,
      SyncAccounts syncAccounts) {
    return new SyncInvestmentUser(repository, localRepository, sharedPreferencesManager, syncAccounts);
  }
}
