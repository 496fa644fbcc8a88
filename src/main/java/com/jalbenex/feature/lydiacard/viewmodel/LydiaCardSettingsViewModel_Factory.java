/*
 * Builds LydiaCardSettingsViewModel for Dagger from four card-setting dependencies: option, name,
 * lock and unlock. Dagger calls get(), which takes one value from each provider field and passes
 * them to newInstance. newInstance only calls the constructor, so code that already holds the four
 * values can call it directly.
 */
package com.jalbenex.feature.lydiacard.viewmodel;

import com.jalbenex.feature.lydiacard.network.usecase.LockCard;
import com.jalbenex.feature.lydiacard.network.usecase.SetName;
import com.jalbenex.feature.lydiacard.network.usecase.SetOption;
import com.jalbenex.feature.lydiacard.network.usecase.UnlockCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LydiaCardSettingsViewModel_Factory implements Factory<LydiaCardSettingsViewModel> {
  public Provider<SetOption> setOptionProvider;

  public Provider<SetName> setNameProvider;

  public Provider<LockCard> lockCardProvider;

  public Provider<UnlockCard> unlockCardProvider;

  @Override
  public LydiaCardSettingsViewModel get() {
    // Each call asks every provider once, from left to right, and returns a new ViewModel. Whether
    // the four dependencies are shared between ViewModels depends only on how each provider is
    // bound.
    return newInstance(setOptionProvider.get(), setNameProvider.get(), lockCardProvider.get(), unlockCardProvider.get());
  }

  // The parameters follow the constructor's order. All four types differ, so a value passed in the
  // wrong position fails to compile instead of being assigned to the wrong parameter.
  public static LydiaCardSettingsViewModel newInstance(SetOption setOption, SetName setName,
      LockCard lockCard, UnlockCard unlockCard) {
    return new LydiaCardSettingsViewModel(setOption, setName, lockCard, unlockCard);
  }
}
