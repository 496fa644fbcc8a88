package com.jalbenex.feature.investment.view.social;

import com.jalbenex.feature.deeplink.api.SchemeUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InvestmentSocialShareQRCodeActivity_MembersInjector implements MembersInjector<InvestmentSocialShareQRCodeActivity> {
  /**
   * This writes schemeUtils directly onto the activity, so that field must stay non-private and
   * keep its name.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialShareQRCodeActivity.schemeUtils")
  public static void injectSchemeUtils(InvestmentSocialShareQRCodeActivity instance, SchemeUtils schemeUtils) {
    instance.schemeUtils = schemeUtils;
  }
}
