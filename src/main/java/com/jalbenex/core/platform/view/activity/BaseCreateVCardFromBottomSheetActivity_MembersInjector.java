/*
 * Sets the CheckLimits field of a BaseCreateVCardFromBottomSheetActivity. injectMembers reads the
 * provider once and writes the value through the static injectCheckLimits setter.
 */
package com.jalbenex.core.platform.view.activity;

import com.jalbenex.feature.limit.domain.usecase.CheckLimits;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class BaseCreateVCardFromBottomSheetActivity_MembersInjector implements MembersInjector<BaseCreateVCardFromBottomSheetActivity> {
  public Provider<CheckLimits> checkLimitsProvider;

  @Override
  public void injectMembers(BaseCreateVCardFromBottomSheetActivity instance) {
    // A fresh provider lookup happens on each injectMembers call.
    injectCheckLimits(instance, checkLimitsProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.core.platform.view.activity.BaseCreateVCardFromBottomSheetActivity.checkLimits")
  public static void injectCheckLimits(BaseCreateVCardFromBottomSheetActivity instance,
      CheckLimits checkLimits) {
    instance.checkLimits = checkLimits;
  }
}
