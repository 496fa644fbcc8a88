/*
 * Dagger factory for GetMainVoucherTypes, whose only dependency is LCoreKycNetworkService. Each
 * get call reads the service from serviceProvider and builds a new use case through newInstance.
 */
package com.jalbenex.feature.kycv3.usecase;

import com.jalbenex.feature.kycv3.network.LCoreKycNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMainVoucherTypes_Factory implements Factory<GetMainVoucherTypes> {
  public Provider<LCoreKycNetworkService> serviceProvider;

  @Override
  public GetMainVoucherTypes get() {
    return newInstance(serviceProvider.get());
  }

  public static GetMainVoucherTypes newInstance(LCoreKycNetworkService service) {
    return new GetMainVoucherTypes(service);
  }
}
