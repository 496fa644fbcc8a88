/*
 * Supplies DeleteCvv use cases. Each wraps the CvvRepository from repositoryProvider, and the
 * recorded Named qualifier marks that repository as a named binding.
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
public final class DeleteCvv_Factory implements Factory<DeleteCvv> {
  public Provider<CvvRepository> repositoryProvider;

  @Override
  public DeleteCvv get() {
    // Returns a new instance each time, and nothing is cached.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteCvv newInstance(CvvRepository repository) {
    return new DeleteCvv(repository);
  }
}
