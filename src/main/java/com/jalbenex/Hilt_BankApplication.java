/*
 * Base class for BankApplication. It builds the app-wide Hilt singleton component on first demand
 * and injects the application's fields once, at the start of onCreate. The component manager owns
 * the component, and inject reaches it through generatedComponent before casting it to the entry
 * point interface. NativeBootstrap.ensureInit runs when this class loads and again when the
 * supplier's class loads.
 */
package com.jalbenex;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.strings.AppBootstrap;
import app.strings.NativeBootstrap;

public abstract class Hilt_BankApplication extends AppBootstrap implements GeneratedComponentManagerHolder {
  static {
    NativeBootstrap.ensureInit();
  }

  /**
   * The supplier builds the singleton component with this application as its context module, and
   * the manager calls it when the component is first requested.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        static { NativeBootstrap.ensureInit(); }
        @Override
        public Object get() {
          return DaggerBankApplication_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_BankApplication.this)).build();
        }
      });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public boolean injected = false;

  public void inject() {
    // The flag is set before injecting, so any later call does nothing, including one made while
    // injection is under way.
    if (!injected) {
      injected = true;
      ((BankApplication_GeneratedInjector) generatedComponent()).injectBankApplication((BankApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection comes before super.onCreate, so the fields are already set when superclass code,
    // or subclass code after its super call, uses them.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
