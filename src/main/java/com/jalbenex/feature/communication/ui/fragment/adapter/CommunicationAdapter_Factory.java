/*
 * Supplies CommunicationAdapter objects: get() delegates to newInstance, which calls the
 * no-argument constructor. Any fragment-scoped reuse comes from the component caching the result,
 * not from this factory, which returns a new adapter on each call.
 */
package com.jalbenex.feature.communication.ui.fragment.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationAdapter_Factory implements Factory<CommunicationAdapter> {
  @Override
  public CommunicationAdapter get() {
    return newInstance();
  }

  public static CommunicationAdapter newInstance() {
    return new CommunicationAdapter();
  }

  public static final class InstanceHolder {
    public static final CommunicationAdapter_Factory INSTANCE = new CommunicationAdapter_Factory();
  }
}
