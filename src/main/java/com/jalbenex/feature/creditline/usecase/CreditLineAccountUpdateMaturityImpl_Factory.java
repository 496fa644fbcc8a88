/*
 * Builds CreditLineAccountUpdateMaturityImpl objects for Dagger. get reads an AccountRepository
 * and a CreditLineRepository from their providers and hands both to newInstance, which can also be
 * called directly with ready-made repositories.
 */
package com.jalbenex.feature.creditline.usecase;

import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.creditline.CreditLineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditLineAccountUpdateMaturityImpl_Factory implements Factory<CreditLineAccountUpdateMaturityImpl> {
  // Both provider fields must be set before get runs; a null one makes get throw
  // NullPointerException before any object is created.
  public Provider<AccountRepository> accountRepositoryProvider;

  public Provider<CreditLineRepository> creditLineRepositoryProvider;

  @Override
  public CreditLineAccountUpdateMaturityImpl get() {
    return newInstance(accountRepositoryProvider.get(), creditLineRepositoryProvider.get());
  }

  // Arguments go to the constructor in the same order: account repository first, credit line
  // repository second.
  public static CreditLineAccountUpdateMaturityImpl newInstance(
      AccountRepository accountRepository, CreditLineRepository creditLineRepository) {
    return new CreditLineAccountUpdateMaturityImpl(accountRepository, creditLineRepository);
  }
}
