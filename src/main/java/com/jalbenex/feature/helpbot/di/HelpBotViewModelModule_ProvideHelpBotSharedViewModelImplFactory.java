/*
 * Dagger factory whose only input is the HelpBotViewModelModule instance. Each get() asks the
 * module for a HelpBotSharedViewModelImpl and throws if it returns null.
 */
package com.jalbenex.feature.helpbot.di;

import com.jalbenex.mobileshared.feature.helpbot.viewmodel.HelpBotSharedViewModelImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so nothing here reuses a previous result between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpBotViewModelModule_ProvideHelpBotSharedViewModelImplFactory implements Factory<HelpBotSharedViewModelImpl> {
  // Must be set before get(), since the module method is invoked on it.
  public HelpBotViewModelModule module;

  @Override
  public HelpBotSharedViewModelImpl get() {
    return provideHelpBotSharedViewModelImpl(module);
  }

  public static HelpBotSharedViewModelImpl provideHelpBotSharedViewModelImpl(
      HelpBotViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelpBotSharedViewModelImpl());
  }
}
