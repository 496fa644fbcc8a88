/*
 * Binds the top-up amount screen layout to typed view references. inflate builds the layout, adds
 * it to the parent only when asked, then hands it to bind. bind looks up the fragment container by
 * id and casts the root view to HeaderConstraintLayout. If the child is not found, bind throws a
 * NullPointerException that names the missing resource.
 */
package com.jalbenex.feature.topup.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.topup.impl.R;

import app.strings.NativeHelper;

/**
 * Classe de liaison de vue (ViewBinding) pour le layout activity_top_up_choose_amount.
 */
public final class ActivityTopUpChooseAmountBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout root;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityTopUpChooseAmountBinding(@NonNull HeaderConstraintLayout root,
      @NonNull FragmentContainerView fragmentContainer) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTopUpChooseAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpChooseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.activity_top_up_choose_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpChooseAmountBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block breaks out to the shared error path, and id still holds the resource that
    // was not found.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a HeaderConstraintLayout; any other root
      // throws ClassCastException here.
      return new ActivityTopUpChooseAmountBinding((HeaderConstraintLayout) rootView,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the NativeHelper string followed by the full package-qualified resource name
    // from getResourceName.
    throw new NullPointerException(NativeHelper.getString(25802).concat(missingId));
  }
}
