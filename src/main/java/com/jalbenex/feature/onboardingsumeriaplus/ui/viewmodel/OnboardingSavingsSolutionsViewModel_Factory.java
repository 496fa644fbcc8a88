/*
 * Builds OnboardingSavingsSolutionsViewModel instances for Dagger. get pulls one activation use
 * case and one notification-status helper from the two provider fields, then hands them to
 * newInstance, which calls the view model constructor. Both provider fields must be set before get
 * is called.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.viewmodel;

import com.jalbenex.core.util.NotificationEnabledStatusHelper;
import com.jalbenex.feature.onboardingsumeriaplus.domain.usecase.ActivateSumeriaPlusSavingsSolutions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingSavingsSolutionsViewModel_Factory implements Factory<OnboardingSavingsSolutionsViewModel> {
  public Provider<ActivateSumeriaPlusSavingsSolutions> activateUseCaseProvider;

  public Provider<NotificationEnabledStatusHelper> notificationHelperProvider;

  @Override
  public OnboardingSavingsSolutionsViewModel get() {
    // The providers are asked again on every call, so each get builds a new view model.
    return newInstance(activateUseCaseProvider.get(), notificationHelperProvider.get());
  }

  /**
   * Static entry that takes already-resolved dependencies, so a view model can be built without
   * going through the providers.
   */
  public static OnboardingSavingsSolutionsViewModel newInstance(
      ActivateSumeriaPlusSavingsSolutions activateUseCase,
      NotificationEnabledStatusHelper notificationHelper) {
    return new OnboardingSavingsSolutionsViewModel(activateUseCase, notificationHelper);
  }
}
