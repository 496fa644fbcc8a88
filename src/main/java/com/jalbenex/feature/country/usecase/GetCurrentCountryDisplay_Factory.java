/*
 * Creates GetCurrentCountryDisplay for Dagger from an application Context and a source of Member
 * objects.
 */
package com.jalbenex.feature.country.usecase;

import android.content.Context;

import com.jalbenex.core.models.Member;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
public final class GetCurrentCountryDisplay_Factory implements Factory<GetCurrentCountryDisplay> {
  public Provider<Context> contextProvider;

  public Provider<Member> memberProvider;

  @Override
  public GetCurrentCountryDisplay get() {
    // Only the Context is resolved here. The Member provider is passed on unresolved, so this
    // factory fetches no Member, and GetCurrentCountryDisplay decides when to call it.
    return newInstance(contextProvider.get(), memberProvider);
  }

  public static GetCurrentCountryDisplay newInstance(Context context, Provider<Member> member) {
    return new GetCurrentCountryDisplay(context, member);
  }
}
