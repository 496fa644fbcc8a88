/*
 * Supplies InvestInterceptor objects to Dagger; get delegates to the static newInstance, which
 * calls the no-argument constructor, so each call returns a fresh interceptor.
 */
package com.jalbenex.feature.investment.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestInterceptor_Factory implements Factory<InvestInterceptor> {
  @Override
  public InvestInterceptor get() {
    return newInstance();
  }

  public static InvestInterceptor newInstance() {
    return new InvestInterceptor();
  }

  /**
   * Keeps one shared factory, built once when InstanceHolder is first loaded.
   */
  public static final class InstanceHolder {
    public static final InvestInterceptor_Factory INSTANCE = new InvestInterceptor_Factory();
  }
}
