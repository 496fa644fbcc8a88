/*
 * Base class for StoryActivity on AppCompatActivity that owns its own Hilt component manager. The
 * constructor registers a context listener whose callback runs inject. inject asks
 * generatedComponent for the component; that in turn lazily creates an ActivityComponentManager
 * through componentManager. The activity is then handed to StoryActivity_GeneratedInjector. The
 * injected flag limits injection to the first call, and the default view model factory is wrapped
 * for Hilt.
 */
package com.jalbenex.feature.story.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoryActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked first read in componentManager sees a fully built manager from any
   * thread.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Monitor guarding creation of componentManager, so at most one manager is ever assigned.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_StoryActivity() {
    super();
    registerContextListener();
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Second null check under the lock: a thread that waited here finds the manager another
          // thread already set and keeps it.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook for supplying the manager; componentManager calls it once per activity
   * instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (injected) {
      return;
    }

    // Set before the component is requested, so a failure in component creation or in the cast is
    // not retried on later calls.
    injected = true;
    ((StoryActivity_GeneratedInjector) generatedComponent()).injectActivity((StoryActivity) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt-bound view models come from the activity's component;
    // other view models fall back to the default factory passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
