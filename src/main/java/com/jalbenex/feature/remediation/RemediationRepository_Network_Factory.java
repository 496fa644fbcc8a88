/*
 * Builds RemediationRepository.Network from a RemediationService and a Gson instance, using the
 * Gson bound under the NetworkGson qualifier. get resolves both providers in constructor order and
 * passes them to newInstance, which creates a new Network object on each call.
 */
package com.jalbenex.feature.remediation;

import com.google.gson.Gson;
import com.jalbenex.feature.remediation.network.RemediationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.network.annotations.NetworkGson")
@DaggerGenerated
public final class RemediationRepository_Network_Factory implements Factory<RemediationRepository.Network> {
  public Provider<RemediationService> remediationServiceProvider;

  public Provider<Gson> gsonProvider;

  @Override
  public RemediationRepository.Network get() {
    return newInstance(remediationServiceProvider.get(), gsonProvider.get());
  }

  public static RemediationRepository.Network newInstance(RemediationService remediationService,
      Gson gson) {
    return new RemediationRepository.Network(remediationService, gson);
  }
}
