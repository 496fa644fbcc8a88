/*
 * Dagger factory for UploadKycVoucherImpl. It combines the KYC network service, the member
 * repository, a Member provider, the cloud video uploader, a context, a Gson instance and the
 * feature synchronizer. The qualifier metadata records Network, ApplicationContext and NetworkGson
 * qualifiers among these bindings. Each get builds a new implementation.
 */
package com.jalbenex.feature.kycv3.usecase;

import android.content.Context;

import com.google.gson.Gson;
import com.jalbenex.core.models.Member;
import com.jalbenex.feature.kyc.api.domain.usecase.UploadVideoOnCloud;
import com.jalbenex.feature.kycv3.network.LCoreKycNetworkService;
import com.jalbenex.feature.member.MemberRepository;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Network",
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.jalbenex.core.network.annotations.NetworkGson"
})
@DaggerGenerated
public final class UploadKycVoucherImpl_Factory implements Factory<UploadKycVoucherImpl> {
  public Provider<LCoreKycNetworkService> serviceProvider;

  public Provider<MemberRepository> memberRepositoryProvider;

  // Unlike the other providers, this one is passed on unresolved. The implementation can then
  // obtain a Member whenever it calls get, instead of receiving a value fixed at construction.
  public Provider<Member> memberProvider;

  public Provider<UploadVideoOnCloud> uploadVideoOnCloudProvider;

  public Provider<Context> contextProvider;

  public Provider<Gson> gsonProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public UploadKycVoucherImpl get() {
    // Every provider except memberProvider is resolved here, once, when the implementation is
    // constructed. memberProvider itself is passed as the third argument.
    return newInstance(serviceProvider.get(), memberRepositoryProvider.get(), memberProvider, uploadVideoOnCloudProvider.get(), contextProvider.get(), gsonProvider.get(), synchronizerProvider.get());
  }

  // The Member parameter is typed as a Provider, matching the constructor, so callers of this
  // static path must also supply a provider and not a Member instance.
  public static UploadKycVoucherImpl newInstance(LCoreKycNetworkService service,
      MemberRepository memberRepository, Provider<Member> member,
      UploadVideoOnCloud uploadVideoOnCloud, Context context, Gson gson,
      FeatureSynchronizer synchronizer) {
    return new UploadKycVoucherImpl(service, memberRepository, member, uploadVideoOnCloud, context, gson, synchronizer);
  }
}
