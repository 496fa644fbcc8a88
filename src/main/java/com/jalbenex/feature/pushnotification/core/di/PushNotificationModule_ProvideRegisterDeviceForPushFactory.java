/*
 * Exposes the RegisterDeviceForPush use case by asking implProvider for a
 * RegisterDeviceForPushImpl and passing it to the module's provide method. No qualifier is
 * recorded, so this is the unqualified binding of the interface. The FirebaseMessagingService
 * members injector takes a provider of this type.
 */
package com.jalbenex.feature.pushnotification.core.di;

import com.jalbenex.feature.pushnotification.domain.usecase.RegisterDeviceForPush;
import com.jalbenex.feature.pushnotification.domain.usecase.RegisterDeviceForPushImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationModule_ProvideRegisterDeviceForPushFactory implements Factory<RegisterDeviceForPush> {
  public PushNotificationModule module;

  public Provider<RegisterDeviceForPushImpl> implProvider;

  @Override
  public RegisterDeviceForPush get() {
    return provideRegisterDeviceForPush(module, implProvider.get());
  }

  public static RegisterDeviceForPush provideRegisterDeviceForPush(
      PushNotificationModule module, RegisterDeviceForPushImpl impl) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRegisterDeviceForPush(impl));
  }
}
