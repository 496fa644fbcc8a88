/*
 * Fills four fields of DisplayFragmentImpl. injectMembers pulls one value from each provider and
 * hands it to a matching static setter, which assigns the field directly. The calls run in a fixed
 * order: navigator, tracker, widget pin request, adapter. Each provider is asked once per
 * injection. The static setters let a caller set a single field without the providers, and each
 * annotation names the field its setter writes.
 */
package com.jalbenex.feature.display.view.fragment;

import com.jalbenex.core.platform.appwidget.RequestPinAppWidget;
import com.jalbenex.feature.display.view.fragment.adapter.DisplayAdapter;
import com.jalbenex.feature.p2pdestination.api.ui.P2PDestinationNavigator;
import com.jalbenex.home.api.BankHomeTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class DisplayFragmentImpl_MembersInjector implements MembersInjector<DisplayFragmentImpl> {
  public Provider<P2PDestinationNavigator> p2pDestinationNavigatorProvider;
  public Provider<BankHomeTracker> bankHomeTrackerProvider;
  public Provider<RequestPinAppWidget> requestPinAppWidgetProvider;
  public Provider<DisplayAdapter> adapterProvider;

  @Override
  public void injectMembers(DisplayFragmentImpl instance) {
    // Each get() runs just before its assignment, so if a provider throws, the fields set earlier
    // stay set and the later ones are left untouched.
    injectP2pDestinationNavigator(instance, p2pDestinationNavigatorProvider.get());
    injectBankHomeTracker(instance, bankHomeTrackerProvider.get());
    injectRequestPinAppWidget(instance, requestPinAppWidgetProvider.get());
    injectDisplayAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.display.view.fragment.DisplayFragmentImpl.p2pDestinationNavigator")
  public static void injectP2pDestinationNavigator(DisplayFragmentImpl instance,
      P2PDestinationNavigator p2pDestinationNavigator) {
    instance.p2pDestinationNavigator = p2pDestinationNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.display.view.fragment.DisplayFragmentImpl.bankHomeTracker")
  public static void injectBankHomeTracker(DisplayFragmentImpl instance,
      BankHomeTracker bankHomeTracker) {
    instance.bankHomeTracker = bankHomeTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.display.view.fragment.DisplayFragmentImpl.requestPinAppWidget")
  public static void injectRequestPinAppWidget(DisplayFragmentImpl instance,
      RequestPinAppWidget requestPinAppWidget) {
    instance.requestPinAppWidget = requestPinAppWidget;
  }

  @InjectedFieldSignature("com.jalbenex.feature.display.view.fragment.DisplayFragmentImpl.displayAdapter")
  public static void injectDisplayAdapter(DisplayFragmentImpl instance, DisplayAdapter adapter) {
    // The parameter is named adapter and the provider adapterProvider, but the field written is
    // displayAdapter, as the annotation above records.
    instance.displayAdapter = adapter;
  }
}
