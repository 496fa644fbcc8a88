/*
 * Hilt entry point in the activity component. Hilt_EditRecurringTransactionActivity casts its
 * component to this interface and calls the single method below to inject that activity's fields.
 */
package com.jalbenex.feature.budgetcenter.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EditRecurringTransactionActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditRecurringTransactionActivity_GeneratedInjector {
  void injectEditRecurringTransactionActivity(
      EditRecurringTransactionActivity editRecurringTransactionActivity);
}
