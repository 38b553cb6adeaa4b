package app.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.TransformationsKt;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.actions.CardBindingActions;
import app.buttons.ActionButton;
import appearance.ImageContext;
import app.buttons.ButtonState;
import app.cardform.BoundButtonItem;
import app.cardform.PaymentFunctionAdapter;
import app.cardform.CardNumberInputController;
import app.cardform.CvnController;
import app.cardform.ExpirationDate;
import app.cardform.ExpirationDateController;
import app.cardform.FailureItem;
import app.cardform.DoneItem;
import app.cardform.ProgressItem;
import app.cardform.ReadyItem;
import app.checkout.state.GeneralState;
import app.lists.Lists;
import app.lambda.BoundFunction;
import app.mappers.StateMapper;
import app.navigation.Back;
import app.navigation.Router;
import app.payment.ApiError;
import app.payment.PaymentExecutor;
import app.payment.LayoutSpec;
import app.payment.NullCheckRule;

import com.yandex.pay.core.ui.views.BindCardButton;

import kotlin.jvm.functions.Function0;

import ixvolor.CardBindingCancelledEvent;
import ixvolor.MetricaPaymentReporter;
import ixvolor.PaymentFailedEvent;
import ixvolor.EventReporter;

import exec.CallbackExecutor;
import flow.BindingServices;
import kotlin.NoWhenBranchMatchedException;
import pay.helpers.PayHelpers;
import payment.CardDetails;
import payment.CardId;
import enums.EnumOrdinals;

import java.util.Objects;

import ru.cloudpayments.sdk.R;

/**
 * View model for the card binding screen. Several switches here branch on CardBindingStep ordinals,
 * so reordering that enum's constants changes which branch runs.
 */
public final class CardBindingViewModel extends BaseViewModel {

	public final ParentViewModel parentViewModel;
	public final EventReporter metrica;
	/** The id of the prompt above the fields. */
	public final LiveData<Integer> titleText;
	public final CardNumberInputController cardNumberField;
	/** The security code field's controller. */
	public final CvnController cvnField;
	/** The expiration date field's controller. */
	public final ExpirationDateController expiryField;
	public final PayHelpers errorEvent;
	public final MutableLiveData<Boolean> saveEnabled;
	/** The id of the error message to show, or null; see mergeErrorId. */
	public final MediatorLiveData<Integer> shownErrorId;
	public final MutableLiveData<Integer> errorMessage;
	public final MutableLiveData<Integer> errorResId;
	public final PayHelpers dismissEvent;
	public final PayHelpers navigationEvent;
	public final MutableLiveData<CardBindingStep> screenStep;
	/** The id of the card just bound; set once per successful binding. */
	public final MutableLiveData<CardId> bindingResult;
	public CardDetails cardInfo;
	/** Runs the screen's delayed work; what is pending when the view model is cleared is dropped. */
	public final CallbackExecutor timer = new CallbackExecutor();
	private BindingServices services;

	public CardBindingViewModel(Application application, ParentViewModel parentViewModel, EventReporter metrica) {
		super(application);
		this.parentViewModel = parentViewModel;
		this.metrica = metrica;

		dismissEvent = new PayHelpers();
		navigationEvent = new PayHelpers();

		cardNumberField = new CardNumberInputController(
				new NullCheckRule(1),
				new com.yandex.metrica.CardNumberFormatter(ImageContext.CARD_NUMBER_COLLAPSED_INPUT),
				application.getResources()
		);

		cvnField = new CvnController(new NullCheckRule(0));

		expiryField = new ExpirationDateController(new PaymentExecutor(null, 1, null));

		errorEvent = new PayHelpers();

		// Starts false so the requireNonNull on saveEnabled in bindButton holds before
		// updateSaveEnabled first runs.
		Boolean saveEnabledDefault = Boolean.FALSE;
		saveEnabled = new MutableLiveData<>(saveEnabledDefault);
		errorMessage = new MutableLiveData<>(null);
		errorResId = new MutableLiveData<>(null);
		bindingResult = new MutableLiveData<>(null);

		shownErrorId = new MediatorLiveData<>();
		// shownErrorId draws on three sources: the mapped general state, errorMessage and
		// errorResId. Each source gets its own observer index.
		LiveData stateLiveData = TransformationsKt.map(parentViewModel.store.state.generalState, new StateMapper(1));
		shownErrorId.addSource(stateLiveData, new ErrorObserver(shownErrorId, this, stateLiveData, 0));
		shownErrorId.addSource(errorMessage, new ErrorObserver(shownErrorId, this, stateLiveData, 1));
		shownErrorId.addSource(errorResId, new ErrorObserver(shownErrorId, this, stateLiveData, 2));
		shownErrorId.setValue(null);

		titleText = TransformationsKt.map(parentViewModel.store.state.generalState, new StateMapper(2));

		cardInfo = CardDetails.EMPTY;

		// The screen starts at CARD_NUMBER, which keeps screenStep non-null for the requireNonNull
		// checks below.
		screenStep = new MutableLiveData<>(CardBindingStep.CARD_NUMBER);
	}

