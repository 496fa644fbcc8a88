/*
 * Binds the fragment_identity layout. bind() finds eight ElectrumInteractiveLineView rows under a
 * ScrollView root and returns them in one binding object. The rows are looked up in a fixed order,
 * and the first absent one stops the search and raises a NullPointerException naming its resource.
 * A caller therefore gets either a binding whose rows are all found or that exception.
 */
package com.jalbenex.feature.identity.impl.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLineView;
import com.jalbenex.feature.identity.impl.R;

import app.strings.NativeHelper;

public final class FragmentIdentityBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ElectrumInteractiveLineView addressInteractiveLine;

  @NonNull
  public final ElectrumInteractiveLineView dopPobInteractiveLine;

  @NonNull
  public final ElectrumInteractiveLineView emailInteractiveLine;

  @NonNull
  public final ElectrumInteractiveLineView fiscalInteractiveLine;

  @NonNull
  public final ElectrumInteractiveLineView nameInteractiveLine;

  @NonNull
  public final ElectrumInteractiveLineView phoneInteractiveLine;

  @NonNull
  public final ElectrumInteractiveLineView pictureInteractiveLine;

  @NonNull
  public final ElectrumInteractiveLineView verifiedInteractiveLine;

  /**
   * Stores the views exactly as given and checks none of them. bind() is the path that ensures
   * each argument was actually found in the layout.
   */
  public FragmentIdentityBinding(@NonNull ScrollView rootView,
      @NonNull ElectrumInteractiveLineView addressInteractiveLine,
      @NonNull ElectrumInteractiveLineView dopPobInteractiveLine,
      @NonNull ElectrumInteractiveLineView emailInteractiveLine,
      @NonNull ElectrumInteractiveLineView fiscalInteractiveLine,
      @NonNull ElectrumInteractiveLineView nameInteractiveLine,
      @NonNull ElectrumInteractiveLineView phoneInteractiveLine,
      @NonNull ElectrumInteractiveLineView pictureInteractiveLine,
      @NonNull ElectrumInteractiveLineView verifiedInteractiveLine) {
    this.rootView = rootView;
    this.addressInteractiveLine = addressInteractiveLine;
    this.dopPobInteractiveLine = dopPobInteractiveLine;
    this.emailInteractiveLine = emailInteractiveLine;
    this.fiscalInteractiveLine = fiscalInteractiveLine;
    this.nameInteractiveLine = nameInteractiveLine;
    this.phoneInteractiveLine = phoneInteractiveLine;
    this.pictureInteractiveLine = pictureInteractiveLine;
    this.verifiedInteractiveLine = verifiedInteractiveLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was not found. For example, if the address and dop-pob rows exist but the email row does
      // not, the block exits with id equal to R.id.identity_email_interactive_line. The fiscal,
      // name, phone, picture and verified rows are then never searched.
      id = R.id.identity_address_interactive_line;
      // findChildViewById searches only the descendants of rootView, so the root itself never
      // matches these ids.
      ElectrumInteractiveLineView addressInteractiveLine = ViewBindings.findChildViewById(rootView, id);
      if (addressInteractiveLine == null) {
        break missingId;
      }

      id = R.id.identity_dop_pob_interactive_line;
      ElectrumInteractiveLineView dopPobInteractiveLine = ViewBindings.findChildViewById(rootView, id);
      if (dopPobInteractiveLine == null) {
        break missingId;
      }

      id = R.id.identity_email_interactive_line;
      ElectrumInteractiveLineView emailInteractiveLine = ViewBindings.findChildViewById(rootView, id);
      if (emailInteractiveLine == null) {
        break missingId;
      }

      id = R.id.identity_fiscal_interactive_line;
      ElectrumInteractiveLineView fiscalInteractiveLine = ViewBindings.findChildViewById(rootView, id);
      if (fiscalInteractiveLine == null) {
        break missingId;
      }

      id = R.id.identity_name_interactive_line;
      ElectrumInteractiveLineView nameInteractiveLine = ViewBindings.findChildViewById(rootView, id);
      if (nameInteractiveLine == null) {
        break missingId;
      }

      id = R.id.identity_phone_interactive_line;
      ElectrumInteractiveLineView phoneInteractiveLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneInteractiveLine == null) {
        break missingId;
      }

      id = R.id.identity_picture_interactive_line;
      ElectrumInteractiveLineView pictureInteractiveLine = ViewBindings.findChildViewById(rootView, id);
      if (pictureInteractiveLine == null) {
        break missingId;
      }

      id = R.id.identity_verified_interactive_line;
      ElectrumInteractiveLineView verifiedInteractiveLine = ViewBindings.findChildViewById(rootView, id);
      if (verifiedInteractiveLine == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a root of another type throws ClassCastException, but
      // only after all eight rows have been found.
      return new FragmentIdentityBinding((ScrollView) rootView, addressInteractiveLine,
          dopPobInteractiveLine, emailInteractiveLine, fiscalInteractiveLine, nameInteractiveLine,
          phoneInteractiveLine, pictureInteractiveLine, verifiedInteractiveLine);
    }
    // The error text joins the NativeHelper string at index 17311 with the resource name of the
    // first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(17311).concat(missingId));
  }
}
