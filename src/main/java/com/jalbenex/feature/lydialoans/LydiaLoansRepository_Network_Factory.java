package com.jalbenex.feature.lydialoans;

import com.jalbenex.feature.lydialoans.network.LydiaLoansNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaLoansRepository_Network_Factory implements Factory<LydiaLoansRepository.Network> {
  public Provider<LydiaLoansNetworkService> serviceProvider;

  /**
   * A new Network is built on each call, around whatever service the provider returns at that
   * time; nothing is cached here.
   */
  @Override
  public LydiaLoansRepository.Network get() {
    return newInstance(serviceProvider.get());
  }

  public static LydiaLoansRepository.Network newInstance(LydiaLoansNetworkService service) {
    return new LydiaLoansRepository.Network(service);
  }
}
