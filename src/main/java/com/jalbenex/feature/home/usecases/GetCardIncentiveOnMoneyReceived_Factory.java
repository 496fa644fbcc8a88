/*
 * Builds GetCardIncentiveOnMoneyReceived instances for Dagger: get() pulls one value from each of
 * six providers and hands them, in a fixed order, to newInstance, which calls the use case's
 * constructor. Nothing is cached here, so each get() call yields a new object.
 */
package com.jalbenex.feature.home.usecases;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.history.usecase.GetLastP2P;
import com.jalbenex.feature.lydiacard.domain.usecase.GetPhysicalCardDelivered;
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCards;
import com.jalbenex.feature.lydiaoffer.network.usecase.GetCurrentOfferDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCardIncentiveOnMoneyReceived_Factory implements Factory<GetCardIncentiveOnMoneyReceived> {
  /**
   * get() dereferences this field and the five provider fields below, so all six must be assigned
   * before the first get() call.
   */
  public Provider<GetCurrentOfferDetail> currentOfferDetailProvider;

  public Provider<GetMainAccount> mainAccountProvider;

  public Provider<GetLydiaCards> lydiaCardsProvider;

  public Provider<GetPhysicalCardDelivered> physicalCardDeliveredProvider;

  public Provider<GetLastP2P> lastP2PProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public static GetCardIncentiveOnMoneyReceived newInstance(
      GetCurrentOfferDetail currentOfferDetail, GetMainAccount mainAccount,
      GetLydiaCards lydiaCards, GetPhysicalCardDelivered physicalCardDelivered,
      GetLastP2P lastP2P, SharedPreferencesManager sharedPreferencesManager) {
    // Arguments pass positionally to the constructor, so their order must match its parameter
    // order.
    return new GetCardIncentiveOnMoneyReceived(currentOfferDetail, mainAccount, lydiaCards, physicalCardDelivered, lastP2P, sharedPreferencesManager);
  }

  @Override
  public GetCardIncentiveOnMoneyReceived get() {
    // Each call asks every provider again, in newInstance's parameter order.
    return newInstance(currentOfferDetailProvider.get(), mainAccountProvider.get(), lydiaCardsProvider.get(), physicalCardDeliveredProvider.get(), lastP2PProvider.get(), sharedPreferencesManagerProvider.get());
  }
}
