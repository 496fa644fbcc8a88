package com.jalbenex.feature.budgetcenter.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface EditRoundUpStatusActivity_GeneratedInjector {
  /**
   * Component-side entry point used by the base class to inject this activity.
   */
  void injectEditRoundUpStatusActivity(EditRoundUpStatusActivity editRoundUpStatusActivity);
}
