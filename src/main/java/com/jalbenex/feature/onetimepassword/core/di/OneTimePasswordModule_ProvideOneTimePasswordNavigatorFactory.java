/*
 * Dagger factory that exposes OneTimePasswordNavigatorImpl under the OneTimePasswordNavigator
 * interface. get resolves the implementation from implProvider, and
 * provideOneTimePasswordNavigator passes it to the module method of the same name. Both the module
 * and the provider field must be assigned first.
 */
package com.jalbenex.feature.onetimepassword.core.di;

import com.jalbenex.feature.onetimepassword.api.OneTimePasswordNavigator;
import com.jalbenex.feature.onetimepassword.ui.OneTimePasswordNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneTimePasswordModule_ProvideOneTimePasswordNavigatorFactory implements Factory<OneTimePasswordNavigator> {
  public OneTimePasswordModule module;

  public Provider<OneTimePasswordNavigatorImpl> implProvider;

  @Override
  public OneTimePasswordNavigator get() {
    return provideOneTimePasswordNavigator(module, implProvider.get());
  }

  public static OneTimePasswordNavigator provideOneTimePasswordNavigator(OneTimePasswordModule instance,
      OneTimePasswordNavigatorImpl impl) {
    // Any null returned by the module throws rather than reaching callers of the interface.
    return Preconditions.checkNotNullFromProvides(instance.provideOneTimePasswordNavigator(impl));
  }
}
