/*
 * Dagger factory that builds a ContextualHelpNetworkRepository around the
 * ContextualHelpNetworkService supplied by serviceProvider.
 */
package com.jalbenex.feature.contextualhelp.data.network;

import com.jalbenex.feature.contextualhelp.data.network.service.ContextualHelpNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContextualHelpNetworkRepository_Factory implements Factory<ContextualHelpNetworkRepository> {
  public Provider<ContextualHelpNetworkService> serviceProvider;

  // Each call constructs a new repository; the factory keeps no instance even though its metadata
  // records Singleton scope.
  @Override
  public ContextualHelpNetworkRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static ContextualHelpNetworkRepository newInstance(ContextualHelpNetworkService service) {
    return new ContextualHelpNetworkRepository(service);
  }
}
