/*
 * Supplies MemberInfo from MemberModule.provideMemberInfo using the Context that contextProvider
 * returns, and throws NullPointerException if the module returns null.
 */
package com.jalbenex.core.injection.modules;

import android.content.Context;

import com.jalbenex.feature.member.model.MemberInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberModule_ProvideMemberInfoFactory implements Factory<MemberInfo> {
  public MemberModule module;

  // Queried on each get() before the module call, so a provider failure stops get() before any
  // MemberInfo is built.
  public Provider<Context> contextProvider;

  public static MemberInfo provideMemberInfo(MemberModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemberInfo(context));
  }

  // Unscoped and uncached, so each call reaches the module again.
  @Override
  public MemberInfo get() {
    return provideMemberInfo(module, contextProvider.get());
  }
}
