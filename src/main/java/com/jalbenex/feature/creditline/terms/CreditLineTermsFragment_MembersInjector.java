/*
 * Fills two fields of CreditLineTermsFragment. The event tracker gets one instance from
 * trackerProvider, while memberInfoProvider gets the provider itself, so the fragment fetches
 * MemberInfo only when it calls get.
 */
package com.jalbenex.feature.creditline.terms;

import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;
import com.jalbenex.feature.member.model.MemberInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreditLineTermsFragment_MembersInjector implements MembersInjector<CreditLineTermsFragment> {
  public Provider<CreditLineEventTracker> trackerProvider;
  /**
   * Handed to the fragment as it is, not resolved; this provider and trackerProvider must both be
   * set before injectMembers.
   */
  public Provider<MemberInfo> memberInfoProvider2;

  @Override
  public void injectMembers(CreditLineTermsFragment instance) {
    injectCreditLineEventTracker(instance, trackerProvider.get());
    // Passes the provider rather than a value, so no MemberInfo is created at injection time; each
    // later get follows that provider's binding.
    injectMemberInfoProvider(instance, memberInfoProvider2);
  }


  @InjectedFieldSignature("com.jalbenex.feature.creditline.terms.CreditLineTermsFragment.creditLineEventTracker")
  public static void injectCreditLineEventTracker(CreditLineTermsFragment instance,
      CreditLineEventTracker tracker) {
    instance.creditLineEventTracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.terms.CreditLineTermsFragment.memberInfoProvider")
  public static void injectMemberInfoProvider(CreditLineTermsFragment instance,
      Provider<MemberInfo> memberInfo) {
    instance.memberInfoProvider = memberInfo;
  }
}
