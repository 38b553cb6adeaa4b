/*
 * Adapts one Kotlin single-argument function to two callback interfaces. As a LiveData observer it
 * passes each Boolean value straight to the function. As an activity-result callback it passes the
 * function and the Transaction result to a CloudpaymentsSDKImpl handler picked by kind.
 */
package app.viewmodels;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import ru.cloudpayments.sdk.configuration.CloudpaymentsSDKImpl;
import ru.cloudpayments.sdk.models.Transaction;

/**
 * One class serves both callback interfaces, and kind selects the behaviour of onActivityResult.
 */
public final class CallbackWrapper implements Observer, ActivityResultCallback {

	public final Function1 callback;
	public final int kind;

	public CallbackWrapper(Function1 callback, int i) {
		this.kind = i;
		this.callback = callback;
	}

	@Override
	public final void onChanged(Object obj) {
		// Both branches do the same thing, so kind has no effect here; a null value passes through
		// as null.
		switch (kind) {
			case 0:
				Function1 function1 = this.callback;
				Boolean bool = (Boolean) obj;
				function1.invoke(bool);
				return;
			default:
				Function1 function12 = this.callback;
				Boolean bool2 = (Boolean) obj;
				function12.invoke(bool2);
				return;
		}
	}

	@Override
	public final void onActivityResult(Object obj) {
		switch (kind) {
			case 2:
				CloudpaymentsSDKImpl.handleTransactionCallback(this.callback, (Transaction) obj);
				return;
			case 3:
				CloudpaymentsSDKImpl.handleTransactionResult(this.callback, (Transaction) obj);
				return;
			// Kinds other than 2 and 3, including 0 and 1, end up here.
			default:
				CloudpaymentsSDKImpl.handleTransaction(this.callback, (Transaction) obj);
				return;
		}
	}
}
