/*
 * Binds the view_go_lydia_black_block layout, a ConstraintLayout root with a TextView under the id
 * fees_free_tv and an ImageView under the id info_icon. inflate builds the tree, optionally adds
 * it to a parent, then calls bind. bind looks up both ids in order and returns a binding holding
 * the root and the two children. If either id is missing, it throws with that id's resource name.
 */
package com.jalbenex.feature.instantloan.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.instantloan.impl.R;

import app.strings.NativeHelper;

public final class ViewGoLydiaBlackBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView feesFreeText;

  @NonNull
  public final ImageView infoIcon;

  public ViewGoLydiaBlackBlockBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView feesFreeText, @NonNull ImageView infoIcon) {
    this.rootView = rootView;
    this.feesFreeText = feesFreeText;
    this.infoIcon = infoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload takes a parent and a flag. If attachToParent is true, parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static ViewGoLydiaBlackBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the block's own root, which bind needs. The parent,
    // if given, still supplies layout params for it.
    View root = inflater.inflate(R.layout.view_go_lydia_black_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoLydiaBlackBlockBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The view under the id fees_free_tv fills feesFreeText. id is set before the lookup so that
      // a break reports this id.
      id = R.id.fees_free_tv;
      TextView feesFreeText = ViewBindings.findChildViewById(rootView, id);
      if (feesFreeText == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // Both children were found. The cast requires the block's root to be a ConstraintLayout.
      return new ViewGoLydiaBlackBlockBinding((ConstraintLayout) rootView, feesFreeText, infoIcon);
    }
    // Only the break path reaches this line. The failing id's resource name is appended to the
    // string NativeHelper.getString returns for this index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(6488).concat(missingId));
  }
}
