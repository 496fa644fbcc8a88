/*
 * Binds the concrete local push notification repository as PushNotificationRepository under the
 * Local qualifier. Each get call pulls a PushNotificationLocalRepository from
 * localRepositoryProvider and passes it through the module's provide method. If module or
 * localRepositoryProvider is still unset when get runs, it fails with a NullPointerException.
 */
package com.jalbenex.feature.pushnotification.core.di;

import com.jalbenex.feature.pushnotification.data.PushNotificationRepository;
import com.jalbenex.feature.pushnotification.data.local.PushNotificationLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class PushNotificationModule_ProvidePushNotificationLocalRepositoryFactory implements Factory<PushNotificationRepository> {
  public PushNotificationModule module;

  public Provider<PushNotificationLocalRepository> localRepositoryProvider;

  @Override
  public PushNotificationRepository get() {
    return providePushNotificationLocalRepository(module, localRepositoryProvider.get());
  }

  public static PushNotificationRepository providePushNotificationLocalRepository(
      PushNotificationModule module, PushNotificationLocalRepository localRepository) {
    // checkNotNullFromProvides rejects a null binding, so the module method must always return an
    // object.
    return Preconditions.checkNotNullFromProvides(module.providePushNotificationLocalRepository(localRepository));
  }
}
