/*
 * Wraps the views of the money pot settings layout so callers reach each child through a typed
 * field instead of repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an existing view tree straight to bind. bind
 * looks up thirteen children by id in a fixed order. Only when all of them are found does it hand
 * them, with the root, to the constructor. The first missing child stops binding with a
 * NullPointerException that names its resource.
 */
package com.jalbenex.feature.accountsettings.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.designsystem.electrum.molecules.list.view.InteractiveLine;
import com.jalbenex.feature.accountsettings.impl.R;

import app.strings.NativeHelper;

public final class ActivityAccountMoneyPotBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind fills it by casting the view it is given to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ComposeView composeButton;

  @NonNull
  public final LinearLayout editMoneyPotPictureLayout;

  @NonNull
  public final CustomForm moneyPotDescription;

  @NonNull
  public final InteractiveLine moneyPotIbanContributionInteractiveLine;

  @NonNull
  public final View moneyPotImgDivider;

  @NonNull
  public final InteractiveLine moneyPotLinkInteractiveLine;

  @NonNull
  public final CustomForm moneyPotName;

  @NonNull
  public final ImageView moneyPotPicture;

  @NonNull
  public final CardView moneyPotPictureCardview;

  @NonNull
  public final LinearLayout moneyPotPictureEmptyState;

  @NonNull
  public final InteractiveLine moneyPotPreviewInteractiveLine;

  @NonNull
  public final InteractiveLine moneyPotShowBalanceInteractiveLine;

  @NonNull
  public final InteractiveLine moneyPotShowTotalInteractiveLine;

  /**
   * Stores each view as given, with no checks of its own; bind is the path in this class that
   * checks every argument was found under the same root.
   */
  public ActivityAccountMoneyPotBinding(@NonNull FrameLayout root,
      @NonNull ComposeView composeButton, @NonNull LinearLayout editMoneyPotPictureLayout,
      @NonNull CustomForm moneyPotDescription,
      @NonNull InteractiveLine moneyPotIbanContributionInteractiveLine,
      @NonNull View moneyPotImgDivider, @NonNull InteractiveLine moneyPotLinkInteractiveLine,
      @NonNull CustomForm moneyPotName, @NonNull ImageView moneyPotPicture,
      @NonNull CardView moneyPotPictureCardview,
      @NonNull LinearLayout moneyPotPictureEmptyState,
      @NonNull InteractiveLine moneyPotPreviewInteractiveLine,
      @NonNull InteractiveLine moneyPotShowBalanceInteractiveLine,
      @NonNull InteractiveLine moneyPotShowTotalInteractiveLine) {
    this.root = root;
    this.composeButton = composeButton;
    this.editMoneyPotPictureLayout = editMoneyPotPictureLayout;
    this.moneyPotDescription = moneyPotDescription;
    this.moneyPotIbanContributionInteractiveLine = moneyPotIbanContributionInteractiveLine;
    this.moneyPotImgDivider = moneyPotImgDivider;
    this.moneyPotLinkInteractiveLine = moneyPotLinkInteractiveLine;
    this.moneyPotName = moneyPotName;
    this.moneyPotPicture = moneyPotPicture;
    this.moneyPotPictureCardview = moneyPotPictureCardview;
    this.moneyPotPictureEmptyState = moneyPotPictureEmptyState;
    this.moneyPotPreviewInteractiveLine = moneyPotPreviewInteractiveLine;
    this.moneyPotShowBalanceInteractiveLine = moneyPotShowBalanceInteractiveLine;
    this.moneyPotShowTotalInteractiveLine = moneyPotShowTotalInteractiveLine;
  }

  /**
   * Satisfies ViewBinding by returning the same root view the binding was built from.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityAccountMoneyPotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so the view handed to
   * bind is the inflated layout itself rather than the parent.
   */
  @NonNull
  public static ActivityAccountMoneyPotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still lets the inflater build the root's layout params from it, even
    // though nothing is attached yet.
    View root = inflater.inflate(R.layout.activity_account_money_pot, parent, false);
    if (attachToParent) {
      // parent is nullable, so calling with attachToParent true and a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountMoneyPotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found. For example, if the compose button and the picture layout exist but the description
      // does not, the block is left with id equal to R.id.money_pot_description.
      id = R.id.compose_button;
      ComposeView composeButton = ViewBindings.findChildViewById(rootView, id);
      if (composeButton == null) {
        break missingId;
      }

      id = R.id.edit_money_pot_picture_layout;
      LinearLayout editMoneyPotPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (editMoneyPotPictureLayout == null) {
        break missingId;
      }

      id = R.id.money_pot_description;
      CustomForm moneyPotDescription = ViewBindings.findChildViewById(rootView, id);
      if (moneyPotDescription == null) {
        break missingId;
      }

      id = R.id.money_pot_iban_contribution_interactive_line;
      InteractiveLine moneyPotIbanContributionInteractiveLine = ViewBindings.findChildViewById(rootView, id);
      if (moneyPotIbanContributionInteractiveLine == null) {
        break missingId;
      }

      id = R.id.money_pot_img_divider;
      View moneyPotImgDivider = ViewBindings.findChildViewById(rootView, id);
      if (moneyPotImgDivider == null) {
        break missingId;
      }

      id = R.id.money_pot_link_interactive_line;
      InteractiveLine moneyPotLinkInteractiveLine = ViewBindings.findChildViewById(rootView, id);
      if (moneyPotLinkInteractiveLine == null) {
        break missingId;
      }

      id = R.id.money_pot_name;
      CustomForm moneyPotName = ViewBindings.findChildViewById(rootView, id);
      if (moneyPotName == null) {
        break missingId;
      }

      id = R.id.money_pot_picture;
      ImageView moneyPotPicture = ViewBindings.findChildViewById(rootView, id);
      if (moneyPotPicture == null) {
        break missingId;
      }

      id = R.id.money_pot_picture_cardview;
      CardView moneyPotPictureCardview = ViewBindings.findChildViewById(rootView, id);
      if (moneyPotPictureCardview == null) {
        break missingId;
      }

      id = R.id.money_pot_picture_empty_state;
      LinearLayout moneyPotPictureEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (moneyPotPictureEmptyState == null) {
        break missingId;
      }

      id = R.id.money_pot_preview_interactive_line;
      InteractiveLine moneyPotPreviewInteractiveLine = ViewBindings.findChildViewById(rootView, id);
      if (moneyPotPreviewInteractiveLine == null) {
        break missingId;
      }

      id = R.id.money_pot_show_balance_interactive_line;
      InteractiveLine moneyPotShowBalanceInteractiveLine = ViewBindings.findChildViewById(rootView, id);
      if (moneyPotShowBalanceInteractiveLine == null) {
        break missingId;
      }

      id = R.id.money_pot_show_total_interactive_line;
      InteractiveLine moneyPotShowTotalInteractiveLine = ViewBindings.findChildViewById(rootView, id);
      if (moneyPotShowTotalInteractiveLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a FrameLayout.
      return new ActivityAccountMoneyPotBinding((FrameLayout) rootView, composeButton,
          editMoneyPotPictureLayout, moneyPotDescription, moneyPotIbanContributionInteractiveLine,
          moneyPotImgDivider, moneyPotLinkInteractiveLine, moneyPotName, moneyPotPicture,
          moneyPotPictureCardview, moneyPotPictureEmptyState, moneyPotPreviewInteractiveLine,
          moneyPotShowBalanceInteractiveLine, moneyPotShowTotalInteractiveLine);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a text fetched from NativeHelper by number, with the resource name appended
    // to it.
    throw new NullPointerException(NativeHelper.getString(22415).concat(missingId));
  }
}
