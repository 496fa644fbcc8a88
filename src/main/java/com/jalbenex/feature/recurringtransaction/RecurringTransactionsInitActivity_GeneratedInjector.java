/*
 * Declares the ActivityComponent entry point whose single method
 * Hilt_RecurringTransactionsInitActivity.inject() calls to inject a
 * RecurringTransactionsInitActivity's fields.
 */
package com.jalbenex.feature.recurringtransaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecurringTransactionsInitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecurringTransactionsInitActivity_GeneratedInjector {
  void injectRecurringTransactionsInitActivity(
      RecurringTransactionsInitActivity recurringTransactionsInitActivity);
}
