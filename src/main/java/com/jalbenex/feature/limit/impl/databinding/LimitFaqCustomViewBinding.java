/*
 * Binds an inflated view tree to a typed holder. bind looks up the hyperlink text view under the
 * given root by its id. When the view is found, bind wraps the root and that view in a new
 * instance, and getRoot returns the root as a ConstraintLayout. When the view is absent, bind
 * throws a NullPointerException naming the missing resource.
 */
package com.jalbenex.feature.limit.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.limit.impl.R;

import app.strings.NativeHelper;

public final class LimitFaqCustomViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hyperlinkText;

  public LimitFaqCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hyperlinkText) {
    this.rootView = rootView;
    this.hyperlinkText = hyperlinkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitFaqCustomViewBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the hyperlink view was not found.
    int id;
    missingId: {
      id = R.id.limit_faq_custom_view_hyperlink;
      AppCompatTextView hyperlinkText = ViewBindings.findChildViewById(rootView, id);
      if (hyperlinkText == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; any other view type fails
      // here with a ClassCastException.
      return new LimitFaqCustomViewBinding((ConstraintLayout) rootView, hyperlinkText);
    }
    // The id's resource name is resolved only on failure and is appended to a message string
    // fetched from NativeHelper by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(13411).concat(missingId));
  }
}
