/*
 * Builds a CookiesLocalRepository from two DAO providers: get() pulls one CookiePreferencesDao and
 * one CguProductsDao and hands both to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.cookies.impl.data.local;

import com.jalbenex.database.features.cookies.dao.CguProductsDao;
import com.jalbenex.database.features.cookies.dao.CookiePreferencesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CookiesLocalRepository_Factory implements Factory<CookiesLocalRepository> {
  /**
   * Assigned from outside the class; both provider fields must be set before get(), or get()
   * throws NullPointerException.
   */
  public Provider<CookiePreferencesDao> cookiePreferencesDaoProvider;

  public Provider<CguProductsDao> cguProductsDaoProvider;

  @Override
  public CookiesLocalRepository get() {
    return newInstance(cookiePreferencesDaoProvider.get(), cguProductsDaoProvider.get());
  }

  /**
   * Allocates a new repository on every call, and this factory keeps no instance of its own.
   */
  public static CookiesLocalRepository newInstance(CookiePreferencesDao cookiePreferencesDao,
      CguProductsDao cguProductsDao) {
    return new CookiesLocalRepository(cookiePreferencesDao, cguProductsDao);
  }
}
