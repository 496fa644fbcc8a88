/*
 * Turns a PushNotificationHistoryHandler into the general PushEventHandler type: get resolves the
 * concrete handler and the module's provideHistoryPushNotificationHandler maps it to a
 * PushEventHandler.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.domain.handler.PushNotificationHistoryHandler;
import com.jalbenex.feature.pushnotification.domain.model.PushEventHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryModuleSingleton_ProvideHistoryPushNotificationHandlerFactory implements Factory<PushEventHandler> {
  public HistoryModuleSingleton module;

  // Must be set before get; its value is requested anew on each call, so the handler handed to the
  // module is whatever this provider yields at that moment.
  public Provider<PushNotificationHistoryHandler> handlerProvider;

  @Override
  public PushEventHandler get() {
    return provideHistoryPushNotificationHandler(module, handlerProvider.get());
  }

  public static PushEventHandler provideHistoryPushNotificationHandler(
      HistoryModuleSingleton instance, PushNotificationHistoryHandler handler) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryPushNotificationHandler(handler));
  }
}
