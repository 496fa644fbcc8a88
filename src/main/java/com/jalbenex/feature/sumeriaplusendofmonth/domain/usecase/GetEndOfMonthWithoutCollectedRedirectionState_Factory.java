/*
 * Assembles the GetEndOfMonthWithoutCollectedRedirectionState use case from three dependencies:
 * the shared-preferences manager, the round-up status use case and a cards use case. get() asks
 * each provider once, in the constructor's argument order, and passes the results to
 * newInstance(). No scope is recorded, so each call yields a new use case.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.domain.usecase;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCards;
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.GetRoundUpStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEndOfMonthWithoutCollectedRedirectionState_Factory implements Factory<GetEndOfMonthWithoutCollectedRedirectionState> {
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<GetRoundUpStatus> roundUpStatusProvider;

  public Provider<GetLydiaCards> lydiaCardsProvider;

  @Override
  public GetEndOfMonthWithoutCollectedRedirectionState get() {
    // Java evaluates arguments left to right, so the preferences manager is resolved before the
    // round-up status and the cards.
    return newInstance(sharedPreferencesManagerProvider.get(), roundUpStatusProvider.get(), lydiaCardsProvider.get());
  }

  /**
   * Lets code that already holds the three dependencies build the use case without going through
   * providers.
   */
  public static GetEndOfMonthWithoutCollectedRedirectionState newInstance(
      SharedPreferencesManager sharedPreferencesManager, GetRoundUpStatus roundUpStatus,
      GetLydiaCards lydiaCards) {
    return new GetEndOfMonthWithoutCollectedRedirectionState(sharedPreferencesManager, roundUpStatus, lydiaCards);
  }
}
