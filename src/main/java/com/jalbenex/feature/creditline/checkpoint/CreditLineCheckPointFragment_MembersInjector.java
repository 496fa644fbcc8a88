/*
 * Fills the six injectable fields of CreditLineCheckPointFragment from Dagger providers.
 * injectMembers takes a value from each provider and passes it to a static setter that writes the
 * field directly, so those fields must be visible from this package. Five fields get an instance
 * resolved at injection time. memberInfoProvider instead gets the Provider itself, so the fragment
 * resolves MemberInfo whenever it calls get, not once at attach.
 */
package com.jalbenex.feature.creditline.checkpoint;

import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.kyc.api.ui.RemediationNavigator;
import com.jalbenex.feature.member.model.MemberInfo;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreditLineCheckPointFragment_MembersInjector implements MembersInjector<CreditLineCheckPointFragment> {
  /**
   * Every provider must be set before injectMembers runs; a null one fails with a
   * NullPointerException when it is dereferenced.
   */
  public Provider<CreditLineEventTracker> creditLineEventTrackerProvider;
  public Provider<FeatureSynchronizer> featureSynchronizerProvider;
  public Provider<InstantLoanNavigator> instantLoanNavigatorProvider;
  public Provider<KycNavigator> kycNavigatorProvider;
  public Provider<MemberInfo> memberInfoProviderProvider;
  public Provider<RemediationNavigator> remediationNavigatorProvider;

  @Override
  public void injectMembers(CreditLineCheckPointFragment instance) {
    // Fields are assigned one after another in this order, so if a later provider throws, the
    // earlier fields stay set and the later ones keep their previous values.
    injectCreditLineEventTracker(instance, creditLineEventTrackerProvider.get());
    injectFeatureSynchronizer(instance, featureSynchronizerProvider.get());
    injectInstantLoanNavigator(instance, instantLoanNavigatorProvider.get());
    injectKycNavigator(instance, kycNavigatorProvider.get());
    // Passes the provider, not its value: each later memberInfoProvider.get() in the fragment asks
    // the binding again instead of reusing a MemberInfo captured at attach time.
    injectMemberInfoProvider(instance, memberInfoProviderProvider);
    injectRemediationNavigator(instance, remediationNavigatorProvider.get());
  }

  /**
   * Each setter is public and static, so a single field can be set without building this injector.
   * The annotation records the field that the setter writes.
   */
  @InjectedFieldSignature("com.jalbenex.feature.creditline.checkpoint.CreditLineCheckPointFragment.creditLineEventTracker")
  public static void injectCreditLineEventTracker(CreditLineCheckPointFragment instance,
      CreditLineEventTracker creditLineEventTracker) {
    instance.creditLineEventTracker = creditLineEventTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.checkpoint.CreditLineCheckPointFragment.featureSynchronizer")
  public static void injectFeatureSynchronizer(CreditLineCheckPointFragment instance,
      FeatureSynchronizer featureSynchronizer) {
    instance.featureSynchronizer = featureSynchronizer;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.checkpoint.CreditLineCheckPointFragment.instantLoanNavigator")
  public static void injectInstantLoanNavigator(CreditLineCheckPointFragment instance,
      InstantLoanNavigator instantLoanNavigator) {
    instance.instantLoanNavigator = instantLoanNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.checkpoint.CreditLineCheckPointFragment.kycNavigator")
  public static void injectKycNavigator(CreditLineCheckPointFragment instance,
      KycNavigator kycNavigator) {
    instance.kycNavigator = kycNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.checkpoint.CreditLineCheckPointFragment.memberInfoProvider")
  public static void injectMemberInfoProvider(CreditLineCheckPointFragment instance,
      Provider<MemberInfo> memberInfoProvider) {
    // Stores the Provider object as given; nothing is resolved here, so a binding failure for
    // MemberInfo only shows up when the fragment first calls get.
    instance.memberInfoProvider = memberInfoProvider;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.checkpoint.CreditLineCheckPointFragment.remediationNavigator")
  public static void injectRemediationNavigator(CreditLineCheckPointFragment instance,
      RemediationNavigator remediationNavigator) {
    instance.remediationNavigator = remediationNavigator;
  }
}
