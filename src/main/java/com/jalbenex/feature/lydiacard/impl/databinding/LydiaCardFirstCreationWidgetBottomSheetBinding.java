/*
 * Binds a bottom sheet layout with a title, a description and two design-system Buttons under a
 * ConstraintLayout root. bind resolves the four children below the root and builds the binding
 * only if every lookup returns a view. Otherwise it throws NullPointerException that names the
 * first id it could not find.
 */
package com.jalbenex.feature.lydiacard.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.lydiacard.impl.R;

import app.strings.NativeHelper;

public final class LydiaCardFirstCreationWidgetBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button copyNumbersCta;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button moreDetailsCta;

  @NonNull
  public final TextView title;

  public LydiaCardFirstCreationWidgetBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button copyNumbersCta, @NonNull TextView description,
      @NonNull Button moreDetailsCta, @NonNull TextView title) {
    this.rootView = rootView;
    this.copyNumbersCta = copyNumbersCta;
    this.description = description;
    this.moreDetailsCta = moreDetailsCta;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LydiaCardFirstCreationWidgetBottomSheetBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The order is copy_numbers_cta, description, more_details_cta, title, so a layout lacking
    // both buttons reports copy_numbers_cta.
    missingId: {
      id = R.id.copy_numbers_cta;
      Button copyNumbersCta = ViewBindings.findChildViewById(rootView, id);
      if (copyNumbersCta == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.more_details_cta;
      Button moreDetailsCta = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsCta == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, not searched, so it must itself be a ConstraintLayout.
      return new LydiaCardFirstCreationWidgetBottomSheetBinding((ConstraintLayout) rootView,
          copyNumbersCta, description, moreDetailsCta, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name from getResourceName is appended to the NativeHelper.getString(11164)
    // text.
    throw new NullPointerException(NativeHelper.getString(11164).concat(missingId));
  }
}
