/*
 * Assigns the three use cases that GiftCardBuyActivity needs: the limit check, the purchase and
 * the detail lookup. Each static method is a plain field assignment on the instance it is given,
 * and the methods do not depend on one another, so they can be called in any order.
 */
package com.jalbenex.feature.giftcard.view;

import com.jalbenex.feature.giftcard.network.usecase.BuyGiftCard;
import com.jalbenex.feature.giftcard.network.usecase.GetGiftCardDetail;
import com.jalbenex.feature.limit.domain.usecase.CheckLimits;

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
public final class GiftCardBuyActivity_MembersInjector implements MembersInjector<GiftCardBuyActivity> {
  // Calling this through the MembersInjector interface fails at run time, so any code holding this
  // class as a MembersInjector cannot use it to inject.
  @Override
  public void injectMembers(GiftCardBuyActivity instance) {
    // Injection goes through the static methods below.
    throw new UnsupportedOperationException();
  }

  // The string names the target field and must follow any rename of it; the direct assignment
  // below also needs the field to be non-private, since this class only shares the package.
  @InjectedFieldSignature("com.jalbenex.feature.giftcard.view.GiftCardBuyActivity.checkLimitsUseCase")
  public static void injectCheckLimitsUseCase(GiftCardBuyActivity instance,
      CheckLimits checkLimitsUseCase) {
    instance.checkLimitsUseCase = checkLimitsUseCase;
  }

  @InjectedFieldSignature("com.jalbenex.feature.giftcard.view.GiftCardBuyActivity.buyGiftCardUseCase")
  public static void injectBuyGiftCardUseCase(GiftCardBuyActivity instance,
      BuyGiftCard buyGiftCardUseCase) {
    instance.buyGiftCardUseCase = buyGiftCardUseCase;
  }

  @InjectedFieldSignature("com.jalbenex.feature.giftcard.view.GiftCardBuyActivity.giftCardDetailUseCase")
  public static void injectGiftCardDetailUseCase(GiftCardBuyActivity instance,
      GetGiftCardDetail giftCardDetailUseCase) {
    instance.giftCardDetailUseCase = giftCardDetailUseCase;
  }
}
