/*
 * Dagger members injector for AliasActivity: it fills two injected fields, deleteAlias and
 * setFavoriteAlias, each from its own Provider. The static helpers assign the fields directly, so
 * both fields must stay reachable from this package.
 */
package com.jalbenex.feature.memberinformation.ui.activity;

import com.jalbenex.feature.memberinformation.domain.usecase.DeleteAlias;
import com.jalbenex.feature.memberinformation.domain.usecase.SetFavoriteAlias;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AliasActivity_MembersInjector implements MembersInjector<AliasActivity> {
  private final Provider<DeleteAlias> deleteAliasProvider;

  private final Provider<SetFavoriteAlias> setFavoriteAliasProvider;

  public AliasActivity_MembersInjector(Provider<DeleteAlias> deleteAliasProvider,
      Provider<SetFavoriteAlias> setFavoriteAliasProvider) {
    this.deleteAliasProvider = deleteAliasProvider;
    this.setFavoriteAliasProvider = setFavoriteAliasProvider;
  }

  @Override
  public void injectMembers(AliasActivity instance) {
    // deleteAlias is filled first, then setFavoriteAlias. Whether each Provider.get returns a new
    // or a shared instance depends on how the use case is bound, which is decided outside this
    // class; this injector only forwards what the Provider returns.
    injectDeleteAlias(instance, deleteAliasProvider.get());
    injectSetFavoriteAlias(instance, setFavoriteAliasProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.memberinformation.ui.activity.AliasActivity.deleteAlias")
  public static void injectDeleteAlias(AliasActivity instance, DeleteAlias deleteAlias) {
    instance.deleteAlias = deleteAlias;
  }

  @InjectedFieldSignature("com.jalbenex.feature.memberinformation.ui.activity.AliasActivity.setFavoriteAlias")
  public static void injectSetFavoriteAlias(AliasActivity instance,
      SetFavoriteAlias setFavoriteAlias) {
    instance.setFavoriteAlias = setFavoriteAlias;
  }
}
