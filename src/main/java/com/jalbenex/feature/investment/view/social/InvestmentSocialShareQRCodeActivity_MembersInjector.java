/*
 * Fills the single injected field of an InvestmentSocialShareQRCodeActivity, its SchemeUtils.
 * injectMembers reads the provider once and passes the value to a static setter that assigns the
 * field directly.
 */
package com.jalbenex.feature.investment.view.social;

import com.jalbenex.feature.deeplink.api.SchemeUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class InvestmentSocialShareQRCodeActivity_MembersInjector implements MembersInjector<InvestmentSocialShareQRCodeActivity> {
  /**
   * Must be assigned before injectMembers runs; if it is null, the get call throws
   * NullPointerException.
   */
  public Provider<SchemeUtils> schemeUtilsProvider;

  @Override
  public void injectMembers(InvestmentSocialShareQRCodeActivity instance) {
    injectSchemeUtils(instance, schemeUtilsProvider.get());
  }

  /**
   * The annotation records the target field name, so renaming the field in the activity means
   * updating this string.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialShareQRCodeActivity.schemeUtils")
  public static void injectSchemeUtils(InvestmentSocialShareQRCodeActivity instance, SchemeUtils schemeUtils) {
    instance.schemeUtils = schemeUtils;
  }
}
