/*
 * Supplies the AddressFragmentProvider interface under activity-retained scope. It passes an
 * AddressFragmentProviderImpl from its provider into
 * AddressActivityRetainedModule.provideAddressFragmentProvider. get() reads both fields, so module
 * and the provider must be assigned first. The static method lets a caller supply the module and
 * implementation directly.
 */
package com.jalbenex.feature.address.core.di;

import com.jalbenex.feature.address.api.ui.AddressFragmentProvider;
import com.jalbenex.feature.address.ui.AddressFragmentProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class AddressActivityRetainedModule_ProvideAddressFragmentProviderFactory implements Factory<AddressFragmentProvider> {
  public AddressActivityRetainedModule module;

  public Provider<AddressFragmentProviderImpl> addressFragmentProviderImplProvider;

  @Override
  public AddressFragmentProvider get() {
    return provideAddressFragmentProvider(module, addressFragmentProviderImplProvider.get());
  }

  public static AddressFragmentProvider provideAddressFragmentProvider(
      AddressActivityRetainedModule module,
      AddressFragmentProviderImpl addressFragmentProviderImpl) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideAddressFragmentProvider(addressFragmentProviderImpl));
  }
}
