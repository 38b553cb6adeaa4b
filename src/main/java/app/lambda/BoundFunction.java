/*
 * Wraps twenty-six numbered operations, kinds 0 to 25, behind Kotlin's Function0, chosen by the
 * kind passed with a receiver object. The constructor looks up an owner class, a member name and a
 * JVM signature for that kind, and passes them with the receiver to the superclass. invoke either
 * returns a value (a view, a Metrica reporter, a network config, a new fragment or a core
 * component) or, for the remaining kinds, calls runAction on the receiver and returns Unit. Each
 * kind casts the receiver to its own type, so a receiver of the wrong type fails with
 * ClassCastException when invoked, not when constructed.
 */
package app.lambda;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.auth.ui.CardBindingFragment;
import app.auth.ui.CardsListFragment;
import app.auth.ui.Placeholder;
import app.auth.ui.PaymentFragment;
import app.cardform.CardNumberInputController;
import app.cardform.CvnController;
import app.cardform.ExpirationDate;
import app.cardform.ExpirationDateController;
import app.cardform.CheckoutResultHandler;
import check.ValidationResult;
import checkout.CardBinding;
import app.viewmodels.CardBindingViewModel;
import app.viewmodels.CardsListViewModel;
import app.viewmodels.CardBindingStep;
import app.viewmodels.PaymentViewModel;
import app.viewmodels.Confirm3dsViewModel;
import app.task.dispatch.ResponseHandler;
import feature.cards.MerchantGate;
import app.task.dispatch.PayApiClient;
import actions.SetCardBindingAction;
import app.store.DispatchRef;
import app.store.StoreViewModel;
import session.SessionHolder;
import app.navigation.ImageLoader;
import app.interceptors.ReportingInterceptor;
import async.promise.PromiseFactory;
import async.promise.PromiseChain;
import async.promise.NetworkConfig;
import app.requests.CheckoutRequest;
import app.payment.ResponseMapper;
import requests.TraceScope;
import tracing.Trace;
import app.sheet.PaymentSheet;
import payment.PaymentRequest;
import payment.Order;
import payment.Currency;
import payment.Country;
import payment.SavedCard;
import ixvolor.EventReporter;
import ixvolor.CardSelectionCancelledEvent;
import ixvolor.PayButtonTappedEvent;
import ixvolor.MetricaPaymentReporter;
import ixvolor.PaymentSession;
import payment.PersonName;
import sdk.di.StorageComponent;
import sdk.di.SdkHolder;

import com.yandex.metrica.IReporter;
import com.yandex.metrica.ReporterConfig;
import com.yandex.metrica.YandexMetrica;
import com.yandex.pay.core.ui.views.CardNumberInput;
import com.yandex.pay.core.ui.views.CvnInput;
import com.yandex.pay.core.ui.views.ExpirationDateInput;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ig.i_2;

public class BoundFunction extends i_2 implements Function0 {

	/**
	 * Selects the operation. It is fixed at construction and read by every switch below, and any
	 * value outside 0 to 25 falls to each switch's default branch.
	 */
	public final int kind;

