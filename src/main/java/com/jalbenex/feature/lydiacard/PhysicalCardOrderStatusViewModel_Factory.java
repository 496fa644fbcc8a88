/*
 * Creates PhysicalCardOrderStatusViewModel from GetPhysicalCardOrderStatus and ObserveLydiaCards,
 * each taken from its own provider field. get() resolves both and passes them in constructor
 * order. With no scope, each call produces a new view model, and both fields must be assigned
 * before get().
 */
package com.jalbenex.feature.lydiacard;

import com.jalbenex.feature.lydiacard.network.usecase.GetPhysicalCardOrderStatus;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhysicalCardOrderStatusViewModel_Factory implements Factory<PhysicalCardOrderStatusViewModel> {
  public Provider<GetPhysicalCardOrderStatus> getPhysicalCardOrderStatusProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  @Override
  public PhysicalCardOrderStatusViewModel get() {
    // The order-status use case comes first and the card observer second, matching the
    // constructor.
    return newInstance(getPhysicalCardOrderStatusProvider.get(), observeLydiaCardsProvider.get());
  }

  /**
   * Constructs the view model directly from existing use cases, without providers.
   */
  public static PhysicalCardOrderStatusViewModel newInstance(
      GetPhysicalCardOrderStatus getPhysicalCardOrderStatus, ObserveLydiaCards observeLydiaCards) {
    return new PhysicalCardOrderStatusViewModel(getPhysicalCardOrderStatus, observeLydiaCards);
  }
}
