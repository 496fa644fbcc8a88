/*
 * Builds BonusTabTrackerImpl objects for dependency injection: get() takes a Context, an
 * ObserveMemberInfo and a CoroutineScope from the three provider fields and passes them to
 * newInstance, which calls the constructor in that same argument order. All three providers must
 * be assigned before get() runs, or it throws NullPointerException.
 */
package com.jalbenex.feature.bonustab.tracking;

import android.content.Context;

import com.jalbenex.feature.member.usecase.ObserveMemberInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.jalbenex.core.injection.annotation.ApplicationScope"
})
@DaggerGenerated
public final class BonusTabTrackerImpl_Factory implements Factory<BonusTabTrackerImpl> {
  public Provider<Context> contextProvider;

  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  public Provider<CoroutineScope> coroutineScopeProvider;

  @Override
  public BonusTabTrackerImpl get() {
    // Each call resolves all three providers again, left to right, and returns a new tracker; the
    // Singleton scope is only recorded as metadata, and this factory caches nothing.
    return newInstance(contextProvider.get(), observeMemberInfoProvider.get(), coroutineScopeProvider.get());
  }

  public static BonusTabTrackerImpl newInstance(Context context,
      ObserveMemberInfo observeMemberInfo, CoroutineScope coroutineScope) {
    return new BonusTabTrackerImpl(context, observeMemberInfo, coroutineScope);
  }
}
