/*
 * Hilt entry point installed in the activity component. Hilt_BudgetCenterActivity casts its
 * component to this type and calls the method to inject the activity.
 */
package com.jalbenex.feature.budgetcenter.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BudgetCenterActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BudgetCenterActivity_GeneratedInjector {
  void injectBudgetCenterActivity(BudgetCenterActivity budgetCenterActivity);
}
