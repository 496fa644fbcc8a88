/*
 * Binds LogOut90Repository, under a @Named qualifier, to the Network implementation. It passes the
 * instance from networkProvider to Logout90Module.provideNetworkLogOut90Repository. This is the
 * same interface as the local binding, so the qualifier is what keeps the two apart.
 */
package com.jalbenex.feature.logout90.di;

import com.jalbenex.feature.logout90.LogOut90Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata, and get() itself does not cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class Logout90Module_ProvideNetworkLogOut90RepositoryFactory implements Factory<LogOut90Repository> {
  public Logout90Module module;

  public Provider<LogOut90Repository.Network> networkProvider;

  @Override
  public LogOut90Repository get() {
    return provideNetworkLogOut90Repository(module, networkProvider.get());
  }

  public static LogOut90Repository provideNetworkLogOut90Repository(Logout90Module instance,
      LogOut90Repository.Network network) {
    // A null repository from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkLogOut90Repository(network));
  }
}
