/*
 * Fills the injected field of a CreditLineACPRFragment: injectMembers hands the stored Member
 * provider to the static injectMemberProvider, which assigns it to the fragment's memberProvider
 * field.
 */
package com.jalbenex.feature.creditline.acpr;

import com.jalbenex.core.models.Member;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreditLineACPRFragment_MembersInjector implements MembersInjector<CreditLineACPRFragment> {
  public Provider<Member> memberProviderProvider;

  @Override
  public void injectMembers(CreditLineACPRFragment instance) {
    // The provider itself is passed, not the result of get(), so no Member is created here; the
    // fragment fetches one through it whenever it needs it.
    injectMemberProvider(instance, memberProviderProvider);
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.acpr.CreditLineACPRFragment.memberProvider")
  public static void injectMemberProvider(CreditLineACPRFragment instance,
      Provider<Member> memberProvider) {
    instance.memberProvider = memberProvider;
  }
}
