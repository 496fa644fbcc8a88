/*
 * Maps integer constant values to their field names, filled by reflection over SpaySdk,
 * PaymentManager and CardManager in the constructor. Only int fields whose names start with the
 * NativeHelper prefix are read. When two fields share a value, the name from the class registered
 * later overwrites the earlier one.
 */
package com.jalbenex.core.platform.util;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.card.CardManager;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;

import app.strings.NativeHelper;

import java.lang.reflect.Field;
import java.util.HashMap;

public class ErrorCode {

    public HashMap<Integer, String> errorCodes = new HashMap<>();

    public ErrorCode() {
        registerConstants(SpaySdk.class);
        registerConstants(PaymentManager.class);
        registerConstants(CardManager.class);
    }

    public final void registerConstants(Class serviceClass) {
        Field fs[] = serviceClass.getDeclaredFields();
        for (Field f : fs) {
            if (f.getName().startsWith(NativeHelper.getString(4440)) && f.getType() == Integer.TYPE) {
                try {
                    // getInt(null) reads static fields; an instance field throws here and the
                    // exception is caught, so the remaining fields still register.
                    int code = f.getInt(null);
                    errorCodes.put(code, f.getName());
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
	}
}
