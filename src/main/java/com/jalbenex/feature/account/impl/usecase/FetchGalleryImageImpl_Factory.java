/*
 * Builds FetchGalleryImageImpl for Dagger from an AccountRepository taken from repositoryProvider;
 * get resolves the dependency and newInstance does the construction.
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
public final class FetchGalleryImageImpl_Factory implements Factory<FetchGalleryImageImpl> {
  /**
   * If this is left unset, get fails with NullPointerException before any use case is built.
   */
  public Provider<AccountRepository> repositoryProvider;

  @Override
  public FetchGalleryImageImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchGalleryImageImpl newInstance(AccountRepository repository) {
    return new FetchGalleryImageImpl(repository);
  }
}
