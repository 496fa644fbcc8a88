/*
 * Produces InitRecoverByEmail objects from an Android Context and a
 * PasswordRecoveryNetworkService. get() resolves both from the provider fields, and newInstance
 * passes them to the constructor with the context first.
 */
package com.jalbenex.feature.mfp.domain.usecase;

import android.content.Context;

import com.jalbenex.feature.mfp.data.network.service.PasswordRecoveryNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Hilt ApplicationContext qualifier name as metadata for the dependencies this factory
 * injects.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class InitRecoverByEmail_Factory implements Factory<InitRecoverByEmail> {
  /**
   * This field stays null until something assigns it. get() dereferences it directly, so a missing
   * assignment shows up as a NullPointerException on the first get().
   */
  public Provider<Context> contextProvider;

  public Provider<PasswordRecoveryNetworkService> serviceProvider;

  @Override
  public InitRecoverByEmail get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  public static InitRecoverByEmail newInstance(Context context,
      PasswordRecoveryNetworkService service) {
    return new InitRecoverByEmail(context, service);
  }
}
