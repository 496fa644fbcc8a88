/*
 * Assembles GetTotalSavedImpl from a HistoryRepository plus two account-feature use cases,
 * GetSafetyMattressAccount and GetProjectAccounts. get() resolves the three providers in
 * constructor order and passes the values to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.feature.account.usecase.GetProjectAccounts;
import com.jalbenex.feature.account.usecase.GetSafetyMattressAccount;
import com.jalbenex.feature.history.data.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@ScopeMetadata
public final class GetTotalSavedImpl_Factory implements Factory<GetTotalSavedImpl> {
  public Provider<HistoryRepository> repositoryProvider;

  public Provider<GetSafetyMattressAccount> safetyMattressAccountProvider;

  public Provider<GetProjectAccounts> projectAccountsProvider;

  /**
   * Every call resolves all three providers and builds a separate instance. Each provider field
   * must be set first.
   */
  @Override
  public GetTotalSavedImpl get() {
    return newInstance(repositoryProvider.get(), safetyMattressAccountProvider.get(), projectAccountsProvider.get());
  }

  /**
   * Arguments must keep constructor order: repository, then safety-mattress account, then project
   * accounts. Swapping the two account use cases would not compile, because their types differ.
   */
  public static GetTotalSavedImpl newInstance(HistoryRepository repository,
      GetSafetyMattressAccount safetyMattressAccount, GetProjectAccounts projectAccounts) {
    return new GetTotalSavedImpl(repository, safetyMattressAccount, projectAccounts);
  }
}
