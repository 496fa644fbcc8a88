/*
 * Each get() builds a new KycInitContract around the KycQESRepository taken from
 * repositoryProvider. newInstance allows direct construction when a repository is already at hand.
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
public final class KycInitContract_Factory implements Factory<KycInitContract> {
  /**
   * Must be assigned before get() is called.
   */
  public Provider<KycQESRepository> repositoryProvider;

  @Override
  public KycInitContract get() {
    return newInstance(repositoryProvider.get());
  }

  public static KycInitContract newInstance(KycQESRepository repository) {
    return new KycInitContract(repository);
  }
}
