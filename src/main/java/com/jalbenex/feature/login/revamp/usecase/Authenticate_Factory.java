/*
 * Builds the Authenticate use case for Dagger. get() resolves five providers (repository, token
 * manager, post-CGU finisher, member getter and CGU product saver) and hands them to newInstance,
 * which calls the Authenticate constructor in the same order. Nothing is cached, so each get()
 * produces a new Authenticate.
 */
package com.jalbenex.feature.login.revamp.usecase;

import com.jalbenex.feature.cookies.api.domain.usecase.SaveCguProducts;
import com.jalbenex.feature.login.api.domain.usecase.FinishAuthenticateAfterCgu;
import com.jalbenex.feature.login.revamp.repositories.LoginRevampRepository;
import com.jalbenex.feature.member.usecase.GetMember;
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class Authenticate_Factory implements Factory<Authenticate> {
  public Provider<LoginRevampRepository> repository;

  public Provider<OAuthTokenManager> manager;

  public Provider<FinishAuthenticateAfterCgu> cgu;

  public Provider<GetMember> member;

  public Provider<SaveCguProducts> products;

  @Override
	public Authenticate get() {
    // The five arguments have distinct types, so getting their order wrong here or in newInstance
    // fails to compile rather than silently swapping values.
    return newInstance(repository.get(), manager.get(), cgu.get(), member.get(), products.get());
  }

  public static Authenticate newInstance(LoginRevampRepository repository,
      OAuthTokenManager manager, FinishAuthenticateAfterCgu cgu, GetMember member,
      SaveCguProducts products) {
    return new Authenticate(repository, manager, cgu, member, products);
  }
}
