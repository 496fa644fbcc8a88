/*
 * Supplies the LCardPinTracker binding. get() takes a LCardPinTrackerImpl from implProvider and
 * hands it with module to the static helper, which returns what the module's provide method
 * produces.
 */
package com.jalbenex.feature.lcardpin.di;

import com.jalbenex.feature.lcardpin.tracking.LCardPinTracker;
import com.jalbenex.feature.lcardpin.tracking.LCardPinTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LCardPinSingletonModule_ProvideLCardPinTrackerFactory implements Factory<LCardPinTracker> {
  /**
   * Both this field and implProvider must be set before get() runs, since get() dereferences both.
   */
  public LCardPinSingletonModule module;

  public Provider<LCardPinTrackerImpl> implProvider;

  @Override
  public LCardPinTracker get() {
    return provideLCardPinTracker(module, implProvider.get());
  }

  public static LCardPinTracker provideLCardPinTracker(LCardPinSingletonModule instance,
      LCardPinTrackerImpl impl) {
    // checkNotNullFromProvides throws if the module returns null, so no null tracker escapes.
    return Preconditions.checkNotNullFromProvides(instance.provideLCardPinTracker(impl));
  }
}
