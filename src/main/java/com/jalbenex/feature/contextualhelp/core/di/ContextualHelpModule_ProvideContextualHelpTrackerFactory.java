/*
 * Dagger factory for ContextualHelpTracker: get() takes a ContextualHelpTrackerImpl from
 * implProvider and passes it to the module's provideContextualHelpTracker, returning the result as
 * the tracker interface.
 */
package com.jalbenex.feature.contextualhelp.core.di;

import com.jalbenex.feature.contextualhelp.api.tracking.ContextualHelpTracker;
import com.jalbenex.feature.contextualhelp.tracking.ContextualHelpTrackerImpl;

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
    "rawtypes"
})
public final class ContextualHelpModule_ProvideContextualHelpTrackerFactory implements Factory<ContextualHelpTracker> {
  public ContextualHelpModule module;

  // get() reads this together with module, so both must be assigned before it runs.
  public Provider<ContextualHelpTrackerImpl> implProvider;

  @Override
  public ContextualHelpTracker get() {
    return provideContextualHelpTracker(module, implProvider.get());
  }

  public static ContextualHelpTracker provideContextualHelpTracker(ContextualHelpModule instance,
      ContextualHelpTrackerImpl impl) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContextualHelpTracker(impl));
  }
}
