package com.jalbenex.feature.creditline.senddocuments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the component implements so this activity can receive its injected fields.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface CreditLineCompleteDocumentsActivity_GeneratedInjector {
  void inject(CreditLineCompleteDocumentsActivity activity);
}
