// Stand-in for the Samsung Pay SDK (not the real thing; a vendor download, not served): a card of
// the wallet, used only as a type.
package com.samsung.android.sdk.samsungpay.v2.card;

import android.os.Bundle;

public class Card {
    private final String cardId;
    private final String cardStatus;
    private final Bundle cardInfo;

    public Card(String cardId, String cardStatus, Bundle cardInfo) {
        this.cardId = cardId;
        this.cardStatus = cardStatus;
        this.cardInfo = cardInfo;
    }

    public String getCardId() { return cardId; }

    public String getCardStatus() { return cardStatus; }

    public Bundle getCardInfo() { return cardInfo; }
}
