/*
 * Fills AddressSearchFragment's injected field. injectMembers builds an AddressAdapter through
 * AddressAdapter_Factory.newInstance and hands it to injectAddressAdapter, which writes the
 * addressAdapter field directly.
 */
package com.jalbenex.feature.address.ui.fragment;

import com.jalbenex.feature.address.ui.adapter.AddressAdapter;
import com.jalbenex.feature.address.ui.adapter.AddressAdapter_Factory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddressSearchFragment_MembersInjector implements MembersInjector<AddressSearchFragment> {
  @Override
  public void injectMembers(AddressSearchFragment instance) {
    // A new adapter is built on every call, so injecting the same fragment twice replaces its
    // adapter.
    injectAddressAdapter(instance, AddressAdapter_Factory.newInstance());
  }

  /**
   * Because it is public and static, callers can set the field with any adapter they already hold.
   */
  @InjectedFieldSignature("com.jalbenex.feature.address.ui.fragment.AddressSearchFragment.addressAdapter")
  public static void injectAddressAdapter(AddressSearchFragment instance,
      AddressAdapter adapter) {
    instance.addressAdapter = adapter;
  }
}
