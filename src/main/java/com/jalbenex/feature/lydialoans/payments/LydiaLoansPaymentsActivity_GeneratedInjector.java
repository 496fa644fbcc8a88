package com.jalbenex.feature.lydialoans.payments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface LydiaLoansPaymentsActivity_GeneratedInjector {
  /**
   * Entry point that Hilt_LydiaLoansPaymentsActivity.inject uses to fill the activity's fields.
   */
  void injectActivity(LydiaLoansPaymentsActivity activity);
}
