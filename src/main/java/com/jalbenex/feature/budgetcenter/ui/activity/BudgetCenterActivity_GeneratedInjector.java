package com.jalbenex.feature.budgetcenter.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface BudgetCenterActivity_GeneratedInjector {
  /**
   * Entry point the activity's component implements to populate its injected fields.
   */
  void injectBudgetCenterActivity(BudgetCenterActivity budgetCenterActivity);
}
