/*
 * View binding for activity_electrum_carousel, holding the HeaderConstraintLayout root and the
 * ViewPager2 with id view_pager. inflate() builds the tree and passes it to bind(), which throws
 * unless that pager is present.
 */
package com.jalbenex.feature.styleguide.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.styleguide.impl.R;

import app.strings.NativeHelper;

public final class ActivityElectrumCarouselBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityElectrumCarouselBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectrumCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrumCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root even when a parent is given;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_electrum_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectrumCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_pager;
      // The search starts at rootView's children; a view_pager of another class causes a
      // ClassCastException rather than the missing-id error.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityElectrumCarouselBinding((HeaderConstraintLayout) rootView, viewPager);
    }
    // Only view_pager can be missing here, so the message is decoded text plus that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(9193).concat(missingId));
  }
}
