/*
 * Adds an inject method for CookieRegistrationActivity to Hilt's ActivityComponent.
 * Hilt_CookieRegistrationActivity casts the component to this interface and calls the method to
 * fill the activity's fields.
 */
package com.jalbenex.feature.cookies.impl.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CookieRegistrationActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CookieRegistrationActivity_GeneratedInjector {
  void inject(CookieRegistrationActivity cookieRegistrationActivity);
}
