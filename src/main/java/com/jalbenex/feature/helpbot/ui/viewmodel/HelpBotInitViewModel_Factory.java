/*
 * Builds HelpBotInitViewModel instances for Dagger: get() takes one ObserveMember and one
 * GetBotByLanguage from the two provider fields and passes them to newInstance, which calls the
 * view model's constructor. Both provider fields must be assigned before get() runs.
 */
package com.jalbenex.feature.helpbot.ui.viewmodel;

import com.jalbenex.feature.helpbotinit.domain.usecase.GetBotByLanguage;
import com.jalbenex.feature.member.usecase.ObserveMember;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpBotInitViewModel_Factory implements Factory<HelpBotInitViewModel> {
  public Provider<ObserveMember> memberProvider;

  public Provider<GetBotByLanguage> languageProvider;

  @Override
  public HelpBotInitViewModel get() {
    // Both providers are asked again on every call, so whether two view models share these
    // dependencies depends on how the providers are bound.
    return newInstance(memberProvider.get(), languageProvider.get());
  }

  public static HelpBotInitViewModel newInstance(ObserveMember memberProvider,
      GetBotByLanguage languageProvider) {
    return new HelpBotInitViewModel(memberProvider, languageProvider);
  }
}
