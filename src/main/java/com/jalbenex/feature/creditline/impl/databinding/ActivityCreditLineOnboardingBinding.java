/*
 * Wraps the activity_credit_line_onboarding layout under a ConstraintLayout root, exposing its nav
 * host container and its toolbar as a nested ToolbarBinding. bind looks up the nav host first and
 * the toolbar second, and stops at the first one missing with a NullPointerException naming it.
 * inflate creates the tree and passes its root to bind.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.creditline.impl.R;
import com.jalbenex.monolith.databinding.ToolbarBinding;

import app.strings.NativeHelper;

public final class ActivityCreditLineOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ToolbarBinding toolbar;

  public ActivityCreditLineOnboardingBinding(@NonNull ConstraintLayout root,
      @NonNull FragmentContainerView navHostFragment, @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCreditLineOnboardingBinding bind(@NonNull View view) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.nav_host_fragment_credit_line_onboarding;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(view, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the error points at the child that failed; e.g.
      // with the nav host present but no toolbar, the message ends with the toolbar's resource
      // name.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and only then wrapped by ToolbarBinding.bind, so the
      // field holds a binding object rather than the view itself.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityCreditLineOnboardingBinding((ConstraintLayout) view, navHostFragment,
          binding_toolbar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(3740).concat(missingId));
  }

  @NonNull
  public static ActivityCreditLineOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditLineOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_line_onboarding, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // inflation passed false so that the returned view is the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
