/*
 * Binds the item_category_recycler layout to typed references under a ConstraintLayout root: a
 * shimmer container, a title TextView and a FrameLayout around the title. inflate builds the view
 * tree and passes its root to bind. bind looks up each child by id and either returns a filled
 * binding or throws. The fields are final, so a binding stays tied to the views found when bind
 * ran.
 */
package com.jalbenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalbenex.core.R;

import app.strings.NativeHelper;

/** @noinspection ClassCanBeRecord*/
@SuppressWarnings("ALL")
public final class ItemCategoryRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout categoryShimmer;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout categoryTitleContainer;

  public ItemCategoryRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView title,
      @NonNull FrameLayout titleContainer) {
    this.rootView = rootView;
    this.categoryShimmer = shimmer;
    this.title = title;
    this.categoryTitleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // needs. Passing true would return the parent instead. When attachment is requested, addView
    // does it separately.
    View root = inflater.inflate(R.layout.item_category_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the labelled block it still names the
    // first child not found. Lookups run in the order shimmer, title, title container.
    missingId: {
      id = R.id.category_shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.category_title_container;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ItemCategoryRecyclerBinding((ConstraintLayout) rootView, shimmer, title,
          titleContainer);
    }
    // The message is the full resource name of the missing id appended to a NativeHelper string
    // fetched by number key. For example, a missing title gives a message ending in the resource
    // name of category_title.
    String missingId = NativeHelper.getString(7894).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
