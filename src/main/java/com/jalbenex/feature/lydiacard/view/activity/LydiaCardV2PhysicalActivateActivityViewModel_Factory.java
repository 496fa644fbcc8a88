/*
 * Builds the physical-card activation view model: get() pulls an ActivatePhysicalCard and an
 * ObserveLydiaCard from the two provider fields and passes them, in that order, to newInstance,
 * which calls the constructor.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import com.jalbenex.feature.lydiacard.network.usecase.ActivatePhysicalCard;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaCardV2PhysicalActivateActivityViewModel_Factory implements Factory<LydiaCardV2PhysicalActivateActivityViewModel> {
  public Provider<ActivatePhysicalCard> activatePhysicalCardProvider;

  public Provider<ObserveLydiaCard> observeCardProvider;

  /**
   * Both provider fields must be assigned before this runs, because they are dereferenced with no
   * check; each call asks both providers again.
   */
  @Override
  public LydiaCardV2PhysicalActivateActivityViewModel get() {
    return newInstance(activatePhysicalCardProvider.get(), observeCardProvider.get());
  }

  public static LydiaCardV2PhysicalActivateActivityViewModel newInstance(
      ActivatePhysicalCard activatePhysicalCard, ObserveLydiaCard observeCard) {
    return new LydiaCardV2PhysicalActivateActivityViewModel(activatePhysicalCard, observeCard);
  }
}
