/*
 * Builds the Network variant of HumanBankingRepository from the main and blog network services, a
 * HumanBankingTracker, a FlippingState and a Context tagged with Hilt's ApplicationContext
 * qualifier. Each get() asks all five providers once and passes the results straight to the
 * constructor. The services and the tracker have the same types that the HumanBankingModule
 * factories in this document provide.
 */
package com.jalbenex.feature.humanbanking.impl;

import android.content.Context;

import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingTracker;
import com.jalbenex.feature.humanbanking.impl.data.network.HumanBankingBlogNetworkService;
import com.jalbenex.feature.humanbanking.impl.data.network.HumanBankingNetworkService;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HumanBankingRepository_Network_Factory implements Factory<HumanBankingRepository.Network> {
  public Provider<HumanBankingNetworkService> networkServiceProvider;

  public Provider<HumanBankingBlogNetworkService> blogNetworkServiceProvider;

  public Provider<HumanBankingTracker> trackerProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<Context> contextProvider;

  @Override
  public HumanBankingRepository.Network get() {
    // The provider calls run left to right, so an exception from an earlier provider stops the
    // later ones from being asked; every field must be set first.
    return newInstance(networkServiceProvider.get(), blogNetworkServiceProvider.get(), trackerProvider.get(), flippingStateProvider.get(), contextProvider.get());
  }

  public static HumanBankingRepository.Network newInstance(HumanBankingNetworkService networkService,
      HumanBankingBlogNetworkService blogNetworkService, HumanBankingTracker tracker,
      FlippingState flippingState, Context context) {
    return new HumanBankingRepository.Network(networkService, blogNetworkService, tracker, flippingState, context);
  }
}
