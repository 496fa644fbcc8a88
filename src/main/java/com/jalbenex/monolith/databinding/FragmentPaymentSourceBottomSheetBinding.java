/*
 * Binds a bottom-sheet view tree whose root is a LinearLayoutCompat and keeps eight child views in
 * public final fields. bind looks up each child by id in order and leaves the labeled block at the
 * first one that is absent. It then turns that id into a resource name for the
 * NullPointerException it throws. Only when all eight are found does it cast the root and call the
 * constructor. The class has no inflate method, so the caller supplies an already inflated tree.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class FragmentPaymentSourceBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addPaymentSource;

  /**
   * Typed only as View, so a view of any class under this id is accepted without a narrowing cast.
   */
  @NonNull
  public final View addPaymentSourceDivider;

  @NonNull
  public final Button discoverLoansButton;

  @NonNull
  public final ImageView dismissArrow;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Copies each argument as given; the existence checks live in bind, not here.
   */
  public FragmentPaymentSourceBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addPaymentSource, @NonNull View addPaymentSourceDivider,
      @NonNull Button discoverLoansButton, @NonNull ImageView dismissArrow,
      @NonNull ImageView infoButton, @NonNull RecyclerView recycler, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addPaymentSource = addPaymentSource;
    this.addPaymentSourceDivider = addPaymentSourceDivider;
    this.discoverLoansButton = discoverLoansButton;
    this.dismissArrow = dismissArrow;
    this.infoButton = infoButton;
    this.recycler = recycler;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSourceBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_payment_source;
      // The generic lookup result is cast on assignment, so a non-TextView under this id throws
      // ClassCastException rather than breaking out of the block.
      TextView addPaymentSource = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentSource == null) {
        break missingId;
      }

      id = R.id.add_payment_source_divider;
      View addPaymentSourceDivider = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentSourceDivider == null) {
        break missingId;
      }

      id = R.id.discover_loans_button;
      Button discoverLoansButton = ViewBindings.findChildViewById(rootView, id);
      if (discoverLoansButton == null) {
        break missingId;
      }

      id = R.id.dismiss_arrow;
      ImageView dismissArrow = ViewBindings.findChildViewById(rootView, id);
      if (dismissArrow == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat comes last, so a root of the wrong type surfaces only
      // after all eight children were found.
      return new FragmentPaymentSourceBottomSheetBinding((LinearLayoutCompat) rootView,
          addPaymentSource, addPaymentSourceDivider, discoverLoansButton, dismissArrow,
          infoButton, recycler, subTitle, title);
    }
    // id still holds the last value set, the one whose lookup returned null; for example, a
    // missing recycler yields a name ending in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is a NativeHelper text followed directly by that resource name.
    throw new NullPointerException(NativeHelper.get(2496).concat(missingId));
  }
}
