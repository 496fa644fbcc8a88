/*
 * Builds NotifyForcedLogOut from two LogOut90Repository instances, each drawn from its own
 * provider under @Named qualifier metadata. Each get() creates a new use case, because the class
 * has no scope. Both provider fields must be assigned first.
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
public final class NotifyForcedLogOut_Factory implements Factory<NotifyForcedLogOut> {
  public Provider<LogOut90Repository> repositoryProvider;

  public Provider<LogOut90Repository> secondRepositoryProvider;

  @Override
  public NotifyForcedLogOut get() {
    // Arguments are positional: repositoryProvider fills the first constructor slot and
    // secondRepositoryProvider the second. Swapping the fields swaps which repository the use case
    // receives in each role.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static NotifyForcedLogOut newInstance(LogOut90Repository repository,
      LogOut90Repository secondRepository) {
    return new NotifyForcedLogOut(repository, secondRepository);
  }
}
