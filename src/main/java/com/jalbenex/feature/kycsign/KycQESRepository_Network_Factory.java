/*
 * Creates KycQESRepository.Network from a Context, marked by qualifier metadata as the application
 * context, and a KycQESNetworkService. get() reads the context provider first and then the service
 * provider, and newInstance calls the constructor, so every call builds a new Network.
 */
package com.jalbenex.feature.kycsign;

import android.content.Context;

import com.jalbenex.feature.kycsign.network.KycQESNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class KycQESRepository_Network_Factory implements Factory<KycQESRepository.Network> {
  /**
   * Both providers must be assigned before get(). Neither one is null-checked.
   */
  public Provider<Context> contextProvider;

  public Provider<KycQESNetworkService> serviceProvider;

  @Override
  public KycQESRepository.Network get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  public static KycQESRepository.Network newInstance(Context context, KycQESNetworkService service) {
    return new KycQESRepository.Network(context, service);
  }
}
