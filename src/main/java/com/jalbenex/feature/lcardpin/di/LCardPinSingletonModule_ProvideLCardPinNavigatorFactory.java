/*
 * Supplies the LCardPinNavigator binding. get() obtains a LCardPinNavigatorImpl from implProvider
 * and passes it with module to the static helper, which returns the module's result for that
 * implementation.
 */
package com.jalbenex.feature.lcardpin.di;

import com.jalbenex.feature.lcardpin.navigation.LCardPinNavigatorImpl;
import com.jalbenex.feature.lydiacard.navigator.LCardPinNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LCardPinSingletonModule_ProvideLCardPinNavigatorFactory implements Factory<LCardPinNavigator> {
  public LCardPinSingletonModule module;

  public Provider<LCardPinNavigatorImpl> implProvider;

  /**
   * Keeps no cached instance here: every call asks implProvider again and reruns the module
   * method.
   */
  @Override
  public LCardPinNavigator get() {
    return provideLCardPinNavigator(module, implProvider.get());
  }

  public static LCardPinNavigator provideLCardPinNavigator(LCardPinSingletonModule instance,
      LCardPinNavigatorImpl impl) {
    // Throws when the module method returns null, so get() never yields a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideLCardPinNavigator(impl));
  }
}
