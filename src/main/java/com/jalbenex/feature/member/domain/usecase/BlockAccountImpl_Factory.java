/*
 * Supplies BlockAccountImpl objects built around one MemberRepository. get() reads the repository
 * from repositoryProvider and passes it through the static newInstance to the constructor.
 */
package com.jalbenex.feature.member.domain.usecase;

import com.jalbenex.feature.member.MemberRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BlockAccountImpl_Factory implements Factory<BlockAccountImpl> {
  public Provider<MemberRepository> repositoryProvider;

  @Override
  public BlockAccountImpl get() {
    // Returns a new use case on each call. Whether the repository inside is shared depends on how
    // the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static BlockAccountImpl newInstance(MemberRepository repository) {
    return new BlockAccountImpl(repository);
  }
}
