/*
 * Constructs CheckLogout90StateImpl directly from the repository in repositoryProvider. The @Named
 * qualifier metadata shows that the repository comes from a named LogOut90Repository binding. With
 * no scope, each get() builds a new instance.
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
public final class CheckLogout90StateImpl_Factory implements Factory<CheckLogout90StateImpl> {
  public Provider<LogOut90Repository> repositoryProvider;

  @Override
  public CheckLogout90StateImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Lets code that already holds a repository build the use case without going through a provider.
   */
  public static CheckLogout90StateImpl newInstance(LogOut90Repository repository) {
    return new CheckLogout90StateImpl(repository);
  }
}
