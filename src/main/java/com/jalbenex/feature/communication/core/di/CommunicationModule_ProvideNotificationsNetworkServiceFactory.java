/*
 * Dagger factory that obtains NotificationsNetworkService by passing a Retrofit from
 * retrofitProvider to CommunicationModule.provideNotificationsNetworkService. The metadata records
 * a Singleton scope and a Named qualifier. get() itself keeps no instance and calls the module
 * method on every call.
 */
package com.jalbenex.feature.communication.core.di;

import com.jalbenex.feature.communication.data.network.NotificationsNetworkService;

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
public final class CommunicationModule_ProvideNotificationsNetworkServiceFactory implements Factory<NotificationsNetworkService> {
  public CommunicationModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public NotificationsNetworkService get() {
    return provideNotificationsNetworkService(module, retrofitProvider.get());
  }

  public static NotificationsNetworkService provideNotificationsNetworkService(
      CommunicationModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null binding fails here instead of wherever it would later be used.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsNetworkService(retrofit));
  }
}
