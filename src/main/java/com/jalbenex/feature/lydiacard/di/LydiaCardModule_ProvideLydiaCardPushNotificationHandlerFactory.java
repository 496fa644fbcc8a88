/*
 * Wraps a PushEvent3DSHandler as the general PushEventHandler type by calling
 * LydiaCardModule.provideLydiaCardPushNotificationHandler. Its scope metadata is empty, so this
 * binding declares no scope.
 */
package com.jalbenex.feature.lydiacard.di;

import com.jalbenex.feature.lydiacard.domain.handler.PushEvent3DSHandler;
import com.jalbenex.feature.pushnotification.domain.model.PushEventHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LydiaCardModule_ProvideLydiaCardPushNotificationHandlerFactory implements Factory<PushEventHandler> {
  public LydiaCardModule module;

  /**
   * Must be set before get(). Each get() takes one handler from it.
   */
  public Provider<PushEvent3DSHandler> provider;

  public static PushEventHandler provideLydiaCardPushNotificationHandler(LydiaCardModule instance,
      PushEvent3DSHandler handler) {
    // Throws NullPointerException if the module returns null instead of a handler.
    return Preconditions.checkNotNullFromProvides(instance.provideLydiaCardPushNotificationHandler(handler));
  }

  @Override
  public PushEventHandler get() {
    return provideLydiaCardPushNotificationHandler(module, provider.get());
  }
}
