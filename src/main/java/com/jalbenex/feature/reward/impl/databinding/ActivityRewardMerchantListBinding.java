/*
 * Binds activity_reward_merchant_list, rooted at a HeaderConstraintLayout, exposing a
 * RecyclerView, a search field and the root under two names. bind must find both children by id.
 * The root is cast rather than looked up, and inflate always passes its fresh tree to bind.
 */
package com.jalbenex.feature.reward.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.reward.impl.R;

import app.strings.NativeHelper;

public final class ActivityRewardMerchantListBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final RecyclerView merchantListRecycler;

  /**
   * Set from the constructor parameter merchantListSearch, so the field and the parameter have
   * different names.
   */
  @NonNull
  public final AppCompatEditText activityRewardMerchantListSearch;

  /**
   * Same instance as rootView; bind casts the one root view for both.
   */
  @NonNull
  public final HeaderConstraintLayout headerLayout;

  public ActivityRewardMerchantListBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull RecyclerView merchantListRecycler, @NonNull AppCompatEditText merchantListSearch,
      @NonNull HeaderConstraintLayout headerLayout) {
    this.rootView = rootView;
    this.merchantListRecycler = merchantListRecycler;
    this.activityRewardMerchantListSearch = merchantListSearch;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attaching happens afterwards, and
    // only if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reward_merchant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two lookups run. Example: if the recycler is present but the search field is missing, the
   * block breaks with id equal to R.id.activity_reward_merchant_list_search.
   */
  @NonNull
  public static ActivityRewardMerchantListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.activity_reward_merchant_list_recycler;
      RecyclerView merchantListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (merchantListRecycler == null) {
        break missingId;
      }

      id = R.id.activity_reward_merchant_list_search;
      AppCompatEditText merchantListSearch = ViewBindings.findChildViewById(rootView, id);
      if (merchantListSearch == null) {
        break missingId;
      }

      // The header is the root itself, which findChildViewById does not match, so it is cast; a
      // root of another type throws ClassCastException.
      HeaderConstraintLayout headerLayout = (HeaderConstraintLayout) rootView;

      return new ActivityRewardMerchantListBinding((HeaderConstraintLayout) rootView,
          merchantListRecycler, merchantListSearch, headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message: a prefix from NativeHelper.getString followed by the full resource name of the
    // missing id.
    throw new NullPointerException(NativeHelper.getString(158).concat(missingId));
  }
}
