package com.jalbenex.feature.budgetcenter.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface EditRecurringTransactionActivity_GeneratedInjector {
  /**
   * Invoked through the base class, whose injected flag limits it to one effective call.
   */
  void injectEditRecurringTransactionActivity(
      EditRecurringTransactionActivity editRecurringTransactionActivity);
}
