/*
 * Dagger factory that builds a new KycV3NetworkRepository around the LCoreKycNetworkService taken
 * from serviceProvider on each get call. newInstance does the same construction for callers that
 * already hold a service.
 */
package com.jalbenex.feature.kycv3.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycV3NetworkRepository_Factory implements Factory<KycV3NetworkRepository> {
  public Provider<LCoreKycNetworkService> serviceProvider;

  @Override
  public KycV3NetworkRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static KycV3NetworkRepository newInstance(LCoreKycNetworkService service) {
    return new KycV3NetworkRepository(service);
  }
}
