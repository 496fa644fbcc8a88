/*
 * Builds LoginRevampRepository.Network for Dagger. get() resolves the network service and CGU
 * model mapper providers and passes both to the static newInstance, which calls the constructor
 * directly, so each get() yields a new Network.
 */
package com.jalbenex.feature.login.revamp.repositories;

import com.jalbenex.feature.cookies.api.domain.model.mapper.CguModelMapper;
import com.jalbenex.feature.login.revamp.network.LoginRevampNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginRevampRepository_Network_Factory implements Factory<LoginRevampRepository.Network> {
  public Provider<LoginRevampNetworkService> networkService;

  public Provider<CguModelMapper> cguModelMapper;

  @Override
	public LoginRevampRepository.Network get() {
    // Both provider fields are read without a null check, so they must be assigned before the
    // first get().
    return newInstance(networkService.get(), cguModelMapper.get());
  }

  public static LoginRevampRepository.Network newInstance(LoginRevampNetworkService networkService,
      CguModelMapper cguModelMapper) {
    return new LoginRevampRepository.Network(networkService, cguModelMapper);
  }
}
