/*
 * Fills InsuranceDetailsFragment's six injected fields. injectMembers resolves the category,
 * footer and header adapters, the flipping state and the tracker at injection time and assigns
 * each through a static helper. For MemberInfo the Provider itself is stored, so a value is
 * resolved only when the fragment calls get() later. Since Hilt_InsuranceDetailsFragment injects
 * once per fragment, each fragment gets one set of adapters from this call. The helpers write the
 * fields directly and can also be used with ready values.
 */
package com.jalbenex.feature.insurance;

import com.jalbenex.feature.insurance.tracking.InsuranceTracker;
import com.jalbenex.feature.member.model.MemberInfo;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InsuranceDetailsFragment_MembersInjector implements MembersInjector<InsuranceDetailsFragment> {
  /**
   * Resolved into a single adapter per injection.
   */
  public Provider<InsuranceUserBlackCategoryAdapter> categoryAdapterProvider;
  public Provider<FlippingState> flippingStateProvider;
  /**
   * Resolved into a single adapter per injection. InsuranceFooterAdapter_Factory builds a new one
   * from a tracker and a flipping state on each get().
   */
  public Provider<InsuranceFooterAdapter> footerAdapterProvider;
  /**
   * Resolved into a single adapter per injection. InsuranceHeaderAdapter_Factory creates a new one
   * with no arguments on each get().
   */
  public Provider<InsuranceHeaderAdapter> headerAdapterProvider;
  public Provider<InsuranceTracker> insuranceTrackerProvider;
  /**
   * Passed on unresolved; the fragment receives the provider itself.
   */
  public Provider<MemberInfo> memberInfoProviderProvider;

  @Override
  public void injectMembers(InsuranceDetailsFragment instance) {
    // Fields are written in alphabetical order of their names. Any provider that throws stops
    // injection and leaves the later fields unset.
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    injectFooterAdapter(instance, footerAdapterProvider.get());
    injectHeaderAdapter(instance, headerAdapterProvider.get());
    injectInsuranceTracker(instance, insuranceTrackerProvider.get());
    // Hands over the provider itself, so MemberInfo is not resolved during injection.
    injectMemberInfoProvider(instance, memberInfoProviderProvider);
  }

  @InjectedFieldSignature("com.jalbenex.feature.insurance.InsuranceDetailsFragment.categoryAdapter")
  public static void injectCategoryAdapter(InsuranceDetailsFragment instance,
      InsuranceUserBlackCategoryAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.insurance.InsuranceDetailsFragment.flippingState")
  public static void injectFlippingState(InsuranceDetailsFragment instance,
      FlippingState flippingState) {
    instance.flippingState = flippingState;
  }

  @InjectedFieldSignature("com.jalbenex.feature.insurance.InsuranceDetailsFragment.footerAdapter")
  public static void injectFooterAdapter(InsuranceDetailsFragment instance,
      InsuranceFooterAdapter footerAdapter) {
    instance.footerAdapter = footerAdapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.insurance.InsuranceDetailsFragment.headerAdapter")
  public static void injectHeaderAdapter(InsuranceDetailsFragment instance,
      InsuranceHeaderAdapter headerAdapter) {
    instance.headerAdapter = headerAdapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.insurance.InsuranceDetailsFragment.insuranceTracker")
  public static void injectInsuranceTracker(InsuranceDetailsFragment instance,
      InsuranceTracker insuranceTracker) {
    instance.insuranceTracker = insuranceTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.insurance.InsuranceDetailsFragment.memberInfoProvider")
  public static void injectMemberInfoProvider(InsuranceDetailsFragment instance,
      Provider<MemberInfo> memberInfoProvider) {
    // Stores a Provider, so the fragment must call get() whenever it needs a MemberInfo.
    instance.memberInfoProvider = memberInfoProvider;
  }
}
