/*
 * Hilt entry point on ActivityComponent; Hilt_Login2FAUrlActivity casts its component to this type
 * and calls inject once per activity.
 */
package com.jalbenex.feature.login.legacy.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = Login2FAUrlActivity.class)
public interface Login2FAUrlActivity_GeneratedInjector {
  void inject(Login2FAUrlActivity unsafeCastedInput);
}
