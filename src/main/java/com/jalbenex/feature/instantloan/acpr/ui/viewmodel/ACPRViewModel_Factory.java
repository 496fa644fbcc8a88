/*
 * Supplies ACPRViewModel instances to Dagger by reading a PostACPRResponsesUseCase from
 * useCaseProvider and passing it to the view model's constructor.
 */
package com.jalbenex.feature.instantloan.acpr.ui.viewmodel;

import com.jalbenex.feature.credit.acpr.usecase.PostACPRResponsesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ACPRViewModel_Factory implements Factory<ACPRViewModel> {
  public Provider<PostACPRResponsesUseCase> useCaseProvider;

  @Override
  public ACPRViewModel get() {
    // Each call makes a new view model; the factory itself keeps no instance.
    return newInstance(useCaseProvider.get());
  }

  public static ACPRViewModel newInstance(PostACPRResponsesUseCase useCase) {
    return new ACPRViewModel(useCase);
  }
}
