/*
 * Entry point through which the generated component injects a confirmation activity.
 * Hilt_LydiaCardOrderConfirmationActivity casts its component to this type and calls inject.
 */
package com.jalbenex.feature.lydiacardorder.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaCardOrderConfirmationActivity.class
)
@InstallIn({
})
@GeneratedEntryPoint
public interface LydiaCardOrderConfirmationActivity_GeneratedInjector {
  void inject(LydiaCardOrderConfirmationActivity activity);
}
