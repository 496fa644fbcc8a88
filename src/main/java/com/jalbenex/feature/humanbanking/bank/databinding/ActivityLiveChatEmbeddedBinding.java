/*
 * Binds the activity_live_chat_embedded layout to the same shape as ActivityLiveChatBinding: a
 * ProgressBar found by id progress, a WebView found by id web_view, and the root ConstraintLayout
 * doubling as container. The layout inflated and the field name progressBar differ from that
 * class, while bind's lookup order and failure path match it.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.humanbanking.bank.R;

import app.strings.NativeHelper;

public final class ActivityLiveChatEmbeddedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WebView webView;

  public ActivityLiveChatEmbeddedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout container,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveChatEmbeddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveChatEmbeddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the returned view the layout
    // root. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_chat_embedded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveChatEmbeddedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup is made: container is the root cast to ConstraintLayout, and the cast throws
      // ClassCastException before the web view is checked if the root has another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityLiveChatEmbeddedBinding((ConstraintLayout) rootView, progressBar,
          container, webView);
    }
    // Reached only by a break. The resource name of whichever of progress or web_view was missing
    // is appended to a string from NativeHelper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(11221).concat(missingId));
  }
}
