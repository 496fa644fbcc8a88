/*
 * Hilt entry point installed in the activity component; its inject method is what
 * Hilt_TakePictureActivity calls to fill TakePictureActivity's members.
 */
package com.jalbenex.core.platform.camera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TakePictureActivity.class)
@GeneratedEntryPoint
public interface TakePictureActivity_GeneratedInjector {
  void inject(TakePictureActivity takePictureActivity);
}
