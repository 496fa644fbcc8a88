/*
 * Builds SignUpNetworkRepository directly through its constructor, unlike the module-backed
 * factories, combining a RegisterNetworkService with a list of PreferenceNotificationId values.
 */
package com.jalbenex.feature.signup.impl.data.network;

import com.jalbenex.feature.signup.impl.data.network.service.RegisterNetworkService;
import com.jalbenex.feature.signup.impl.domain.model.PreferenceNotificationId;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.feature.signup.impl.core.di.AcceptedPreferenceNotificationIds")
@DaggerGenerated
public final class SignUpNetworkRepository_Factory implements Factory<SignUpNetworkRepository> {
  public Provider<RegisterNetworkService> serviceProvider;

  public Provider<List<PreferenceNotificationId>> listProvider;

  @Override
  public SignUpNetworkRepository get() {
    return newInstance(serviceProvider.get(), listProvider.get());
  }

  /**
   * No null check is applied here, since a constructor cannot return null.
   */
  public static SignUpNetworkRepository newInstance(RegisterNetworkService service,
      List<PreferenceNotificationId> list) {
    return new SignUpNetworkRepository(service, list);
  }
}
