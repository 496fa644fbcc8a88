/*
 * Binds the custom_progress_button layout: a ConstraintLayout root holding a ProgressBar and two
 * TextViews, a subtitle and a main label. inflate creates the tree detached, attaches it by hand
 * if asked, and passes the root to bind. bind looks the three children up in a fixed order and
 * builds the binding only when all of them are found.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class CustomProgressButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar customProgressButtonProgressbar;

  @NonNull
  public final TextView customProgressButtonSubtitleTextview;

  @NonNull
  public final TextView customProgressButtonTextview;

  public CustomProgressButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView subtitleTextView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.customProgressButtonProgressbar = progressBar;
    this.customProgressButtonSubtitleTextview = subtitleTextView;
    this.customProgressButtonTextview = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root. Because attaching is done by
    // hand, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_progress_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressButtonBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run progressbar, then subtitle, then main text. The first null breaks out with
    // id still holding that view's id, so the message names exactly one missing view even when
    // several are absent.
    missingId: {
      id = R.ViewIds.custom_progress_button_progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.custom_progress_button_subtitle_textview;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.ViewIds.custom_progress_button_textview;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CustomProgressButtonBinding((ConstraintLayout) rootView, progressBar, subtitleTextView, textView);
    }
    // getResourceName turns the int id into its package:type/entry name, which is appended to the
    // string NativeHelper.getString returns for this key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(19633).concat(missingId));
  }
}
