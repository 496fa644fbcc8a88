/*
 * Creates ObserveBankHomeThemeImpl from the SharedPreferencesManager supplied by its provider. It
 * records no scope and caches nothing, so each get call builds a new object.
 */
package com.jalbenex.home.bank.domain.usecase;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveBankHomeThemeImpl_Factory implements Factory<ObserveBankHomeThemeImpl> {
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public ObserveBankHomeThemeImpl get() {
    // The provider is read on every call, so sharing the preferences manager depends on that
    // provider's own binding.
    return newInstance(sharedPreferencesManagerProvider.get());
  }

  public static ObserveBankHomeThemeImpl newInstance(
      SharedPreferencesManager sharedPreferencesManager) {
    return new ObserveBankHomeThemeImpl(sharedPreferencesManager);
  }
}
