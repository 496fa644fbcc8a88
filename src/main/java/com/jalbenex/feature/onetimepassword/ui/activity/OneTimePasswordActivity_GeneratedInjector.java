/*
 * Declares the entry point, installed in the activity component, through which a
 * OneTimePasswordActivity receives its injected fields; Hilt_OneTimePasswordActivity calls inject
 * on it.
 */
package com.jalbenex.feature.onetimepassword.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OneTimePasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OneTimePasswordActivity_GeneratedInjector {
  void inject(OneTimePasswordActivity oneTimePasswordActivity);
}
