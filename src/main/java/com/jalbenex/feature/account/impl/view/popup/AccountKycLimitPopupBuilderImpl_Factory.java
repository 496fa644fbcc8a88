/*
 * Builds AccountKycLimitPopupBuilderImpl instances for Dagger by taking a KycNavigator from
 * navigatorProvider and passing it to the constructor through newInstance.
 */
package com.jalbenex.feature.account.impl.view.popup;

import com.jalbenex.feature.kyc.api.ui.KycNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountKycLimitPopupBuilderImpl_Factory implements Factory<AccountKycLimitPopupBuilderImpl> {
  /**
   * Must be assigned before get() runs, because get() reads it without a null check.
   */
  public Provider<KycNavigator> navigatorProvider;

  @Override
  public AccountKycLimitPopupBuilderImpl get() {
    return newInstance(navigatorProvider.get());
  }

  public static AccountKycLimitPopupBuilderImpl newInstance(KycNavigator navigator) {
    return new AccountKycLimitPopupBuilderImpl(navigator);
  }
}
