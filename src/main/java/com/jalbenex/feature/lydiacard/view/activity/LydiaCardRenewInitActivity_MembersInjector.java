/*
 * Dagger members injector for LydiaCardRenewInitActivity, writing memberInfo then orderTracker.
 * The order tracker is resolved with get() during injectMembers, while memberInfo receives its
 * provider unresolved, so the activity decides when MemberInfo is looked up.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import com.jalbenex.feature.lydiacard.tracking.LydiaCardOrderTracker;
import com.jalbenex.feature.member.model.MemberInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LydiaCardRenewInitActivity_MembersInjector implements MembersInjector<LydiaCardRenewInitActivity> {
  private final Provider<MemberInfo> memberInfoProvider;

  private final Provider<LydiaCardOrderTracker> orderTrackerProvider;

  public LydiaCardRenewInitActivity_MembersInjector(Provider<MemberInfo> memberInfoProvider,
      Provider<LydiaCardOrderTracker> orderTrackerProvider) {
    this.memberInfoProvider = memberInfoProvider;
    this.orderTrackerProvider = orderTrackerProvider;
  }

  @Override
  public void injectMembers(LydiaCardRenewInitActivity instance) {
    // Passing the provider means each memberInfo.get() in the activity goes back to the binding.
    // Depending on its scope, the result can differ from one call to the next.
    injectMemberInfo(instance, memberInfoProvider);
    injectOrderTracker(instance, orderTrackerProvider.get());
  }

  /**
   * The parameter type is Provider<MemberInfo> to match the field.
   */
  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.activity.LydiaCardRenewInitActivity.memberInfo")
  public static void injectMemberInfo(LydiaCardRenewInitActivity instance,
      Provider<MemberInfo> memberInfo) {
    instance.memberInfo = memberInfo;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.activity.LydiaCardRenewInitActivity.orderTracker")
  public static void injectOrderTracker(LydiaCardRenewInitActivity instance,
      LydiaCardOrderTracker orderTracker) {
    instance.orderTracker = orderTracker;
  }
}
