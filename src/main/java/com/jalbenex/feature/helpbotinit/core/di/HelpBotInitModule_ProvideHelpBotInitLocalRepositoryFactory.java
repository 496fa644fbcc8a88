/*
 * Binds HelpBotInitRepository to its local implementation. get() takes a
 * HelpBotInitLocalRepository from its provider and lets HelpBotInitModule decide what to return
 * for the interface, then null-checks it. It yields the same HelpBotInitRepository type that
 * GetBotByLanguageImpl_Factory requests.
 */
package com.jalbenex.feature.helpbotinit.core.di;

import com.jalbenex.feature.helpbotinit.data.HelpBotInitRepository;
import com.jalbenex.feature.helpbotinit.data.local.HelpBotInitLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpBotInitModule_ProvideHelpBotInitLocalRepositoryFactory implements Factory<HelpBotInitRepository> {
  public HelpBotInitModule module;

  public Provider<HelpBotInitLocalRepository> localRepositoryProvider;

  @Override
  public HelpBotInitRepository get() {
    // Both module and localRepositoryProvider are dereferenced here, so both must be assigned
    // first.
    return provideHelpBotInitLocalRepository(module, localRepositoryProvider.get());
  }

  public static HelpBotInitRepository provideHelpBotInitLocalRepository(HelpBotInitModule instance,
      HelpBotInitLocalRepository localRepository) {
    // Throws NullPointerException if the module returns null instead of passing null on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideHelpBotInitLocalRepository(localRepository));
  }
}
