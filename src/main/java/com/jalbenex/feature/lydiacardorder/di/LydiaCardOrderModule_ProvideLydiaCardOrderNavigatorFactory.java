/*
 * Supplies the card order navigator for dependency injection by taking a navigator implementation
 * from its provider and passing it to the module's provides method, which returns it as the
 * navigator interface. Each get() asks the provider and the module again, and this class keeps no
 * instance between calls.
 */
package com.jalbenex.feature.lydiacardorder.di;

import com.jalbenex.feature.lydiacard.navigator.LydiaCardOrderNavigator;
import com.jalbenex.feature.lydiacardorder.ui.LydiaCardOrderNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LydiaCardOrderModule_ProvideLydiaCardOrderNavigatorFactory implements Factory<LydiaCardOrderNavigator> {
  public LydiaCardOrderModule module;

  public Provider<LydiaCardOrderNavigatorImpl> navigatorImplProvider;

  @Override
  public LydiaCardOrderNavigator get() {
    return provideLydiaCardOrderNavigator(module, navigatorImplProvider.get());
  }

  public static LydiaCardOrderNavigator provideLydiaCardOrderNavigator(
      LydiaCardOrderModule instance, LydiaCardOrderNavigatorImpl navigatorImpl) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null navigator from here.
    return Preconditions.checkNotNullFromProvides(instance.provideLydiaCardOrderNavigator(navigatorImpl));
  }
}
