/*
 * Creates ValidateLydiaCard3DSViewModel from four use cases: lock card, unlock card, validate and
 * wipe. get pulls one value from each provider in that order and passes them to newInstance, which
 * hands them to the constructor in the same order. All four providers must be assigned first.
 * Nothing is cached, so each get builds a new view model.
 */
package com.jalbenex.feature.lydiacard3ds.ui.viewmodel;

import com.jalbenex.feature.lydiacard.network.usecase.LockCard;
import com.jalbenex.feature.lydiacard.network.usecase.UnlockCard;
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.ValidateLydiaCard3DS;
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.WipeLydiaCard3DS;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ValidateLydiaCard3DSViewModel_Factory implements Factory<ValidateLydiaCard3DSViewModel> {
  public Provider<LockCard> lockCardProvider;

  public Provider<UnlockCard> unlockCardProvider;

  public Provider<ValidateLydiaCard3DS> validateLydiaCard3DSProvider;

  public Provider<WipeLydiaCard3DS> wipeLydiaCard3DSProvider;

  @Override
  public ValidateLydiaCard3DSViewModel get() {
    return newInstance(lockCardProvider.get(), unlockCardProvider.get(), validateLydiaCard3DSProvider.get(), wipeLydiaCard3DSProvider.get());
  }

  /**
   * Usable without providers, for example when the caller already holds the four use cases.
   */
  public static ValidateLydiaCard3DSViewModel newInstance(LockCard lockCard,
      UnlockCard unlockCard, ValidateLydiaCard3DS validateLydiaCard3DS,
      WipeLydiaCard3DS wipeLydiaCard3DS) {
    return new ValidateLydiaCard3DSViewModel(lockCard, unlockCard, validateLydiaCard3DS, wipeLydiaCard3DS);
  }
}
