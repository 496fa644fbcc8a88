/*
 * Declares the entry point, installed in the activity component, through which
 * Hilt_LydiaLoansPaymentsActivity.inject() hands a LydiaLoansPaymentsActivity over for injection.
 */
package com.jalbenex.feature.lydialoans.payments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LydiaLoansPaymentsActivity.class)
public interface LydiaLoansPaymentsActivity_GeneratedInjector {
  void injectActivity(LydiaLoansPaymentsActivity activity);
}
