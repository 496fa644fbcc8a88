/*
 * Builds InvestmentSocialRepository.Network objects for Dagger; get pulls one
 * InvestmentSocialNetworkService from serviceProvider and hands it to newInstance, which passes it
 * to the constructor.
 */
package com.jalbenex.feature.investment.repositories;

import com.jalbenex.feature.investment.network.InvestmentSocialNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestmentSocialRepository_Network_Factory implements Factory<InvestmentSocialRepository.Network> {
  /**
   * Must be assigned before get runs; get asks it for a service once per call and keeps no copy.
   */
  public Provider<InvestmentSocialNetworkService> serviceProvider;

  @Override
  public InvestmentSocialRepository.Network get() {
    return newInstance(serviceProvider.get());
  }

  public static InvestmentSocialRepository.Network newInstance(
      InvestmentSocialNetworkService service) {
    return new InvestmentSocialRepository.Network(service);
  }
}
