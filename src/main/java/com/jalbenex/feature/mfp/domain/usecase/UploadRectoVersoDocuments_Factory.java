/*
 * Supplies UploadRectoVersoDocuments built around an MfpNetworkRepository, the same repository
 * type that UploadMfpVideo_Factory injects. get() resolves the repository, and newInstance
 * constructs the use case with it.
 */
package com.jalbenex.feature.mfp.domain.usecase;

import com.jalbenex.feature.mfp.data.network.MfpNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so no scope or qualifier names are recorded for this
 * factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadRectoVersoDocuments_Factory implements Factory<UploadRectoVersoDocuments> {
  public Provider<MfpNetworkRepository> repositoryProvider;

  @Override
  public UploadRectoVersoDocuments get() {
    return newInstance(repositoryProvider.get());
  }

  public static UploadRectoVersoDocuments newInstance(MfpNetworkRepository repository) {
    // Creates a new UploadRectoVersoDocuments on every call; nothing is reused between calls.
    return new UploadRectoVersoDocuments(repository);
  }
}
