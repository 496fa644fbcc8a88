/*
 * Wraps the activity_credit_line layout by finding its nav host container under a
 * HeaderConstraintLayout root. Either inflate overload builds the view tree and hands the root to
 * bind, which returns an instance holding both views or throws a NullPointerException naming the
 * missing id.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.creditline.impl.R;

import app.strings.NativeHelper;

public final class ActivityCreditLineBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout root;

  @NonNull
  public final FragmentContainerView navHostFragment;

  public ActivityCreditLineBinding(@NonNull HeaderConstraintLayout root,
      @NonNull FragmentContainerView navHostFragment) {
    this.root = root;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCreditLineBinding bind(@NonNull View view) {
    // A missing child view breaks out to the error below.
    int id;
    // id holds the last id looked up, so after a break it names the view that was not found.
    missingId: {
      id = R.id.nav_host_fragment_credit_line;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(view, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast requires the passed view to be a HeaderConstraintLayout; any other root type
      // raises a ClassCastException instead.
      return new ActivityCreditLineBinding((HeaderConstraintLayout) view, navHostFragment);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(12377).concat(missingId));
  }

  @NonNull
  public static ActivityCreditLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_credit_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
