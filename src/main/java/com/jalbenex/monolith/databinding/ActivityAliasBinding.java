/*
 * Binds the activity_alias layout, a LinearLayout root, to five child views: a delete text, a
 * favorite switch with its title and info texts, and a CustomForm for the value. inflate inflates
 * the layout, optionally attaches it, and delegates to bind. bind finds each child by id in a
 * fixed order and builds the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityAliasBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView aliasDeleteButton;

  @NonNull
  public final Switch aliasFavoriteSwitch;

  @NonNull
  public final TextView aliasIsFavTitle;

  @NonNull
  public final CustomForm aliasValue;

  @NonNull
  public final TextView infosFav;

  /**
   * Keeps the given views as they are without checking them. Only bind guarantees they were all
   * found under one root.
   */
  public ActivityAliasBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aliasDeleteButton, @NonNull Switch aliasFavoriteSwitch,
      @NonNull TextView aliasIsFavTitle, @NonNull CustomForm aliasValue,
      @NonNull TextView infosFav) {
    this.rootView = rootView;
    this.aliasDeleteButton = aliasDeleteButton;
    this.aliasFavoriteSwitch = aliasFavoriteSwitch;
    this.aliasIsFavTitle = aliasIsFavTitle;
    this.aliasValue = aliasValue;
    this.infosFav = infosFav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the layout's own root comes back and is bound. Attaching
   * is done by hand with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several are missing: the delete button
   * first, then the switch, the title, the value form and the info text.
   */
  @NonNull
  public static ActivityAliasBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it at the failing view. For example,
    // if the switch is found but alias_is_fav_title is not, id ends as R.id.alias_is_fav_title.
    missingId: {
      id = R.id.alias_delete_button;
      TextView aliasDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (aliasDeleteButton == null) {
        break missingId;
      }

      id = R.id.alias_favorite_switch;
      Switch aliasFavoriteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (aliasFavoriteSwitch == null) {
        break missingId;
      }

      id = R.id.alias_is_fav_title;
      TextView aliasIsFavTitle = ViewBindings.findChildViewById(rootView, id);
      if (aliasIsFavTitle == null) {
        break missingId;
      }

      id = R.id.alias_value;
      CustomForm aliasValue = ViewBindings.findChildViewById(rootView, id);
      if (aliasValue == null) {
        break missingId;
      }

      id = R.id.infos_fav;
      TextView infosFav = ViewBindings.findChildViewById(rootView, id);
      if (infosFav == null) {
        break missingId;
      }

      // Reached only after all five children are found. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivityAliasBinding((LinearLayout) rootView, aliasDeleteButton,
          aliasFavoriteSwitch, aliasIsFavTitle, aliasValue, infosFav);
    }
    // The message is a NativeHelper string fetched by numeric key, with the missing id's full
    // resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(3767).concat(missingId));
  }
}
