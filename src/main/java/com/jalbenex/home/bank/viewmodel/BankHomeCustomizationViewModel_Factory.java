/*
 * Builds the home customization ViewModel for Dagger from four Provider fields. get() takes one
 * value from each provider and hands them to newInstance, which calls the ViewModel constructor.
 * Code that already holds the four dependencies can call newInstance directly and get an object
 * wired the same way.
 */
package com.jalbenex.home.bank.viewmodel;

import com.jalbenex.core.preferences.DataStorePreferenceStorage;
import com.jalbenex.feature.lydiacardwidget.ObserveLydiaCardWidgetWalletDesign;
import com.jalbenex.home.api.ObserveBankHomeTheme;
import com.jalbenex.home.bank.domain.usecase.SetBankHomeTheme;
import com.jalbenex.home.sharedui.BankHomeTheme;
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankHomeCustomizationViewModel_Factory implements Factory<BankHomeCustomizationViewModel> {
  /**
   * Use case for changing the home theme. It and the three fields below must be assigned before
   * get() runs, because get() reads every one of them.
   */
  public Provider<SetBankHomeTheme> setBankHomeTheme;

  /**
   * Supplies the observer of the card widget wallet design, typed to emit the UI design model.
   */
  public Provider<ObserveLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign>> observeCardWidgetDesign;

  public Provider<ObserveBankHomeTheme<BankHomeTheme>> observeBankHomeTheme;

  public Provider<DataStorePreferenceStorage> preferenceStorage;

  @Override
  public BankHomeCustomizationViewModel get() {
    // Each call queries every provider again and builds a new ViewModel, so the ViewModel is never
    // cached here; the argument order matches newInstance's parameter list.
    return newInstance(setBankHomeTheme.get(), observeCardWidgetDesign.get(), observeBankHomeTheme.get(), preferenceStorage.get());
  }

  public static BankHomeCustomizationViewModel newInstance(SetBankHomeTheme setBankHomeTheme,
      ObserveLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign> observeCardWidgetDesign,
      ObserveBankHomeTheme<BankHomeTheme> observeBankHomeTheme,
      DataStorePreferenceStorage preferenceStorage) {
    return new BankHomeCustomizationViewModel(setBankHomeTheme, observeCardWidgetDesign, observeBankHomeTheme, preferenceStorage);
  }
}
