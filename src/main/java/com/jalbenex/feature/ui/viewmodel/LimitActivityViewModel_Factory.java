/*
 * Assembles LimitActivityViewModel from six use-case dependencies. Each field holds a Provider.
 * get() asks every provider for an instance, in field order, and hands the results to
 * newInstance(), which passes them unchanged to the view model constructor. newInstance() can also
 * be called directly with ready objects, which skips the providers entirely.
 */
package com.jalbenex.feature.ui.viewmodel;

import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.domain.usecase.ObserveLimits;
import com.jalbenex.feature.lydiacard.network.usecase.GetCardLimits;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LimitActivityViewModel_Factory implements Factory<LimitActivityViewModel> {
  /**
   * Supplies the limits-observing use case, which becomes the first constructor argument; every
   * provider field has to be assigned before get() runs.
   */
  public Provider<ObserveLimits> observeLimitsProvider;

  public Provider<GetCardLimits> getCardLimitsProvider;

  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  public Provider<GetMainAccount> getMainAccountProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  @Override
  public LimitActivityViewModel get() {
    // Each provider is queried once per call, so if a provider creates a new object on each
    // request, every view model gets its own copy of that dependency.
    return newInstance(observeLimitsProvider.get(), getCardLimitsProvider.get(), observeMemberInfoProvider.get(), observeLydiaCardsProvider.get(), getMainAccountProvider.get(), featureSynchronizerProvider.get());
  }

  /**
   * Static and stateless. The argument order here has to match the constructor's parameter order,
   * because values are forwarded positionally.
   */
  public static LimitActivityViewModel newInstance(ObserveLimits observeLimits,
      GetCardLimits getCardLimits, ObserveMemberInfo observeMemberInfo,
      ObserveLydiaCards observeLydiaCards, GetMainAccount getMainAccount,
      FeatureSynchronizer featureSynchronizer) {
    return new LimitActivityViewModel(observeLimits, getCardLimits, observeMemberInfo, observeLydiaCards, getMainAccount, featureSynchronizer);
  }
}
