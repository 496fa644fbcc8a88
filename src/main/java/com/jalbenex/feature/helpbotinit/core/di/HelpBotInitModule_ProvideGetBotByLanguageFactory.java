/*
 * Supplies the GetBotByLanguage interface binding: get() takes a GetBotByLanguageImpl from
 * implProvider and passes it to the module's provideGetBotByLanguage, so callers receive the
 * interface while the module controls what is returned.
 */
package com.jalbenex.feature.helpbotinit.core.di;

import com.jalbenex.feature.helpbotinit.domain.usecase.GetBotByLanguage;
import com.jalbenex.feature.helpbotinit.domain.usecase.GetBotByLanguageImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpBotInitModule_ProvideGetBotByLanguageFactory implements Factory<GetBotByLanguage> {
  /**
   * Module instance whose method performs the mapping; both it and implProvider must be set before
   * get().
   */
  public HelpBotInitModule module;

  public Provider<GetBotByLanguageImpl> implProvider;

  @Override
  public GetBotByLanguage get() {
    return provideGetBotByLanguage(module, implProvider.get());
  }

  public static GetBotByLanguage provideGetBotByLanguage(HelpBotInitModule instance,
      GetBotByLanguageImpl impl) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetBotByLanguage(impl));
  }
}
