/*
 * Gives typed access to two ImageViews, the icon and the inner border, either by binding an
 * existing root or by inflating the central_button layout straight into a parent. inflate attaches
 * the inflated views to the parent and then runs bind on the parent itself, so the parent becomes
 * the binding's root. A missing child in either path ends in a NullPointerException naming its id.
 */
package com.jalbenex.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.R;

import app.strings.NativeHelper;

public final class CentralButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView innerBorder;

  public CentralButtonBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull ImageView innerBorder) {
    this.rootView = rootView;
    this.icon = icon;
    this.innerBorder = innerBorder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CentralButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The icon is looked up before inner_border, so when both are absent the message names icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.inner_border;
      ImageView innerBorder = ViewBindings.findChildViewById(rootView, id);
      if (innerBorder == null) {
        break missingId;
      }

      return new CentralButtonBinding(rootView, icon, innerBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(24810).concat(missingId));
  }

  /**
   * A null parent is rejected up front with a NullPointerException carrying the text "parent",
   * before any inflation takes place.
   */
  @NonNull
  public static CentralButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate adds the inflated views to parent. That
    // is why the next step searches parent rather than the view this call returns.
    inflater.inflate(R.layout.central_button, parent);
    // bind runs on parent, so getRoot on the result returns the caller's parent, and the ids must
    // be found among everything parent holds.
    return bind(parent);
  }
}
