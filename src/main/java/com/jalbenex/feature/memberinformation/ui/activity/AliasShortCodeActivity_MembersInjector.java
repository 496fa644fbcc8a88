/*
 * Fills AliasShortCodeActivity's two use case fields from Dagger providers. injectMembers asks
 * each provider for an instance and hands it to a static setter, one per field. The setters write
 * the public fields directly, which is why those fields cannot be private.
 */
package com.jalbenex.feature.memberinformation.ui.activity;

import com.jalbenex.feature.memberinformation.domain.usecase.GetAliasShortcode;
import com.jalbenex.feature.memberinformation.domain.usecase.SendAliasShortcode;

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
public final class AliasShortCodeActivity_MembersInjector implements MembersInjector<AliasShortCodeActivity> {
  // Providers are stored instead of instances, so a value is obtained on each injectMembers call;
  // whether that value is new or shared depends on the binding's scope.
  private final Provider<GetAliasShortcode> getAliasShortcodeProvider;

  private final Provider<SendAliasShortcode> sendAliasShortcodeProvider;

  public AliasShortCodeActivity_MembersInjector(Provider<GetAliasShortcode> getAliasShortcodeProvider,
      Provider<SendAliasShortcode> sendAliasShortcodeProvider) {
    this.getAliasShortcodeProvider = getAliasShortcodeProvider;
    this.sendAliasShortcodeProvider = sendAliasShortcodeProvider;
  }

  // Calls each provider at injection time, filling the get use case first and the send use case
  // second.
  @Override
  public void injectMembers(AliasShortCodeActivity instance) {
    injectGetAliasShortcodeUseCase(instance, getAliasShortcodeProvider.get());
    injectSendAliasShortcodeUseCase(instance, sendAliasShortcodeProvider.get());
  }

  // @InjectedFieldSignature names the field this setter fills, so the setter can be matched to
  // AliasShortCodeActivity.getAliasShortcodeUseCase.
  @InjectedFieldSignature("com.jalbenex.feature.memberinformation.ui.activity.AliasShortCodeActivity.getAliasShortcodeUseCase")
  public static void injectGetAliasShortcodeUseCase(AliasShortCodeActivity instance, GetAliasShortcode shortcode) {
    instance.getAliasShortcodeUseCase = shortcode;
  }

  // Matched in the same way to AliasShortCodeActivity.sendAliasShortcodeUseCase.
  @InjectedFieldSignature("com.jalbenex.feature.memberinformation.ui.activity.AliasShortCodeActivity.sendAliasShortcodeUseCase")
  public static void injectSendAliasShortcodeUseCase(AliasShortCodeActivity instance, SendAliasShortcode shortcode) {
    instance.sendAliasShortcodeUseCase = shortcode;
  }
}
