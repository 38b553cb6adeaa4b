package app.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.x_2;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.s0_2;

import app.actions.CardBindingActions;
import app.buttons.ActionButton;
import app.buttons.ButtonState;
import app.cardform.BoundButtonItem;
import app.cardform.CardNumberInputController;
import app.cardform.CardNumberValidator;
import app.cardform.ExpirationDateController;
import app.cardform.FooterItem;
import app.cardform.HeaderItem;
import app.cardform.LinkItem;
import app.cardform.ToggleItem;
import app.checkout.state.GeneralState;
import app.collections.Lists;
import app.enums.Ordinals;
import app.input.CardInputType;
import app.mappers.StateMapper;
import app.navigation.Back;
import app.navigation.Router;
import app.payment.ApiError;
import app.payment.NullCheckRule;
import app.payment.PaymentExecutor;

import com.yandex.pay.core.ui.views.BindCardButton;

import kotlin.jvm.functions.Function0;

import ixvolor.CardBindingCancelledEvent;
import ixvolor.MetricaPaymentReporter;
import ixvolor.PaymentFailedEvent;
import ixvolor.EventReporter;

import pay.helpers.PayHelpers;
import payment.CardDetails;

import java.util.Objects;

import ru.cloudpayments.sdk.R;

/**
 * View model for the card binding screen. Several switches here branch on CheckoutStep ordinals,
 * so reordering that enum's constants changes which branch runs.
 */
public final class CardBindingViewModel extends BaseViewModel {

	public final ParentViewModel parentViewModel;
	public final EventReporter metrica;
	public final MediatorLiveData titleText;
	public final CardNumberInputController cardNumberField;
	public final CardNumberValidator expiryField;
	public final ExpirationDateController cardDetailsField;
	public final PayHelpers errorEvent;
	public final MutableLiveData saveEnabled;
	public final MediatorLiveData buttonState;
	public final MutableLiveData errorMessage;
	public final MutableLiveData errorResId;
	public final PayHelpers dismissEvent;
	public final PayHelpers navigationEvent;
	public final MutableLiveData screenStep;
	public CardDetails cardInfo;

