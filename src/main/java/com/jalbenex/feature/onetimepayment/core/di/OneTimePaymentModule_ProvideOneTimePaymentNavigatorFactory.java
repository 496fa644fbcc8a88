/*
 * Exposes OneTimePaymentNavigatorImpl as the OneTimePaymentNavigator interface: get fetches the
 * implementation from implProvider and passes it through the module's
 * provideOneTimePaymentNavigator, whose result must be non-null.
 */
package com.jalbenex.feature.onetimepayment.core.di;

import com.jalbenex.feature.onetimepayment.api.ui.OneTimePaymentNavigator;
import com.jalbenex.feature.onetimepayment.ui.OneTimePaymentNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OneTimePaymentModule_ProvideOneTimePaymentNavigatorFactory implements Factory<OneTimePaymentNavigator> {
  public OneTimePaymentModule module;

  public Provider<OneTimePaymentNavigatorImpl> implProvider;

  @Override
  public OneTimePaymentNavigator get() {
    return provideOneTimePaymentNavigator(module, implProvider.get());
  }

  public static OneTimePaymentNavigator provideOneTimePaymentNavigator(OneTimePaymentModule instance,
      OneTimePaymentNavigatorImpl impl) {
    // A null return from the module raises NullPointerException here instead of reaching callers;
    // under the Singleton scope, the component reuses the first navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideOneTimePaymentNavigator(impl));
  }
}
