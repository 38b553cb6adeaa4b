package app.viewmodels;

/**
 * What the payment screen shows, as PaymentViewModel.checkoutState emits it: Step.FIRST while the
 * order and cards load, Step.SECOND while checking out, Step.THIRD with no cards, Step.FOURTH once
 * paid, NormalState with the selected card, ErrorState with the flow's error.
 */
public interface ViewState {
}
