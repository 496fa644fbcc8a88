/*
 * Binds the activity_credit_account layout: a header recycler constraint layout root with one
 * FrameLayout fragment container. inflate creates the view tree without attaching and calls bind.
 * bind finds the container by id and wraps both views, or throws if the container is absent.
 */
package com.jalbenex.feature.account.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.account.impl.R;

import app.strings.NativeHelper;

public final class ActivityCreditAccountBinding implements ViewBinding {
  @NonNull
  public final com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivityCreditAccountBinding(
      @NonNull com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A non-null parent still provides the root's
    // layout params, and attachToParent triggers addView afterwards.
    View root = inflater.inflate(R.layout.activity_credit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // There is only one lookup, so id is always R.id.fragment_container when the block is left by
    // break.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root must be a HeaderRecyclerConstraintLayout; any other type throws a
      // ClassCastException.
      return new ActivityCreditAccountBinding((com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout) rootView, fragmentContainer);
    }
    // The exception message is NativeHelper string 11443 followed by the missing view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(11443).concat(missingId));
  }
}
