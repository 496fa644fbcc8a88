/*
 * Binds an empty account list with a FrameLayout root holding an AppCompatTextView and an AdView
 * from the design system. bind finds the text first and the ad view second. It throws
 * NullPointerException naming whichever is missing first.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.organism.ad.AdView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemEmptyStateAccountListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatTextView adSentence;

  @NonNull
  public final AdView adView;

  public ItemEmptyStateAccountListBinding(@NonNull FrameLayout root,
      @NonNull AppCompatTextView adSentence, @NonNull AdView adView) {
    this.root = root;
    this.adSentence = adSentence;
    this.adView = adView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEmptyStateAccountListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Typed as AppCompatTextView, so a plain TextView carrying this id would fail the cast at
      // assignment.
      id = R.ViewIds.ad_sentence;
      AppCompatTextView adSentence = ViewBindings.findChildViewById(rootView, id);
      if (adSentence == null) {
        break missingId;
      }

      id = R.ViewIds.ad_view;
      // The ad view is only located here; bind loads no content into it.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Unlike most rows, this one expects a FrameLayout root, and the cast fails for any other
      // root type.
      return new ItemEmptyStateAccountListBinding((FrameLayout) rootView, adSentence, adView);
    }
    // Appends the missing id's resource name to a NativeHelper string.
    String missingId = NativeHelper.getString(4185).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
