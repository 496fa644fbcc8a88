/*
 * Builds GetTaxInformation use cases for Dagger: every get() call resolves one MemberRepository
 * and one GetProfessionalSituations from the Provider fields and hands them to newInstance, which
 * calls the constructor in that order.
 */
package com.jalbenex.feature.signup.impl.domain.usecase;

import com.jalbenex.feature.member.MemberRepository;
import com.jalbenex.feature.memberinformationfiscal.domain.usecase.GetProfessionalSituations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@ScopeMetadata
public final class GetTaxInformation_Factory implements Factory<GetTaxInformation> {
  public Provider<MemberRepository> repositoryProvider;

  public Provider<GetProfessionalSituations> situationsProvider;

  @Override
  public GetTaxInformation get() {
    return newInstance(repositoryProvider.get(), situationsProvider.get());
  }

  /**
   * Static path for building the use case from dependencies that are already resolved; nothing is
   * cached, so each call returns a new instance.
   */
  public static GetTaxInformation newInstance(MemberRepository repository,
      GetProfessionalSituations situations) {
    return new GetTaxInformation(repository, situations);
  }
}
