/*
 * Fills the three injected fields of an InvestmentSocialSharingActivity: the navigator, the
 * tracker and SchemeUtils. injectMembers asks each provider once and passes the value to a static
 * setter that assigns one field. Each setter can also be called on its own to replace a single
 * field.
 */
package com.jalbenex.feature.investment.view.social;

import com.jalbenex.feature.deeplink.api.SchemeUtils;
import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class InvestmentSocialSharingActivity_MembersInjector implements MembersInjector<InvestmentSocialSharingActivity> {
  /**
   * All three providers must be assigned before injectMembers runs. A null provider throws
   * NullPointerException at its get call, and the fields after it stay unset.
   */
  public Provider<InvestmentNavigatorImpl> investmentNavigatorProvider;
  public Provider<InvestTracker> investTrackerProvider;
  public Provider<SchemeUtils> schemeUtilsProvider;

  /**
   * The setters run in provider order. None reads another field, so the order only decides which
   * fields are already filled if a provider fails.
   */
  @Override
  public void injectMembers(InvestmentSocialSharingActivity instance) {
    injectInvestmentNavigatorImpl(instance, investmentNavigatorProvider.get());
    injectInvestTracker(instance, investTrackerProvider.get());
    injectSchemeUtils(instance, schemeUtilsProvider.get());
  }

  /**
   * The annotation names investmentNavigatorImpl as the target field, which must match the
   * activity's field name.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialSharingActivity.investmentNavigatorImpl")
  public static void injectInvestmentNavigatorImpl(InvestmentSocialSharingActivity instance, InvestmentNavigatorImpl investmentNavigator) {
    instance.investmentNavigatorImpl = investmentNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialSharingActivity.investTracker")
  public static void injectInvestTracker(InvestmentSocialSharingActivity instance, InvestTracker investTracker) {
    instance.investTracker = investTracker;
  }

  /**
   * The scheme utility is set last; it is the same type the QR code activity receives.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialSharingActivity.schemeUtils")
  public static void injectSchemeUtils(InvestmentSocialSharingActivity instance, SchemeUtils schemeUtils) {
    instance.schemeUtils = schemeUtils;
  }
}
