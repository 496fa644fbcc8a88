/*
 * Builds SaveMarketingPreferencesImpl instances for Dagger. The repository and the preferences
 * manager are resolved once per get() call, but the Member binding is passed on as its Provider,
 * so the created object decides when, and how often, to read the current Member.
 */
package com.jalbenex.feature.signup.impl.domain.usecase;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.signup.impl.data.SignUpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class SaveMarketingPreferencesImpl_Factory implements Factory<SaveMarketingPreferencesImpl> {
  /**
   * Passed through to the constructor as a Provider; no Member is resolved while the object is
   * being built.
   */
  public Provider<com.jalbenex.core.models.Member> memberProvider;

  public Provider<SignUpRepository> repositoryProvider;

  public Provider<SharedPreferencesManager> managerProvider;

  @Override
  public SaveMarketingPreferencesImpl get() {
    return newInstance(memberProvider, repositoryProvider.get(), managerProvider.get());
  }

  public static SaveMarketingPreferencesImpl newInstance(
      Provider<com.jalbenex.core.models.Member> memberProvider, SignUpRepository repository,
      SharedPreferencesManager manager) {
    return new SaveMarketingPreferencesImpl(memberProvider, repository, manager);
  }
}
