/*
 * Creates StoreCvv use cases for Dagger. The recorded Named qualifier shows that the repository
 * comes from a named binding.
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
public final class StoreCvv_Factory implements Factory<StoreCvv> {
  public Provider<CvvRepository> repositoryProvider;

  @Override
  public StoreCvv get() {
    // Builds a fresh use case per call around the provided repository.
    return newInstance(repositoryProvider.get());
  }

  public static StoreCvv newInstance(CvvRepository repository) {
    return new StoreCvv(repository);
  }
}
