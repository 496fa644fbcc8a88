/*
 * Dagger factory that assembles GetKycStateImpl from nine dependencies. These are the default,
 * persona and signup KYC state use cases, the member repository, optional member info, main
 * voucher types, a context, and the mode session getter and saver. get resolves every provider
 * once per call and hands the results to newInstance, which passes them unchanged to the
 * constructor. The qualifier metadata records that some of these bindings are qualified as Local
 * and as ApplicationContext.
 */
package com.jalbenex.feature.kycv3.usecase;

import android.content.Context;

import com.jalbenex.feature.kyc.usecase.GetDefaultKycState;
import com.jalbenex.feature.kyc.usecase.GetSignupKycState;
import com.jalbenex.feature.member.MemberRepository;
import com.jalbenex.feature.member.usecase.GetOptionalMemberInfoSingle;
import com.jalbenex.feature.remediation.usecase.GetPersonaState;
import com.jalbenex.feature.sivt.usecase.GetModeSession;
import com.jalbenex.feature.sivt.usecase.SaveModeSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Local",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class GetKycStateImpl_Factory implements Factory<GetKycStateImpl> {
  public Provider<GetDefaultKycState> defaultKycStateProvider;

  public Provider<GetPersonaState> personaStateProvider;

  public Provider<GetSignupKycState> signupKycStateProvider;

  public Provider<MemberRepository> memberRepositoryProvider;

  public Provider<GetOptionalMemberInfoSingle> optionalMemberInfoProvider;

  public Provider<GetMainVoucherTypes> mainVoucherTypesProvider;

  public Provider<Context> contextProvider;

  public Provider<GetModeSession> modeSessionProvider;

  public Provider<SaveModeSession> saveModeSessionProvider;

  @Override
  public GetKycStateImpl get() {
    // Every parameter has a distinct type, so a swapped argument here fails to compile instead of
    // sending a dependency to the wrong place.
    return newInstance(defaultKycStateProvider.get(), personaStateProvider.get(), signupKycStateProvider.get(), memberRepositoryProvider.get(), optionalMemberInfoProvider.get(), mainVoucherTypesProvider.get(), contextProvider.get(), modeSessionProvider.get(), saveModeSessionProvider.get());
  }

  // Static construction path for callers with resolved dependencies. It does no checks of its own
  // and forwards each argument straight to the constructor, in the same order.
  public static GetKycStateImpl newInstance(GetDefaultKycState defaultKycState,
      GetPersonaState personaState, GetSignupKycState signupKycState,
      MemberRepository memberRepository, GetOptionalMemberInfoSingle optionalMemberInfo,
      GetMainVoucherTypes mainVoucherTypes, Context context, GetModeSession modeSession,
      SaveModeSession saveModeSession) {
    return new GetKycStateImpl(defaultKycState, personaState, signupKycState, memberRepository, optionalMemberInfo, mainVoucherTypes, context, modeSession, saveModeSession);
  }
}
