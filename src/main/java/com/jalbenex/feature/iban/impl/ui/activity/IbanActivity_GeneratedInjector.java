/*
 * Hilt entry point in the activity component. Its one method fills an IbanActivity's injectable
 * fields, and Hilt_IbanActivity.inject() calls it.
 */
package com.jalbenex.feature.iban.impl.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IbanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IbanActivity_GeneratedInjector {
  void injectIbanActivity(IbanActivity ibanActivity);
}
