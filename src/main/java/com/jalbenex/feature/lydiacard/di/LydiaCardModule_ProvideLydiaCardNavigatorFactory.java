/*
 * Exposes a LydiaCardNavigatorImpl as a LydiaCardV2Navigator by passing it through
 * LydiaCardModule.provideLydiaCardNavigator.
 */
package com.jalbenex.feature.lydiacard.di;

import com.jalbenex.feature.lydiacard.LydiaCardNavigatorImpl;
import com.jalbenex.feature.lydiacard.view.LydiaCardV2Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LydiaCardModule_ProvideLydiaCardNavigatorFactory implements Factory<LydiaCardV2Navigator> {
  public LydiaCardModule module;

  /**
   * Yields the implementation handed to the module. get() asks it again on each call.
   */
  public Provider<LydiaCardNavigatorImpl> provider;

  public static LydiaCardV2Navigator provideLydiaCardNavigator(LydiaCardModule instance,
      LydiaCardNavigatorImpl impl) {
    // Callers holding a module and an implementation can use this static method and skip the
    // factory. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLydiaCardNavigator(impl));
  }

  @Override
  public LydiaCardV2Navigator get() {
    return provideLydiaCardNavigator(module, provider.get());
  }
}
