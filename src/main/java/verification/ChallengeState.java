/*
 * Two mutable flags plus the fixed callbacks; both flags start false, and nothing here
 * synchronizes access to them.
 */
package verification;

import app.payment.ResponseCallback;

/**
 * What a card binding's 3-D Secure check has done so far: whether it opened the bank's page and
 * reported the result, and where it reports them.
 */
public final class ChallengeState {

    public final ResponseCallback callbacks;

    public boolean redirectOpened;

    public boolean resultReported;

    public ChallengeState(ResponseCallback callbacks) {
        this.callbacks = callbacks;
    }
}
