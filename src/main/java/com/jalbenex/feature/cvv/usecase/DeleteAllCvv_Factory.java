/*
 * Supplies DeleteAllCvv use cases to Dagger. Each one wraps the CvvRepository that
 * repositoryProvider returns at the moment get runs.
 */
package com.jalbenex.feature.cvv.usecase;

import com.jalbenex.feature.cvv.data.CvvRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DeleteAllCvv_Factory implements Factory<DeleteAllCvv> {
  public Provider<CvvRepository> repositoryProvider;

  @Override
  public DeleteAllCvv get() {
    // Builds a new use case on every call. repositoryProvider must already be set.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteAllCvv newInstance(CvvRepository repository) {
    return new DeleteAllCvv(repository);
  }
}
