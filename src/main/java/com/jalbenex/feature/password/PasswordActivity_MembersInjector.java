/*
 * Fills a PasswordActivity's injected fields from two providers. injectMembers hands the Member
 * provider itself to the member field, while the preferences manager is resolved once with get()
 * and stored in the prefs field. The static helpers let each field be set on its own.
 */
package com.jalbenex.feature.password;

import com.jalbenex.core.models.Member;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {
  private final Provider<Member> memberProvider;

  private final Provider<SharedPreferencesManager> prefsProvider;

  public PasswordActivity_MembersInjector(Provider<Member> memberProvider,
      Provider<SharedPreferencesManager> prefsProvider) {
    this.memberProvider = memberProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    // The provider is stored rather than a Member, so no Member is looked up until the activity
    // calls get() on the field.
    injectMember(instance, memberProvider);
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.password.PasswordActivity.member")
  public static void injectMember(PasswordActivity instance,
      Provider<Member> memberProvider) {
    instance.member = memberProvider;
  }

  @InjectedFieldSignature("com.jalbenex.feature.password.PasswordActivity.prefs")
  public static void injectPrefs(PasswordActivity instance, SharedPreferencesManager prefs) {
    instance.prefs = prefs;
  }
}
