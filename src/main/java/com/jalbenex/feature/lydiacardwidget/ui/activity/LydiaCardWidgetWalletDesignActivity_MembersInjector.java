/*
 * Fills the activity's bankHomeTracker field. injectMembers takes one tracker from the provider
 * and passes it to the static setter, which writes the field directly, so the field cannot be
 * private.
 */
package com.jalbenex.feature.lydiacardwidget.ui.activity;

import com.jalbenex.home.api.BankHomeTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LydiaCardWidgetWalletDesignActivity_MembersInjector implements MembersInjector<LydiaCardWidgetWalletDesignActivity> {
  // Has to be set before injectMembers runs. A fresh get() is made on each injection.
  public Provider<BankHomeTracker> bankHomeTrackerProvider;

  @Override
  public void injectMembers(LydiaCardWidgetWalletDesignActivity instance) {
    injectBankHomeTracker(instance, bankHomeTrackerProvider.get());
  }

  // Being static, this setter can be used without building the injector. The annotation records
  // which field it writes.
  @InjectedFieldSignature("com.jalbenex.feature.lydiacardwidget.ui.activity.LydiaCardWidgetWalletDesignActivity.bankHomeTracker")
  public static void injectBankHomeTracker(LydiaCardWidgetWalletDesignActivity instance,
      BankHomeTracker bankHomeTracker) {
    instance.bankHomeTracker = bankHomeTracker;
  }
}
