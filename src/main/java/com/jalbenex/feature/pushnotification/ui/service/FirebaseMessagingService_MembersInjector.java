/*
 * Fills three injected fields of FirebaseMessagingService: the set of PushEventHandler objects,
 * the RegisterDeviceForPush use case and the PushMessagingServiceUtil helper. injectMembers
 * resolves each provider once and writes the results straight into the service, so those fields
 * cannot be private. All three providers must be set first. The static inject methods let other
 * code assign a single field without building this object.
 */
package com.jalbenex.feature.pushnotification.ui.service;

import com.jalbenex.feature.pushnotification.domain.model.PushEventHandler;
import com.jalbenex.feature.pushnotification.domain.usecase.RegisterDeviceForPush;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.Set;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FirebaseMessagingService_MembersInjector implements MembersInjector<FirebaseMessagingService> {
  public Provider<Set<PushEventHandler>> eventHandlersProvider;

  public Provider<RegisterDeviceForPush> registerDeviceForPushProvider;

  public Provider<PushMessagingServiceUtil> messagingServiceUtilProvider;

  @Override
  public void injectMembers(FirebaseMessagingService instance) {
    // The fields are assigned in this order, though none reads another. The order matters only if
    // a provider throws, which leaves the later fields unset.
    injectPushEventHandlers(instance, eventHandlersProvider.get());
    injectRegisterDeviceForPush(instance, registerDeviceForPushProvider.get());
    injectPushMessagingServiceUtil(instance, messagingServiceUtilProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.pushnotification.ui.service.FirebaseMessagingService.pushEventHandlers")
  public static void injectPushEventHandlers(FirebaseMessagingService instance,
      Set<PushEventHandler> eventHandlers) {
    instance.pushEventHandlers = eventHandlers;
  }

  @InjectedFieldSignature("com.jalbenex.feature.pushnotification.ui.service.FirebaseMessagingService.registerDeviceForPush")
  public static void injectRegisterDeviceForPush(FirebaseMessagingService instance,
      RegisterDeviceForPush registerDeviceForPush) {
    instance.registerDeviceForPush = registerDeviceForPush;
  }

  @InjectedFieldSignature("com.jalbenex.feature.pushnotification.ui.service.FirebaseMessagingService.pushMessagingServiceUtil")
  public static void injectPushMessagingServiceUtil(FirebaseMessagingService instance,
      PushMessagingServiceUtil messagingServiceUtil) {
    instance.pushMessagingServiceUtil = messagingServiceUtil;
  }
}
