/*
 * Supplies HelpBotEventTrackerImpl for Dagger: get() takes a Context from contextProvider, marked
 * as the application context, and passes it to newInstance, which builds a new tracker on every
 * call with no caching.
 */
package com.jalbenex.feature.helpbot.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HelpBotEventTrackerImpl_Factory implements Factory<HelpBotEventTrackerImpl> {
  public Provider<Context> contextProvider;

  @Override
  public HelpBotEventTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static HelpBotEventTrackerImpl newInstance(Context context) {
    return new HelpBotEventTrackerImpl(context);
  }
}
