/*
 * Supplies ObserveSelectedAccountImpl to Dagger by joining an AccountRepository with an
 * ObserveUserDefaultCard use case. get resolves both from their Providers, and newInstance passes
 * them to the constructor.
 */
package com.jalbenex.feature.account.impl.usecase;

import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.lydiacard.domain.usecase.ObserveUserDefaultCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObserveSelectedAccountImpl_Factory implements Factory<ObserveSelectedAccountImpl> {
  public Provider<AccountRepository> repositoryProvider;

  /**
   * Holds the ObserveUserDefaultCard source. If this is null, get throws NullPointerException
   * after the repository has already been fetched.
   */
  public Provider<ObserveUserDefaultCard> cardProvider;

  @Override
  public ObserveSelectedAccountImpl get() {
    return newInstance(repositoryProvider.get(), cardProvider.get());
  }

  public static ObserveSelectedAccountImpl newInstance(AccountRepository repository,
      ObserveUserDefaultCard card) {
    return new ObserveSelectedAccountImpl(repository, card);
  }
}
