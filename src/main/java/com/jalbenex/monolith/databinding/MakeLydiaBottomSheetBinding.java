package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

/** A view binding for layout {@code make_lydia_bottom_sheet.xml}. */
public final class MakeLydiaBottomSheetBinding implements ViewBinding {
  @NonNull public final LinearLayout root;

  /** {@code pay}. */
  @NonNull public final TextView pay;

  /** {@code request}. */
  @NonNull public final TextView request;

  public MakeLydiaBottomSheetBinding(@NonNull LinearLayout root, @NonNull TextView pay,
      @NonNull TextView request) {
    this.root = root;
    this.pay = pay;
    this.request = request;
  }

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /** Create a binding for the given root view; throws if a child view is missing. */
  @NonNull
  public static MakeLydiaBottomSheetBinding bind(@NonNull View view) {
    // id holds the current lookup, so the throw reports pay if pay is missing and request
    // otherwise.
    int id;
    id = R.ViewIds.pay;
    TextView pay = ViewBindings.findChildViewById(view, id);
    if (pay != null) {
      id = R.ViewIds.request;
      TextView request = ViewBindings.findChildViewById(view, id);
      if (request != null) {
        // Throws ClassCastException instead if the bound root is not a LinearLayout.
        return new MakeLydiaBottomSheetBinding((LinearLayout) view, pay, request);
      }
    }
    // The message is the NativeHelper text plus the missing view's resource name.
    throw new NullPointerException(NativeHelper.getString(5504).concat(view.getResources().getResourceName(id)));
  }
}