	@Override
	protected void onCleared() {
		timer.clear();
		if (services != null) {
			services.cancel();
		}
	}

	/**
	 * What binding a card takes: the binding backend, the main-thread runner and the store's side
	 * of the result. Made on first use, so a screen that never binds needs no binding backend.
	 */
	public final BindingServices services() {
		if (services == null) {
			services = new BindingServices(this);
		}
		return services;
	}

	/** The flow the binding runs in: its store, and the session id that names it. */
	public final ParentViewModel getSession() {
		return parentViewModel;
	}

	/**
	 * Called once the view is created: field errors left from an earlier view are dropped, since its
	 * fields are gone; a message about the binding (a cancel on the 3-D Secure page) stays.
	 */
	public final void initialize() {
		errorResId.setValue(null);
	}

	/**
	 * Recomputes saveEnabled from the current step. A step outside the four handled ordinals
	 * throws.
	 */
	public final void updateSaveEnabled() {
		MutableLiveData currentSaveEnabled = this.saveEnabled;
		Object screenStepValue = screenStep.getValue();
		Objects.requireNonNull(screenStepValue);
		Boolean result;
		switch (((CardBindingStep) screenStepValue).ordinal()) {
			case 0:
				// On ordinal 0, saving is enabled exactly when the number has no error.
				result = cardNumberField.findError() == null;
				break;
			case 1:
				// Saving is enabled when the focused field is valid. Otherwise it is enabled only
				// when neither field has focus and both are valid.
				boolean expiryFocused = expiryField.requireView().getHasFocus() && expiryField.isValid();
				boolean cvnFocused = cvnField.requireView().getHasFocus() && cvnField.isValid();
				result = expiryFocused || cvnFocused;
				if (!result) {
					boolean bothFilled = expiryField.isValid() && cvnField.isValid();
					boolean expiryUnfocused = !expiryField.requireView().getHasFocus();
					boolean cvnUnfocused = !cvnField.requireView().getHasFocus();
					result = expiryUnfocused && cvnUnfocused && bothFilled;
				}
				break;
			case 2:
			// Ordinals 2 and 3 never allow saving.
			case 3:
				result = false;
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}
		currentSaveEnabled.setValue(result);
	}

	/**
	 * Reacts to the current step. Ordinals 0 and 2 report a cancellation before leaving, and
	 * ordinals outside 0 to 3 do nothing.
	 */
	public final void onPrimaryAction() {
		Object screenStepValue = screenStep.getValue();
		Objects.requireNonNull(screenStepValue);
		switch (((CardBindingStep) screenStepValue).ordinal()) {
			case 0:
				((MetricaPaymentReporter) metrica).sendEvent(CardBindingCancelledEvent.INSTANCE);
				Router router = parentViewModel.router;
				router.executeCommands(Lists.listOf(Back.INSTANCE));
				break;
			case 1:
				screenStep.postValue(CardBindingStep.CARD_NUMBER);
				break;
			case 2:
				((MetricaPaymentReporter) metrica).sendEvent(CardBindingCancelledEvent.INSTANCE);
				// Cancels the binding for the current session id, then returns to CARD_DETAILS.
				parentViewModel.store.dispatch(CardBindingActions.INSTANCE.cancelBinding(getSession().getId()));
				screenStep.setValue(CardBindingStep.CARD_DETAILS);
				break;
			case 3:
				parentViewModel.router.back();
				break;
		}
	}

	/**
	 * Stores the message and schedules its hide. Each call schedules a hide of its own.
	 */
	public final void showErrorMessage(int messageResId) {
		MutableLiveData message = errorMessage;
		message.setValue(messageResId);
		scheduleErrorHide();
	}

	public final void scheduleErrorHide() {
		PostRunnable action = new PostRunnable(this, 0);
		// The delay comes from the yandexpay_long_error_hide_timeout integer resource.
		parentViewModel.runDelayed(getResources().getInteger(R.integer.yandexpay_long_error_hide_timeout), action);
	}

	/**
	 * Keeps the other card details, replaces only the number, then moves to CARD_DETAILS.
	 */
	public static final void updateCardNumber(CardBindingViewModel viewModel, String cardNumber) {
		CardDetails current = viewModel.cardInfo;
		CardDetails updated = CardDetails.copy(current, cardNumber, null, null, null, 14);
		viewModel.cardInfo = updated;
		// The security code's length follows the brand of the number.
		viewModel.cvnField.cardInfo = LayoutSpec.DEFAULT.forNumber(cardNumber);
		viewModel.screenStep.postValue(CardBindingStep.CARD_DETAILS);
	}

