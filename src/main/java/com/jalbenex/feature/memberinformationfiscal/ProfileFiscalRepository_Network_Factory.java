/*
 * Builds ProfileFiscalRepository.Network. get() takes a ProfileFiscalService from serviceProvider
 * and passes it to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.memberinformationfiscal;

import com.jalbenex.feature.memberinformationfiscal.network.ProfileFiscalService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileFiscalRepository_Network_Factory implements Factory<ProfileFiscalRepository.Network> {
  /**
   * Must be assigned before get() runs, or get() throws NullPointerException.
   */
  public Provider<ProfileFiscalService> serviceProvider;

  @Override
  public ProfileFiscalRepository.Network get() {
    return newInstance(serviceProvider.get());
  }

  public static ProfileFiscalRepository.Network newInstance(ProfileFiscalService service) {
    // Network is constructed without any ProfileFiscalRepository instance, only the service.
    return new ProfileFiscalRepository.Network(service);
  }
}
