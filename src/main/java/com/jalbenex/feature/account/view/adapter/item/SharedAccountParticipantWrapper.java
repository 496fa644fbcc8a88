/*
 * Caches lookups of a participant row's child views on top of ContactWrapper, which supplies the
 * row view. Each getter searches by id on its first call and stores the result in the matching
 * field, so later binds of a recycled row skip the search. The adapter reaches the four labels,
 * four switches and the info area only through these getters.
 */
package com.jalbenex.feature.account.view.adapter.item;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.jalbenex.feature.contact.ContactWrapper;
import com.jalbenex.monolith.R;

public class SharedAccountParticipantWrapper extends ContactWrapper {

    public TextView spendLabel;
    public TextView balanceLabel;
    public TextView inviteLabel;
    public TextView historyLabel;

    /**
     * These public fields start null and are filled only by their getters, so reading a field
     * before its getter has run gives null.
     */
    public View participantInfos;
    public Switch spendSwitch;
    public Switch balanceSwitch;
    public Switch inviteSwitch;
    public Switch historySwitch;

    /**
     * Lookups are deferred, so construction only hands the view to the superclass.
     */
    public SharedAccountParticipantWrapper(View view) {
        super(view);
    }

    public TextView getBalanceLabel() {
        // If the id is absent from the layout, findViewById returns null, the field stays null and
        // the search repeats on every call.
        if (balanceLabel == null) {
            balanceLabel = (TextView) view.findViewById(R.ViewIds.shared_account_permission_balance_label);
        }
        return balanceLabel;
    }

    public TextView getHistoryLabel() {
        if (historyLabel == null) {
            historyLabel = (TextView) view.findViewById(R.ViewIds.shared_account_permission_history_label);
        }
        return historyLabel;
    }

    public TextView getInviteLabel() {
        if (inviteLabel == null) {
            inviteLabel = (TextView) view.findViewById(R.ViewIds.shared_account_permission_invite_label);
        }
        return inviteLabel;
    }

    public TextView getSpendLabel() {
        if (spendLabel == null) {
            spendLabel = (TextView) view.findViewById(R.ViewIds.shared_account_permission_spend_label);
        }
        return spendLabel;
    }

    public View getParticipantInfos() {
        if (participantInfos == null) {
            participantInfos = view.findViewById(R.ViewIds.participant_infos);
        }
        return participantInfos;
    }

    public Switch getBalanceSwitch() {
        // The cast assumes the id names a Switch; any other widget type throws ClassCastException
        // here.
        if (balanceSwitch == null) {
            balanceSwitch = (Switch) view.findViewById(R.ViewIds.switch_shared_account_permission_balance);
        }
        return balanceSwitch;
    }

    public Switch getHistorySwitch() {
        if (historySwitch == null) {
            historySwitch = (Switch) view.findViewById(R.ViewIds.switch_shared_account_permission_history);
        }
        return historySwitch;
    }

    public Switch getInviteSwitch() {
        if (inviteSwitch == null) {
            inviteSwitch = (Switch) view.findViewById(R.ViewIds.switch_shared_account_permission_invite);
        }
        return inviteSwitch;
    }

    public Switch getSpendSwitch() {
        if (spendSwitch == null) {
            spendSwitch = (Switch) view.findViewById(R.ViewIds.switch_shared_account_permission_spend);
        }
        return spendSwitch;
    }
}
