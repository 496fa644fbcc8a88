/*
 * Creates ReferralViewModel objects by resolving four dependencies through providers and passing
 * them to the view model constructor. get reads the observeReferral, appsFlyerHelper,
 * validateRefereeLink and featureSynchronizer providers in that order and hands the results to the
 * static newInstance. Callers that already hold the four objects can call newInstance directly.
 */
package com.jalbenex.feature.referral.view.referral.viewmodel;

import com.jalbenex.feature.referral.domain.usecase.ValidateRefereeLink;
import com.jalbenex.feature.referral.usecase.ObserveReferral;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.feature.tracking.AppsFlyerHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralViewModel_Factory implements Factory<ReferralViewModel> {
  public Provider<ObserveReferral> observeReferralProvider;

  public Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  public Provider<ValidateRefereeLink> validateRefereeLinkProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  @Override
  public ReferralViewModel get() {
    // Provider order matches the constructor's parameter order. newInstance calls the constructor
    // each time, so every get returns a new view model even when the providers hand back shared
    // objects.
    return newInstance(observeReferralProvider.get(), appsFlyerHelperProvider.get(), validateRefereeLinkProvider.get(), featureSynchronizerProvider.get());
  }

  public static ReferralViewModel newInstance(ObserveReferral observeReferral,
      AppsFlyerHelper appsFlyerHelper, ValidateRefereeLink validateRefereeLink,
      FeatureSynchronizer featureSynchronizer) {
    return new ReferralViewModel(observeReferral, appsFlyerHelper, validateRefereeLink, featureSynchronizer);
  }
}
