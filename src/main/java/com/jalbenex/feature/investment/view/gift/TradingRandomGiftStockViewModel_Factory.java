/*
 * Creates TradingRandomGiftStockViewModel from a GetUserTradingGifts, a RedeemTradeGift and a
 * RejectTradeGift. On each call, get() reads every provider once and passes the values, in that
 * order, to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.investment.view.gift;

import com.jalbenex.feature.investment.usecase.GetUserTradingGifts;
import com.jalbenex.feature.investment.usecase.RedeemTradeGift;
import com.jalbenex.feature.investment.usecase.RejectTradeGift;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingRandomGiftStockViewModel_Factory implements Factory<TradingRandomGiftStockViewModel> {
  /**
   * Null until assigned, as are the other two providers, and all three must be set before get()
   * runs.
   */
  public Provider<GetUserTradingGifts> getUserTradingGiftsProvider;

  public Provider<RedeemTradeGift> redeemTradeGiftProvider;

  public Provider<RejectTradeGift> rejectTradeGiftProvider;

  @Override
  public TradingRandomGiftStockViewModel get() {
    return newInstance(getUserTradingGiftsProvider.get(), redeemTradeGiftProvider.get(), rejectTradeGiftProvider.get());
  }

  /**
   * The argument order matches the constructor's.
   */
  public static TradingRandomGiftStockViewModel newInstance(GetUserTradingGifts getUserTradingGifts,
      RedeemTradeGift redeemTradeGift, RejectTradeGift rejectTradeGift) {
    return new TradingRandomGiftStockViewModel(getUserTradingGifts, redeemTradeGift, rejectTradeGift);
  }
}
