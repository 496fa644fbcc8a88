/*
 * Assigns the offers use case and the cashback navigator that GiftCardChooseOfferActivity needs,
 * one static assignment per field. The MembersInjector method always throws, so callers must use
 * the two static setters.
 */
package com.jalbenex.feature.giftcard.view;

import com.jalbenex.feature.cashback.api.CashbackNavigator;
import com.jalbenex.feature.giftcard.network.usecase.GetGiftCardOffers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardChooseOfferActivity_MembersInjector implements MembersInjector<GiftCardChooseOfferActivity> {
  @Override
  public void injectMembers(GiftCardChooseOfferActivity instance) {
    // Injection goes through the static methods below.
    throw new UnsupportedOperationException();
  }

  // The field keeps the name getGiftCard while holding a GetGiftCardOffers value, so the
  // annotation string has to use the field name, not the parameter name.
  @InjectedFieldSignature("com.jalbenex.feature.giftcard.view.GiftCardChooseOfferActivity.getGiftCard")
  public static void injectGetGiftCard(GiftCardChooseOfferActivity instance,
      GetGiftCardOffers giftCardOffers) {
    instance.getGiftCard = giftCardOffers;
  }

  @InjectedFieldSignature("com.jalbenex.feature.giftcard.view.GiftCardChooseOfferActivity.cashbackNavigator")
  public static void injectCashbackNavigator(GiftCardChooseOfferActivity instance,
      CashbackNavigator cashbackNavigator) {
    instance.cashbackNavigator = cashbackNavigator;
  }
}
