/*
 * Wraps the activity_credit_line_send_documents layout by binding one ComposeView under a
 * HeaderConstraintLayout root. inflate builds the tree and passes its root to bind, which either
 * returns the instance or throws a NullPointerException naming the compose_view id when that child
 * is absent.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.creditline.impl.R;

import app.strings.NativeHelper;

public final class ActivityCreditLineSendDocumentsBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout root;

  @NonNull
  public final ComposeView composeView;

  public ActivityCreditLineSendDocumentsBinding(@NonNull HeaderConstraintLayout root,
      @NonNull ComposeView composeView) {
    this.root = root;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityCreditLineSendDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditLineSendDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_credit_line_send_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditLineSendDocumentsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast requires the root to be a HeaderConstraintLayout; a different root type fails
      // with ClassCastException after the lookup has succeeded.
      return new ActivityCreditLineSendDocumentsBinding((HeaderConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(25915).concat(missingId));
  }
}
