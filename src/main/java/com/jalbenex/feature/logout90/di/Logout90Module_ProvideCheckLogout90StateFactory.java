/*
 * Supplies the CheckLogout90State interface by taking a CheckLogout90StateImpl from implProvider
 * and passing it through Logout90Module.provideCheckLogout90State. Callers that depend on the
 * interface get whatever the module returns. Both public fields must be assigned before get() is
 * called.
 */
package com.jalbenex.feature.logout90.di;

import com.jalbenex.feature.logout90.domain.usecase.CheckLogout90State;
import com.jalbenex.feature.logout90.usecase.CheckLogout90StateImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Logout90Module_ProvideCheckLogout90StateFactory implements Factory<CheckLogout90State> {
  public Logout90Module module;

  public Provider<CheckLogout90StateImpl> implProvider;

  @Override
  public CheckLogout90State get() {
    // Each call asks implProvider for an impl and calls the module again. Nothing is cached here,
    // and with empty scope metadata each injection can receive a new object.
    return provideCheckLogout90State(module, implProvider.get());
  }

  public static CheckLogout90State provideCheckLogout90State(Logout90Module instance,
      CheckLogout90StateImpl impl) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null binding fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckLogout90State(impl));
  }
}
