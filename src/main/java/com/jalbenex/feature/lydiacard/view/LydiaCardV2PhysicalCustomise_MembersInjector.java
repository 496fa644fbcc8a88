/*
 * Sets three fields of LydiaCardV2PhysicalCustomise: an instant-loan navigator, a physical-card
 * navigator and a check-lines use case. The constructor only stores the providers; injectMembers
 * resolves each one once, in declaration order, and writes the value through the matching static
 * setter, which callers can also use alone to set a single field.
 */
package com.jalbenex.feature.lydiacard.view;

import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator;
import com.jalbenex.feature.lydiacard.network.usecase.PhysicalCardCheckLines;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LydiaCardV2PhysicalCustomise_MembersInjector implements MembersInjector<LydiaCardV2PhysicalCustomise> {
  private final Provider<InstantLoanNavigator> instantLoanNavigator;

  private final Provider<PhysicalLydiaCardNavigator> physicalLydiaCardNavigator;

  private final Provider<PhysicalCardCheckLines> physicalCardCheckLines;

  /**
   * Providers are only stored here; none is asked for a value until injectMembers runs.
   */
  public LydiaCardV2PhysicalCustomise_MembersInjector(
      Provider<InstantLoanNavigator> instantLoanNavigator,
      Provider<PhysicalLydiaCardNavigator> physicalLydiaCardNavigator,
      Provider<PhysicalCardCheckLines> physicalCardCheckLines) {
    this.instantLoanNavigator = instantLoanNavigator;
    this.physicalLydiaCardNavigator = physicalLydiaCardNavigator;
    this.physicalCardCheckLines = physicalCardCheckLines;
  }

  @Override
  public void injectMembers(LydiaCardV2PhysicalCustomise instance) {
    injectInstantLoanNavigator(instance, instantLoanNavigator.get());
    injectPhysicalLydiaCardNavigator(instance, physicalLydiaCardNavigator.get());
    injectPhysicalCardCheckLines(instance, physicalCardCheckLines.get());
  }

  /**
   * Records the qualified name of the field this setter assigns; that field must be reachable from
   * this package for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.LydiaCardV2PhysicalCustomise.instantLoanNavigator")
  public static void injectInstantLoanNavigator(LydiaCardV2PhysicalCustomise instance,
      InstantLoanNavigator instantLoanNavigator) {
    instance.instantLoanNavigator = instantLoanNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.LydiaCardV2PhysicalCustomise.physicalLydiaCardNavigator")
  public static void injectPhysicalLydiaCardNavigator(LydiaCardV2PhysicalCustomise instance,
      PhysicalLydiaCardNavigator physicalLydiaCardNavigator) {
    instance.physicalLydiaCardNavigator = physicalLydiaCardNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.LydiaCardV2PhysicalCustomise.physicalCardCheckLines")
  public static void injectPhysicalCardCheckLines(LydiaCardV2PhysicalCustomise instance,
      PhysicalCardCheckLines physicalCardCheckLines) {
    instance.physicalCardCheckLines = physicalCardCheckLines;
  }
}
