/*
 * Dagger members injector for AddAliasActivity: injectMembers takes an AddAlias from its Provider
 * on each call and writes it straight into the activity's addAlias field through the static
 * helper. The field therefore has to stay reachable from this package.
 */
package com.jalbenex.feature.memberinformation.ui.activity;

import com.jalbenex.feature.memberinformation.domain.usecase.AddAlias;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddAliasActivity_MembersInjector implements MembersInjector<AddAliasActivity> {
  private final Provider<AddAlias> addAliasProvider;

  public AddAliasActivity_MembersInjector(Provider<AddAlias> addAliasProvider) {
    this.addAliasProvider = addAliasProvider;
  }

  @Override
  public void injectMembers(AddAliasActivity instance) {
    injectAddAlias(instance, addAliasProvider.get());
  }

  /**
   * The annotation records which field the helper fills.
   */
  @InjectedFieldSignature("com.jalbenex.feature.memberinformation.ui.activity.AddAliasActivity.addAlias")
  public static void injectAddAlias(AddAliasActivity instance, AddAlias addAlias) {
    instance.addAlias = addAlias;
  }
}
