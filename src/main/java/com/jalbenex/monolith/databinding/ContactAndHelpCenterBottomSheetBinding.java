/*
 * Binds a bottom-sheet layout with a LinearLayout root and two text views, one for a help-center
 * entry and one for an email entry. The one-argument inflate delegates with no parent and no
 * attaching. The three-argument inflate inflates contact_and_help_center_bottom_sheet and hands
 * the root to bind, which looks up both children and throws naming whichever is missing first.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ContactAndHelpCenterBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView helpCenter;

  @NonNull
  public final TextView sendEmail;

  public ContactAndHelpCenterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView helpCenter, @NonNull TextView sendEmail) {
    this.rootView = rootView;
    this.helpCenter = helpCenter;
    this.sendEmail = sendEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAndHelpCenterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and nothing is
    // attached, so the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAndHelpCenterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is asked for, the addView below does it,
    // so the returned view is the layout root.
    View root = inflater.inflate(R.layout.contact_and_help_center_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAndHelpCenterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.help_center;
      TextView helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }

      // Reached only when help_center was found, so a failure here leaves id at send_email for the
      // message.
      id = R.ViewIds.send_email;
      TextView sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast,
      // after both lookups succeed.
      return new ContactAndHelpCenterBottomSheetBinding((LinearLayout) rootView, helpCenter,
          sendEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(14985).concat(missingId));
  }
}
