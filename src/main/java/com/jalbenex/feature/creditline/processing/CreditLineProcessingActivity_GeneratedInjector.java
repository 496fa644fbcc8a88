/*
 * Declares the entry point through which the activity component injects fields into the processing
 * activity; the activity's base class casts its component to this interface and calls its one
 * method.
 */
package com.jalbenex.feature.creditline.processing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditLineProcessingActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CreditLineProcessingActivity_GeneratedInjector {
  void injectCreditLineProcessingActivity(CreditLineProcessingActivity creditLineProcessingActivity);
}
