/*
 * Creates CypherRepository.Local instances. get() resolves the context and the CvvHelper from
 * their providers and passes them, along with the member provider itself, to newInstance, which
 * runs the Local constructor.
 */
package com.jalbenex.feature.payment;

import android.content.Context;

import com.jalbenex.core.models.Member;
import com.jalbenex.feature.cvv.CvvHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CypherRepository_Local_Factory implements Factory<CypherRepository.Local> {
  public Provider<Context> contextProvider;

  public Provider<Member> memberProvider;

  public Provider<CvvHelper> cvvHelperProvider;

  @Override
  public CypherRepository.Local get() {
    // memberProvider is passed unresolved, so no Member is fetched here; when Local asks for one
    // is up to Local.
    return newInstance(contextProvider.get(), memberProvider, cvvHelperProvider.get());
  }

  public static CypherRepository.Local newInstance(Context context, Provider<Member> memberProvider,
      CvvHelper cvvHelper) {
    return new CypherRepository.Local(context, memberProvider, cvvHelper);
  }
}
