/*
 * View binding for the activity_display layout: inflate builds the view tree and passes its root
 * to bind, which finds the fragment container child by id and wraps it together with the root.
 * bind casts the root to HeaderConstraintLayout, so it expects the layout's top view to be of that
 * type, and it throws a NullPointerException naming the child's resource when the child is absent.
 */
package com.jalbenex.feature.display.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.NativeHelper;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.display.impl.R;

public final class ActivityDisplayBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  public ActivityDisplayBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ActivityDisplayBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before the lookup is checked, so a break leaves id naming the child that was
    // not found, which the code after the block turns into the error message.
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      return new ActivityDisplayBinding((HeaderConstraintLayout) rootView, fragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(6646).concat(missingId));
  }

  @NonNull
  public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent afterwards, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }
}
