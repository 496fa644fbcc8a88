/*
 * Supplies a Member from MemberModule.provideMember, feeding it a Context fetched from
 * contextProvider on every get() and refusing a null Member.
 */
package com.jalbenex.core.injection.modules;

import android.content.Context;

import com.jalbenex.core.models.Member;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata: the binding is unscoped, so nothing here keeps a Member between calls.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberModule_ProvideMemberFactory implements Factory<Member> {
  public MemberModule module;

  public Provider<Context> contextProvider;

  public static Member provideMember(MemberModule instance, Context context) {
    // Throws NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideMember(context));
  }

  @Override
  public Member get() {
    return provideMember(module, contextProvider.get());
  }
}
