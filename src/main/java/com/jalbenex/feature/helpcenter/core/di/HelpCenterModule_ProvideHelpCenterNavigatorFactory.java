/*
 * Exposes HelpCenterNavigator by passing a HelpCenterNavigatorImpl from implProvider to the
 * module's provideHelpCenterNavigator and null-checking the result.
 */
package com.jalbenex.feature.helpcenter.core.di;

import com.jalbenex.feature.helpcenter.api.ui.HelpCenterNavigator;
import com.jalbenex.feature.helpcenter.ui.HelpCenterNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded here, but get() itself does not cache; each call asks implProvider
 * and the module again, so reuse has to come from whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HelpCenterModule_ProvideHelpCenterNavigatorFactory implements Factory<HelpCenterNavigator> {
  public HelpCenterModule module;

  public Provider<HelpCenterNavigatorImpl> implProvider;

  @Override
  public HelpCenterNavigator get() {
    return provideHelpCenterNavigator(module, implProvider.get());
  }

  public static HelpCenterNavigator provideHelpCenterNavigator(HelpCenterModule instance,
      HelpCenterNavigatorImpl impl) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHelpCenterNavigator(impl));
  }
}
