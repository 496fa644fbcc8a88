/*
 * Base service that performs field injection before the Firebase messaging service starts.
 * componentManager lazily creates one ServiceComponentManager per service instance.
 * generatedComponent exposes that manager's component, and inject casts it to the entry point to
 * fill the subclass fields. onCreate calls inject before super.onCreate, so the fields are ready
 * when the parent's startup runs.
 */
package com.jalbenex.feature.pushnotification.ui.service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-check locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // injected is set before the call, so repeated inject or onCreate calls on the same instance
    // do nothing further.
    if (!injected) {
      injected = true;
      ((FirebaseMessagingService_GeneratedInjector) generatedComponent()).injectFirebaseMessagingService(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
