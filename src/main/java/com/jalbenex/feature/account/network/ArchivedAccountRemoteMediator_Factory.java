/*
 * Dagger factory for ArchivedAccountRemoteMediator: get() takes one AccountRepository from each of
 * the two providers and passes them, in field order, to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.account.network;

import com.jalbenex.feature.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ArchivedAccountRemoteMediator_Factory implements Factory<ArchivedAccountRemoteMediator> {
  /**
   * Both provider fields are public and not set in this class, so they must be assigned before
   * get() is called.
   */
  public Provider<AccountRepository> repositoryProvider;

  public Provider<AccountRepository> secondRepositoryProvider;

  @Override
  public ArchivedAccountRemoteMediator get() {
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static ArchivedAccountRemoteMediator newInstance(AccountRepository repository,
      AccountRepository secondRepository) {
    return new ArchivedAccountRemoteMediator(repository, secondRepository);
  }
}
