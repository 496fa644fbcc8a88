/*
 * Builds GetPhysicalCardDeliveredImpl from two use cases, one listing cards and one reading a
 * physical card's order status. get() resolves both providers each time it runs and passes them,
 * in constructor order, through newInstance. No qualifier is recorded, so each dependency is
 * matched by its type alone.
 */
package com.jalbenex.feature.lydiacard.usecase;

import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCards;
import com.jalbenex.feature.lydiacard.network.usecase.GetPhysicalCardOrderStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPhysicalCardDeliveredImpl_Factory implements Factory<GetPhysicalCardDeliveredImpl> {
  public Provider<GetLydiaCards> getLydiaCardsProvider;

  public Provider<GetPhysicalCardOrderStatus> getPhysicalCardOrderStatusProvider;

  @Override
  public GetPhysicalCardDeliveredImpl get() {
    return newInstance(getLydiaCardsProvider.get(), getPhysicalCardOrderStatusProvider.get());
  }

  public static GetPhysicalCardDeliveredImpl newInstance(GetLydiaCards getLydiaCards,
      GetPhysicalCardOrderStatus getPhysicalCardOrderStatus) {
    return new GetPhysicalCardDeliveredImpl(getLydiaCards, getPhysicalCardOrderStatus);
  }
}
