/*
 * Creates a new MemberInfoCompositeDao for Dagger from a RoomDatabase, a MemberInfoDao and a
 * ThreeDSDao taken from its three providers.
 */
package com.jalbenex.database.features.member.dao;

import androidx.room.RoomDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberInfoCompositeDao_Factory implements Factory<MemberInfoCompositeDao> {
  public Provider<RoomDatabase> databaseProvider;

  public Provider<MemberInfoDao> memberInfoDaoProvider;

  public Provider<ThreeDSDao> threeDSDaoProvider;

  @Override
  public MemberInfoCompositeDao get() {
    // Every call asks each provider again and caches nothing here; all three provider fields must
    // be set first or this throws NullPointerException.
    return newInstance(databaseProvider.get(), memberInfoDaoProvider.get(), threeDSDaoProvider.get());
  }

  public static MemberInfoCompositeDao newInstance(RoomDatabase database,
      MemberInfoDao memberInfoDao, ThreeDSDao threeDSDao) {
    return new MemberInfoCompositeDao(database, memberInfoDao, threeDSDao);
  }
}
