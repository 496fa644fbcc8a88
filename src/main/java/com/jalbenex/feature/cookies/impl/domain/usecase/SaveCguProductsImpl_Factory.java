/*
 * Builds SaveCguProductsImpl for Dagger. get() takes a CookieRepository from repositoryProvider,
 * and newInstance() passes it straight to the constructor, yielding a new use case per call.
 */
package com.jalbenex.feature.cookies.impl.domain.usecase;

import com.jalbenex.feature.cookies.impl.data.CookieRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SaveCguProductsImpl_Factory implements Factory<SaveCguProductsImpl> {
  /**
   * Must be set before get() runs, because get() dereferences it.
   */
  public Provider<CookieRepository> repositoryProvider;

  @Override
  public SaveCguProductsImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveCguProductsImpl newInstance(CookieRepository repository) {
    return new SaveCguProductsImpl(repository);
  }
}
