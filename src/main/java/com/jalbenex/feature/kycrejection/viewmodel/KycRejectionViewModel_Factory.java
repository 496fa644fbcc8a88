/*
 * Builds KycRejectionViewModel instances: get() pulls a GetMemberCoroutine from coroutineProvider
 * and passes it to newInstance, which calls the constructor directly, so each get() returns a new
 * view model.
 */
package com.jalbenex.feature.kycrejection.viewmodel;

import com.jalbenex.feature.member.usecase.GetMemberCoroutine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycRejectionViewModel_Factory implements Factory<KycRejectionViewModel> {
  /**
   * Must be assigned before get() is called, because get() dereferences it without a null check.
   */
  public Provider<GetMemberCoroutine> coroutineProvider;

  @Override
  public KycRejectionViewModel get() {
    return newInstance(coroutineProvider.get());
  }

  public static KycRejectionViewModel newInstance(GetMemberCoroutine coroutine) {
    return new KycRejectionViewModel(coroutine);
  }
}