	/** The card number field's valid number, once its editing ends. */
	public final void onCardNumberValidityChanged(String cardNumber) {
		updateCardNumber(this, cardNumber);
	}

	/** The error message a field shows, or null once hidden. */
	public final void onCardNumberError(Integer errorId) {
		publishErrorId(this, errorId);
	}

	public final void onExpirationDateError(Integer errorId) {
		publishErrorId(this, errorId);
	}

	public final void onCvnError(Integer errorId) {
		publishErrorId(this, errorId);
	}

	/** Focus on the (collapsed) card number field: BoundFunction kind 10. */
	public final void onCardNumberFocused() {
		new BoundFunction(this, 10).invoke();
	}

	/** The date and the code once entered: PaymentFunctionAdapter ids 6 and 7. */
	public final void onExpirationDateChanged(ExpirationDate date) {
		new PaymentFunctionAdapter(this, 6).invoke(date);
	}

	public final void onCvnChanged(String cvn) {
		new PaymentFunctionAdapter(this, 7).invoke(cvn);
	}

	/** The end of a binding: PaymentFunctionAdapter id 8. */
	public final void onCardBound(Throwable th) {
		new PaymentFunctionAdapter(this, 8).invoke(th);
	}

	/**
	 * Maps the error kind ordinal to a message. Ordinal 2 and the unlisted ordinals (0, 12, above
	 * 15) show a message but send no PaymentFailedEvent.
	 */
	public final void handleError(ApiError error) {
		int msgRes;
		switch (EnumOrdinals.ordinal(error.kind)) {
			case 1:
			case 8:
				((MetricaPaymentReporter) metrica).sendEvent(PaymentFailedEvent.INSTANCE);
				msgRes = R.string.yandexpay_authorization_reject_error;
				break;
			case 2:
				msgRes = R.string.yandexpay_network_error;
				break;
			case 3:
				((MetricaPaymentReporter) metrica).sendEvent(PaymentFailedEvent.INSTANCE);
				msgRes = R.string.yandexpay_3ds_failed_error;
				break;
			case 4:
				((MetricaPaymentReporter) metrica).sendEvent(PaymentFailedEvent.INSTANCE);
				msgRes = R.string.yandexpay_expired_card_error;
				break;
			case 5:
				((MetricaPaymentReporter) metrica).sendEvent(PaymentFailedEvent.INSTANCE);
				msgRes = R.string.yandexpay_invalid_processing_request_error;
				break;
			case 6:
				((MetricaPaymentReporter) metrica).sendEvent(PaymentFailedEvent.INSTANCE);
				msgRes = R.string.yandexpay_limit_exceeded_error;
				break;
			case 7:
				((MetricaPaymentReporter) metrica).sendEvent(PaymentFailedEvent.INSTANCE);
				msgRes = R.string.yandexpay_not_enough_funds_error;
				break;
			case 9:
			case 15:
				((MetricaPaymentReporter) metrica).sendEvent(PaymentFailedEvent.INSTANCE);
				msgRes = R.string.yandexpay_binding_cancelled_error;
				break;
			case 10:
				((MetricaPaymentReporter) metrica).sendEvent(PaymentFailedEvent.INSTANCE);
				msgRes = R.string.yandexpay_technical_error;
				break;
			case 11:
				((MetricaPaymentReporter) metrica).sendEvent(PaymentFailedEvent.INSTANCE);
				msgRes = R.string.yandexpay_payment_timeout_error;
				break;
			case 13:
				((MetricaPaymentReporter) metrica).sendEvent(PaymentFailedEvent.INSTANCE);
				msgRes = R.string.yandexpay_restricted_card_error;
				break;
			case 14:
				((MetricaPaymentReporter) metrica).sendEvent(PaymentFailedEvent.INSTANCE);
				msgRes = R.string.yandexpay_transaction_not_permitted_error;
				break;
			default:
				msgRes = R.string.yandexpay_unknown_validation_problem;
				break;
		}
		showErrorMessage(msgRes);
	}

