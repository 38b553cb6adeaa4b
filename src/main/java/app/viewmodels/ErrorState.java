/*
 * A view state holding one validation outcome, which may be null; two ErrorStates are equal when
 * their outcomes are equal.
 */
package app.viewmodels;

import app.text.Strings;

import java.util.Objects;

import payment.ValidationOutcome;

public final class ErrorState implements ViewState {
	public final ValidationOutcome error;

	public ErrorState(ValidationOutcome error) {
		this.error = error;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ErrorState)) {
			return false;
		}
		ErrorState errorState = (ErrorState) obj;
		return Objects.equals(this.error, errorState.error);
	}

	@Override
	public final int hashCode() {
		ValidationOutcome error = this.error;
		// A null outcome hashes to 0, in line with equals treating two null outcomes as equal.
		if (error == null) {
			return 0;
		}
		return error.hashCode();
	}

	@Override
	public final String toString() {
		return Strings.newBuilder("Error(error=").append(this.error).append(')').toString();
	}
}
