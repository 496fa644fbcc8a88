/*
 * Builds InvestmentRepository.Network around an InvestmentNetworkService. get() resolves the
 * service from its provider and newInstance() wraps it in a new repository each time. Whether the
 * service itself is shared depends on that service's own binding, not on this factory.
 */
package com.jalbenex.feature.investment;

import com.jalbenex.feature.investment.network.InvestmentNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InvestmentRepository_Network_Factory implements Factory<InvestmentRepository.Network> {
  public Provider<InvestmentNetworkService> investmentNetworkServiceProvider;

  @Override
  public InvestmentRepository.Network get() {
    return newInstance(investmentNetworkServiceProvider.get());
  }

  public static InvestmentRepository.Network newInstance(
      InvestmentNetworkService investmentNetworkService) {
    return new InvestmentRepository.Network(investmentNetworkService);
  }
}
