/*
 * Supplies AddressFragmentProviderImpl instances for injection. get delegates to newInstance,
 * which calls the no-argument constructor, so each call returns a new object.
 */
package com.jalbenex.feature.address.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddressFragmentProviderImpl_Factory implements Factory<AddressFragmentProviderImpl> {
  @Override
  public AddressFragmentProviderImpl get() {
    return newInstance();
  }

  public static AddressFragmentProviderImpl newInstance() {
    return new AddressFragmentProviderImpl();
  }

  /**
   * The factory keeps no state, so one shared instance in this holder serves every caller.
   */
  public static final class InstanceHolder {
    public static final AddressFragmentProviderImpl_Factory INSTANCE = new AddressFragmentProviderImpl_Factory();
  }
}
