/*
 * Assembles MemberNetworkRepository from eight dependencies: five network service objects, a Gson
 * instance and two model mappers. Each dependency comes from its own public Provider field. get()
 * resolves all eight and passes them to the static newInstance, which forwards them unchanged to
 * the constructor. The factory keeps no result between calls, so each get() returns a separate
 * repository object.
 */
package com.jalbenex.feature.member.data.network;

import com.google.gson.Gson;
import com.jalbenex.feature.lydiacard3ds.api.domain.model.mapper.ThreeDSModelMapper;
import com.jalbenex.feature.lydiaoffer.model.mapper.LydiaOfferModelMapper;
import com.jalbenex.feature.member.data.network.service.GatewayMemberNetworkService;
import com.jalbenex.feature.member.data.network.service.LCoreMemberNetworkService;
import com.jalbenex.feature.member.data.network.service.MemberNetworkService;
import com.jalbenex.feature.member.data.network.service.ProfileRevampMemberInfoService;
import com.jalbenex.feature.member.data.network.service.UserNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only and is not enforced by this class, since get() constructs a
 * fresh repository on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.network.annotations.NetworkGson")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MemberNetworkRepository_Factory implements Factory<MemberNetworkRepository> {
  public Provider<LCoreMemberNetworkService> lCoreMemberNetworkServiceProvider;

  public Provider<MemberNetworkService> memberNetworkServiceProvider;

  public Provider<GatewayMemberNetworkService> gatewayMemberNetworkServiceProvider;

  public Provider<UserNetworkService> userNetworkServiceProvider;

  public Provider<ProfileRevampMemberInfoService> profileRevampMemberInfoServiceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<LydiaOfferModelMapper> lydiaOfferModelMapperProvider;

  public Provider<ThreeDSModelMapper> threeDSModelMapperProvider;

  @Override
  public MemberNetworkRepository get() {
    // Providers are read strictly in constructor parameter order. Each argument has a distinct
    // type, so a swap here would fail to compile. If the constructor signature changes, both this
    // line and newInstance must change with it.
    return newInstance(lCoreMemberNetworkServiceProvider.get(), memberNetworkServiceProvider.get(), gatewayMemberNetworkServiceProvider.get(), userNetworkServiceProvider.get(), profileRevampMemberInfoServiceProvider.get(), gsonProvider.get(), lydiaOfferModelMapperProvider.get(), threeDSModelMapperProvider.get());
  }

  // Static, so the repository can be built without a factory instance, for example by passing
  // prepared services and mappers directly. The argument order here must match the constructor
  // exactly.
  public static MemberNetworkRepository newInstance(
      LCoreMemberNetworkService lCoreMemberNetworkService,
      MemberNetworkService memberNetworkService,
      GatewayMemberNetworkService gatewayMemberNetworkService,
      UserNetworkService userNetworkService,
      ProfileRevampMemberInfoService profileRevampMemberInfoService, Gson gson,
      LydiaOfferModelMapper lydiaOfferModelMapper, ThreeDSModelMapper threeDSModelMapper) {
    return new MemberNetworkRepository(lCoreMemberNetworkService, memberNetworkService, gatewayMemberNetworkService, userNetworkService, profileRevampMemberInfoService, gson, lydiaOfferModelMapper, threeDSModelMapper);
  }
}
