/*
 * Declares the entry point, installed in ActivityComponent, that lets each activity component
 * perform member injection on an AuthorisePushNotificationActivity.
 */
package com.jalbenex.feature.account.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthorisePushNotificationActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AuthorisePushNotificationActivity_GeneratedInjector {
  void inject(AuthorisePushNotificationActivity authorisePushNotificationActivity);
}
