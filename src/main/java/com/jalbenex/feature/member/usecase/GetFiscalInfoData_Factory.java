/*
 * Builds a new GetFiscalInfoData per get() call from four provider fields: two repository
 * providers, a Context provider and a professional-situations provider. All four are resolved at
 * once, and then newInstance passes them straight to the constructor.
 */
package com.jalbenex.feature.member.usecase;

import android.content.Context;

import com.jalbenex.feature.member.MemberRepository;
import com.jalbenex.feature.memberinformationfiscal.domain.usecase.GetProfessionalSituations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Network",
    "com.jalbenex.core.injection.annotation.Local",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFiscalInfoData_Factory implements Factory<GetFiscalInfoData> {
  // Each provider field must be assigned before get(), or get() throws NullPointerException. The
  // two repositories are distinct bindings under the Network and Local qualifiers, so their order
  // matters.
  public Provider<MemberRepository> memberRepository;

  public Provider<MemberRepository> memberRepository2;

  public Provider<Context> contextProvider;

  public Provider<GetProfessionalSituations> professionalSituationsProvider;

  @Override
  public GetFiscalInfoData get() {
    // Every provider is resolved eagerly here, so GetFiscalInfoData receives plain instances and
    // cannot obtain fresh ones later.
    return newInstance(memberRepository.get(), memberRepository2.get(), contextProvider.get(), professionalSituationsProvider.get());
  }

  // Despite its name, the last parameter is a resolved GetProfessionalSituations instance, not a
  // Provider.
  public static GetFiscalInfoData newInstance(MemberRepository memberRepository,
      MemberRepository memberRepository2, Context context,
      GetProfessionalSituations professionalSituationsProvider) {
    return new GetFiscalInfoData(memberRepository, memberRepository2, context, professionalSituationsProvider);
  }
}
