/*
 * Builds AnalysisRepository.Network objects: get takes an AnalysisNetworkService from
 * serviceProvider and passes it to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.analysis.data;

import com.jalbenex.feature.analysis.data.network.service.AnalysisNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalysisRepository_Network_Factory implements Factory<AnalysisRepository.Network> {
  /**
   * Must be assigned before get runs, and each get call asks it for a service again.
   */
  public Provider<AnalysisNetworkService> serviceProvider;

  @Override
  public AnalysisRepository.Network get() {
    return newInstance(serviceProvider.get());
  }

  public static AnalysisRepository.Network newInstance(AnalysisNetworkService service) {
    return new AnalysisRepository.Network(service);
  }
}
