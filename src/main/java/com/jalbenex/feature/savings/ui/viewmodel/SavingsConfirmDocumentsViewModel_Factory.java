/*
 * Builds SavingsConfirmDocumentsViewModel from an UploadSavingsDocument use case. Each get() asks
 * uploadSavingsDocumentProvider for a value and passes it to newInstance, so the provider must be
 * set before get() is first called. No shared instance holder exists here, since the factory
 * carries state.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

import com.jalbenex.feature.savings.domain.usecase.UploadSavingsDocument;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsConfirmDocumentsViewModel_Factory implements Factory<SavingsConfirmDocumentsViewModel> {
  /**
   * Read on every get(); each call yields a new view model holding whatever the provider returns.
   */
  public Provider<UploadSavingsDocument> uploadSavingsDocumentProvider;

  @Override
  public SavingsConfirmDocumentsViewModel get() {
    return newInstance(uploadSavingsDocumentProvider.get());
  }

  public static SavingsConfirmDocumentsViewModel newInstance(
      UploadSavingsDocument uploadSavingsDocument) {
    return new SavingsConfirmDocumentsViewModel(uploadSavingsDocument);
  }
}
