/*
 * Creates ContributorNavigatorImpl, which needs no dependencies. get() and newInstance() each
 * return a new object. InstanceHolder.INSTANCE gives one shared factory, which is enough because
 * the factory holds no state.
 */
package com.jalbenex.feature.account.impl.contributor.interaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ContributorNavigatorImpl_Factory implements Factory<ContributorNavigatorImpl> {
  @Override
  public ContributorNavigatorImpl get() {
    return newInstance();
  }

  public static ContributorNavigatorImpl newInstance() {
    return new ContributorNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final ContributorNavigatorImpl_Factory INSTANCE = new ContributorNavigatorImpl_Factory();
  }
}
