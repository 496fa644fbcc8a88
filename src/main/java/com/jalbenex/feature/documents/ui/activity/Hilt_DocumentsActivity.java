/*
 * Runs dependency injection for DocumentsActivity once its context exists. The constructor
 * registers a context listener, and the listener calls inject(), which obtains the activity
 * component and applies DocumentsActivity_GeneratedInjector to this instance.
 */
package com.jalbenex.feature.documents.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DocumentsActivity extends BaseActivity {
  public boolean injected;

  public Hilt_DocumentsActivity() {
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // Marking the flag first makes any later inject() call, from the listener or elsewhere, return
    // without injecting a second time.
    injected = true;
    ((DocumentsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((DocumentsActivity) UnsafeCasts.unsafeCast(this));
  }
}
