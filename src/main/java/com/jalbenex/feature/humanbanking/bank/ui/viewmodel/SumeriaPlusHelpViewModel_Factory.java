/*
 * Builds SumeriaPlusHelpViewModel from its single ObserveMember dependency. get() takes one value
 * from observeMemberProvider and hands it to newInstance, which calls the constructor, so each
 * call yields a new view model.
 */
package com.jalbenex.feature.humanbanking.bank.ui.viewmodel;

import com.jalbenex.feature.member.usecase.ObserveMember;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SumeriaPlusHelpViewModel_Factory implements Factory<SumeriaPlusHelpViewModel> {
  /**
   * Must be assigned before get() runs, because get() dereferences it without a null check.
   */
  public Provider<ObserveMember> observeMemberProvider;

  @Override
  public SumeriaPlusHelpViewModel get() {
    return newInstance(observeMemberProvider.get());
  }

  public static SumeriaPlusHelpViewModel newInstance(ObserveMember observeMember) {
    return new SumeriaPlusHelpViewModel(observeMember);
  }
}
