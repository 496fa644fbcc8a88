/*
 * Creates GetBirthCountryDisplay for Dagger from an application Context and a MemberRepository.
 * The metadata lists the ApplicationContext and Local qualifiers for these two dependencies.
 */
package com.jalbenex.feature.country.usecase;

import android.content.Context;

import com.jalbenex.feature.member.MemberRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.jalbenex.core.injection.annotation.Local"
})
@DaggerGenerated
@ScopeMetadata
public final class GetBirthCountryDisplay_Factory implements Factory<GetBirthCountryDisplay> {
  public Provider<Context> contextProvider;

  public Provider<MemberRepository> memberRepositoryProvider;

  @Override
  public GetBirthCountryDisplay get() {
    // Both dependencies are resolved at construction and passed in the order that newInstance and
    // the constructor expect; each call returns a new object.
    return newInstance(contextProvider.get(), memberRepositoryProvider.get());
  }

  public static GetBirthCountryDisplay newInstance(Context context,
      MemberRepository memberRepository) {
    return new GetBirthCountryDisplay(context, memberRepository);
  }
}
