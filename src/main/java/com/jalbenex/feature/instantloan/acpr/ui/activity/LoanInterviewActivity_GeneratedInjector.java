/*
 * Entry point installed in ActivityComponent; Hilt_LoanInterviewActivity casts its component to
 * this interface and calls inject to fill a LoanInterviewActivity's fields.
 */
package com.jalbenex.feature.instantloan.acpr.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoanInterviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoanInterviewActivity_GeneratedInjector {
  void inject(LoanInterviewActivity loanInterviewActivity);
}