	public BoundFunction(Object receiver, int kind) {
		// The static lookups run before the superclass constructor, so this metadata depends only
		// on kind; the first argument is 0 for every kind.
		super(0, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind));
		this.kind = kind;
	}

	/**
	 * Maps kind to the class declaring the wrapped member. Kinds 1 and 2 share StorageComponent,
	 * and 6, 7, 17 and 18 share SdkHolder.
	 */
	private static Class<?> ownerOf(int k) {
		switch (k) {
			case 1:
			case 2:
				return StorageComponent.class;
			case 3:
				return PaymentFragment.Companion.class;
			case 4:
				return CardBindingFragment.Companion.class;
			case 5:
				return Placeholder.class;
			case 6:
			case 7:
			case 17:
			case 18:
				return SdkHolder.class;
			case 8:
			case 9:
			case 11:
			case 13:
			case 15:
				return CardBindingFragment.class;
			case 10:
				return CardBindingViewModel.class;
			case 12:
			case 14:
			case 16:
				return CardBindingFragment.class;
			case 19:
				return CardNumberInputController.class;
			case 20:
				return CvnController.class;
			case 21:
				return ExpirationDateController.class;
			case 22:
			case 23:
				return CardsListViewModel.class;
			case 24:
				return Confirm3dsViewModel.class;
			case 25:
				return PaymentViewModel.class;
			case 0:
				return ViewHost.class;
			default:
				return ViewHost.class;
		}
	}

	/**
	 * Several kinds share a name; for example 8, 9, 11, 13 and 15 all yield bindCardButtonTapped.
	 */
	private static String nameOf(int k) {
		switch (k) {
			case 0: return "getView";
			case 1: return "createYPayMetrica";
			case 2: return "createNetworkConfig";
			case 3: return "newInstance";
			case 4: return "newInstance";
			case 5: return "newInstance";
			case 6: return "get";
			case 7: return "get";
			case 8: return "bindCardButtonTapped";
			case 9: return "bindCardButtonTapped";
			case 10: return "moveToCardNumberInput";
			case 11: return "bindCardButtonTapped";
			case 12: return "onCardNumberChanged";
			case 13: return "bindCardButtonTapped";
			case 14: return "onCvnChanged";
			case 15: return "bindCardButtonTapped";
			case 16: return "onExpirationDateChanged";
			case 17: return "get";
			case 18: return "get";
			case 19: return "onFinishEditing";
			case 20: return "onFinishEditing";
			case 21: return "onFinishEditing";
			case 22: return "selectAddNewItem";
			case 23: return "closeWithBackButton";
			case 24: return "close";
			case 25: return "checkout";
			default: return "getView";
		}
	}

	/**
	 * Each descriptor is the name followed by parameter and return types, so "()V" marks the
	 * no-argument void members that runAction performs.
	 */
	private static String signatureOf(int k) {
		switch (k) {
			case 0: return "getView()Landroid/view/ViewGroup;";
			case 1: return "createYPayMetrica()Lcom/yandex/pay/core/events/YPayMetrica;";
			case 2: return "createNetworkConfig()Lcom/yandex/xplat/common/NetworkConfig;";
			case 3: return "newInstance()Lcom/yandex/pay/core/ui/fragments/PaymentFragment;";
			case 4: return "newInstance()Lcom/yandex/pay/core/ui/fragments/BindCardFragment;";
			case 5: return "newInstance()Lcom/yandex/pay/core/ui/fragments/CardsListFragment;";
			case 6: return "get()Lcom/yandex/pay/core/di/CoreComponent;";
			case 7: return "get()Lcom/yandex/pay/core/di/CoreComponent;";
			case 8: return "bindCardButtonTapped()V";
			case 9: return "bindCardButtonTapped()V";
			case 10: return "moveToCardNumberInput()V";
			case 11: return "bindCardButtonTapped()V";
			case 12: return "onCardNumberChanged()V";
			case 13: return "bindCardButtonTapped()V";
			case 14: return "onCvnChanged()V";
			case 15: return "bindCardButtonTapped()V";
			case 16: return "onExpirationDateChanged()V";
			case 17: return "get()Lcom/yandex/pay/core/di/CoreComponent;";
			case 18: return "get()Lcom/yandex/pay/core/di/CoreComponent;";
			case 19: return "onFinishEditing()V";
			case 20: return "onFinishEditing()V";
			case 21: return "onFinishEditing()V";
			case 22: return "selectAddNewItem()V";
			case 23: return "closeWithBackButton()V";
			case 24: return "close()V";
			case 25: return "checkout()V";
			default: return "getView()Landroid/view/ViewGroup;";
		}
	}

	/**
	 * Every kind, including 18 and out-of-range values through default, casts the receiver to
	 * SdkHolder and returns its getInstance result.
	 */
	public final StorageComponent getCoreModule() {
		switch (this.kind) {
			case 6:
			case 7:
			case 17:
			default:
				return ((SdkHolder) receiver).getInstance();
		}
	}

	/**
	 * Performs the side effect for kinds 8 to 16 and 19 to 25. invoke calls it for every kind it
	 * does not handle itself, and any unmatched kind runs the checkout branch at the end.
	 */
	public final void runAction() {
		switch (this.kind) {
			// Five kinds share this branch, and all of them call handleStateChange on the
			// fragment.
			case 8:
			case 9:
			case 11:
			case 13:
			case 15:
				((CardBindingFragment) receiver).handleStateChange();
				return;
			// LiveData.postValue may be called from any thread; observers receive CARD_NUMBER on
			// the main thread.
			case 10:
				((CardBindingViewModel) receiver).screenStep.postValue(CardBindingStep.CARD_NUMBER);
				return;
			// Only refreshes the save-enabled state; unlike kinds 14 and 16 it does not move
			// focus.
			case 12: {
				CardBindingFragment fragment = (CardBindingFragment) receiver;
				fragment.getViewModel().updateSaveEnabled();
				return;
			}
			// Focus moves to the invalid field first, and the save-enabled state is recomputed
			// after it.
			case 14: {
				CardBindingFragment fragment = (CardBindingFragment) receiver;
				fragment.focusInvalidField();
				fragment.getViewModel().updateSaveEnabled();
				return;
			}
			// Same two steps as kind 14, in the same order.
			case 16: {
				CardBindingFragment fragment = (CardBindingFragment) receiver;
				fragment.focusInvalidField();
				fragment.getViewModel().updateSaveEnabled();
				return;
			}
			// A non-null value is the validation error: it is shown and nothing is passed on. Only
			// a valid number clears the error and reaches onValidityChanged.
			case 19: {
				CardNumberInputController controller = (CardNumberInputController) receiver;
				ValidationResult value = controller.findError();

				if (value != null) {
					((CardNumberInput) controller.requireView()).showError(value);
				} else {
					((CardNumberInput) controller.requireView()).hideError();

					controller.onValidityChanged.invoke(controller.requireView().getTextFieldValue());
				}
				return;
			}
			// Same error-or-forward logic as kind 19, applied to the CVN field.
			case 20: {
				CvnController controller = (CvnController) receiver;
				ValidationResult value = controller.findError();

				if (value != null) {
					((CvnInput) controller.requireView()).showError(value);
				} else {
					((CvnInput) controller.requireView()).hideError();

					controller.onValidityChanged.invoke(controller.requireView().getTextFieldValue());
				}
				return;
			}
			// Same validation pattern, but a valid date is forwarded as parsed numbers through
			// onDateChanged rather than as raw text.
			case 21: {
				ExpirationDateController controller = (ExpirationDateController) receiver;
				ValidationResult value = controller.findError();

				if (value != null) {
					((ExpirationDateInput) controller.requireView()).showError(value);
				} else {
					((ExpirationDateInput) controller.requireView()).hideError();

					// Integer.parseInt throws NumberFormatException if the month or year text is
					// not a plain decimal number; leading zeros are accepted, so "07" becomes 7.
					int month = Integer.parseInt(controller.getMonth());
					int year = Integer.parseInt(controller.getYear());

					controller.onDateChanged.invoke(new ExpirationDate(month, year));
				}
				return;
			}
			case 22:
				((CardsListViewModel) receiver).selectAddNewItem();
				return;
			// The cancellation event is sent before the coordinator closes. The reporter is cast
			// to MetricaPaymentReporter, so any other EventReporter implementation fails here.
			case 23: {
				CardsListViewModel viewModel = (CardsListViewModel) receiver;
				EventReporter reporter = viewModel.reporter;
				CardSelectionCancelledEvent event = CardSelectionCancelledEvent.INSTANCE;
				((MetricaPaymentReporter) reporter).sendEvent(event);
				viewModel.coordinator.close();
				return;
			}
			// Closes through the router without reporting an event.
			case 24:
				((Confirm3dsViewModel) receiver).router.close();
				return;
			// Kind 25 and every unmatched kind run the checkout flow.
			case 25:
			default: {
				// The tap event is sent before the selected card is checked, so it is reported
				// even when no card is selected.
				PaymentViewModel viewModel = (PaymentViewModel) receiver;
				EventReporter metrica = viewModel.metrica;
				PayButtonTappedEvent event = PayButtonTappedEvent.INSTANCE;
				((MetricaPaymentReporter) metrica).sendEvent(event);

				SavedCard savedCard = viewModel.selectedCard();

				// With no selected card, the method returns without building a request or
				// dispatching anything.
				if (savedCard != null) {
					String cardId = savedCard.id;
					PaymentRequest request = viewModel.order();
					Order order = request.order;
					Currency currency = request.currency;
					Country country = request.country;
					List items = request.items;
					PaymentSheet result = new PaymentSheet(order, currency, country, items);
					// Pairs the card id with a sheet built from the current request's order,
					// currency, country and items; the pair is read back below through first and
					// second.
					CardBinding binding = new CardBinding(cardId, result);

					MerchantGate repository = (MerchantGate) viewModel.getComponent().merchantGateLazy.getValue();
					StoreViewModel store = viewModel.parent.store;
					DispatchRef dispatchRef = new DispatchRef(store, 2);
					CheckoutResultHandler responseHandler = new CheckoutResultHandler(viewModel, 10);
					String boundCardId = (String) binding.first;
					PaymentSheet boundSheet = (PaymentSheet) binding.second;

					// provider is invoked on each checkout, and the client it returns supplies
					// both the merchant details and the API used below.
					PayApiClient client = (PayApiClient) repository.provider.invoke();
					PersonName merchant = client.merchantDetails;
					// The request gets a copy of the sheet, not the instance held by the binding
					// that is dispatched below.
					PaymentSheet sheetCopy = boundSheet.copy();
					CheckoutRequest checkoutRequest = new CheckoutRequest(boundCardId, merchant, sheetCopy);

					// Sends the checkout request and traces it under "pay_checkout"
					Trace trace = TraceScope.begin("pay_checkout");
					PromiseChain promise = ((PromiseFactory) client.api.factory).createResult(checkoutRequest)
							.flatMap(new ResponseMapper(client.api, 0));
					// The trace is attached to the mapped chain, not to the raw request result.
					trace.attach(promise);
					// Success and failure reach the same responseHandler. The last
					// ResponseHandler argument, 0 or 1, selects which path runs.
					promise.onSuccess(new ResponseHandler(client, responseHandler, 0))
							.onFailure(new ResponseHandler(client, responseHandler, 1));

					// The card binding is dispatched once the callbacks are registered, without
					// waiting for the promise to settle.
					dispatchRef.handle(new SetCardBindingAction(binding));
					return;
				}

				return;
			}
		}
	}

	/**
	 * Kinds 0 to 7, 17 and 18 return a produced value. Every other kind runs runAction and returns
	 * Unit.INSTANCE, because Function0 needs an object result.
	 */
	@Override
	public Object invoke() {
		switch (this.kind) {
			case 0:
				return ((ViewHost) receiver).getView();
			case 1: {
				StorageComponent component = (StorageComponent) receiver;
				Context context = component.context;
				SessionHolder config = component.sessionHolder;
				PersonName merchant = config.merchantDetails;
				boolean debug = config.debug;

				ReporterConfig.Builder builder = ReporterConfig.newConfigBuilder("YOUR_METRICA_API_KEY");
				// Logging is enabled on the reporter config only in debug sessions.
				if (debug) {
					builder.withLogs();
				}
				ReporterConfig reporterConfig = builder.build();

				// The reporter is activated with this config before getReporter looks it up by the
				// same key.
				YandexMetrica.activateReporter(context, reporterConfig);
				IReporter reporter = YandexMetrica.getReporter(context, "YOUR_METRICA_API_KEY");
				PaymentSession reportContext = component.getPaymentSession();
				// The reporter is wrapped together with the context, the merchant details and the
				// payment session.
				return new MetricaPaymentReporter(context, merchant, reporter, reportContext);
			}
			case 2: {
				StorageComponent component = (StorageComponent) receiver;
				boolean debug = component.sessionHolder.debug;
				ImageLoader defaults = ImageLoader.INSTANCE;
				PaymentSession reportContext = component.getPaymentSession();
				// A single ReportingInterceptor bound to the payment session is the only
				// interceptor in the config.
				List interceptors = CollectionsKt.listOf(new ReportingInterceptor(reportContext));
				return new NetworkConfig(debug, defaults, interceptors);
			}
			case 3:
				return new PaymentFragment();
			// Unlike the fragments for kinds 3 and 5, this one gets an empty arguments Bundle, so
			// a later getArguments call finds a non-null bundle.
			case 4: {
				Fragment fragment = new CardBindingFragment();
				fragment.setArguments(new Bundle());
				return fragment;
			}
			case 5:
				return new CardsListFragment();
			// The four core-component kinds share one lookup through getCoreModule.
			case 6:
			case 7:
			case 17:
			case 18:
				return getCoreModule();
			default:
				runAction();
				return Unit.INSTANCE;
		}
	}
}
