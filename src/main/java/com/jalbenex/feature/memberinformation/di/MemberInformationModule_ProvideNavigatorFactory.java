/*
 * Exposes the MemberInformationNavigator binding by resolving a MemberInformationNavigatorImpl and
 * handing it to the module's provideNavigator. Whatever that method returns is checked for null
 * and given out as the interface type.
 */
package com.jalbenex.feature.memberinformation.di;

import com.jalbenex.feature.memberinformation.api.ui.MemberInformationNavigator;
import com.jalbenex.feature.memberinformation.ui.MemberInformationNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class MemberInformationModule_ProvideNavigatorFactory implements Factory<MemberInformationNavigator> {
  // Both this module and the impl provider below must be assigned before get() is called. The
  // module decides how the impl becomes the navigator.
  public MemberInformationModule module;

  public Provider<MemberInformationNavigatorImpl> navigatorImplProvider;

  @Override
  public MemberInformationNavigator get() {
    return provideNavigator(module, navigatorImplProvider.get());
  }

  public static MemberInformationNavigator provideNavigator(MemberInformationModule instance,
      MemberInformationNavigatorImpl navigatorImplProvider) {
    // If provideNavigator returns null, this throws NullPointerException instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(navigatorImplProvider));
  }
}
