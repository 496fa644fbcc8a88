/*
 * Binds the inflated member-information layout to typed fields so callers reach its blocks without
 * their own lookups. Both inflate overloads load the layout and pass the root view to bind. bind
 * looks up nine BlockView children by id and passes them to the constructor along with the root,
 * which it casts to HeaderConstraintLayout. Each field is final and set once by the constructor.
 * If any child id is absent, bind stops at the first one and throws a NullPointerException naming
 * that resource.
 */
package com.jalbenex.feature.memberinformation.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.section.BlockView;
import com.jalbenex.feature.memberinformation.impl.R;

import app.strings.NativeHelper;

public final class ActivityMemberInformationBinding implements ViewBinding {

    @NonNull
    public final HeaderConstraintLayout rootView;

    @NonNull
    public final BlockView addressBlock;

    @NonNull
    public final BlockView dopPobBlock;

    @NonNull
    public final BlockView emailsBlock;

    @NonNull
    public final BlockView fiscalBlock;

    @NonNull
    public final BlockView nameBlock;

    @NonNull
    public final BlockView offerBlock;

    @NonNull
    public final BlockView phonesBlock;

    @NonNull
    public final BlockView pictureBlock;

    @NonNull
    public final BlockView verifiedBlock;

    /**
     * Stores each reference as given, with no null checks of its own; going through bind is what
     * ensures every block was found before this runs.
     */
    public ActivityMemberInformationBinding(
            @NonNull HeaderConstraintLayout root,
            @NonNull BlockView addressBlock,
            @NonNull BlockView dopPobBlock,
            @NonNull BlockView emailsBlock,
            @NonNull BlockView fiscalBlock,
            @NonNull BlockView nameBlock,
            @NonNull BlockView offerBlock,
            @NonNull BlockView phonesBlock,
            @NonNull BlockView pictureBlock,
            @NonNull BlockView verifiedBlock) {
        this.rootView = root;
        this.addressBlock = addressBlock;
        this.dopPobBlock = dopPobBlock;
        this.emailsBlock = emailsBlock;
        this.fiscalBlock = fiscalBlock;
        this.nameBlock = nameBlock;
        this.offerBlock = offerBlock;
        this.phonesBlock = phonesBlock;
        this.pictureBlock = pictureBlock;
        this.verifiedBlock = verifiedBlock;
    }

    @Override
    @NonNull
    public HeaderConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent, so nothing is attached and the root gets no layout
     * params from a parent ViewGroup.
     */
    @NonNull
    public static ActivityMemberInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated unattached and then added by hand, so the returned binding's
        // root is the inflated view itself; inflating with attach set to true would make
        // LayoutInflater return the parent instead. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_member_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberInformationBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found, which the error message below needs.
        int id;
        // Labeled block: any failed lookup breaks out to the error path after it, and reaching the
        // return inside means all nine blocks were found.
        missingId:
        {
            // The order of these lookups sets which missing id gets reported: if both the address
            // and fiscal blocks are absent, only the address block's name appears in the
            // exception.
            id = R.ViewIds.profile_address_block;
            BlockView addressBlock = ViewBindings.findChildViewById(rootView, id);
            if (addressBlock == null) {
                break missingId;
            }

            id = R.ViewIds.profile_dop_pob_block;
            BlockView dopPobBlock = ViewBindings.findChildViewById(rootView, id);
            if (dopPobBlock == null) {
                break missingId;
            }

            id = R.ViewIds.profile_emails_block;
            BlockView emailsBlock = ViewBindings.findChildViewById(rootView, id);
            if (emailsBlock == null) {
                break missingId;
            }

            id = R.ViewIds.profile_fiscal_block;
            BlockView fiscalBlock = ViewBindings.findChildViewById(rootView, id);
            if (fiscalBlock == null) {
                break missingId;
            }

            id = R.ViewIds.profile_name_block;
            BlockView nameBlock = ViewBindings.findChildViewById(rootView, id);
            if (nameBlock == null) {
                break missingId;
            }

            id = R.ViewIds.profile_offer_block;
            BlockView offerBlock = ViewBindings.findChildViewById(rootView, id);
            if (offerBlock == null) {
                break missingId;
            }

            id = R.ViewIds.profile_phones_block;
            BlockView phonesBlock = ViewBindings.findChildViewById(rootView, id);
            if (phonesBlock == null) {
                break missingId;
            }

            id = R.ViewIds.profile_picture_block;
            BlockView pictureBlock = ViewBindings.findChildViewById(rootView, id);
            if (pictureBlock == null) {
                break missingId;
            }

            id = R.ViewIds.profile_verified_block;
            BlockView verifiedBlock = ViewBindings.findChildViewById(rootView, id);
            if (verifiedBlock == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a HeaderConstraintLayout; any
            // other root type fails here with a ClassCastException.
            return new ActivityMemberInformationBinding(
                    (HeaderConstraintLayout) rootView,
                    addressBlock,
                    dopPobBlock,
                    emailsBlock,
                    fiscalBlock,
                    nameBlock,
                    offerBlock,
                    phonesBlock,
                    pictureBlock,
                    verifiedBlock);
        }
        // Turns the numeric id into its full resource name, which is appended to a message prefix
        // returned by NativeHelper.decode.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(NativeHelper.decode(23943).concat(resourceName));
    }
}
