/*
 * Declares the method the ActivityComponent implements to inject a DeleteAccountInitActivity;
 * Hilt_DeleteAccountInitActivity casts the object from generatedComponent() to this interface and
 * calls injectActivity.
 */
package com.jalbenex.feature.deleteaccount.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteAccountInitActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface DeleteAccountInitActivity_GeneratedInjector {
  void injectActivity(DeleteAccountInitActivity activity);
}
