/*
 * Declares the ActivityComponent entry point that Hilt_RecurringTransactionActivity.inject() uses
 * to inject fields into a RecurringTransactionActivity.
 */
package com.jalbenex.feature.recurringtransaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecurringTransactionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecurringTransactionActivity_GeneratedInjector {
  void injectRecurringTransactionActivity(RecurringTransactionActivity recurringTransactionActivity);
}
