/*
 * Supplies InvestmentSocialRepository.Local objects to Dagger; get forwards to newInstance, which
 * calls the nested class's no-argument constructor, so every call yields a separate repository.
 */
package com.jalbenex.feature.investment.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestmentSocialRepository_Local_Factory implements Factory<InvestmentSocialRepository.Local> {
  @Override
  public InvestmentSocialRepository.Local get() {
    return newInstance();
  }

  public static InvestmentSocialRepository.Local newInstance() {
    return new InvestmentSocialRepository.Local();
  }

  /**
   * Exposes a single factory object, created on first access to InstanceHolder, for callers that
   * need one without building their own.
   */
  public static final class InstanceHolder {
    public static final InvestmentSocialRepository_Local_Factory INSTANCE = new InvestmentSocialRepository_Local_Factory();
  }
}
