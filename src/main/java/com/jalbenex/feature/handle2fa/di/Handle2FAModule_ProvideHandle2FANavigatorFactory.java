/*
 * Binds Handle2FANavigatorImpl to the Handle2FANavigator interface through Handle2FAModule. get()
 * asks handle2FANavigatorImplProvider for an implementation, passes it to the module's
 * provideHandle2FANavigator and rejects a null return with NullPointerException. The Singleton
 * scope is only recorded on the class. get() keeps no instance, so every call goes back to the
 * provider and the module.
 */
package com.jalbenex.feature.handle2fa.di;

import com.jalbenex.feature.handle2fa.Handle2FANavigatorImpl;
import com.jalbenex.feature.handle2fa.api.ui.Handle2FANavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Handle2FAModule_ProvideHandle2FANavigatorFactory implements Factory<Handle2FANavigator> {
  public Handle2FAModule module;

  public Provider<Handle2FANavigatorImpl> handle2FANavigatorImplProvider;

  @Override
  public Handle2FANavigator get() {
    return provideHandle2FANavigator(module, handle2FANavigatorImplProvider.get());
  }

  public static Handle2FANavigator provideHandle2FANavigator(Handle2FAModule instance,
      Handle2FANavigatorImpl handle2FANavigatorImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideHandle2FANavigator(handle2FANavigatorImpl));
  }
}
