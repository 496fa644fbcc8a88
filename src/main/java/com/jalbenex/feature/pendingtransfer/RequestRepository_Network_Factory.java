/*
 * Builds the Network variant of RequestRepository from a Context and a RequestNetworkService.
 */
package com.jalbenex.feature.pendingtransfer;

import android.content.Context;

import com.jalbenex.feature.pendingtransfer.network.RequestNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RequestRepository_Network_Factory implements Factory<RequestRepository.Network> {
  public Provider<Context> contextProvider;

  public Provider<RequestNetworkService> serviceProvider;

  @Override
  public RequestRepository.Network get() {
    // Both providers are read on every call, and a new repository is returned each time.
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  public static RequestRepository.Network newInstance(Context context,
      RequestNetworkService service) {
    return new RequestRepository.Network(context, service);
  }
}
