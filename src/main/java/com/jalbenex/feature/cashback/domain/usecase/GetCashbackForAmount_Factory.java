/*
 * Supplies GetCashbackForAmount use cases to Dagger. get() takes a GetGiftCardDetail from
 * detailProvider, and newInstance passes it to the constructor, building a new object on each
 * call.
 */
package com.jalbenex.feature.cashback.domain.usecase;

import com.jalbenex.feature.giftcard.network.usecase.GetGiftCardDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCashbackForAmount_Factory implements Factory<GetCashbackForAmount> {
  public Provider<GetGiftCardDetail> detailProvider;

  @Override
  public GetCashbackForAmount get() {
    return newInstance(detailProvider.get());
  }

  public static GetCashbackForAmount newInstance(GetGiftCardDetail detail) {
    return new GetCashbackForAmount(detail);
  }
}
