/*
 * Supplies a MemberManager from ManagerModule.provideMemberManager. get() fetches a Context from
 * contextProvider, and the static helper null-checks the module's result.
 */
package com.jalbenex.core.injection.modules;

import android.content.Context;

import com.jalbenex.feature.member.MemberManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManagerModule_ProvideMemberManagerFactory implements Factory<MemberManager> {
  // Together with contextProvider, must be assigned before get(); nothing in this class sets
  // either field.
  public ManagerModule module;

  public Provider<Context> contextProvider;

  // Usable without a factory instance, and the same null check applies either way.
  public static MemberManager provideMemberManager(ManagerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemberManager(context));
  }

  @Override
  public MemberManager get() {
    return provideMemberManager(module, contextProvider.get());
  }
}
