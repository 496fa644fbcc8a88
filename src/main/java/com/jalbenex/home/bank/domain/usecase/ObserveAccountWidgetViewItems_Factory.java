/*
 * Builds ObserveAccountWidgetViewItems by reading one value from each of four providers (accounts,
 * selected account, shared preferences, flipping state) and passing them to the constructor
 * through newInstance. No scope is recorded, so each get call makes a new object.
 */
package com.jalbenex.home.bank.domain.usecase;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.account.usecase.ObserveSelectedAccount;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveAccountWidgetViewItems_Factory implements Factory<ObserveAccountWidgetViewItems> {
  public Provider<ObserveAccountsV2> observeAccountsV2Provider;

  public Provider<ObserveSelectedAccount> observeSelectedAccountProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<FlippingState> flippingStateProvider;

  @Override
  public ObserveAccountWidgetViewItems get() {
    // The providers are read left to right in the constructor's parameter order; if one throws,
    // the later providers are not read and no object is built.
    return newInstance(observeAccountsV2Provider.get(), observeSelectedAccountProvider.get(), sharedPreferencesManagerProvider.get(), flippingStateProvider.get());
  }

  // Callers that already hold the four values can build the object here without providers; unlike
  // GetUsingMeans, flippingState is a constructor argument here rather than a field set later.
  public static ObserveAccountWidgetViewItems newInstance(
      ObserveAccountsV2 observeAccountsV2, ObserveSelectedAccount observeSelectedAccount,
      SharedPreferencesManager sharedPreferencesManager, FlippingState flippingState) {
    return new ObserveAccountWidgetViewItems(observeAccountsV2, observeSelectedAccount, sharedPreferencesManager, flippingState);
  }
}
