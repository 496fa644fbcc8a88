/*
 * Binds a toolbar layout whose root is itself a Toolbar. It gives typed references to a title, a
 * search field, a progress bar, info and share icons, save and skip texts, a right-side button
 * group and a spacer. bind looks up nine children under the root in a fixed order and throws a
 * NullPointerException naming the first missing id. The root is held twice, as rootView and as
 * toolbar, and bind fills toolbar by casting the root rather than by a lookup. There is no inflate
 * method, so the Toolbar must already be inflated before bind is called.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Space backButtonSpace;

  /**
   * This is the same object as rootView; bind sets it from the cast root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarInfo;

  @NonNull
  public final ProgressBar toolbarProgress;

  @NonNull
  public final ConstraintLayout toolbarRightButtons;

  @NonNull
  public final TextView toolbarSave;

  @NonNull
  public final AppCompatEditText toolbarSearch;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final TextView toolbarSkip;

  @NonNull
  public final TextView toolbarTitle;

  public ToolbarBinding(@NonNull Toolbar rootView, @NonNull Space backButtonSpace,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarInfo,
      @NonNull ProgressBar toolbarProgress, @NonNull ConstraintLayout toolbarRightButtons,
      @NonNull TextView toolbarSave, @NonNull AppCompatEditText toolbarSearch,
      @NonNull ImageView toolbarShare, @NonNull TextView toolbarSkip,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButtonSpace = backButtonSpace;
    this.toolbar = toolbar;
    this.toolbarInfo = toolbarInfo;
    this.toolbarProgress = toolbarProgress;
    this.toolbarRightButtons = toolbarRightButtons;
    this.toolbarSave = toolbarSave;
    this.toolbarSearch = toolbarSearch;
    this.toolbarShare = toolbarShare;
    this.toolbarSkip = toolbarSkip;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.back_button_space;
      Space backButtonSpace = ViewBindings.findChildViewById(rootView, id);
      if (backButtonSpace == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // root and never matches the root itself. The cast comes after the first lookup, so a
      // missing back_button_space is reported before a wrong root class is noticed.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.ViewIds.toolbar_info;
      ImageView toolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfo == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_progress;
      ProgressBar toolbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgress == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_right_buttons;
      // findChildViewById resolves views at any depth, so the save, share and skip lookups succeed
      // whether or not those views sit inside this group.
      ConstraintLayout toolbarRightButtons = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightButtons == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_save;
      TextView toolbarSave = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSave == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_search;
      // Typed as AppCompatEditText, so the layout must use that class or a subclass for this id,
      // or the assignment throws ClassCastException.
      AppCompatEditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_share;
      ImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_skip;
      TextView toolbarSkip = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSkip == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same reference, so rootView and
      // toolbar are identical.
      return new ToolbarBinding((Toolbar) rootView, backButtonSpace, toolbar, toolbarInfo,
          toolbarProgress, toolbarRightButtons, toolbarSave, toolbarSearch, toolbarShare, toolbarSkip,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(25947).concat(missingId));
  }
}
