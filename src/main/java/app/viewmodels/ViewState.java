package app.viewmodels;

/**
 * What the payment screen shows, as PaymentViewModel.checkoutState emits it: Step.LOADING while
 * the order and cards load, Step.CHECKING_OUT while checking out, Step.NO_CARDS with no cards,
 * Step.PAID once paid, NormalState with the selected card, ErrorState with the flow's error.
 */
public interface ViewState {
}
