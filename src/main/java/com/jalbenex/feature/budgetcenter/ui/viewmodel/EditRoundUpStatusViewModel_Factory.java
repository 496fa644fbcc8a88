/*
 * Builds EditRoundUpStatusViewModel objects for Dagger from a round-up status query and the use
 * cases that disable and enable round-up. get() resolves the three Provider fields and passes them
 * to the static newInstance. All three fields must be assigned first.
 */
package com.jalbenex.feature.budgetcenter.ui.viewmodel;

import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.DisableRoundUp;
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.EnableRoundUp;
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.GetRoundUpStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditRoundUpStatusViewModel_Factory implements Factory<EditRoundUpStatusViewModel> {
  public Provider<GetRoundUpStatus> roundUpStatusProvider;

  public Provider<DisableRoundUp> disableRoundUpProvider;

  public Provider<EnableRoundUp> enableRoundUpProvider;

  @Override
  public EditRoundUpStatusViewModel get() {
    // Providers are read in constructor order, and a new view model is returned on every call.
    return newInstance(roundUpStatusProvider.get(), disableRoundUpProvider.get(), enableRoundUpProvider.get());
  }

  public static EditRoundUpStatusViewModel newInstance(GetRoundUpStatus getRoundUpStatus,
      DisableRoundUp disableRoundUp, EnableRoundUp enableRoundUp) {
    return new EditRoundUpStatusViewModel(getRoundUpStatus, disableRoundUp, enableRoundUp);
  }
}
