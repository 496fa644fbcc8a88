/*
 * Produces HistoryAdvancedSearchTracker objects from a Context obtained through a Provider. get()
 * fetches the context and delegates to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.history.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class HistoryAdvancedSearchTracker_Factory implements Factory<HistoryAdvancedSearchTracker> {
  public Provider<Context> contextProvider;

  /**
   * No instance is kept between calls, so each call returns a new tracker. The Singleton scope
   * listed in the metadata is not enforced by this class.
   */
  @Override
  public HistoryAdvancedSearchTracker get() {
    return newInstance(contextProvider.get());
  }

  public static HistoryAdvancedSearchTracker newInstance(Context context) {
    return new HistoryAdvancedSearchTracker(context);
  }
}
