/*
 * Wraps the help-center activity layout. inflate() creates the view tree from activity_helpcenter,
 * and bind() finds its five child views by id and keeps them in final fields for direct access.
 * bind() needs the root to be a HeaderConstraintLayout, and it fails with a NullPointerException
 * naming the first id it cannot find.
 */
package com.jalbenex.feature.helpcenter.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.helpcenter.impl.R;

import app.strings.O;

public final class ActivityHelpcenterBinding implements ViewBinding {
  /**
   * Stores the views as given, with no checks of its own; bind() is the path that confirms each
   * view exists first.
   */
  public ActivityHelpcenterBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull CustomProgressButton contactSupportButton, @NonNull View contactSupportGradient,
      @NonNull RecyclerView helpCenterRecycler, @NonNull EditText searchInput,
      @NonNull Space spacer) {
    this.rootView = rootView;
    this.contactSupportButton = contactSupportButton;
    this.contactSupportGradient = contactSupportGradient;
    this.helpCenterRecycler = helpCenterRecycler;
    this.searchInput = searchInput;
    this.spacer = spacer;
  }

  @NonNull
  public static ActivityHelpcenterBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed. Because
    // the order is fixed, a layout missing both search and space reports search.
    missingId: {
      id = R.ViewIds.contact_support;
      CustomProgressButton contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.ViewIds.contact_support_gradient;
      View contactSupportGradient = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportGradient == null) {
        break missingId;
      }

      id = R.ViewIds.help_center_recycler;
      RecyclerView helpCenterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterRecycler == null) {
        break missingId;
      }

      id = R.ViewIds.search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.ViewIds.space;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is some other view type.
      return new ActivityHelpcenterBinding((HeaderConstraintLayout) rootView, contactSupportButton,
          contactSupportGradient, helpCenterRecycler, searchInput, spacer);
    }
    // getResourceName turns the failing id into its full resource name, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(O.a(5427).concat(missingId));
  }

  @NonNull
  public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToParent false and adds the root afterwards only if asked.
    // Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_helpcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final CustomProgressButton contactSupportButton;

  @NonNull
  public final View contactSupportGradient;

  @NonNull
  public final RecyclerView helpCenterRecycler;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Space spacer;
}
