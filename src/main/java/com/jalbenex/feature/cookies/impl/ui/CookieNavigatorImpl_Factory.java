/*
 * Builds CookieNavigatorImpl for Dagger. get() reads a SharedPreferencesManager from
 * managerProvider, and newInstance() passes it to the constructor, giving a new navigator per call
 * with no qualifier or scope recorded.
 */
package com.jalbenex.feature.cookies.impl.ui;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CookieNavigatorImpl_Factory implements Factory<CookieNavigatorImpl> {
  public Provider<SharedPreferencesManager> managerProvider;

  @Override
  public CookieNavigatorImpl get() {
    return newInstance(managerProvider.get());
  }

  public static CookieNavigatorImpl newInstance(SharedPreferencesManager managerRepository) {
    return new CookieNavigatorImpl(managerRepository);
  }
}
