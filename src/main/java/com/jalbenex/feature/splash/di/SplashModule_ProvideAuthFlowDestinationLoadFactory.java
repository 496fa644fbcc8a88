/*
 * Dagger factory that exposes an AuthFlowDestinationLoadImpl as the AuthFlowDestinationLoad
 * binding by passing it through SplashModule.provideAuthFlowDestinationLoad. Both module and the
 * provider field must be set before get() is called.
 */
package com.jalbenex.feature.splash.di;

import com.jalbenex.feature.splash.usecase.AuthFlowDestinationLoad;
import com.jalbenex.feature.splash.usecase.AuthFlowDestinationLoadImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. get() itself calls the provider and the module method
 * again on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SplashModule_ProvideAuthFlowDestinationLoadFactory implements Factory<AuthFlowDestinationLoad> {
  public SplashModule module;

  public Provider<AuthFlowDestinationLoadImpl> authFlowDestinationLoadImplProvider;

  @Override
  public AuthFlowDestinationLoad get() {
    return provideAuthFlowDestinationLoad(module, authFlowDestinationLoadImplProvider.get());
  }

  public static AuthFlowDestinationLoad provideAuthFlowDestinationLoad(SplashModule instance,
      AuthFlowDestinationLoadImpl authFlowDestinationLoadImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches users of this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthFlowDestinationLoad(authFlowDestinationLoadImpl));
  }
}
