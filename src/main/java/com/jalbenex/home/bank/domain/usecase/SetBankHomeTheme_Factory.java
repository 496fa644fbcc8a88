/*
 * Creates SetBankHomeTheme from a SharedPreferencesManager supplied by its provider. No scope is
 * recorded and no instance is kept, so each get call returns a new object.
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
public final class SetBankHomeTheme_Factory implements Factory<SetBankHomeTheme> {
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public SetBankHomeTheme get() {
    // This reads the provider afresh on every call; whether the manager is shared depends on how
    // that provider is bound.
    return newInstance(sharedPreferencesManagerProvider.get());
  }

  public static SetBankHomeTheme newInstance(SharedPreferencesManager sharedPreferencesManager) {
    return new SetBankHomeTheme(sharedPreferencesManager);
  }
}
