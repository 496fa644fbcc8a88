/*
 * Declares an entry point on the activity component; Hilt_EditCreditCardV2Activity casts its
 * component to this type and calls injectEditCreditCardV2Activity to inject that activity.
 */
package com.jalbenex.feature.creditcard.v2.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditCreditCardV2Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditCreditCardV2Activity_GeneratedInjector {
  void injectEditCreditCardV2Activity(EditCreditCardV2Activity editCreditCardV2Activity);
}
