/*
 * Binds the activity_budget_insight_web_auth layout, whose root is a ConstraintLayout, to a
 * progress bar and a WebView. inflate creates the tree and bind looks up both children in order.
 * bind either returns a binding with every field set or throws, naming the first id it could not
 * find. Only the three-argument inflate is offered, so callers always state the parent and whether
 * to attach.
 */
package com.jalbenex.monolith.databinding;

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

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityBudgetInsightWebAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar budgetInsightWebAuthProgress;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WebView budgetInsightWebAuthView;

  /**
   * The constructor parameters are named progress and webView but are stored in the longer
   * budgetInsightWebAuth fields.
   */
  public ActivityBudgetInsightWebAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout container,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.budgetInsightWebAuthProgress = progress;
    this.container = container;
    this.budgetInsightWebAuthView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetInsightWebAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; a requested attach is done with addView, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_budget_insight_web_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetInsightWebAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.budget_insight_web_auth_progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This cast happens after the progress lookup and before the WebView lookup. A wrongly typed
      // root throws ClassCastException before the WebView is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.ViewIds.budget_insight_web_auth_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBudgetInsightWebAuthBinding((ConstraintLayout) rootView, progress,
          container, webView);
    }
    // For example, a missing WebView leaves id at budget_insight_web_auth_view, whose resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(4510).concat(missingId));
  }
}
