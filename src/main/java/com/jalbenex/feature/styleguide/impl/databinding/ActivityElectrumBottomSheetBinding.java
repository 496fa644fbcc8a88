/*
 * View binding for activity_electrum_bottom_sheet, exposing its HeaderConstraintLayout root and
 * six design-system Button views. The inflate overloads inflate the layout, optionally attach it,
 * and pass it to bind(), which resolves all six buttons by id in a fixed order and throws at the
 * first one it cannot find, so bind() never returns a partly filled binding.
 */
package com.jalbenex.feature.styleguide.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.styleguide.impl.R;

import app.strings.NativeHelper;

public final class ActivityElectrumBottomSheetBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final Button alignmentLeft;

  @NonNull
  public final Button alignmentLeftImageLayout;

  @NonNull
  public final Button withBulletListLayout;

  @NonNull
  public final Button withContentLayout;

  @NonNull
  public final Button withoutImage;

  @NonNull
  public final Button alignmentCenter;

  public ActivityElectrumBottomSheetBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull Button alignmentLeft, @NonNull Button alignmentLeftImageLayout,
      @NonNull Button withBulletListLayout, @NonNull Button withContentLayout,
      @NonNull Button withoutImage, @NonNull Button alignmentCenter) {
    this.rootView = rootView;
    this.alignmentLeft = alignmentLeft;
    this.alignmentLeftImageLayout = alignmentLeftImageLayout;
    this.withBulletListLayout = withBulletListLayout;
    this.withContentLayout = withContentLayout;
    this.withoutImage = withoutImage;
    this.alignmentCenter = alignmentCenter;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectrumBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrumBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind() needs; when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_electrum_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectrumBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the error names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.electrum_bottom_sheet_alignment_left;
      Button alignmentLeft = (Button) ViewBindings.findChildViewById(rootView, id);
      if (alignmentLeft == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_alignment_left_image_layout;
      Button alignmentLeftImageLayout = (Button) ViewBindings.findChildViewById(rootView, id);
      if (alignmentLeftImageLayout == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_with_bullet_list_layout;
      Button withBulletListLayout = (Button) ViewBindings.findChildViewById(rootView, id);
      if (withBulletListLayout == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_with_content_layout;
      Button withContentLayout = (Button) ViewBindings.findChildViewById(rootView, id);
      if (withContentLayout == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_without_image;
      Button withoutImage = (Button) ViewBindings.findChildViewById(rootView, id);
      if (withoutImage == null) {
        break missingId;
      }

      // This id is spelled electrum_bottomsheet_alignment_center, without the underscore the other
      // five ids have between bottom and sheet; a layout edit must keep that exact name.
      id = R.id.electrum_bottomsheet_alignment_center;
      Button alignmentCenter = (Button) ViewBindings.findChildViewById(rootView, id);
      if (alignmentCenter == null) {
        break missingId;
      }

      // The argument order must match the constructor: root, then the buttons in the order their
      // fields are declared.
      return new ActivityElectrumBottomSheetBinding((HeaderConstraintLayout) rootView,
          alignmentLeft, alignmentLeftImageLayout, withBulletListLayout, withContentLayout,
          withoutImage, alignmentCenter);
    }
    // Worked case: if only electrum_bottom_sheet_with_content_layout is absent, the first three
    // lookups pass, the fourth breaks, and the thrown message ends with that id's resource name;
    // later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(16718).concat(missingId));
  }
}
