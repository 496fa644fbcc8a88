/*
 * Supplies UpdateNoCardSelectedAccountImpl to Dagger: get takes an AccountRepository from
 * repositoryProvider, and newInstance wraps it in a new use case.
 */
package com.jalbenex.feature.account.impl.usecase;

import com.jalbenex.feature.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UpdateNoCardSelectedAccountImpl_Factory implements Factory<UpdateNoCardSelectedAccountImpl> {
  public Provider<AccountRepository> repositoryProvider;

  @Override
  public UpdateNoCardSelectedAccountImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static and stateless, so it can build the use case from any repository without a Provider.
   */
  public static UpdateNoCardSelectedAccountImpl newInstance(AccountRepository repository) {
    return new UpdateNoCardSelectedAccountImpl(repository);
  }
}
