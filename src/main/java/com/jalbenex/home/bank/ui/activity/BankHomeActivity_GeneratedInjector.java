/*
 * Entry-point interface installed in the activity component; Hilt_BankHomeActivity casts its
 * generated component to this type and calls inject to fill a BankHomeActivity's fields.
 */
package com.jalbenex.home.bank.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BankHomeActivity.class
)
@GeneratedEntryPoint
public interface BankHomeActivity_GeneratedInjector {
  void inject(BankHomeActivity bankHomeActivity);
}
