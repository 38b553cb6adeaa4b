/*
 * A view state holding the selected card's index, with equality and hashing by that index alone.
 */
package app.viewmodels;

import app.text.Strings;

public final class NormalState implements ViewState {
	public final int selectedCardIndex;

	public NormalState(int i) {
		this.selectedCardIndex = i;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NormalState)) {
			return false;
		}
		NormalState normalState = (NormalState) obj;
		return this.selectedCardIndex == normalState.selectedCardIndex;
	}

	@Override
	public final int hashCode() {
		// The index serves as its own hash, so equal states always hash alike.
		return this.selectedCardIndex;
	}

	@Override
	public final String toString() {
		// For index 2 this yields Normal(selectedCardIndex=2).
		return Strings.newBuilder("Normal(selectedCardIndex=").append(this.selectedCardIndex).append(')').toString();
	}
}
