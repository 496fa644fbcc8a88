/*
 * Supplies the ReferralNetworkService binding: get() takes a Retrofit from retrofitProvider and
 * hands it to ReferralModule.provideReferralNetworkService.
 */
package com.jalbenex.feature.referral.di;

import com.jalbenex.feature.referral.network.ReferralNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Scope and qualifier appear only as metadata; this class caches nothing, so each get() calls the
 * module method again, and any single-instance behavior has to come from whatever wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ReferralModule_ProvideReferralNetworkServiceFactory implements Factory<ReferralNetworkService> {
  public ReferralModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public ReferralNetworkService get() {
    return provideReferralNetworkService(module, retrofitProvider.get());
  }

  public static ReferralNetworkService provideReferralNetworkService(ReferralModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferralNetworkService(retrofit));
  }
}
