// Stand-in for the host payment SDK's payment activity; l is its result callback (not rebuilt here).
package ru.cloudpayments.sdk.ui;

import android.app.Activity;

import app.payment.PaymentResult;

public class PaymentActivity extends Activity {

    public static void l(PaymentActivity activity, PaymentResult result) {
        throw new UnsupportedOperationException("the host payment SDK's activity is not rebuilt");
    }
}
