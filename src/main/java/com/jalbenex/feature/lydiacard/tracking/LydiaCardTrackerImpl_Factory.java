/*
 * Builds LydiaCardTrackerImpl from an application Context, an offer-detail use case, a
 * LydiaOfferType source and a member-info use case. Three providers are resolved when get() runs,
 * but lydiaOfferTypeProvider is handed over unresolved, so the tracker decides when, and how
 * often, to read the offer type.
 */
package com.jalbenex.feature.lydiacard.tracking;

import android.content.Context;

import com.jalbenex.feature.lydiaoffer.network.usecase.GetCurrentOfferDetail;
import com.jalbenex.feature.member.usecase.GetOptionalMemberInfoSingle;
import com.jalbenex.feature.tracking.model.LydiaOfferType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LydiaCardTrackerImpl_Factory implements Factory<LydiaCardTrackerImpl> {
  public Provider<Context> contextProvider;

  public Provider<GetCurrentOfferDetail> getCurrentOfferDetailProvider;

  public Provider<LydiaOfferType> lydiaOfferTypeProvider;

  public Provider<GetOptionalMemberInfoSingle> getOptionalMemberInfoSingleProvider;

  @Override
  public LydiaCardTrackerImpl get() {
    // Passing the provider rather than its value means the offer type is read only when the
    // tracker asks for it, not when the tracker is built.
    return newInstance(contextProvider.get(), getCurrentOfferDetailProvider.get(), lydiaOfferTypeProvider, getOptionalMemberInfoSingleProvider.get());
  }

  public static LydiaCardTrackerImpl newInstance(Context context,
      GetCurrentOfferDetail getCurrentOfferDetail, Provider<LydiaOfferType> lydiaOfferTypeProvider,
      GetOptionalMemberInfoSingle getOptionalMemberInfoSingle) {
    return new LydiaCardTrackerImpl(context, getCurrentOfferDetail, lydiaOfferTypeProvider, getOptionalMemberInfoSingle);
  }
}