	public CardBindingViewModel(Application application, ParentViewModel parentViewModel, EventReporter metrica) {
		super(application);
		this.parentViewModel = parentViewModel;
		this.metrica = metrica;

		dismissEvent = new PayHelpers();
		navigationEvent = new PayHelpers();

		cardNumberField = new CardNumberInputController(
				new NullCheckRule(1),
				new com.yandex.metrica.c_2(CardInputType.CARD_NUMBER_COLLAPSED_INPUT),
				application.getResources()
		);

		expiryField = new CardNumberValidator(new NullCheckRule(0));

		cardDetailsField = new ExpirationDateController(new PaymentExecutor(null, 1, null));

		errorEvent = new PayHelpers();

		// Starts false so the requireNonNull on saveEnabled in bindButton holds before
		// updateSaveEnabled first runs.
		Boolean saveEnabledDefault = Boolean.FALSE;
		saveEnabled = new MutableLiveData(saveEnabledDefault);
		errorMessage = new MutableLiveData(null);
		errorResId = new MutableLiveData(null);

		buttonState = new MediatorLiveData();
		// buttonState draws on three sources: the mapped general state, errorMessage and
		// errorResId. Each source gets its own observer index.
		LiveData stateLiveData = Transformations.map(parentViewModel.store.state.generalState, new StateMapper(1));
		buttonState.addSource(stateLiveData, new ErrorObserver(buttonState, this, stateLiveData, 0));
		buttonState.addSource(errorMessage, new ErrorObserver(buttonState, this, stateLiveData, 1));
		buttonState.addSource(errorResId, new ErrorObserver(buttonState, this, stateLiveData, 2));
		buttonState.setValue(null);

		titleText = (MediatorLiveData) Transformations.map(parentViewModel.store.state.generalState, new StateMapper(2));

		cardInfo = CardDetails.EMPTY;

		// The screen starts at CARD_NUMBER, which keeps screenStep non-null for the requireNonNull
		// checks below.
		screenStep = new MutableLiveData(CheckoutStep.CARD_NUMBER);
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
		switch (((CheckoutStep) screenStepValue).ordinal()) {
			case 0:
				// On ordinal 0, saving is enabled exactly when buildRequest returns null.
				result = cardNumberField.buildRequest() == null;
				break;
			case 1:
				// Saving is enabled when the focused field is valid. Otherwise it is enabled only
				// when neither field has focus and both are valid.
				boolean expiryFocused = cardDetailsField.requireView().getHasFocus() && cardDetailsField.isValid();
				boolean validFocused = expiryField.requireView().getHasFocus() && expiryField.isValid();
				result = expiryFocused || validFocused;
				if (!result) {
					boolean bothFilled = cardDetailsField.isValid() && expiryField.isValid();
					boolean headerPlumbing = !cardDetailsField.requireView().getHasFocus();
					boolean headerPlumbing2 = !expiryField.requireView().getHasFocus();
					result = headerPlumbing && headerPlumbing2 && bothFilled;
				}
				break;
			case 2:
			// Ordinals 2 and 3 never allow saving.
			case 3:
				result = false;
				break;
			default:
				throw new x_2(19, null);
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
		switch (((CheckoutStep) screenStepValue).ordinal()) {
			case 0:
				((MetricaPaymentReporter) metrica).sendEvent(CardBindingCancelledEvent.INSTANCE);
				Router router = parentViewModel.router;
				router.executeCommands(Lists.listOf(Back.INSTANCE));
				break;
			case 1:
				screenStep.postValue(CheckoutStep.CARD_NUMBER);
				break;
			case 2:
				((MetricaPaymentReporter) metrica).sendEvent(CardBindingCancelledEvent.INSTANCE);
				// Cancels the binding for the current session id, then returns to CARD_DETAILS.
				parentViewModel.store.dispatch(CardBindingActions.INSTANCE.cancelBinding(getSession().getId()));
				screenStep.setValue(CheckoutStep.CARD_DETAILS);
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
		viewModel.screenStep.postValue(CheckoutStep.CARD_DETAILS);
	}

	/**
	 * Maps the error type ordinal to a message. Ordinal 2 and the unlisted ordinals (0, 12, above
	 * 15) show a message but send no PaymentFailedEvent.
	 */
	public final void handleError(ApiError error) {
		int msgRes;
		switch (Ordinals.ordinal(error.type)) {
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
	public final void bindButton(Context context, ActionButton button, Function0 onToggle) {
		Context bindContext = context;
		ActionButton button2 = button;
		Function0 function0 = onToggle;
		// Shadows the field. In this method, screenStep means the CARD_DETAILS constant.
		CheckoutStep screenStep = CheckoutStep.CARD_DETAILS;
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
			String errorLabel = bindContext.getString(R.string.card_binding_failure);
			buttonItem = new FooterItem(errorLabel);
		} else {
			Object currentScreen = this.screenStep.getValue();
			if (currentScreen == CheckoutStep.BINDING) {
				String progressLabel = bindContext.getString(R.string.card_binding_progress);
				buttonItem = new LinkItem(progressLabel);
			} else {
				Object currentScreen2 = this.screenStep.getValue();
				if (currentScreen2 == CheckoutStep.DONE) {
					String doneLabel = bindContext.getString(R.string.card_binding_success);
					buttonItem = new HeaderItem(doneLabel);
				} else {
					Object currentScreen3 = this.screenStep.getValue();
					if (currentScreen3 == CheckoutStep.CARD_NUMBER || currentScreen3 == screenStep) {
						CardNumberValidator pinpadFragment = this.expiryField;
						// The completion title appears only on CARD_DETAILS with both fields
						// valid.
						boolean canSubmit = pinpadFragment.isValid() && this.cardDetailsField.isValid() && this.screenStep.getValue() == screenStep;
						String captionText = bindContext.getString(canSubmit ? R.string.card_binding_complete_filling_button_title : R.string.card_binding_caption);
						Object enabled = this.saveEnabled.getValue();
						// Throws if saveEnabled was ever given null.
						Objects.requireNonNull(enabled);
						boolean isEnabled = (Boolean) enabled;
						buttonItem = new ToggleItem(captionText, isEnabled, function0);
					}
				}
			}
		}
		if (buttonItem != null) {
			navigationEvent.getClass();
			if (buttonItem instanceof ToggleItem) {
				ToggleItem toggleItem = (ToggleItem) buttonItem;
				String itemTitle = toggleItem.title;
				button2.setTitle(itemTitle);
				boolean enabled = toggleItem.checked;
				button2.setDisabled(!enabled);
				Function0 onToggleCallback = toggleItem.onToggle;
				button2.setOnClick(onToggleCallback);
				button2.setState(ButtonState.NORMAL);
				// The button must be a BindCardButton, or this cast throws ClassCastException.
				BindCardButton buttonView = (BindCardButton) button2;
				buttonView.a();
			} else if (buttonItem instanceof FooterItem) {
				String footer = ((FooterItem) buttonItem).title;
				button2.setTitle(footer);
				// Error, progress and done labels are always disabled. Only the toggle item
				// follows saveEnabled.
				button2.setDisabled(true);
				button2.setOnClick(s0_2.l);
				button2.setState(ButtonState.ERROR);
				BindCardButton buttonView = (BindCardButton) button2;
				buttonView.a();
			} else if (buttonItem instanceof LinkItem) {
				String inline = ((LinkItem) buttonItem).title;
				button2.setTitle(inline);
				button2.setDisabled(true);
				button2.setOnClick(s0_2.m);
				button2.setState(ButtonState.PROGRESS);
				BindCardButton buttonView = (BindCardButton) button2;
				buttonView.a();
			} else if (buttonItem instanceof HeaderItem) {
				String headerTitle = ((HeaderItem) buttonItem).title;
				button2.setTitle(headerTitle);
				button2.setDisabled(true);
				button2.setOnClick(s0_2.n);
				button2.setState(ButtonState.DONE);
				BindCardButton buttonView = (BindCardButton) button2;
				buttonView.a();
			}
		}
	}

	/**
	 * Stores the id in errorResId, one of the sources merged into buttonState.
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
						MutableLiveData malformedValue = viewModel.errorResId;
						Integer value = (Integer) malformedValue.getValue();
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
					Object obj2 = stateValue.getValue();
					Integer liveDataValue = (Integer) obj2;
					messageValue = liveDataValue;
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
