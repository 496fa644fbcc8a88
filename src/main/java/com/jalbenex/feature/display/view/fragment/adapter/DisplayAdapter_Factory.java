/*
 * Creates DisplayAdapter instances, which have no dependencies: get() and newInstance both call
 * the no-argument constructor. The metadata records fragment scope, and InstanceHolder keeps one
 * shared factory since it holds no state.
 */
package com.jalbenex.feature.display.view.fragment.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class DisplayAdapter_Factory implements Factory<DisplayAdapter> {
  @Override
  public DisplayAdapter get() {
    return newInstance();
  }

  public static DisplayAdapter newInstance() {
    return new DisplayAdapter();
  }

  public static final class InstanceHolder {
    public static final DisplayAdapter_Factory INSTANCE = new DisplayAdapter_Factory();
  }
}
