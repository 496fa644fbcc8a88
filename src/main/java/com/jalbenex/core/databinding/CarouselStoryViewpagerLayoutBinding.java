/*
 * Binds a ConstraintLayout root to its next and previous tap zones and its ViewPager2. inflate
 * builds the carousel layout and passes it to bind. bind finds each child by id and throws with
 * the id's resource name when one is absent, so a binding returned by bind holds all three
 * children.
 */
package com.jalbenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

public final class CarouselStoryViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View clickZoneNext;

  @NonNull
  public final View clickZonePrevious;

  @NonNull
  public final ViewPager2 viewPager;

  public CarouselStoryViewpagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickZoneNext, @NonNull View clickZonePrevious,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clickZoneNext = clickZoneNext;
    this.clickZonePrevious = clickZonePrevious;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Children are looked up in a fixed order, and the first one not found stops the search: if both
   * tap zones are absent, the error names click_zone_next. The root is cast to ConstraintLayout
   * only after all three children are found.
   */
  @NonNull
  public static CarouselStoryViewpagerLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.click_zone_next;
      View clickZoneNext = ViewBindings.findChildViewById(rootView, id);
      if (clickZoneNext == null) {
        break missingId;
      }

      id = R.id.click_zone_previous;
      View clickZonePrevious = ViewBindings.findChildViewById(rootView, id);
      if (clickZonePrevious == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CarouselStoryViewpagerLayoutBinding((ConstraintLayout) rootView, clickZoneNext,
          clickZonePrevious, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(11905).concat(missingId));
  }

  @NonNull
  public static CarouselStoryViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params and leaves the view unattached. addView
    // then attaches it when asked, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.carousel_story_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
