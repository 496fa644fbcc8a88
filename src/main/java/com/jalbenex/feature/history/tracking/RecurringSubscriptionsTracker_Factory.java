/*
 * Supplies RecurringSubscriptionsTracker instances. get() pulls a Context from contextProvider and
 * passes it to newInstance, which invokes the constructor.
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
public final class RecurringSubscriptionsTracker_Factory implements Factory<RecurringSubscriptionsTracker> {
  public Provider<Context> contextProvider;

  /**
   * Each call constructs a fresh tracker. Although the metadata records the Singleton scope,
   * nothing here stores or reuses a built instance.
   */
  @Override
  public RecurringSubscriptionsTracker get() {
    return newInstance(contextProvider.get());
  }

  public static RecurringSubscriptionsTracker newInstance(Context context) {
    return new RecurringSubscriptionsTracker(context);
  }
}
