/*
 * Builds MemberLocalRepository objects from five public Provider fields. get() pulls one value
 * from each provider and hands them to the static newInstance, which calls the constructor in a
 * fixed argument order. Because newInstance is static, code that already holds the context, the
 * three DAOs and the mapper can build the repository without setting any provider.
 */
package com.jalbenex.feature.member.data.local;

import android.content.Context;

import com.jalbenex.database.features.member.dao.MemberDao;
import com.jalbenex.database.features.member.dao.MemberInfoCompositeDao;
import com.jalbenex.database.features.member.dao.MemberInfoDao;
import com.jalbenex.feature.lydiaoffer.model.mapper.LydiaOfferModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded as metadata here, and this class keeps no instance between
 * calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MemberLocalRepository_Factory implements Factory<MemberLocalRepository> {
  public Provider<Context> contextProvider;

  public Provider<MemberDao> memberDaoProvider;

  public Provider<MemberInfoDao> memberInfoDaoProvider;

  public Provider<MemberInfoCompositeDao> memberInfoCompositeDaoProvider;

  public Provider<LydiaOfferModelMapper> lydiaOfferModelMapperProvider;

  @Override
  public MemberLocalRepository get() {
    // Builds a new repository on every call, so any single shared instance depends on whoever
    // holds this factory. The providers are read in constructor order: context, member DAO, info
    // DAO, composite DAO, then mapper.
    return newInstance(contextProvider.get(), memberDaoProvider.get(), memberInfoDaoProvider.get(), memberInfoCompositeDaoProvider.get(), lydiaOfferModelMapperProvider.get());
  }

  public static MemberLocalRepository newInstance(Context context, MemberDao memberDao,
      MemberInfoDao memberInfoDao, MemberInfoCompositeDao memberInfoCompositeDao,
      LydiaOfferModelMapper lydiaOfferModelMapper) {
    return new MemberLocalRepository(context, memberDao, memberInfoDao, memberInfoCompositeDao, lydiaOfferModelMapper);
  }
}
