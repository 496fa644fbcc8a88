/*
 * Creates InvestTracker objects on request, pairing an application Context with a source of
 * MemberInfo through the static newInstance.
 */
package com.jalbenex.feature.investment.view.tracking;

import android.content.Context;

import com.jalbenex.feature.member.model.MemberInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class InvestTracker_Factory implements Factory<InvestTracker> {
  public Provider<Context> contextProvider;

  public Provider<MemberInfo> memberInfoProvider;

  @Override
  public InvestTracker get() {
    // The Context is resolved right away, but the MemberInfo provider itself is passed on, so the
    // tracker decides when, and how often, to fetch MemberInfo.
    return newInstance(contextProvider.get(), memberInfoProvider);
  }

  public static InvestTracker newInstance(Context context, Provider<MemberInfo> memberInfo) {
    return new InvestTracker(context, memberInfo);
  }
}
