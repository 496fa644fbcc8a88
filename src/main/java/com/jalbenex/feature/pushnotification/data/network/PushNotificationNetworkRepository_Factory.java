/*
 * Constructs PushNotificationNetworkRepository around the network service obtained from
 * serviceProvider. Each get call builds a new repository and resolves the service at that moment,
 * so serviceProvider must be assigned beforehand.
 */
package com.jalbenex.feature.pushnotification.data.network;

import com.jalbenex.feature.pushnotification.data.network.service.LCorePushNotificationsNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationNetworkRepository_Factory implements Factory<PushNotificationNetworkRepository> {
  public Provider<LCorePushNotificationsNetworkService> serviceProvider;

  @Override
  public PushNotificationNetworkRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static PushNotificationNetworkRepository newInstance(
      LCorePushNotificationsNetworkService service) {
    // Because newInstance is static, code that already holds a service can build the repository
    // without a factory object.
    return new PushNotificationNetworkRepository(service);
  }
}
