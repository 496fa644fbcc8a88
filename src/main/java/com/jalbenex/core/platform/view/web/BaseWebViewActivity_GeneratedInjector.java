/*
 * Hilt entry point installed in the activity component. Its inject method fills the injected
 * members of a BaseWebViewActivity, and Hilt_BaseWebViewActivity calls it once the activity has a
 * context.
 */
package com.jalbenex.core.platform.view.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseWebViewActivity_GeneratedInjector {
  void inject(BaseWebViewActivity baseWebViewActivity);
}
