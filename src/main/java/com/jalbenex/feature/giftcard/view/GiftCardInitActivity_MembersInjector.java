/*
 * Assigns the companies use case and the companies adapter that GiftCardInitActivity needs, one
 * static assignment per field. The MembersInjector method always throws, so callers must use these
 * setters instead.
 */
package com.jalbenex.feature.giftcard.view;

import com.jalbenex.feature.giftcard.network.usecase.GetGiftCardCompanies;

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
public final class GiftCardInitActivity_MembersInjector implements MembersInjector<GiftCardInitActivity> {
  @Override
  public void injectMembers(GiftCardInitActivity instance) {
    // Injection goes through the static methods below.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.jalbenex.feature.giftcard.view.GiftCardInitActivity.getGiftCardCompanies")
  public static void injectGetGiftCardCompanies(GiftCardInitActivity instance,
      GetGiftCardCompanies giftCardCompaniesUseCase) {
    instance.getGiftCardCompanies = giftCardCompaniesUseCase;
  }

  // The field is typed as the GiftCardCompaniesAdapter interface, so the caller's binding decides
  // which implementation is stored here.
  @InjectedFieldSignature("com.jalbenex.feature.giftcard.view.GiftCardInitActivity.giftCardCompaniesAdapter")
  public static void injectGiftCardCompaniesAdapter(GiftCardInitActivity instance,
      GiftCardCompaniesAdapter giftCardCompaniesAdapter) {
    instance.giftCardCompaniesAdapter = giftCardCompaniesAdapter;
  }
}
