/*
 * Binds the concrete network push notification repository as PushNotificationRepository under the
 * Network qualifier. It mirrors the Local binding, so the two implementations of the same
 * interface are told apart only by qualifier. Each get call asks networkRepositoryProvider for an
 * instance and hands it to the module method, which decides what is returned.
 */
package com.jalbenex.feature.pushnotification.core.di;

import com.jalbenex.feature.pushnotification.data.PushNotificationRepository;
import com.jalbenex.feature.pushnotification.data.network.PushNotificationNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class PushNotificationModule_ProvidePushNotificationNetworkRepositoryFactory implements Factory<PushNotificationRepository> {
  public PushNotificationModule module;

  public Provider<PushNotificationNetworkRepository> networkRepositoryProvider;

  @Override
  public PushNotificationRepository get() {
    return providePushNotificationNetworkRepository(module, networkRepositoryProvider.get());
  }

  public static PushNotificationRepository providePushNotificationNetworkRepository(
      PushNotificationModule module, PushNotificationNetworkRepository networkRepository) {
    // A null result from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.providePushNotificationNetworkRepository(networkRepository));
  }
}
