/*
 * Fills AliasesActivity's three use case fields, getAliases, getAliasShortcode and deleteAlias,
 * from Dagger providers. injectMembers takes one instance from each provider and passes it to a
 * matching static setter, which writes the public field on the activity. AliasesActivity and
 * AliasShortCodeActivity both receive a GetAliasShortcode; whether they get the same instance
 * depends on that binding's scope.
 */
package com.jalbenex.feature.memberinformation.ui.activity;

import com.jalbenex.feature.memberinformation.domain.usecase.DeleteAlias;
import com.jalbenex.feature.memberinformation.domain.usecase.GetAliasShortcode;
import com.jalbenex.feature.memberinformation.domain.usecase.GetAliases;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AliasesActivity_MembersInjector implements MembersInjector<AliasesActivity> {
  // Each provider is kept so that its get() runs only when injectMembers runs, not when this
  // injector is built.
  private final Provider<GetAliases> getAliasesProvider;

  private final Provider<GetAliasShortcode> getAliasShortcodeProvider;

  private final Provider<DeleteAlias> deleteAliasProvider;

  public AliasesActivity_MembersInjector(Provider<GetAliases> getAliasesProvider,
      Provider<GetAliasShortcode> getAliasShortcodeProvider, Provider<DeleteAlias> deleteAliasProvider) {
    this.getAliasesProvider = getAliasesProvider;
    this.getAliasShortcodeProvider = getAliasShortcodeProvider;
    this.deleteAliasProvider = deleteAliasProvider;
  }

  // Fills the fields in the order getAliases, getAliasShortcode, deleteAlias, calling each
  // provider once per call.
  @Override
  public void injectMembers(AliasesActivity instance) {
    injectGetAliases(instance, getAliasesProvider.get());
    injectGetAliasShortcode(instance, getAliasShortcodeProvider.get());
    injectDeleteAlias(instance, deleteAliasProvider.get());
  }

  // The signature string ties this setter to the getAliases field.
  @InjectedFieldSignature("com.jalbenex.feature.memberinformation.ui.activity.AliasesActivity.getAliases")
  public static void injectGetAliases(AliasesActivity instance, GetAliases aliases) {
    instance.getAliases = aliases;
  }

  // The signature string ties this setter to the getAliasShortcode field.
  @InjectedFieldSignature("com.jalbenex.feature.memberinformation.ui.activity.AliasesActivity.getAliasShortcode")
  public static void injectGetAliasShortcode(AliasesActivity instance, GetAliasShortcode shortcode) {
    instance.getAliasShortcode = shortcode;
  }

  // The signature string ties this setter to the deleteAlias field.
  @InjectedFieldSignature("com.jalbenex.feature.memberinformation.ui.activity.AliasesActivity.deleteAlias")
  public static void injectDeleteAlias(AliasesActivity instance, DeleteAlias alias) {
    instance.deleteAlias = alias;
  }
}
