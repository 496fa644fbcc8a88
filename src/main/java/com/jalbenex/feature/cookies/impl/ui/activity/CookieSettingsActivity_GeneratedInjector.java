/*
 * Adds an inject method for CookieSettingsActivity to Hilt's ActivityComponent.
 * Hilt_CookieSettingsActivity calls it through a cast to fill that activity's fields.
 */
package com.jalbenex.feature.cookies.impl.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CookieSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CookieSettingsActivity_GeneratedInjector {
  void inject(CookieSettingsActivity cookieSettingsActivity);
}
