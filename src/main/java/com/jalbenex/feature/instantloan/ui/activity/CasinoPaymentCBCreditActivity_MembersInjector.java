/*
 * Fills five fields of a CasinoPaymentCBCreditActivity from Dagger providers. injectMembers calls
 * get on each provider and passes the result to a static setter that writes exactly one field.
 * Every provider must be assigned before injectMembers runs. If one is null, the
 * NullPointerException stops the sequence partway, leaving earlier fields set and later ones
 * untouched.
 */
package com.jalbenex.feature.instantloan.ui.activity;

import com.jalbenex.feature.instantloan.domain.usecase.UpdateMemberInfo;
import com.jalbenex.feature.instantloan.ui.navigator.InstantLoanNavigatorImpl;
import com.jalbenex.feature.limit.domain.usecase.CheckLimits;
import com.jalbenex.feature.pki.api.ui.PkiErrorResolver;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class CasinoPaymentCBCreditActivity_MembersInjector implements MembersInjector<CasinoPaymentCBCreditActivity> {
  /**
   * One provider per activity field. Each is read only inside injectMembers, once per injected
   * instance.
   */
  public Provider<UpdateMemberInfo> updateMemberInfoProvider;
  public Provider<FeatureSynchronizer> featureSynchronizerProvider;
  public Provider<InstantLoanNavigatorImpl> instantLoanNavigatorProvider;
  public Provider<PkiErrorResolver> pkiErrorResolverProvider;
  public Provider<CheckLimits> checkLimitsProvider;

  /**
   * Order is update member info, feature synchronizer, navigator, PKI error resolver, then limits
   * check. Whether each get returns a shared or fresh object depends on how that type is bound,
   * not on this class.
   */
  @Override
  public void injectMembers(CasinoPaymentCBCreditActivity instance) {
    injectUpdateMemberInfo(instance, updateMemberInfoProvider.get());
    injectFeatureSynchronizer(instance, featureSynchronizerProvider.get());
    injectInstantLoanNavigator(instance, instantLoanNavigatorProvider.get());
    injectPkiErrorResolver(instance, pkiErrorResolverProvider.get());
    injectCheckLimits(instance, checkLimitsProvider.get());
  }

  /**
   * The InjectedFieldSignature string records which field this setter writes. The field must be
   * visible from this package for the assignment to compile.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.CasinoPaymentCBCreditActivity.updateMemberInfo")
  public static void injectUpdateMemberInfo(CasinoPaymentCBCreditActivity instance,
      UpdateMemberInfo updateMemberInfo) {
    instance.updateMemberInfo = updateMemberInfo;
  }

  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.CasinoPaymentCBCreditActivity.featureSynchronizer")
  public static void injectFeatureSynchronizer(CasinoPaymentCBCreditActivity instance,
      FeatureSynchronizer featureSynchronizer) {
    instance.featureSynchronizer = featureSynchronizer;
  }

  /**
   * Receives the concrete InstantLoanNavigatorImpl, so the activity field's type must accept that
   * class.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.CasinoPaymentCBCreditActivity.instantLoanNavigator")
  public static void injectInstantLoanNavigator(CasinoPaymentCBCreditActivity instance,
      InstantLoanNavigatorImpl instantLoanNavigator) {
    instance.instantLoanNavigator = instantLoanNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.CasinoPaymentCBCreditActivity.pkiErrorResolver")
  public static void injectPkiErrorResolver(CasinoPaymentCBCreditActivity instance,
      PkiErrorResolver pkiErrorResolver) {
    instance.pkiErrorResolver = pkiErrorResolver;
  }

  /**
   * Runs last in injectMembers, so checkLimits is the final field set before the activity can use
   * its dependencies.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.CasinoPaymentCBCreditActivity.checkLimits")
  public static void injectCheckLimits(CasinoPaymentCBCreditActivity instance,
      CheckLimits checkLimits) {
    instance.checkLimits = checkLimits;
  }
}
