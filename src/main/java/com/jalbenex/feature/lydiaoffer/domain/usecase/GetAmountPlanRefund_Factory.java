/*
 * Creates GetAmountPlanRefund use cases by taking a LydiaOfferRepository from repositoryProvider
 * in get() and passing it on to the static newInstance constructor call.
 */
package com.jalbenex.feature.lydiaoffer.domain.usecase;

import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetAmountPlanRefund_Factory implements Factory<GetAmountPlanRefund> {
  public Provider<LydiaOfferRepository> repositoryProvider;

  @Override
  public GetAmountPlanRefund get() {
    // The provider is asked again on each call, and each call returns a new GetAmountPlanRefund
    // because no scope is recorded and nothing is cached.
    return newInstance(repositoryProvider.get());
  }

  public static GetAmountPlanRefund newInstance(LydiaOfferRepository repository) {
    return new GetAmountPlanRefund(repository);
  }
}
