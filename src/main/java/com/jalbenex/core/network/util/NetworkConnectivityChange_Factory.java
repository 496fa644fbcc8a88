/*
 * Dagger-generated factory that builds NetworkConnectivityChange from the application Context.
 * Each get() call takes a fresh Context from contextProvider and creates a new instance, with no
 * caching.
 */
package com.jalbenex.core.network.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkConnectivityChange_Factory
    implements Factory<NetworkConnectivityChange> {
  /**
   * Must be assigned before get() is called.
   */
  public Provider<Context> contextProvider;

  @Override
  public NetworkConnectivityChange get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkConnectivityChange newInstance(Context context) {
    return new NetworkConnectivityChange(context);
  }
}
