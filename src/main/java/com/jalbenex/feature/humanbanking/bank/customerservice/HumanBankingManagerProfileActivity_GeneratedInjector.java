/*
 * Activity-component entry point. The Hilt_ profile activity base casts its component to this
 * interface and calls injectActivity to set the activity's injected fields.
 */
package com.jalbenex.feature.humanbanking.bank.customerservice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HumanBankingManagerProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HumanBankingManagerProfileActivity_GeneratedInjector {
  void injectActivity(HumanBankingManagerProfileActivity activity);
}
