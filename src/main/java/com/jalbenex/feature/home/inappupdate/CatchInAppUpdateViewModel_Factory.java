/*
 * Builds CatchInAppUpdateViewModel from an ObserveMemberInfo use case. get() resolves the use case
 * through its provider, and newInstance passes it to the constructor, giving a new view model per
 * call.
 */
package com.jalbenex.feature.home.inappupdate;

import com.jalbenex.feature.member.usecase.ObserveMemberInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatchInAppUpdateViewModel_Factory implements Factory<CatchInAppUpdateViewModel> {
  /**
   * Nothing here assigns this field; get() throws NullPointerException if it is still unset.
   */
  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  @Override
  public CatchInAppUpdateViewModel get() {
    return newInstance(observeMemberInfoProvider.get());
  }

  public static CatchInAppUpdateViewModel newInstance(ObserveMemberInfo observeMemberInfo) {
    return new CatchInAppUpdateViewModel(observeMemberInfo);
  }
}
