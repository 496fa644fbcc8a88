/*
 * Hilt entry point in the activity component. Its one method fills an IbanCreateActivity's
 * injectable fields, and Hilt_IbanCreateActivity.inject() calls it.
 */
package com.jalbenex.feature.iban.impl.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IbanCreateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IbanCreateActivity_GeneratedInjector {
  void injectIbanCreateActivity(IbanCreateActivity ibanCreateActivity);
}
