/*
 * Builds a BIManager from an application Context and a GetOptionalMember. Each value is read from
 * its own Provider field when get() is called, and newInstance does the construction when the
 * values are already at hand.
 */
package com.jalbenex.feature.bankconnect.budgetinsight;

import android.content.Context;

import com.jalbenex.feature.member.usecase.GetOptionalMember;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BIManager_Factory implements Factory<BIManager> {
  public Provider<Context> contextProvider;

  public Provider<GetOptionalMember> memberProvider;

  @Override
  public BIManager get() {
    // Each call reads both providers and constructs a new BIManager without caching it, so any
    // single-instance behaviour recorded by the scope metadata has to come from whatever wraps
    // this factory.
    return newInstance(contextProvider.get(), memberProvider.get());
  }

  public static BIManager newInstance(Context context, GetOptionalMember memberProvider) {
    return new BIManager(context, memberProvider);
  }
}
