/*
 * Supplies MyLoanNavigatorImpl without any inputs: get calls newInstance, and each call creates a
 * new navigator.
 */
package com.jalbenex.feature.myloan.ui.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyLoanNavigatorImpl_Factory implements Factory<MyLoanNavigatorImpl> {
  @Override
  public MyLoanNavigatorImpl get() {
    return newInstance();
  }

  public static MyLoanNavigatorImpl newInstance() {
    return new MyLoanNavigatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * One shared factory is enough because it holds no state; the objects it returns are still new
     * each time.
     */
    public static final MyLoanNavigatorImpl_Factory INSTANCE = new MyLoanNavigatorImpl_Factory();
  }
}
