/*
 * Creates a HomeWidgetsTrackerImpl from an application Context and a GetOptionalMemberInfoSingle,
 * each drawn from its own provider. No scope is declared in its metadata, so every get() call
 * yields a separate instance.
 */
package com.jalbenex.feature.homewidgets.tracking;

import android.content.Context;

import com.jalbenex.feature.member.usecase.GetOptionalMemberInfoSingle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HomeWidgetsTrackerImpl_Factory implements Factory<HomeWidgetsTrackerImpl> {
  public Provider<Context> contextProvider;

  public Provider<GetOptionalMemberInfoSingle> singleProvider;

  @Override
  public HomeWidgetsTrackerImpl get() {
    // Arguments are evaluated left to right, so the Context provider is queried before the
    // member-info provider.
    return newInstance(contextProvider.get(), singleProvider.get());
  }

  public static HomeWidgetsTrackerImpl newInstance(Context context,
      GetOptionalMemberInfoSingle single) {
    return new HomeWidgetsTrackerImpl(context, single);
  }
}
