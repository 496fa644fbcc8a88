/*
 * Sets the member field of a SummaryViewRequestViewModelV2 to a Provider<Member>; injectMembers
 * passes the stored provider through without resolving it, and
 * SummaryViewRequestViewModelV2_Factory calls the static injectMember directly right after
 * construction.
 */
package com.jalbenex.feature.payment.summary.view;

import com.jalbenex.core.models.Member;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SummaryViewRequestViewModelV2_MembersInjector implements MembersInjector<SummaryViewRequestViewModelV2> {
  private final Provider<Member> memberProvider;

  public SummaryViewRequestViewModelV2_MembersInjector(Provider<Member> memberProvider) {
    this.memberProvider = memberProvider;
  }

  @Override
  public void injectMembers(SummaryViewRequestViewModelV2 instance) {
    injectMember(instance, memberProvider);
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewRequestViewModelV2.member")
  public static void injectMember(SummaryViewRequestViewModelV2 instance,
      Provider<Member> member) {
    // Stores the reference as given, so the view model resolves Member itself each time it calls
    // get.
    instance.member = member;
  }
}
