/*
 * Declares the inject method that ActivityComponent implements, letting
 * Hilt_HumanBankingEscalationActivity cast its component to this type and fill the activity's
 * injected fields in one call.
 */
package com.jalbenex.feature.humanbanking.bank.escalation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HumanBankingEscalationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HumanBankingEscalationActivity_GeneratedInjector {
  void inject(HumanBankingEscalationActivity humanBankingEscalationActivity);
}
