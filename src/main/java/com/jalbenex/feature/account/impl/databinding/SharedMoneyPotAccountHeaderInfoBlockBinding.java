/*
 * Binds a shared money pot header block: a ConstraintLayout root with a ComposeView, a member
 * ImageView and a member name TextView. bind resolves these three ids in order and either returns
 * a fully populated binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.jalbenex.feature.account.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.account.impl.R;

import app.strings.NativeHelper;

public final class SharedMoneyPotAccountHeaderInfoBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved like any other child; nothing here sets its content.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView memberImage;

  @NonNull
  public final TextView memberName;

  public SharedMoneyPotAccountHeaderInfoBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ImageView memberImage,
      @NonNull TextView memberName) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.memberImage = memberImage;
    this.memberName = memberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedMoneyPotAccountHeaderInfoBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.member_image;
      ImageView memberImage = ViewBindings.findChildViewById(rootView, id);
      if (memberImage == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      return new SharedMoneyPotAccountHeaderInfoBlockBinding((ConstraintLayout) rootView,
          composeView, memberImage, memberName);
    }
    // Reached only after a break. For example, if compose_view and member_image are found but
    // member_name is not, id is R.id.member_name and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(23440).concat(missingId));
  }
}
