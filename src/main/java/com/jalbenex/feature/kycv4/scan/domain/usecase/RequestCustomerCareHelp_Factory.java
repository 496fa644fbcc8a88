/*
 * Constructs RequestCustomerCareHelp from a KycRepository, a Context, an UploadVideoOnCloud use
 * case and a GetMember use case. get() reads each provider once per call and passes the values to
 * newInstance() in constructor order.
 */
package com.jalbenex.feature.kycv4.scan.domain.usecase;

import android.content.Context;

import com.jalbenex.feature.kyc.KycRepository;
import com.jalbenex.feature.kyc.api.domain.usecase.UploadVideoOnCloud;
import com.jalbenex.feature.member.usecase.GetMember;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The two qualifiers listed apply to this type's injected dependencies, so those bindings are
 * matched by qualifier as well as by type.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class RequestCustomerCareHelp_Factory implements Factory<RequestCustomerCareHelp> {
  public Provider<KycRepository> repositoryProvider;

  // Like the other three provider fields, this one must be set before get() runs.
  public Provider<Context> contextProvider;

  public Provider<UploadVideoOnCloud> cloudProvider;

  public Provider<GetMember> memberProvider;

  @Override
  public RequestCustomerCareHelp get() {
    return newInstance(repositoryProvider.get(), contextProvider.get(), cloudProvider.get(), memberProvider.get());
  }

  public static RequestCustomerCareHelp newInstance(KycRepository repository, Context context,
      UploadVideoOnCloud cloud, GetMember member) {
    return new RequestCustomerCareHelp(repository, context, cloud, member);
  }
}
