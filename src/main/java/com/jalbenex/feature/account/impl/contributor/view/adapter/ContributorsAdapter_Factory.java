/*
 * Creates ContributorsAdapter, which needs no dependencies. The ScopeMetadata marks it activity
 * scoped, so any reuse is left to the component: this factory itself returns a new adapter on
 * every get() and newInstance().
 */
package com.jalbenex.feature.account.impl.contributor.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ContributorsAdapter_Factory implements Factory<ContributorsAdapter> {
  @Override
  public ContributorsAdapter get() {
    return newInstance();
  }

  public static ContributorsAdapter newInstance() {
    return new ContributorsAdapter();
  }

  public static final class InstanceHolder {
    public static final ContributorsAdapter_Factory INSTANCE = new ContributorsAdapter_Factory();
  }
}
