/*
 * Builds OneTimePaymentViewModel for Dagger by taking a CreateTinkOneTimePaymentRequest from
 * requestProvider on each get() and passing it through newInstance() to the constructor.
 */
package com.jalbenex.feature.onetimepayment.ui.viewmodel;

import com.jalbenex.feature.onetimepayment.domain.usecase.CreateTinkOneTimePaymentRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneTimePaymentViewModel_Factory implements Factory<OneTimePaymentViewModel> {
  public Provider<CreateTinkOneTimePaymentRequest> requestProvider;

  @Override
  public OneTimePaymentViewModel get() {
    return newInstance(requestProvider.get());
  }

  /**
   * Static, so a caller holding the use case can create the view model without a provider.
   */
  public static OneTimePaymentViewModel newInstance(CreateTinkOneTimePaymentRequest request) {
    return new OneTimePaymentViewModel(request);
  }
}
