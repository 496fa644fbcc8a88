/*
 * Each get() wraps the KycQESRepository from repositoryProvider in a new KycGetContract. The
 * static newInstance builds the same object from a repository the caller already holds.
 */
package com.jalbenex.feature.kycsign.usecase;

import com.jalbenex.feature.kycsign.KycQESRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class KycGetContract_Factory implements Factory<KycGetContract> {
  /**
   * Must be assigned before get() is called.
   */
  public Provider<KycQESRepository> repositoryProvider;

  @Override
  public KycGetContract get() {
    return newInstance(repositoryProvider.get());
  }

  public static KycGetContract newInstance(KycQESRepository repository) {
    return new KycGetContract(repository);
  }
}
