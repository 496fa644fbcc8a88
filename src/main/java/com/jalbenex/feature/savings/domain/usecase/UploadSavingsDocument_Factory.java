/*
 * Supplies UploadSavingsDocument objects for dependency injection: get takes a SavingsRepository
 * from repositoryProvider and forwards it to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.savings.domain.usecase;

import com.jalbenex.feature.savings.data.SavingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class UploadSavingsDocument_Factory implements Factory<UploadSavingsDocument> {
  /**
   * Must be assigned before get runs, because get reads it on every call.
   */
  public Provider<SavingsRepository> repositoryProvider;

  @Override
  public UploadSavingsDocument get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Each call builds a separate object around the repository it is handed.
   */
  public static UploadSavingsDocument newInstance(SavingsRepository repository) {
    return new UploadSavingsDocument(repository);
  }
}
