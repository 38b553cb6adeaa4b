/*
 * Delivers a PromiseException to a Function1 callback as a boxed Outcome; it runs as a Function0
 * on the callback executor that ResponseHandler hands it to. Kinds 0 to 3 always deliver a failure
 * built from ErrorMapper.toThrowable. Kind 4 first asks ErrorMapper whether the error is generic.
 * If it is, a failure is delivered too; otherwise the error becomes a ValidationCode, which is
 * delivered as the value.
 */
package app.task.dispatch;

import kotlin.NoWhenBranchMatchedException;

import enums.EnumOrdinals;
import errors.ErrorMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import payment.ValidationCode;
import async.promise.PromiseException;
import app.payment.UnknownApiError;
import result.Outcome;
import util.Checks;

public final class ResultCallback extends Lambda implements Function0 {
    /**
     * Holds 0 to 3 from the three-argument constructor and 4 from the two-argument one; in
     * process, any value other than 0 to 3 behaves like 4.
     */
    public final int kind;
    public final PromiseException result;
    public final Function1 callback;

    /**
     * Always sets kind 4, selecting the ValidationCode path in process.
     */
    public ResultCallback(PromiseException result, Function1 callback) {
        super(0);
        this.kind = 4;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.process();
                return Unit.INSTANCE;
            }
            case 1: {
                this.process();
                return Unit.INSTANCE;
            }
            case 2: {
                this.process();
                return Unit.INSTANCE;
            }
            case 3: {
                this.process();
                return Unit.INSTANCE;
            }
            default: {
                this.process();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * ResponseHandler uses this for error kinds 1, 3, 5 and 7, passing (kind - 1) / 2 as the kind.
     */
    public ResultCallback(Function1 callback, PromiseException result, int kind) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.result = result;
    }

    public final void process() {
        switch (this.kind) {
            case 0: {
                Function1 callback = this.callback;
                // Checks.createFailure wraps the mapped Throwable, so the boxed Outcome carries a
                // failure rather than a value.
                Object failure = Checks.createFailure(ErrorMapper.toThrowable(this.result));
                callback.invoke(Outcome.box(failure));
                return;
            }
            case 1: {
                Function1 callback = this.callback;
                Object failure = Checks.createFailure(ErrorMapper.toThrowable(this.result));
                callback.invoke(Outcome.box(failure));
                return;
            }
            case 2: {
                Function1 callback = this.callback;
                Object failure = Checks.createFailure(ErrorMapper.toThrowable(this.result));
                callback.invoke(Outcome.box(failure));
                return;
            }
            case 3: {
                Function1 callback = this.callback;
                Object failure = Checks.createFailure(ErrorMapper.toThrowable(this.result));
                callback.invoke(Outcome.box(failure));
                return;
            }
            default: {
                // This starting value stays in three cases: the error is not an UnknownApiError,
                // its errorCode is zero, or the ordinal is 2, 3, 4 or 10.
                ValidationCode code = ValidationCode.UnknownValidationProblem;
                if (!ErrorMapper.isGenericError(this.result)) {
                    PromiseException error = this.result;
                    UnknownApiError apiError;
                    if (error instanceof UnknownApiError) {
                        apiError = (UnknownApiError) error;
                    } else {
                        apiError = null;
                    }
                    if (apiError != null) {
                        int errorCode = apiError.errorCode;
                        // Zero means no error code was reported
                        if (errorCode != 0) {
                            // Maps the code's ordinal to a ValidationCode; for example, ordinal 7
                            // gives InvalidAmount and ordinal 11 gives UnknownMerchant. An ordinal
                            // outside 0 to 12 throws NoWhenBranchMatchedException, and then the
                            // callback is not called.
                            switch (EnumOrdinals.ordinal(errorCode)) {
                                case 0:
                                    code = ValidationCode.AmountLimitExceeded;
                                    break;
                                case 1:
                                    code = ValidationCode.AmountMismatch;
                                    break;
                                case 2:
                                case 3:
                                case 4:
                                case 10:
                                    break;
                                case 5:
                                    code = ValidationCode.UnknownGateway;
                                    break;
                                case 6:
                                    code = ValidationCode.InsecureMerchantOrigin;
                                    break;
                                case 7:
                                    code = ValidationCode.InvalidAmount;
                                    break;
                                case 8:
                                    code = ValidationCode.InvalidCountry;
                                    break;
                                case 9:
                                    code = ValidationCode.InvalidCurrency;
                                    break;
                                case 11:
                                    code = ValidationCode.UnknownMerchant;
                                    break;
                                case 12:
                                    code = ValidationCode.UnknownMerchantOrigin;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                    Function1 callback = this.callback;
                    // The code is boxed directly, not through createFailure, so the callback
                    // receives it as a value even though it describes an error.
                    callback.invoke(Outcome.box(code));
                } else {
                    // Generic errors skip the code mapping and reach the callback as a failure,
                    // just as kinds 0 to 3 do.
                    Function1 callback = this.callback;
                    Object failure = Checks.createFailure(ErrorMapper.toThrowable(this.result));
                    callback.invoke(Outcome.box(failure));
                }
                return;
            }
        }
    }
}
