/*
 * Holds the views of the activity_myloan_main layout: inflate builds the view tree and passes it
 * to bind, which finds the ComposeView child by id and returns both in one holder. bind casts the
 * root to HeaderConstraintLayout, so any other root type throws ClassCastException.
 */
package com.jalbenex.feature.myloan.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.myloan.impl.R;

import app.strings.NativeHelper;

public final class ActivityMyloanMainBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout root;

  @NonNull
  public final ComposeView myLoanComposeView;

  public ActivityMyloanMainBinding(@NonNull HeaderConstraintLayout root,
      @NonNull ComposeView myLoanComposeView) {
    this.root = root;
    this.myLoanComposeView = myLoanComposeView;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyloanMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyloanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching is done by addView below, so attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_myloan_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyloanMainBinding bind(@NonNull View rootView) {
    int id;
    // A found view returns from inside the block; a missing one breaks out with id still set, so
    // the error below can name it.
    missingId: {
      id = R.id.my_loan_compose_view;
      ComposeView myLoanComposeView = ViewBindings.findChildViewById(rootView, id);
      if (myLoanComposeView == null) {
        break missingId;
      }

      return new ActivityMyloanMainBinding((HeaderConstraintLayout) rootView, myLoanComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of the missing id.
    throw new NullPointerException(NativeHelper.getString(25401).concat(missingId));
  }
}
