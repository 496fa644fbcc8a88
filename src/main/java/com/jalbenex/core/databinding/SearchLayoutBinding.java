/*
 * Binds a ConstraintLayout root that holds an AppCompatEditText and an ImageView to a typed
 * holder. The class has no inflate, so callers must inflate the layout themselves and pass the
 * root to bind.
 */
package com.jalbenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText investSearch;

  @NonNull
  public final ImageView searchIcon;

  public SearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText investSearch, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.investSearch = investSearch;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up invest_search and then search_icon. id tracks the current lookup, so a break reports
   * the first missing one. If both are found, the root is cast to ConstraintLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.invest_search;
      AppCompatEditText investSearch = ViewBindings.findChildViewById(rootView, id);
      if (investSearch == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      return new SearchLayoutBinding((ConstraintLayout) rootView, investSearch, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a NativeHelper.a string followed by the missing id's resource name.
    throw new NullPointerException(NativeHelper.a(0x5645).concat(missingId));
  }
}
