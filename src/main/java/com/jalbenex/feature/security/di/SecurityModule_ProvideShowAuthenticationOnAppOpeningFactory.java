/*
 * Supplies ShowAuthenticationOnAppOpening: get() resolves the implementation from implProvider and
 * hands it to SecurityModule.provideShowAuthenticationOnAppOpening, returning that method's
 * result.
 */
package com.jalbenex.feature.security.di;

import com.jalbenex.feature.security.api.domain.usecase.ShowAuthenticationOnAppOpening;
import com.jalbenex.feature.security.domain.usecase.ShowAuthenticationOnAppOpeningImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ProvideShowAuthenticationOnAppOpeningFactory implements Factory<ShowAuthenticationOnAppOpening> {
  /**
   * Both fields must be assigned before get(), because an unset module or provider fails with
   * NullPointerException on the first call.
   */
  public SecurityModule module;

  public Provider<ShowAuthenticationOnAppOpeningImpl> implProvider;

  @Override
  public ShowAuthenticationOnAppOpening get() {
    return provideShowAuthenticationOnAppOpening(module, implProvider.get());
  }

  public static ShowAuthenticationOnAppOpening provideShowAuthenticationOnAppOpening(
      SecurityModule module, ShowAuthenticationOnAppOpeningImpl impl) {
    // The null check rejects a null result from the module with NullPointerException, so get()
    // returns only non-null values.
    return Preconditions.checkNotNullFromProvides(module.provideShowAuthenticationOnAppOpening(impl));
  }
}