	/**
	 * Picks the button content by priority: any error first, then BINDING, then DONE, then the two
	 * input steps. Any other step leaves the button unchanged.
	 */
	public final void bindButton(Context context, ActionButton button, Function0 onClick) {
		Object item = errorMessage.getValue();
		BoundButtonItem buttonItem = null;
		// A pending error message or an error in the general state shows the failure label
		boolean failed = item != null;
		if (!failed) {
			Object generalState = parentViewModel.store.state.generalState.getValue();
			GeneralState state = (GeneralState) generalState;
			// A general state that is not set yet counts as no error.
			failed = state != null && state.error != null;
		}
		if (failed) {
			String errorLabel = context.getString(R.string.card_binding_failure);
			buttonItem = new FailureItem(errorLabel);
		} else {
			Object currentScreen = this.screenStep.getValue();
			if (currentScreen == CardBindingStep.BINDING) {
				String progressLabel = context.getString(R.string.card_binding_progress);
				buttonItem = new ProgressItem(progressLabel);
			} else {
				if (currentScreen == CardBindingStep.DONE) {
					String doneLabel = context.getString(R.string.card_binding_success);
					buttonItem = new DoneItem(doneLabel);
				} else {
					if (currentScreen == CardBindingStep.CARD_NUMBER || currentScreen == CardBindingStep.CARD_DETAILS) {
						// The completion title appears only on CARD_DETAILS with both fields
						// valid.
						boolean canSubmit = this.cvnField.isValid() && this.expiryField.isValid() && currentScreen == CardBindingStep.CARD_DETAILS;
						String captionText = context.getString(canSubmit ? R.string.card_binding_complete_filling_button_title : R.string.card_binding_caption);
						Object enabled = this.saveEnabled.getValue();
						// Throws if saveEnabled was ever given null.
						Objects.requireNonNull(enabled);
						boolean isEnabled = (Boolean) enabled;
						buttonItem = new ReadyItem(captionText, isEnabled, onClick);
					}
				}
			}
		}
		if (buttonItem != null) {
			navigationEvent.getClass();
			if (buttonItem instanceof ReadyItem) {
				ReadyItem readyItem = (ReadyItem) buttonItem;
				String itemTitle = readyItem.title;
				button.setTitle(itemTitle);
				boolean enabled = readyItem.enabled;
				button.setDisabled(!enabled);
				Function0 itemOnClick = readyItem.onClick;
				button.setOnClick(itemOnClick);
				button.setState(ButtonState.NORMAL);
				// The button must be a BindCardButton, or this cast throws ClassCastException.
				BindCardButton buttonView = (BindCardButton) button;
				buttonView.render();
			} else if (buttonItem instanceof FailureItem) {
				String failureTitle = ((FailureItem) buttonItem).title;
				button.setTitle(failureTitle);
				// Error, progress and done labels are always disabled. Only the ready item
				// follows saveEnabled.
				button.setDisabled(true);
				button.setOnClick(null);
				button.setState(ButtonState.ERROR);
				BindCardButton buttonView = (BindCardButton) button;
				buttonView.render();
			} else if (buttonItem instanceof ProgressItem) {
				String progressTitle = ((ProgressItem) buttonItem).title;
				button.setTitle(progressTitle);
				button.setDisabled(true);
				button.setOnClick(null);
				button.setState(ButtonState.PROGRESS);
				BindCardButton buttonView = (BindCardButton) button;
				buttonView.render();
			} else if (buttonItem instanceof DoneItem) {
				String doneTitle = ((DoneItem) buttonItem).title;
				button.setTitle(doneTitle);
				button.setDisabled(true);
				button.setOnClick(null);
				button.setState(ButtonState.DONE);
				BindCardButton buttonView = (BindCardButton) button;
				buttonView.render();
			}
		}
	}

	/**
	 * Stores the id in errorResId, one of the sources merged into shownErrorId.
	 */
	public static final void publishErrorId(CardBindingViewModel viewModel, Integer errorId) {
		viewModel.errorResId.setValue(errorId);
	}

	// When the changed source has no value, falls back to the other error sources
	public static final void mergeErrorId(MediatorLiveData merged, CardBindingViewModel viewModel, LiveData stateValue, Integer resId, int sourceIndex) {
		Integer messageValue;
		// Fallback order: index 1 tries errorMessage then errorResId, index 2 tries the state then
		// errorResId, and index 3 tries the state then errorMessage.
		switch (sourceIndex) {
			case 1:
				messageValue = resId;
				if (messageValue == null) {
					messageValue = (Integer) viewModel.errorMessage.getValue();
					if (messageValue == null) {
						Integer value = (Integer) viewModel.errorResId.getValue();
						messageValue = value;
					}
				}
				break;
			case 2:
				messageValue = resId;
				if (messageValue == null) {
					Integer stateResId = (Integer) stateValue.getValue();
					messageValue = stateResId;
					if (messageValue == null) {
						messageValue = (Integer) viewModel.errorResId.getValue();
					}
				}
				break;
			case 3:
				messageValue = resId;
				if (messageValue == null) {
					Integer stateResId = (Integer) stateValue.getValue();
					messageValue = stateResId;
					if (messageValue == null) {
						messageValue = (Integer) viewModel.errorMessage.getValue();
					}
				}
				break;
			// Any other index passes null to merged.
			default:
				messageValue = null;
				break;
		}
		Integer integer = messageValue;
		merged.setValue(integer);
	}
}
