/*
 * Declares a Hilt entry point that is installed in the activity component. Its single inject
 * method lets that component fill the injected members of a RecipientsPickerActivity.
 */
package com.jalbenex.feature.recipient.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = RecipientsPickerActivity.class)
@GeneratedEntryPoint
public interface RecipientsPickerActivity_GeneratedInjector {
  void inject(RecipientsPickerActivity activity);
}
