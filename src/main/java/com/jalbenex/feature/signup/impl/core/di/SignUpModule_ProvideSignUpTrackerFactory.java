/*
 * Binds SignUpTracker to SignUpTrackerImpl: get() takes an impl from implProvider and returns what
 * SignUpModule.provideSignUpTracker gives back, failing with NullPointerException on null.
 */
package com.jalbenex.feature.signup.impl.core.di;

import com.jalbenex.feature.signup.api.tracking.SignUpTracker;
import com.jalbenex.feature.signup.impl.tracking.SignUpTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SignUpModule_ProvideSignUpTrackerFactory implements Factory<SignUpTracker> {
  public SignUpModule module;

  public Provider<SignUpTrackerImpl> implProvider;

  /**
   * module and implProvider must be assigned before the first call; no instance is cached here
   * despite the singleton scope metadata.
   */
  @Override
  public SignUpTracker get() {
    return provideSignUpTracker(module, implProvider.get());
  }

  public static SignUpTracker provideSignUpTracker(SignUpModule instance, SignUpTrackerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpTracker(impl));
  }
}
