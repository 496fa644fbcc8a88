/*
 * Dagger factory that obtains a HelpBotNavigator from HelpBotModule.provideHelpBotNavigator,
 * feeding it a HelpBotNavigatorImpl from its provider and rejecting a null result.
 */
package com.jalbenex.feature.helpbot.di;

import com.jalbenex.feature.helpbot.HelpBotNavigator;
import com.jalbenex.feature.helpbot.HelpBotNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpBotModule_ProvideHelpBotNavigatorFactory implements Factory<HelpBotNavigator> {
  public HelpBotModule module;

  public Provider<HelpBotNavigatorImpl> navigatorImplProvider;

  @Override
  public HelpBotNavigator get() {
    // Nothing here caches: each call asks the provider and the module again. The Singleton scope
    // recorded in the metadata is not enforced by this class.
    return provideHelpBotNavigator(module, navigatorImplProvider.get());
  }

  public static HelpBotNavigator provideHelpBotNavigator(HelpBotModule instance,
      HelpBotNavigatorImpl navigatorImpl) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHelpBotNavigator(navigatorImpl));
  }
}
