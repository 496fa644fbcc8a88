/*
 * Entry point in the ActivityComponent. Hilt_BIOtpSMSActivity.inject() casts its generated
 * component to this interface and then calls injectOtpSMSActivity to set the activity's injected
 * members.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BIOtpSMSActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BIOtpSMSActivity_GeneratedInjector {
  void injectOtpSMSActivity(BIOtpSMSActivity biOtpSMSActivity);
}
