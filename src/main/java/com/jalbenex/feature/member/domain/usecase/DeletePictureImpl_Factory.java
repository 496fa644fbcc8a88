/*
 * Builds DeletePictureImpl from a Context and a MemberRepository. get() reads each from its own
 * provider, context first, and passes both through the static newInstance to the constructor.
 */
package com.jalbenex.feature.member.domain.usecase;

import android.content.Context;

import com.jalbenex.feature.member.MemberRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.jalbenex.core.injection.annotation.Network"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeletePictureImpl_Factory implements Factory<DeletePictureImpl> {
  public Provider<Context> contextProvider;

  public Provider<MemberRepository> repositoryProvider;

  @Override
  public DeletePictureImpl get() {
    // The argument order follows the constructor: context first, repository second. A new use case
    // is built on every call.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static DeletePictureImpl newInstance(Context context, MemberRepository repository) {
    return new DeletePictureImpl(context, repository);
  }
}
