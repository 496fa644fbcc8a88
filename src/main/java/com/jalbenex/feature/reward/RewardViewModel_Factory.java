/*
 * Assembles RewardViewModel from nine collaborators: observers for reward offers, reward user info
 * and Lydia cards, a CardManager, sync and get-or-sync use cases, join and opt-out program use
 * cases, and the FeatureSynchronizer. get reads each provider once per call and passes the results
 * to newInstance, which calls the constructor with the same argument order.
 */
package com.jalbenex.feature.reward;

import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.reward.domain.usecase.GetOrSyncRewardUserInfo;
import com.jalbenex.feature.reward.domain.usecase.ObserveRewardOffers;
import com.jalbenex.feature.reward.domain.usecase.ObserveRewardUserInfoUseCase;
import com.jalbenex.feature.reward.usecase.JoinProgramUseCaseImpl;
import com.jalbenex.feature.reward.usecase.OptOutProgramUseCase;
import com.jalbenex.feature.reward.usecase.SyncRewardOffersImpl;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.feature.usingmean.CardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardViewModel_Factory implements Factory<RewardViewModel> {
  public Provider<ObserveRewardOffers> observeRewardOffersProvider;

  public Provider<ObserveRewardUserInfoUseCase> observeRewardUserInfoProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  public Provider<CardManager> cardManagerProvider;

  public Provider<SyncRewardOffersImpl> syncRewardOffersProvider;

  public Provider<GetOrSyncRewardUserInfo> getOrSyncRewardUserInfoProvider;

  public Provider<JoinProgramUseCaseImpl> joinProgramProvider;

  public Provider<OptOutProgramUseCase> optOutProgramProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  @Override
  public RewardViewModel get() {
    // Providers are read left to right, so any provider that does work on get runs in this order.
    // Every call returns a new RewardViewModel.
    return newInstance(observeRewardOffersProvider.get(), observeRewardUserInfoProvider.get(), observeLydiaCardsProvider.get(), cardManagerProvider.get(), syncRewardOffersProvider.get(), getOrSyncRewardUserInfoProvider.get(), joinProgramProvider.get(), optOutProgramProvider.get(), featureSynchronizerProvider.get());
  }

  /**
   * SyncRewardOffersImpl and JoinProgramUseCaseImpl are requested as concrete types. Swapping
   * either implementation means changing this signature together with the view model constructor.
   */
  public static RewardViewModel newInstance(ObserveRewardOffers observeRewardOffers,
      ObserveRewardUserInfoUseCase observeRewardUserInfo, ObserveLydiaCards observeLydiaCards,
      CardManager cardManager, SyncRewardOffersImpl syncRewardOffers,
      GetOrSyncRewardUserInfo getOrSyncRewardUserInfo, JoinProgramUseCaseImpl joinProgram,
      OptOutProgramUseCase optOutProgram, FeatureSynchronizer featureSynchronizer) {
    return new RewardViewModel(observeRewardOffers, observeRewardUserInfo, observeLydiaCards, cardManager, syncRewardOffers, getOrSyncRewardUserInfo, joinProgram, optOutProgram, featureSynchronizer);
  }
}
