/*
 * Builds AcceptCguProductImpl for Dagger. It pulls one value from each of four providers and
 * passes them, in field order, to the constructor through newInstance().
 */
package com.jalbenex.feature.cookies.impl.domain.usecase;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.cookies.api.domain.usecase.GetCguProducts;
import com.jalbenex.feature.cookies.impl.data.CookieRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AcceptCguProductImpl_Factory implements Factory<AcceptCguProductImpl> {
  /**
   * This field and repositoryProvider2 share a type, so only their position in get() decides which
   * becomes the constructor's first or second repository.
   */
  public Provider<CookieRepository> repositoryProvider;

  public Provider<CookieRepository> repositoryProvider2;

  public Provider<SharedPreferencesManager> managerProvider;

  public Provider<GetCguProducts> productsProvider;

  @Override
  public AcceptCguProductImpl get() {
    // Every get() asks each provider again, so unscoped bindings give fresh objects per call. A
    // provider field left null here throws NullPointerException.
    return newInstance(repositoryProvider.get(), repositoryProvider2.get(), managerProvider.get(), productsProvider.get());
  }

  public static AcceptCguProductImpl newInstance(CookieRepository cookieRepository,
      CookieRepository cookieRepository2, SharedPreferencesManager managerRepository,
      GetCguProducts getCguProducts) {
    return new AcceptCguProductImpl(cookieRepository, cookieRepository2, managerRepository, getCguProducts);
  }
}
