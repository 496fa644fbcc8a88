package com.jalbenex.feature.display.view.fragment;

import com.jalbenex.core.platform.appwidget.RequestPinAppWidget;
import com.jalbenex.feature.display.view.fragment.adapter.DisplayAdapter;
import com.jalbenex.feature.p2pdestination.api.ui.P2PDestinationNavigator;
import com.jalbenex.home.api.BankHomeTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Each static setter assigns one field directly with no null check; the fields must be visible
 * from this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class DisplayFragmentImpl_MembersInjector implements MembersInjector<DisplayFragmentImpl> {
  @InjectedFieldSignature
  public static void injectP2PDestinationNavigator(DisplayFragmentImpl instance,
      P2PDestinationNavigator p2pDestinationNavigator) {
    instance.p2pDestinationNavigator = p2pDestinationNavigator;
  }

  @InjectedFieldSignature
  public static void injectBankHomeTracker(DisplayFragmentImpl instance,
      BankHomeTracker bankHomeTracker) {
    instance.bankHomeTracker = bankHomeTracker;
  }

  @InjectedFieldSignature
  public static void injectRequestPinAppWidget(DisplayFragmentImpl instance,
      RequestPinAppWidget requestPinAppWidget) {
    instance.requestPinAppWidget = requestPinAppWidget;
  }

  /**
   * The adapter arrives with the other fields, so the fragment must not read it before inject()
   * has run.
   */
  @InjectedFieldSignature
  public static void injectAdapter(DisplayFragmentImpl instance, DisplayAdapter adapter) {
    instance.adapter = adapter;
  }
}
