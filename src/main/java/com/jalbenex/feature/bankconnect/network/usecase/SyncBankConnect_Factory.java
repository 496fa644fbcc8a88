/*
 * Constructs SyncBankConnect from a Context, two BankConnectRepository instances and a
 * MemberRepository. The qualifiers listed on the class, ApplicationContext, Named and Local, are
 * those carried by these dependencies.
 */
package com.jalbenex.feature.bankconnect.network.usecase;

import android.content.Context;

import com.jalbenex.feature.bankconnect.BankConnectRepository;
import com.jalbenex.feature.member.MemberRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "javax.inject.Named",
    "com.jalbenex.core.injection.annotation.Local"
})
@DaggerGenerated
public final class SyncBankConnect_Factory implements Factory<SyncBankConnect> {
  public Provider<Context> contextProvider;

  public Provider<BankConnectRepository> repositoryProvider;

  public Provider<BankConnectRepository> secondRepositoryProvider;

  public Provider<MemberRepository> memberRepositoryProvider;

  @Override
  public SyncBankConnect get() {
    // @ScopeMetadata names no scope, so each call pulls all four providers and builds a fresh
    // instance. The two repositories must stay in this order since they share a type.
    return newInstance(contextProvider.get(), repositoryProvider.get(), secondRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static SyncBankConnect newInstance(Context context, BankConnectRepository repository,
      BankConnectRepository secondRepository, MemberRepository memberRepository) {
    return new SyncBankConnect(context, repository, secondRepository, memberRepository);
  }
}
