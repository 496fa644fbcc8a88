/*
 * Supplies the push notification network service by passing a Retrofit instance from
 * retrofitProvider to the module's provide method. The metadata records Singleton scope and a
 * Named qualifier. Retrofit is resolved again on each get call, so both module and
 * retrofitProvider must be assigned before get runs.
 */
package com.jalbenex.feature.pushnotification.core.di;

import com.jalbenex.feature.pushnotification.data.network.service.LCorePushNotificationsNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PushNotificationModule_ProvideLCorePushNotificationsNetworkServiceFactory implements Factory<LCorePushNotificationsNetworkService> {
  public PushNotificationModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public LCorePushNotificationsNetworkService get() {
    return provideLCorePushNotificationsNetworkService(module, retrofitProvider.get());
  }

  public static LCorePushNotificationsNetworkService provideLCorePushNotificationsNetworkService(
      PushNotificationModule module, Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(module.provideLCorePushNotificationsNetworkService(retrofit));
  }
}
