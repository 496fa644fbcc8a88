/*
 * Creates SignUpBankNavigator instances that need no dependencies. get() and newInstance() both
 * call the no-argument constructor and return a new object each time.
 */
package com.jalbenex.feature.signup.bank.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpBankNavigator_Factory implements Factory<SignUpBankNavigator> {
  @Override
  public SignUpBankNavigator get() {
    return newInstance();
  }

  public static SignUpBankNavigator newInstance() {
    return new SignUpBankNavigator();
  }

  /**
   * The factory holds no state, so one shared INSTANCE can serve every request for it.
   */
  public static final class InstanceHolder {
    public static final SignUpBankNavigator_Factory INSTANCE = new SignUpBankNavigator_Factory();
  }
}
