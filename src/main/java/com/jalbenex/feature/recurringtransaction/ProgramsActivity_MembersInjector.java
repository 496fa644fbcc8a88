/*
 * Fills ProgramsActivity's subscriptionPremiumManager field. injectMembers takes one instance from
 * subscriptionPremiumManagerProvider and passes it to the static injectSubscriptionPremiumManager,
 * which assigns the field directly.
 */
package com.jalbenex.feature.recurringtransaction;

import com.jalbenex.feature.premium.SubscriptionPremiumManager;
import com.jalbenex.feature.premium.SubscriptionPremiumManager_Factory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgramsActivity_MembersInjector implements MembersInjector<ProgramsActivity> {
  // Must be assigned before injectMembers is called. Nothing in this class sets it, and a null
  // provider makes injectMembers throw NullPointerException.
  public javax.inject.Provider<SubscriptionPremiumManager> subscriptionPremiumManagerProvider;

  @Override
  public void injectMembers(ProgramsActivity instance) {
    injectSubscriptionPremiumManager(instance, subscriptionPremiumManagerProvider.get());
  }

  // Static, so the field can be written without an injector instance. The annotation records the
  // fully qualified name of the field it writes.
  @InjectedFieldSignature("com.jalbenex.feature.recurringtransaction.ProgramsActivity.subscriptionPremiumManager")
  public static void injectSubscriptionPremiumManager(ProgramsActivity instance,
      SubscriptionPremiumManager subscriptionPremiumManager) {
    instance.subscriptionPremiumManager = subscriptionPremiumManager;
  }
}
