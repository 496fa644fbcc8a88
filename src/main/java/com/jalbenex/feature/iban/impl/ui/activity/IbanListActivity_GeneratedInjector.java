/*
 * Hilt entry point in the activity component. Its one method fills an IbanListActivity's
 * injectable fields, and Hilt_IbanListActivity.inject() calls it.
 */
package com.jalbenex.feature.iban.impl.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IbanListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IbanListActivity_GeneratedInjector {
  void injectIbanListActivity(IbanListActivity ibanListActivity);
}
