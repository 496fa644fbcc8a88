/*
 * Each get() wraps the KycQESRepository from repositoryProvider in a new KycRetryOtp. The static
 * newInstance does the same for a repository supplied directly.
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
public final class KycRetryOtp_Factory implements Factory<KycRetryOtp> {
  /**
   * Must be assigned before get() is called.
   */
  public Provider<KycQESRepository> repositoryProvider;

  @Override
  public KycRetryOtp get() {
    return newInstance(repositoryProvider.get());
  }

  public static KycRetryOtp newInstance(KycQESRepository repository) {
    return new KycRetryOtp(repository);
  }
}
