/*
 * Builds ObserveArchivedAccountsImpl for Dagger from three dependencies: an AccountRepository, an
 * ArchivedAccountRemoteMediator and a LydiaAccountIbanMapper typed to LydiaAccountIbanDO. get
 * pulls each from its Provider, and newInstance passes them to the constructor in that order.
 */
package com.jalbenex.feature.account.impl.usecase;

import com.jalbenex.database.features.iban.entity.LydiaAccountIbanDO;
import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.account.network.ArchivedAccountRemoteMediator;
import com.jalbenex.feature.iban.model.mapper.LydiaAccountIbanMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObserveArchivedAccountsImpl_Factory implements Factory<ObserveArchivedAccountsImpl> {
  public Provider<AccountRepository> repositoryProvider;

  public Provider<ArchivedAccountRemoteMediator> mediatorProvider;

  /**
   * The generic argument ties the mapper to LydiaAccountIbanDO, so a Provider of a mapper for any
   * other type cannot be assigned to this field.
   */
  public Provider<LydiaAccountIbanMapper<LydiaAccountIbanDO>> mapperProvider;

  @Override
  public ObserveArchivedAccountsImpl get() {
    // Java evaluates arguments left to right, so the repository is fetched first, then the
    // mediator, then the mapper.
    return newInstance(repositoryProvider.get(), mediatorProvider.get(), mapperProvider.get());
  }

  public static ObserveArchivedAccountsImpl newInstance(AccountRepository repository,
      ArchivedAccountRemoteMediator mediator, LydiaAccountIbanMapper<LydiaAccountIbanDO> mapper) {
    return new ObserveArchivedAccountsImpl(repository, mediator, mapper);
  }
}
