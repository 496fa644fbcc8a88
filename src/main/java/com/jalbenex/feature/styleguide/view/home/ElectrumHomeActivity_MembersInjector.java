/*
 * Provides a static helper that stores a StyleGuideNavigator in ElectrumHomeActivity's
 * styleGuideNavigator field. The field must be accessible from this package, because it is
 * assigned directly.
 */
package com.jalbenex.feature.styleguide.view.home;

import com.jalbenex.feature.styleguide.ui.StyleGuideNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ElectrumHomeActivity_MembersInjector implements MembersInjector<ElectrumHomeActivity> {
  @Override
  public void injectMembers(ElectrumHomeActivity instance) {
    // The navigator is set through injectNavigator.
  }

  @InjectedFieldSignature("com.jalbenex.feature.styleguide.view.home.ElectrumHomeActivity.styleGuideNavigator")
  public static void injectStyleGuideNavigator(ElectrumHomeActivity instance,
      StyleGuideNavigator navigator) {
    // A direct field write with no null check, so the activity keeps whatever navigator is passed,
    // null included.
    instance.styleGuideNavigator = navigator;
  }
}
