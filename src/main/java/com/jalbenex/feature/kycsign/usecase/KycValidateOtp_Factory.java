/*
 * Each get() builds a new KycValidateOtp on the KycQESRepository from repositoryProvider.
 * newInstance builds one directly from a given repository.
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
public final class KycValidateOtp_Factory implements Factory<KycValidateOtp> {
  /**
   * Must be assigned before get() is called.
   */
  public Provider<KycQESRepository> repositoryProvider;

  @Override
  public KycValidateOtp get() {
    return newInstance(repositoryProvider.get());
  }

  public static KycValidateOtp newInstance(KycQESRepository repository) {
    return new KycValidateOtp(repository);
  }
}
