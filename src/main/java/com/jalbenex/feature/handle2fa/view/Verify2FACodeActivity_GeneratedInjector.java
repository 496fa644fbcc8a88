/*
 * Entry point installed in the activity component. The generated component implements it, so
 * inject(Verify2FACodeActivity) can be reached through a cast.
 */
package com.jalbenex.feature.handle2fa.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Verify2FACodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Verify2FACodeActivity_GeneratedInjector {
  void inject(Verify2FACodeActivity verify2FACodeActivity);
}
