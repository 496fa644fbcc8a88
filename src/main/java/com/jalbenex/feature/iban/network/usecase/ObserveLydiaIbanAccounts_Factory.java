/*
 * Creates an ObserveLydiaIbanAccounts around the AccountRepository its provider yields, making a
 * new use case on each get(). The Named qualifier metadata shows that a named binding takes part
 * in this class's injection.
 */
package com.jalbenex.feature.iban.network.usecase;

import com.jalbenex.feature.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObserveLydiaIbanAccounts_Factory implements Factory<ObserveLydiaIbanAccounts> {
  /**
   * Must be set before get(); it is read once for each use case built.
   */
  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public ObserveLydiaIbanAccounts get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static ObserveLydiaIbanAccounts newInstance(AccountRepository accountRepository) {
    return new ObserveLydiaIbanAccounts(accountRepository);
  }
}
