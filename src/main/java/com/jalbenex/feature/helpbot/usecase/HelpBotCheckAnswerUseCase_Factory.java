/*
 * Dagger factory that creates a HelpBotCheckAnswerUseCase from the HelpBotRepository supplied by
 * repositoryProvider. newInstance also lets callers build one directly from a repository they
 * already hold.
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
public final class HelpBotCheckAnswerUseCase_Factory implements Factory<HelpBotCheckAnswerUseCase> {
  public Provider<HelpBotRepository> repositoryProvider;

  @Override
  public HelpBotCheckAnswerUseCase get() {
    // Builds a new use case on every call, and repositoryProvider must be set first.
    return newInstance(repositoryProvider.get());
  }

  public static HelpBotCheckAnswerUseCase newInstance(HelpBotRepository repository) {
    return new HelpBotCheckAnswerUseCase(repository);
  }
}
