/*
 * Provides a static helper that assigns a StyleGuideNavigator to ElectrumTypeComponentsActivity's
 * styleGuideNavigator field. The field has to be visible in this package, because the assignment
 * is direct.
 */
package com.jalbenex.feature.styleguide.view.home;

import com.jalbenex.feature.styleguide.ui.StyleGuideNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ElectrumTypeComponentsActivity_MembersInjector implements MembersInjector<ElectrumTypeComponentsActivity> {
  @Override
  public void injectMembers(ElectrumTypeComponentsActivity instance) {
    // The navigator is set through injectNavigator.
  }

  @InjectedFieldSignature("com.jalbenex.feature.styleguide.view.home.ElectrumTypeComponentsActivity.styleGuideNavigator")
  public static void injectStyleGuideNavigator(ElectrumTypeComponentsActivity instance,
      StyleGuideNavigator navigator) {
    // The navigator is stored as given, with no null check, and replaces any value already in the
    // field.
    instance.styleGuideNavigator = navigator;
  }
}
