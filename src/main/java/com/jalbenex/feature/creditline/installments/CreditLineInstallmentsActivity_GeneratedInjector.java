/*
 * Entry point added to the activity component; Hilt_CreditLineInstallmentsActivity.inject casts
 * its component to this type to inject the activity.
 */
package com.jalbenex.feature.creditline.installments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditLineInstallmentsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreditLineInstallmentsActivity_GeneratedInjector {
  /**
   * Runs once per activity, guarded by the injected flag.
   */
  void injectCreditLineInstallmentsActivity(
      CreditLineInstallmentsActivity creditLineInstallmentsActivity);
}
