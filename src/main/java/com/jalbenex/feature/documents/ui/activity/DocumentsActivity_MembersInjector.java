/*
 * Fills two fields of DocumentsActivity. injectMembers takes a DocumentsTracker and a
 * FlippingState from their providers and writes each one through a static setter that assigns the
 * field directly.
 */
package com.jalbenex.feature.documents.ui.activity;

import com.jalbenex.feature.documents.ui.tracking.DocumentsTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class DocumentsActivity_MembersInjector implements MembersInjector<DocumentsActivity> {
  public Provider<DocumentsTracker> trackerProvider;
  /**
   * Source of the FlippingState that is assigned to the activity's flippingState field.
   */
  public Provider<FlippingState> flippingStateProvider;

  @Override
  public void injectMembers(DocumentsActivity instance) {
    // The tracker is set before flippingState. The two writes do not depend on each other, but if
    // a provider throws, any later fields stay unset.
    injectDocumentsTracker(instance, trackerProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.documents.ui.activity.DocumentsActivity.documentsTracker")
  public static void injectDocumentsTracker(DocumentsActivity instance, DocumentsTracker tracker) {
    instance.documentsTracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.documents.ui.activity.DocumentsActivity.flippingState")
  public static void injectFlippingState(DocumentsActivity instance, FlippingState flippingState) {
    instance.flippingState = flippingState;
  }
}
