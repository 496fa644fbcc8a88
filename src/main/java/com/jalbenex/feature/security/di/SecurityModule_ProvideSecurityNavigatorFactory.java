/*
 * Supplies SecurityNavigator by taking a SecurityNavigatorImpl from implProvider and passing it
 * through SecurityModule.provideSecurityNavigator, then returning that method's non-null result.
 */
package com.jalbenex.feature.security.di;

import com.jalbenex.feature.security.SecurityNavigatorImpl;
import com.jalbenex.feature.security.api.SecurityNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here; get() calls the module method again on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ProvideSecurityNavigatorFactory implements Factory<SecurityNavigator> {
  public SecurityModule module;

  public Provider<SecurityNavigatorImpl> implProvider;

  @Override
  public SecurityNavigator get() {
    return provideSecurityNavigator(module, implProvider.get());
  }

  public static SecurityNavigator provideSecurityNavigator(SecurityModule module,
      SecurityNavigatorImpl impl) {
    // A null return from the module method becomes a NullPointerException instead of being handed
    // to callers.
    return Preconditions.checkNotNullFromProvides(module.provideSecurityNavigator(impl));
  }
}
