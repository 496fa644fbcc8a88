/*
 * Supplies PasswordNavigator under singleton scope. It resolves a PasswordNavigatorImpl and passes
 * it to PasswordModule.providePasswordNavigator, and checkNotNullFromProvides throws if the module
 * returns null.
 */
package com.jalbenex.feature.password.di;

import com.jalbenex.feature.password.PasswordNavigatorImpl;
import com.jalbenex.feature.password.ui.PasswordNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PasswordModule_ProvidePasswordNavigatorFactory implements Factory<PasswordNavigator> {
  /**
   * Both module and navigatorImplProvider must be assigned before get(), which uses them without
   * checks.
   */
  public PasswordModule module;

  public Provider<PasswordNavigatorImpl> navigatorImplProvider;

  @Override
  public PasswordNavigator get() {
    return providePasswordNavigator(module, navigatorImplProvider.get());
  }

  public static PasswordNavigator providePasswordNavigator(PasswordModule instance,
      PasswordNavigatorImpl navigatorImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providePasswordNavigator(navigatorImpl));
  }
}
