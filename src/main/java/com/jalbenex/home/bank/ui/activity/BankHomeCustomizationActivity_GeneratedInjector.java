/*
 * Entry-point interface in the activity component; Hilt_BankHomeCustomizationActivity casts its
 * generated component to this type and calls inject to fill a BankHomeCustomizationActivity's
 * fields.
 */
package com.jalbenex.home.bank.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BankHomeCustomizationActivity.class
)
@GeneratedEntryPoint
public interface BankHomeCustomizationActivity_GeneratedInjector {
  void inject(BankHomeCustomizationActivity bankHomeCustomizationActivity);
}
