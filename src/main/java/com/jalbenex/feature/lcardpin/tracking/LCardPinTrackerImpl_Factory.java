/*
 * Dagger factory that builds the tracker from a Context supplied by contextProvider. The qualifier
 * metadata marks that Context as the application context. No scope is declared, so each get call
 * reads the provider and constructs a new tracker.
 */
package com.jalbenex.feature.lcardpin.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LCardPinTrackerImpl_Factory implements Factory<LCardPinTrackerImpl> {
  public Provider<Context> contextProvider;

  @Override
  public LCardPinTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LCardPinTrackerImpl newInstance(Context context) {
    return new LCardPinTrackerImpl(context);
  }
}
