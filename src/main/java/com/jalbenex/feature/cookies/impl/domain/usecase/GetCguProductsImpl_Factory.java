/*
 * Builds GetCguProductsImpl for Dagger. get() reads one CookieRepository from repositoryProvider
 * and hands it to the constructor via newInstance().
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
public final class GetCguProductsImpl_Factory implements Factory<GetCguProductsImpl> {
  public Provider<CookieRepository> repositoryProvider;

  @Override
  public GetCguProductsImpl get() {
    // The repository is fetched at each call and never stored, so the result follows whatever the
    // provider supplies at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetCguProductsImpl newInstance(CookieRepository repository) {
    return new GetCguProductsImpl(repository);
  }
}
