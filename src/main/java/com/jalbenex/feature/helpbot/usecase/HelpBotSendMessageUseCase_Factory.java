/*
 * Dagger factory for HelpBotSendMessageUseCase. get() takes a HelpBotRepository from
 * repositoryProvider and hands it to newInstance, which wraps it in a new use case.
 */
package com.jalbenex.feature.helpbot.usecase;

import com.jalbenex.feature.helpbot.HelpBotRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpBotSendMessageUseCase_Factory implements Factory<HelpBotSendMessageUseCase> {
  public Provider<HelpBotRepository> repositoryProvider;

  @Override
  public HelpBotSendMessageUseCase get() {
    // No caching: each get() returns a fresh use case around whatever repository the provider
    // yields, and the provider field must already be assigned.
    return newInstance(repositoryProvider.get());
  }

  public static HelpBotSendMessageUseCase newInstance(HelpBotRepository repository) {
    return new HelpBotSendMessageUseCase(repository);
  }
}
