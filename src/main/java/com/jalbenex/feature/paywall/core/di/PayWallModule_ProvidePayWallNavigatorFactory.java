/*
 * Supplies PayWallNavigator by taking a PayWallNavigatorImpl from implProvider and passing it,
 * with the module, to the module's providePayWallNavigator.
 */
package com.jalbenex.feature.paywall.core.di;

import com.jalbenex.feature.paywall.PayWallNavigator;
import com.jalbenex.feature.paywall.ui.PayWallNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here. get() itself calls the module again on every call, so
 * any caching has to come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayWallModule_ProvidePayWallNavigatorFactory implements Factory<PayWallNavigator> {
  public PayWallModule module;

  public Provider<PayWallNavigatorImpl> implProvider;

  @Override
  public PayWallNavigator get() {
    return providePayWallNavigator(module, implProvider.get());
  }

  public static PayWallNavigator providePayWallNavigator(PayWallModule instance, PayWallNavigatorImpl impl) {
    // checkNotNullFromProvides throws if the module method returns null, so get() either returns a
    // navigator or fails at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePayWallNavigator(impl));
  }
}
