/*
 * Dagger factory for MyLoansViewModel. get() draws a MyLoansGetAll use case, the
 * application-qualified Context and a CreditLineObserve use case from its providers. It passes
 * them to newInstance in the same order the constructor expects.
 */
package com.jalbenex.feature.myloans;

import android.content.Context;

import com.jalbenex.feature.creditline.usecase.CreditLineObserve;
import com.jalbenex.feature.myloans.usecase.MyLoansGetAll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MyLoansViewModel_Factory implements Factory<MyLoansViewModel> {
  public Provider<MyLoansGetAll> getAllProvider;

  public Provider<Context> contextProvider;

  public Provider<CreditLineObserve> observeProvider;

  public static MyLoansViewModel newInstance(MyLoansGetAll getAll, Context context,
      CreditLineObserve observe) {
    return new MyLoansViewModel(getAll, context, observe);
  }

  @Override
  public MyLoansViewModel get() {
    // Every call asks each provider again. The three provider fields must all be assigned first,
    // or this line throws NullPointerException.
    return newInstance(getAllProvider.get(), contextProvider.get(), observeProvider.get());
  }
}
