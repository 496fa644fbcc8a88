/*
 * Entry point, installed in the activity component, through which a BankTopUpActivity has its
 * fields injected. Hilt_BankTopUpActivity calls inject on it.
 */
package com.jalbenex.feature.topup.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankTopUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BankTopUpActivity_GeneratedInjector {
  void inject(BankTopUpActivity bankTopUpActivity);
}
