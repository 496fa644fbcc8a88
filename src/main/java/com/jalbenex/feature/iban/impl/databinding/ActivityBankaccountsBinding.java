/*
 * Binds the activity_bankaccounts layout. The root view is itself the header layout, and it holds
 * a ProgressBar with id loader_view. inflate builds the view tree and then calls bind, which casts
 * the root, looks up the loader view and wraps both in this holder. If the loader view is absent,
 * bind throws a NullPointerException whose message ends with the resource name of the missing id.
 */
package com.jalbenex.feature.iban.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;
import com.jalbenex.feature.iban.impl.R;

import app.strings.NativeHelper;

public final class ActivityBankaccountsBinding implements ViewBinding {
  @NonNull
  public final HeaderRecyclerConstraintLayout rootView;

  /**
   * This is the same object as rootView, because the root of this layout is the header layout.
   */
  @NonNull
  public final HeaderRecyclerConstraintLayout headerLayout;

  @NonNull
  public final ProgressBar loaderView;

  public ActivityBankaccountsBinding(@NonNull HeaderRecyclerConstraintLayout rootView,
      @NonNull HeaderRecyclerConstraintLayout headerLayout, @NonNull ProgressBar loaderView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.loaderView = loaderView;
  }

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankaccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankaccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, then adds the view manually when asked. This way root is
    // always the inflated layout root and never the parent. If attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_bankaccounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankaccountsBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout root is not a
    // HeaderRecyclerConstraintLayout.
    HeaderRecyclerConstraintLayout headerLayout = (HeaderRecyclerConstraintLayout) rootView;

      int id = R.id.loader_view;

      // Searches rootView's descendants for the id. The result is null when no matching view
      // exists.
      ProgressBar loaderView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
          // getResourceName turns the numeric id into its resource name, so the exception can name
          // the missing view.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException(NativeHelper.a(19303).concat(missingId));
      }
      return new ActivityBankaccountsBinding((HeaderRecyclerConstraintLayout) rootView, headerLayout,
              loaderView);
  }
}
