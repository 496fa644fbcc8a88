/*
 * Wraps the moderation bottom sheet layout. bind() looks up the categories_item child under the
 * given root and fails fast if that child is absent. It then returns a holder that exposes the
 * root as a ConstraintLayout together with that CustomForm.
 */
package com.jalbenex.feature.moderation.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.feature.moderation.impl.R;

import app.strings.NativeHelper;

public final class BottomSheetModerationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomForm categoriesItem;

  public BottomSheetModerationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomForm categoriesForm) {
    this.rootView = rootView;
    this.categoriesItem = categoriesForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetModerationBinding bind(@NonNull View rootView) {
    int id = R.id.categories_item;
    CustomForm categoriesForm = ViewBindings.findChildViewById(rootView, id);
    if (categoriesForm == null) {
      // The message joins a decoded prefix with the resource name of the missing id, so the
      // failure names the absent view.
      throw new NullPointerException(NativeHelper.decode(22735).concat(rootView.getResources().getResourceName(id)));
    }
    // The cast throws ClassCastException if rootView is not a ConstraintLayout.
    return new BottomSheetModerationBinding((ConstraintLayout) rootView, categoriesForm);
  }
}
