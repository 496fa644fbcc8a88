/*
 * Exposes the Logout90DaysManager interface by passing the Logout90DaysManagerImpl from
 * implProvider to Logout90Module.provideLogout90DaysManager. The binding carries no qualifier, so
 * it answers plain requests for the interface. module and implProvider must both be assigned
 * before get().
 */
package com.jalbenex.feature.logout90.di;

import com.jalbenex.feature.logout90.Logout90DaysManager;
import com.jalbenex.feature.logout90.Logout90DaysManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only. This factory builds nothing itself and does not cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Logout90Module_ProvideLogout90DaysManagerFactory implements Factory<Logout90DaysManager> {
  public Logout90Module module;

  public Provider<Logout90DaysManagerImpl> implProvider;

  @Override
  public Logout90DaysManager get() {
    return provideLogout90DaysManager(module, implProvider.get());
  }

  public static Logout90DaysManager provideLogout90DaysManager(Logout90Module instance,
      Logout90DaysManagerImpl impl) {
    // The module's return value is null-checked, so a null manager fails with NullPointerException
    // at provision.
    return Preconditions.checkNotNullFromProvides(instance.provideLogout90DaysManager(impl));
  }
}
