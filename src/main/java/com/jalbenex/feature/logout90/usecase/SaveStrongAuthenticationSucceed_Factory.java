/*
 * Constructs SaveStrongAuthenticationSucceed with the LogOut90Repository from repositoryProvider.
 * The qualifier metadata is @Named. There is no scope, so each get() produces a new object.
 */
package com.jalbenex.feature.logout90.usecase;

import com.jalbenex.feature.logout90.LogOut90Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SaveStrongAuthenticationSucceed_Factory implements Factory<SaveStrongAuthenticationSucceed> {
  public Provider<LogOut90Repository> repositoryProvider;

  @Override
  public SaveStrongAuthenticationSucceed get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Builds the use case directly from an existing repository, without a provider.
   */
  public static SaveStrongAuthenticationSucceed newInstance(LogOut90Repository repository) {
    return new SaveStrongAuthenticationSucceed(repository);
  }
}
