/*
 * Dagger factory that builds a SpendingsSummaryTrackerImpl from three providers: a Context with
 * the application-context qualifier, the member info use case, and a coroutine scope with the
 * application-scope qualifier. Each get call pulls one value from every provider and passes them
 * to newInstance in constructor order. The factory caches nothing, so every call builds a new
 * tracker.
 */
package com.jalbenex.feature.spendingssummary.tracking;

import android.content.Context;

import com.jalbenex.feature.member.usecase.ObserveMemberInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.jalbenex.core.injection.annotation.ApplicationScope"
})
@DaggerGenerated
public final class SpendingsSummaryTrackerImpl_Factory implements Factory<SpendingsSummaryTrackerImpl> {
  public Provider<Context> contextProvider;

  public Provider<ObserveMemberInfo> memberInfoProvider;

  public Provider<CoroutineScope> scopeProvider;

  @Override
  public SpendingsSummaryTrackerImpl get() {
    return newInstance(contextProvider.get(), memberInfoProvider.get(), scopeProvider.get());
  }

  public static SpendingsSummaryTrackerImpl newInstance(Context context,
      ObserveMemberInfo memberInfo, CoroutineScope scope) {
    return new SpendingsSummaryTrackerImpl(context, memberInfo, scope);
  }
}
