/*
 * Declares the entry point that Hilt installs into the service component, so that component can
 * fill the injected fields of FirebaseMessagingService. Hilt_FirebaseMessagingService casts its
 * component to this interface inside inject.
 */
package com.jalbenex.feature.pushnotification.ui.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirebaseMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FirebaseMessagingService_GeneratedInjector {
  void injectFirebaseMessagingService(FirebaseMessagingService firebaseMessagingService);
}
