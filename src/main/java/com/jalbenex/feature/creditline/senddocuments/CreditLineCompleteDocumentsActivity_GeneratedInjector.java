/*
 * Declares a Hilt entry point in the activity component; Hilt_CreditLineCompleteDocumentsActivity
 * casts its component to this type and calls inject to fill the activity's fields.
 */
package com.jalbenex.feature.creditline.senddocuments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CreditLineCompleteDocumentsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreditLineCompleteDocumentsActivity_GeneratedInjector {
  void inject(CreditLineCompleteDocumentsActivity activity);
}
