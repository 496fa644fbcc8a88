/*
 * Supplies GetSafetyMattressAccount to Dagger by resolving the AccountRepository provider in get()
 * and handing the repository through newInstance to the constructor.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetSafetyMattressAccount_Factory implements Factory<GetSafetyMattressAccount> {
  /**
   * This must be assigned before get() is called. The class metadata records a Named qualifier for
   * this binding.
   */
  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public GetSafetyMattressAccount get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetSafetyMattressAccount newInstance(AccountRepository accountRepository) {
    return new GetSafetyMattressAccount(accountRepository);
  }
}
