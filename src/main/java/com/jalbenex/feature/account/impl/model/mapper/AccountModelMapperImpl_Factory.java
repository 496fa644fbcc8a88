/*
 * Builds AccountModelMapperImpl, which needs no dependencies. Both get() and newInstance() create
 * a new mapper on every call. Any single Singleton instance comes from the component, not from
 * this class.
 */
package com.jalbenex.feature.account.impl.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountModelMapperImpl_Factory implements Factory<AccountModelMapperImpl> {
  @Override
  public AccountModelMapperImpl get() {
    return newInstance();
  }

  public static AccountModelMapperImpl newInstance() {
    return new AccountModelMapperImpl();
  }

  /**
   * Shares one factory instance, which is enough because the factory holds no state.
   */
  public static final class InstanceHolder {
    public static final AccountModelMapperImpl_Factory INSTANCE = new AccountModelMapperImpl_Factory();
  }
}
