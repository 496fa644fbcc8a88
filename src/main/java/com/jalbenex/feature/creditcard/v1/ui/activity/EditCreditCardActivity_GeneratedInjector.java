/*
 * Declares the entry point that Hilt installs in ActivityComponent for EditCreditCardActivity;
 * Hilt_EditCreditCardActivity casts its component to this interface and calls inject to fill the
 * activity's fields.
 */
package com.jalbenex.feature.creditcard.v1.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditCreditCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditCreditCardActivity_GeneratedInjector {
  void inject(EditCreditCardActivity editCreditCardActivity);
}
