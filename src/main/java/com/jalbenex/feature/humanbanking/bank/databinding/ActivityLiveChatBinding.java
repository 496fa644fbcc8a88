/*
 * Binds the activity_live_chat layout: a ProgressBar, a WebView and the root ConstraintLayout,
 * which is also exposed as container. bind checks the progress bar first and the web view second,
 * and throws with the name of the first id not found. inflate creates the layout and delegates to
 * bind.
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

public final class ActivityLiveChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the constructor's progressBar parameter; ActivityLiveChatEmbeddedBinding names the
   * same field progressBar.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WebView webView;

  public ActivityLiveChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout container,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progress = progressBar;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done afterwards so the returned
    // view is the layout root. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.activity_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // container is the root itself, so container and rootView are the same object. Because this
      // cast runs before the web view lookup, a wrongly typed root throws ClassCastException even
      // when web_view exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityLiveChatBinding((ConstraintLayout) rootView, progressBar, container,
          webView);
    }
    // id is R.id.progress or R.id.web_view here, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(23067).concat(missingId));
  }
}
