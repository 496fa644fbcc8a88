/*
 * Creates GetVideoSentence objects from an application Context, a GetRandomVideoSentence, a
 * SivtStartSession and a GetModeSession. get() resolves all four providers on every call and
 * passes the results to newInstance, which calls the constructor, so each call yields a new
 * GetVideoSentence while sharing of its dependencies follows their own bindings.
 */
package com.jalbenex.feature.kyc.usecase;

import android.content.Context;

import com.jalbenex.feature.kycv3.usecase.GetRandomVideoSentence;
import com.jalbenex.feature.sivt.usecase.GetModeSession;
import com.jalbenex.feature.sivt.usecase.SivtStartSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetVideoSentence_Factory implements Factory<GetVideoSentence> {
  public Provider<Context> contextProvider;

  public Provider<GetRandomVideoSentence> sentenceProvider;

  public Provider<SivtStartSession> sessionProvider;

  public Provider<GetModeSession> modeSessionProvider;

  @Override
  public GetVideoSentence get() {
    // Providers are asked in argument order (context, sentence, session, mode session); if one
    // throws, the later ones are never asked and no object is built.
    return newInstance(contextProvider.get(), sentenceProvider.get(), sessionProvider.get(), modeSessionProvider.get());
  }

  public static GetVideoSentence newInstance(Context context, GetRandomVideoSentence sentence,
      SivtStartSession session, GetModeSession modeSession) {
    return new GetVideoSentence(context, sentence, session, modeSession);
  }
}
