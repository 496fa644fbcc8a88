/*
 * Supplies the ValidateRefereeLink binding: get() obtains a ValidateRefereeLinkImpl from
 * implProvider and passes it to ReferralModule.provideValidateRefereeLinkUseCase, then returns
 * that method's non-null result.
 */
package com.jalbenex.feature.referral.di;

import com.jalbenex.feature.referral.domain.usecase.ValidateRefereeLink;
import com.jalbenex.feature.referral.usecase.ValidateRefereeLinkImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata; get() creates through the module on every call and
 * keeps nothing between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReferralModule_ProvideValidateRefereeLinkUseCaseFactory implements Factory<ValidateRefereeLink> {
  public ReferralModule module;

  public Provider<ValidateRefereeLinkImpl> implProvider;

  @Override
  public ValidateRefereeLink get() {
    return provideValidateRefereeLinkUseCase(module, implProvider.get());
  }

  public static ValidateRefereeLink provideValidateRefereeLinkUseCase(ReferralModule instance,
      ValidateRefereeLinkImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidateRefereeLinkUseCase(impl));
  }
}
