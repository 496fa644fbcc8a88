/*
 * Produces the MfpNavigator binding. It passes an MfpNavigatorImpl from the provider (which
 * MfpNavigatorImpl_Factory can supply) to MfpModule.provideMfpNavigator, then null-checks the
 * result.
 */
package com.jalbenex.feature.mfp.di;

import com.jalbenex.feature.mfp.MfpNavigatorImpl;
import com.jalbenex.feature.passwordrecovery.MfpNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MfpModule_ProvideMfpNavigatorFactory implements Factory<MfpNavigator> {
  public MfpModule module;

  /**
   * Each get() asks this provider again, so whether the same implementation is reused depends on
   * the provider assigned here.
   */
  public Provider<MfpNavigatorImpl> impl;

  @Override
  public MfpNavigator get() {
    return provideMfpNavigator(module, impl.get());
  }

  public static MfpNavigator provideMfpNavigator(MfpModule instance, MfpNavigatorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideMfpNavigator(impl));
  }
}
