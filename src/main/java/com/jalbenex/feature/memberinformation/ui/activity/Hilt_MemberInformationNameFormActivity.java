/*
 * The base class that MemberInformationNameFormActivity extends so that it receives field
 * injection; it sits on top of BaseFormActivity. The constructor registers a listener that calls
 * inject once a context is available. inject looks up the activity's Hilt component, casts it to
 * MemberInformationNameFormActivity_GeneratedInjector and passes the activity in, so its @Inject
 * fields get filled.
 */
package com.jalbenex.feature.memberinformation.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.form.BaseFormActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MemberInformationNameFormActivity extends BaseFormActivity {
  /**
   * Makes inject run at most once per instance, even if it is called again.
   */
  public boolean injected = false;

  /**
   * Registering in the constructor means the listener exists before the activity is given a
   * context.
   */
  public Hilt_MemberInformationNameFormActivity() {
    super();
    _initHiltInternal();
  }

  // Injects the dependencies as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The flag is set before the component call, so an injection that fails is not retried on a
   * later call.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((MemberInformationNameFormActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMemberInformationNameFormActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
