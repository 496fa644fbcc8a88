/*
 * Creates DocumentsTracker objects from a Context. get() reads contextProvider and passes the
 * result to the constructor, building a new tracker each time because the scope metadata is empty.
 */
package com.jalbenex.feature.documents.ui.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DocumentsTracker_Factory implements Factory<DocumentsTracker> {
  /**
   * Qualified as the application context, not an activity context.
   */
  public Provider<Context> contextProvider;

  @Override
  public DocumentsTracker get() {
    return newInstance(contextProvider.get());
  }

  public static DocumentsTracker newInstance(Context context) {
    return new DocumentsTracker(context);
  }
}
