/*
 * Binds a ConstraintLayout root that holds an AppCompatEditText with id search and an ImageView
 * with id search_icon. bind resolves both by id in that order. It builds the final-field binding
 * only when both are present and otherwise throws with the first missing id.
 */
package com.jalbenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

/** @noinspection ClassCanBeRecord*/
@SuppressWarnings("ALL")
public final class ItemSearchRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final ImageView searchIcon;

  public ItemSearchRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText search, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.search = search;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search field is checked first, so when both views are missing the error names search,
      // not search_icon.
      id = R.id.search;
      AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // id is reassigned here, so a missing icon reports search_icon rather than the id already
      // found.
      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // Both children were found; the root is cast to ConstraintLayout and all three views are
      // fixed in final fields.
      return new ItemSearchRecyclerBinding((ConstraintLayout) rootView, search, searchIcon);
    }
    // Concatenates a NativeHelper string fetched by key 19071 with the resource name of whichever
    // id failed.
    String missingId = NativeHelper.getString(19071).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
