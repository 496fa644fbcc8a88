/*
 * Provides the ProfileFiscalNavigator. get() takes a ProfileFiscalNavigatorImpl from implProvider,
 * and the static provideProfileFiscalNavigator has module return it as the navigator interface,
 * throwing through Preconditions.checkNotNullFromProvides on null. The Singleton scope appears
 * only as metadata: this factory does not cache, so repeated get() calls reach the module each
 * time.
 */
package com.jalbenex.feature.memberinformationfiscal.di;

import com.jalbenex.feature.memberinformationfiscal.ProfileFiscalNavigatorImpl;
import com.jalbenex.feature.memberinformationfiscal.ui.ProfileFiscalNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileFiscalModule_ProvideProfileFiscalNavigatorFactory implements Factory<ProfileFiscalNavigator> {
  public ProfileFiscalModule module;

  public Provider<ProfileFiscalNavigatorImpl> implProvider;

  @Override
  public ProfileFiscalNavigator get() {
    return provideProfileFiscalNavigator(module, implProvider.get());
  }

  public static ProfileFiscalNavigator provideProfileFiscalNavigator(ProfileFiscalModule instance,
      ProfileFiscalNavigatorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileFiscalNavigator(impl));
  }
}
