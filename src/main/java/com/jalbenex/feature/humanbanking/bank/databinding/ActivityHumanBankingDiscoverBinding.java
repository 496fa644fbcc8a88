/*
 * View binding for the discover host screen. It holds the root ConstraintLayout and the navigation
 * host container, and bind throws if that container is missing.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.humanbanking.bank.R;

import app.strings.NativeHelper;

public final class ActivityHumanBankingDiscoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FragmentContainerView navHostFragment;

  public ActivityHumanBankingDiscoverBinding(@NonNull ConstraintLayout root,
      @NonNull FragmentContainerView navHostFragment) {
    this.root = root;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHumanBankingDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumanBankingDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The manual addView keeps bind on the layout root, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_human_banking_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumanBankingDiscoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. A null result leaves id set to this container, and the error reports it.
      id = R.id.nav_host_fragment_discover;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Casts the root without a check, so a layout root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityHumanBankingDiscoverBinding((ConstraintLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the NativeHelper string joined to the missing container's resource name.
    throw new NullPointerException(NativeHelper.getString(19316).concat(missingId));
  }
}
