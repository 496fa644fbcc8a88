/*
 * Dagger factory that returns HelpBotModule's HelpBotEventTracker, built from a
 * HelpBotEventTrackerImpl supplied by its provider. It throws if the module method returns null.
 */
package com.jalbenex.feature.helpbot.di;

import com.jalbenex.feature.helpbot.tracking.HelpBotEventTracker;
import com.jalbenex.feature.helpbot.tracking.HelpBotEventTrackerImpl;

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
public final class HelpBotModule_ProvideHelpBotTrackerFactory implements Factory<HelpBotEventTracker> {
  public HelpBotModule module;

  public Provider<HelpBotEventTrackerImpl> trackerImplProvider;

  @Override
  public HelpBotEventTracker get() {
    // Each call resolves a tracker implementation and asks the module again. The Singleton scope
    // in the metadata is not applied by this class.
    return provideHelpBotTracker(module, trackerImplProvider.get());
  }

  public static HelpBotEventTracker provideHelpBotTracker(HelpBotModule instance,
      HelpBotEventTrackerImpl trackerImpl) {
    // The module method receives the implementation and decides what is exposed as the interface.
    return Preconditions.checkNotNullFromProvides(instance.provideHelpBotTracker(trackerImpl));
  }
}
