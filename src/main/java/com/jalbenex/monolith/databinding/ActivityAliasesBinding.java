/*
 * Binds the activity_aliases layout, whose HeaderConstraintLayout root is exposed both as rootView
 * and as contentRoot, together with a RecyclerView and a floating action button. inflate inflates
 * and optionally attaches the layout, then bind casts the root and looks up the two children by
 * id. The first child that is not found causes a NullPointerException naming its id.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityAliasesBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final HeaderConstraintLayout contentRoot;

  @NonNull
  public final RecyclerView aliasesRecycler;

  @NonNull
  public final FloatingActionButton fab;

  public ActivityAliasesBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull HeaderConstraintLayout contentRoot, @NonNull RecyclerView aliasesRecycler,
      @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.aliasesRecycler = aliasesRecycler;
    this.fab = fab;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root is returned and bound. When attaching is
   * requested, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityAliasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_aliases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliasesBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before missing children are checked.
    HeaderConstraintLayout contentRoot = (HeaderConstraintLayout) rootView;
    int id;
    // If aliases_recycler is not found, the lookup breaks with id equal to R.id.aliases_recycler
    // and fab is never looked up.
    missingId: {
      id = R.id.aliases_recycler;
      RecyclerView aliasesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (aliasesRecycler == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Passes the same root twice, filling both rootView and contentRoot.
      return new ActivityAliasesBinding(contentRoot, contentRoot, aliasesRecycler, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(15854).concat(missingId));
  }
}
