/*
 * Dagger factory that wraps HelpBotModule.provideHelpBotRemoteRepository. It resolves a
 * HelpBotRepository.Network and returns the module's result as a HelpBotRepository, throwing if
 * that result is null.
 */
package com.jalbenex.feature.helpbot.di;

import com.jalbenex.feature.helpbot.HelpBotRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpBotModule_ProvideHelpBotRemoteRepositoryFactory implements Factory<HelpBotRepository> {
  public HelpBotModule module;

  public Provider<HelpBotRepository.Network> networkProvider;

  @Override
  public HelpBotRepository get() {
    // module and networkProvider must both be set before this runs, and each call repeats the
    // module call.
    return provideHelpBotRemoteRepository(module, networkProvider.get());
  }

  public static HelpBotRepository provideHelpBotRemoteRepository(HelpBotModule instance,
      HelpBotRepository.Network network) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelpBotRemoteRepository(network));
  }
}
