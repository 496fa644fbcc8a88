/*
 * Entry point installed in ActivityComponent. Hilt_DocumentsActivity calls its inject() to
 * populate the documentsTracker and flippingState fields of DocumentsActivity once the activity's
 * context is available.
 */
package com.jalbenex.feature.documents.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(
    value = ActivityComponent.class
)
@OriginatingElement(
    topLevelClass = DocumentsActivity.class
)
public interface DocumentsActivity_GeneratedInjector {
  void inject(DocumentsActivity documentsActivity);
}
