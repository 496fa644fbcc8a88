/*
 * Builds UpdateBirthdayInfoImpl from two MemberRepository instances and a Context. get() reads
 * repositoryProvider, then secondRepositoryProvider, then contextProvider, and newInstance
 * forwards the three values to the constructor in that order.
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
    "com.jalbenex.core.injection.annotation.Network",
    "com.jalbenex.core.injection.annotation.Local",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateBirthdayInfoImpl_Factory implements Factory<UpdateBirthdayInfoImpl> {
  public Provider<MemberRepository> repositoryProvider;

  public Provider<MemberRepository> secondRepositoryProvider;

  public Provider<Context> contextProvider;

  @Override
  public UpdateBirthdayInfoImpl get() {
    // Both repositories share one type, so the compiler would not catch a swap here. The first
    // value goes to the parameter named memberNetworkRepository and the second to
    // localMemberRepository, so this order must match the constructor exactly.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get(), contextProvider.get());
  }

  public static UpdateBirthdayInfoImpl newInstance(MemberRepository memberNetworkRepository,
      MemberRepository localMemberRepository, Context context) {
    return new UpdateBirthdayInfoImpl(memberNetworkRepository, localMemberRepository, context);
  }
}
