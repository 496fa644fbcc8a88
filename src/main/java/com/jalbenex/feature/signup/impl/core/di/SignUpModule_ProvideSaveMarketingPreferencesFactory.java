/*
 * Binds the SaveMarketingPreferences interface to its implementation: get() takes a
 * SaveMarketingPreferencesImpl from implProvider and lets
 * SignUpModule.provideSaveMarketingPreferences return it as the interface type.
 */
package com.jalbenex.feature.signup.impl.core.di;

import com.jalbenex.feature.signup.api.domain.usecase.SaveMarketingPreferences;
import com.jalbenex.feature.signup.impl.domain.usecase.SaveMarketingPreferencesImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks this binding as unscoped, unlike the singleton bindings beside
 * it, so every get() runs the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpModule_ProvideSaveMarketingPreferencesFactory implements Factory<SaveMarketingPreferences> {
  public SignUpModule module;

  public Provider<SaveMarketingPreferencesImpl> implProvider;

  @Override
  public SaveMarketingPreferences get() {
    return provideSaveMarketingPreferences(module, implProvider.get());
  }

  public static SaveMarketingPreferences provideSaveMarketingPreferences(SignUpModule instance,
      SaveMarketingPreferencesImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveMarketingPreferences(impl));
  }
}
