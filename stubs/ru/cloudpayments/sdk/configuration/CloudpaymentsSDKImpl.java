// Stand-in for the host SDK's entry point (the app that held this SDK; not to be had here): its
// three transaction handlers, as CallbackWrapper calls them, each hand the transaction to the
// callback.
package ru.cloudpayments.sdk.configuration;

import kotlin.jvm.functions.Function1;
import ru.cloudpayments.sdk.models.Transaction;

public final class CloudpaymentsSDKImpl {

    public static void handleTransaction(Function1 callback, Transaction transaction) {
        callback.invoke(transaction);
    }

    public static void handleTransactionCallback(Function1 callback, Transaction transaction) {
        callback.invoke(transaction);
    }

    public static void handleTransactionResult(Function1 callback, Transaction transaction) {
        callback.invoke(transaction);
    }
}
