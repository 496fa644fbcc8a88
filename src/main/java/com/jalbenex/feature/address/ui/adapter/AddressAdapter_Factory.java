/*
 * Creates AddressAdapter objects for Dagger, and both get and newInstance build a new adapter with
 * the no-argument constructor. The FragmentScoped scope metadata only records the binding's scope;
 * this class caches nothing.
 */
package com.jalbenex.feature.address.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
public final class AddressAdapter_Factory implements Factory<AddressAdapter> {
  @Override
  public AddressAdapter get() {
    return newInstance();
  }

  public static AddressAdapter newInstance() {
    return new AddressAdapter();
  }

  /**
   * Holds the one stateless factory instance shared by all users.
   */
  public static final class InstanceHolder {
    public static final AddressAdapter_Factory INSTANCE = new AddressAdapter_Factory();
  }
}
