/*
 * Assembles SyncOneTimePasswordAuthorization from four dependencies: get reads a
 * GetMemberCoroutine, a GenerateOneTimePassword, a OneTimePasswordNavigator and a Context from
 * their providers, then newInstance passes them to the constructor in that order, yielding a new
 * object per call.
 */
package com.jalbenex.feature.onetimepassword.domain.usecase;

import android.content.Context;

import com.jalbenex.feature.member.usecase.GetMemberCoroutine;
import com.jalbenex.feature.onetimepassword.api.OneTimePasswordNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SyncOneTimePasswordAuthorization_Factory implements Factory<SyncOneTimePasswordAuthorization> {
  public Provider<GetMemberCoroutine> coroutineProvider;

  public Provider<GenerateOneTimePassword> passwordProvider;

  public Provider<OneTimePasswordNavigator> navigatorProvider;

  public Provider<Context> contextProvider;

  @Override
  public SyncOneTimePasswordAuthorization get() {
    return newInstance(coroutineProvider.get(), passwordProvider.get(), navigatorProvider.get(), contextProvider.get());
  }

  public static SyncOneTimePasswordAuthorization newInstance(GetMemberCoroutine coroutine,
      GenerateOneTimePassword password, OneTimePasswordNavigator navigator, Context context) {
    return new SyncOneTimePasswordAuthorization(coroutine, password, navigator, context);
  }
}
