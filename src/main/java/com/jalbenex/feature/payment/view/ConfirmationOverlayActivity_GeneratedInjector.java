/*
 * Declares the Hilt entry point, installed in the ActivityComponent, through which the component
 * injects the fields of a ConfirmationOverlayActivity.
 */
package com.jalbenex.feature.payment.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmationOverlayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfirmationOverlayActivity_GeneratedInjector {
  void injectConfirmationOverlayActivity(ConfirmationOverlayActivity confirmationOverlayActivity);
}
