/*
 * Binds the pull_to_refresh_layout resource: a ConstraintLayout root holding a FrameLayout and a
 * CircleProgressBar. inflate inflates the layout, optionally adds it to the parent and delegates
 * to bind. bind looks up both children in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.jalbenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;
import com.jalbenex.core.platform.view.progress.CircleProgressBar;

import app.strings.NativeHelper;

public final class PullToRefreshLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout pullToRefresh;

  @NonNull
  public final CircleProgressBar pullToRefreshProgress;

  public PullToRefreshLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout pullToRefresh, @NonNull CircleProgressBar pullToRefreshProgress) {
    this.rootView = rootView;
    this.pullToRefresh = pullToRefresh;
    this.pullToRefreshProgress = pullToRefreshProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root that bind
    // expects. It is added by hand below only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pull_to_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id holds the id of the current lookup. If pull_to_refresh is found but
    // pull_to_refresh_progress is not, the break leaves id as R.id.pull_to_refresh_progress, and
    // that name is reported.
    missingId: {
      id = R.id.pull_to_refresh;
      FrameLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      CircleProgressBar pullToRefreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-ConstraintLayout root throws
      // ClassCastException.
      return new PullToRefreshLayoutBinding((ConstraintLayout) rootView, pullToRefresh,
          pullToRefreshProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a string from NativeHelper.a with the missing resource name appended.
    throw new NullPointerException(NativeHelper.a(0x5771).concat(missingId));
  }
}
