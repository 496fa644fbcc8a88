/*
 * Binds the recipients picker layout to typed final fields: filter input, cashback and QR access
 * views, titles, chips, search container, tabs and pager. The inflate overloads create the layout
 * and hand the root to bind, which resolves every child by id in a fixed order. bind then returns
 * an immutable binding whose fields are all non-null. When a child is absent, bind stops at that
 * id and throws a NullPointerException whose message ends with the id's resource name. contentRoot
 * is not looked up; it is the root view itself.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalbenex.core.platform.view.chip.ChipsLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityRecipientsPickerPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText filter;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final LinearLayout recipientPickerCashbackAccess;

  @NonNull
  public final TextView recipientPickerCashbackAccessTitle;

  @NonNull
  public final ChipsLayout recipientPickerChipLayout;

  @NonNull
  public final View recipientPickerPaddingHelperView;

  @NonNull
  public final ImageView recipientPickerQrCodeAccess;

  /**
   * Same instance as rootView, because bind assigns both from the layout root.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView recipientPickerSubtitle;

  @NonNull
  public final TextView recipientPickerTitle;

  @NonNull
  public final LinearLayoutCompat recipientPickerTitleContainer;

  @NonNull
  public final FrameLayout searchListContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stores the views exactly as given and runs no lookups or null checks. Direct callers must pass
   * the same views bind would resolve.
   */
  public ActivityRecipientsPickerPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText filter,
      @NonNull LinearLayout filterContainer, @NonNull LinearLayout recipientPickerCashbackAccess,
      @NonNull TextView recipientPickerCashbackAccessTitle,
      @NonNull ChipsLayout recipientPickerChipLayout,
      @NonNull View recipientPickerPaddingHelperView, @NonNull ImageView recipientPickerQrCodeAccess,
      @NonNull ConstraintLayout contentRoot,
      @NonNull TextView recipientPickerSubtitle, @NonNull TextView recipientPickerTitle,
      @NonNull LinearLayoutCompat recipientPickerTitleContainer,
      @NonNull FrameLayout searchListContainer, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.filter = filter;
    this.filterContainer = filterContainer;
    this.recipientPickerCashbackAccess = recipientPickerCashbackAccess;
    this.recipientPickerCashbackAccessTitle = recipientPickerCashbackAccessTitle;
    this.recipientPickerChipLayout = recipientPickerChipLayout;
    this.recipientPickerPaddingHelperView = recipientPickerPaddingHelperView;
    this.recipientPickerQrCodeAccess = recipientPickerQrCodeAccess;
    this.contentRoot = contentRoot;
    this.recipientPickerSubtitle = recipientPickerSubtitle;
    this.recipientPickerTitle = recipientPickerTitle;
    this.recipientPickerTitleContainer = recipientPickerTitleContainer;
    this.searchListContainer = searchListContainer;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipientsPickerPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, so the caller decides where
    // the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipientsPickerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root, not the parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_recipients_picker_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipientsPickerPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Every failed lookup breaks out of this block with id still set to the id just tried. Success
    // returns from inside the block, so the code after it is only the error path.
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, with
      // both filter and viewpager missing, only filter is named.
      id = R.id.filter;
      EditText filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.recipient_picker_cashback_access;
      LinearLayout recipientPickerCashbackAccess = ViewBindings.findChildViewById(rootView, id);
      if (recipientPickerCashbackAccess == null) {
        break missingId;
      }

      id = R.id.recipient_picker_cashback_access_title;
      TextView recipientPickerCashbackAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientPickerCashbackAccessTitle == null) {
        break missingId;
      }

      id = R.id.recipient_picker_chip_layout;
      // findChildViewById is generic, so the declared type here sets the cast. A view of another
      // type under this id fails with ClassCastException, not with the missing-id error.
      ChipsLayout recipientPickerChipLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientPickerChipLayout == null) {
        break missingId;
      }

      id = R.id.recipient_picker_padding_helper_view;
      View recipientPickerPaddingHelperView = ViewBindings.findChildViewById(rootView, id);
      if (recipientPickerPaddingHelperView == null) {
        break missingId;
      }

      id = R.id.recipient_picker_qr_code_access;
      ImageView recipientPickerQrCodeAccess = ViewBindings.findChildViewById(rootView, id);
      if (recipientPickerQrCodeAccess == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it, so this step can never break out. A root of
      // another type makes the cast throw ClassCastException.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.recipient_picker_subtitle;
      TextView recipientPickerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientPickerSubtitle == null) {
        break missingId;
      }

      id = R.id.recipient_picker_title;
      TextView recipientPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientPickerTitle == null) {
        break missingId;
      }

      id = R.id.recipient_picker_title_container;
      LinearLayoutCompat recipientPickerTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (recipientPickerTitleContainer == null) {
        break missingId;
      }

      id = R.id.search_list_container;
      FrameLayout searchListContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchListContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view, so every field passed in is non-null.
      return new ActivityRecipientsPickerPayBinding((ConstraintLayout) rootView,
          filter, filterContainer, recipientPickerCashbackAccess, recipientPickerCashbackAccessTitle,
          recipientPickerChipLayout, recipientPickerPaddingHelperView, recipientPickerQrCodeAccess,
          contentRoot, recipientPickerSubtitle, recipientPickerTitle, recipientPickerTitleContainer,
          searchListContainer, tabLayout, viewpager);
    }
    // The resource name of the first id not found, e.g. one ending in id/tab_layout if only the
    // tabs are absent, is joined after the NativeHelper prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(12829).concat(missingId));
  }
}
