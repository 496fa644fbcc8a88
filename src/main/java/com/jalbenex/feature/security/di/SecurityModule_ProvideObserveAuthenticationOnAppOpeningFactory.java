/*
 * Supplies ObserveAuthenticationOnAppOpening by getting the implementation from implProvider and
 * passing it to SecurityModule.provideObserveAuthenticationOnAppOpening, whose result becomes the
 * value returned by get().
 */
package com.jalbenex.feature.security.di;

import com.jalbenex.feature.security.api.domain.usecase.ObserveAuthenticationOnAppOpening;
import com.jalbenex.feature.security.domain.usecase.ObserveAuthenticationOnAppOpeningImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ProvideObserveAuthenticationOnAppOpeningFactory implements Factory<ObserveAuthenticationOnAppOpening> {
  /**
   * module and implProvider start null and must both be set before get(). module is used directly
   * rather than through a Provider.
   */
  public SecurityModule module;

  public Provider<ObserveAuthenticationOnAppOpeningImpl> implProvider;

  @Override
  public ObserveAuthenticationOnAppOpening get() {
    return provideObserveAuthenticationOnAppOpening(module, implProvider.get());
  }

  public static ObserveAuthenticationOnAppOpening provideObserveAuthenticationOnAppOpening(
      SecurityModule module, ObserveAuthenticationOnAppOpeningImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideObserveAuthenticationOnAppOpening(impl));
  }
}
