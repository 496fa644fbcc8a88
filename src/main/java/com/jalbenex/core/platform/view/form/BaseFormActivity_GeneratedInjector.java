/*
 * Declares the Hilt entry point on the activity component through which a BaseFormActivity
 * receives its injected members.
 */
package com.jalbenex.core.platform.view.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseFormActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface BaseFormActivity_GeneratedInjector {
  // Hilt_BaseFormActivity.inject() calls this after casting the activity's component to this
  // interface.
  void injectBaseFormActivity(BaseFormActivity baseFormActivity);
}
