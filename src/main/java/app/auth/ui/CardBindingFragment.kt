/*
 * Shows a card entry form whose progress is held in the view model's screenStep: card number
 * first, then expiry and CVN, then binding. onViewCreated builds the view binding by hand,
 * attaches each field controller of the view model to its input, restores or picks the starting
 * step, and wires keyboard actions and the bind button to handleStateChange. handleStateChange
 * validates the current step and either advances it or shows an error on a field. From the details
 * step, a valid form moves to BINDING, sends the card data through the binding API as a promise,
 * and dispatches a BindCardAction to the session store. onDestroyView undoes the controller
 * wiring, and the step and card details pass through the instance state bundle.
 */
package app.auth.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.viewbinding.ViewBindings
import api.BindCardRequest
import app.cardform.PaymentFunctionAdapter
import app.payment.TokenHolder
import app.cardform.ActionAdapter
import app.cardform.EmptyCardNumber
import app.cardform.ExpirationFormatReference
import app.cardform.PrefilledCardNumber
import app.payment.LayoutSpec
import app.viewmodels.CardBindingViewModel
import app.viewmodels.CardBindingStep
import async.promise.Promises
import com.yandex.pay.core.ui.views.BindCardButton
import com.yandex.pay.core.ui.views.CardNumberInput
import com.yandex.pay.core.ui.views.CvnInput
import com.yandex.pay.core.ui.views.ExpirationDateInput
import com.yandex.pay.core.ui.views.HeaderView
import app.payment.ErrorWithCode as BindingError
import requests.TraceScope as Trace
import databinding.YandexpayBindCardFragmentBinding
import extensions.setGone
import flags.CompletionFlag
import flow.BindCardAction
import flow.BindingCallbacks
import flow.BindingStep
import kotlin.jvm.internal.Ref
import payment.CardDetails
import async.promise.MapValue as JsonBuilder
import request.CardData
import requests.RequestContext
import payment.response.ResultCallback
import payment.response.GuardedListener as ResultForwarder
import ru.cloudpayments.sdk.R
import app.store.DispatchRef
import app.payment2.CardBindingLambda

class CardBindingFragment : BaseViewModelFragment<CardBindingViewModel>(R.layout.yandexpay_bind_card_fragment) {

    companion object {
        /**
         * Bundle key for the name of the current CardBindingStep. onSaveInstanceState writes it,
         * and onViewCreated reads it back with valueOf.
         */
        private const val SAVED_STATE_FLOW_STATE = "com.yandex.pay.CardBindingState"
        /**
         * Bundle key for the parcelable CardDetails, so typed card data survives recreation.
         */
        private const val SAVED_STATE_CARD_DETAILS = "com.yandex.pay.CardDetails"
    }

    /**
     * NONE skips locking, so the first read must happen on one thread. The viewModels delegate
     * below performs that read the first time viewModel is touched. The cast throws
     * ClassCastException if the returned object is not a ViewModelProvider.Factory.
     */
    private val viewModelFactory by lazy(LazyThreadSafetyMode.NONE) {
        FragmentActions(this, 2).invoke() as ViewModelProvider.Factory
    }

    /**
     * Bound to the main looper. onStop drops every callback and message still queued on it.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Non-null only between onViewCreated and onDestroyView. requireBinding fails outside that
     * window.
     */
    private var binding: YandexpayBindCardFragmentBinding? = null
    val viewModel: CardBindingViewModel by viewModels { viewModelFactory }

    /**
     * Before reporting that the screen may close, this hides the keyboard and runs the view
     * model's primary action, the same action the header is given in onViewCreated. It always
     * returns true.
     */
    override fun isCloseable(): Boolean {
        clearFocusAndHideKeyboard()
        viewModel.onPrimaryAction()
        return true
    }

    /**
     * Entry point for keyboard actions on all three inputs and for the bind button. The outcome
     * depends on the current step. screenStep must hold a value, or the !! throws. In the BINDING
     * step and any other step, nothing happens, so repeated taps cannot start a second request.
     */
    fun handleStateChange() {
        when (viewModel.screenStep.value!!) {
            CardBindingStep.CARD_NUMBER -> {
                val error = viewModel.cardNumberField.findError()
                if (error == null) {
                    // postValue applies the change later on the main thread, so the step observer
                    // runs after this call returns, not inside it.
                    viewModel.screenStep.postValue(CardBindingStep.CARD_DETAILS)
                } else {
                    requireBinding().yandexpayCardNumberInput.showError(error)
                }
            }

            CardBindingStep.CARD_DETAILS -> {
                // Both the expiry and the CVN must report no error. The card number is not checked
                // again here.
                if (viewModel.expiryField.findError() == null && viewModel.cvnField.findError() == null) {
                    clearFocusAndHideKeyboard()
                    with(viewModel) {
                        // The step is set synchronously before the request starts. A second key
                        // press or tap that arrives meanwhile therefore falls into the no-op
                        // branch.
                        screenStep.value = CardBindingStep.BINDING
                        val store = session.store
                        val details = cardInfo
                        // Month and year are turned into strings with toString before they go into
                        // the request data.
                        val cardData = CardData(
                            details.number,
                            details.expirationMonth.toString(),
                            details.expirationYear.toString(),
                            details.cvn,
                        )
                        val resultHandler = services().resultHandler()
                        val backend = services().backend()
                        val dispatch = DispatchRef(session.store, 1)
                        val runner = services().runner
                        val onCardBound = this::onCardBound
                        // The completion flag is shared between the self-scheduling step and the
                        // callbacks, so both see when the binding has finished.
                        val completed = CompletionFlag()
                        // The step keeps a reference to itself so that it can be scheduled again.
                        val nextStep = Ref.ObjectRef<BindingStep>()
                        nextStep.element = BindingStep(nextStep, dispatch, completed, onCardBound, 0)
                        val callbacks = BindingCallbacks(runner, completed, dispatch, nextStep)
                        val resultStep = BindingStep(runner, dispatch, resultHandler, nextStep)
                        val api = backend.bindingApi
                        val forwarder = ResultForwarder(backend, callbacks)
                        api.requestContext = RequestContext()
                        val trace = Trace.begin("bind_new_card")
                        // A null or empty OAuth token never reaches the network. The promise is
                        // rejected at once with a BindingError, and that rejection still flows to
                        // the error callback below.
                        val promise = if (api.auth.oauthToken.isNullOrEmpty()) {
                            Promises.rejected(
                                BindingError("Unable to bind a new card: OAuth token is empty.", 1)
                            )
                        } else {
                            // The JSON body has four keys: cvn, card_number, expiration_year and
                            // expiration_month. Its values come from cardData.
                            val json = JsonBuilder()
                            json.put("cvn", cardData.cvn)
                            json.put("card_number", cardData.number)
                            json.put("expiration_year", cardData.expirationYear)
                            json.put("expiration_month", cardData.expirationMonth)
                            val body = api.serializer.serialize(json)
                            // Serialization is attempted first. If it fails, its error becomes the
                            // promise rejection instead of a request being sent.
                            if (!body.isError()) {
                                // The request and its answer's binding id, then CardBindingLambda hands the result to the
                                // forwarder and its callbacks.
                                api.client.load(BindCardRequest(json), PaymentFunctionAdapter(TokenHolder.DEFAULT, 11))
                                    .then(CardBindingLambda(api, forwarder, 6))
                            } else {
                                Promises.rejected(body.error())
                            }
                        }
                        // The trace is attached to whichever promise was chosen, so rejected
                        // promises are traced too.
                        trace.attach(promise)
                        // The same resultStep handles both outcomes; only the second argument to
                        // ResultCallback differs.
                        promise.onSuccess(ResultCallback(resultStep, 0)).onError(ResultCallback(resultStep, 1))
                        // The store receives the card data after the request has been started.
                        store.dispatch(BindCardAction(cardData))
                    }
                } else {
                    // If validation fails, an error is shown only on the field that currently has
                    // focus. The fields are checked in this order: expiry, CVN, card number. For
                    // example, if the CVN has focus and is too short, the CVN error is shown and
                    // focus stays there.
                    val errorShown = when {
                        requireBinding().yandexpayExpirationDateInput.hasFocus -> {
                            val error = viewModel.expiryField.findError()
                            if (error != null) {
                                requireBinding().yandexpayExpirationDateInput.showError(error)
                            }
                            error != null
                        }

                        requireBinding().yandexpayCvnInput.hasFocus -> {
                            val error = viewModel.cvnField.findError()
                            if (error != null) {
                                requireBinding().yandexpayCvnInput.showError(error)
                            }
                            error != null
                        }

                        requireBinding().yandexpayCardNumberInput.hasFocus -> {
                            val error = viewModel.cardNumberField.findError()
                            if (error != null) {
                                requireBinding().yandexpayCardNumberInput.showError(error)
                            }
                            error != null
                        }

                        else -> false
                    }
                    // If no field has focus, or the focused field has no error, focus moves to a
                    // missing field instead.
                    if (!errorShown) {
                        focusInvalidField()
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * All three edit texts lose focus, and the soft keyboard is hidden using the root view's
     * window token.
     */
    fun clearFocusAndHideKeyboard() {
        requireBinding().yandexpayCardNumberInput.binding.editText.clearFocus()
        requireBinding().yandexpayExpirationDateInput.binding.editText.clearFocus()
        requireBinding().yandexpayCvnInput.binding.editText.clearFocus()
        val root = requireBinding().root
        val inputMethodManager = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(root.windowToken, 0)
    }

    /**
     * The date check uses only whether the expiry is filled, while the CVN uses isValid. Focus
     * moves to the other field only when the focused one is fine. Example: expiry filled, CVN
     * empty, expiry focused: focus moves to the CVN, the keyboard is requested, and the method
     * returns true. If neither focused field qualifies, it returns true without moving focus.
     */
    fun focusInvalidField(): Boolean {
        val dateField = requireBinding().yandexpayExpirationDateInput
        val isDateValid = viewModel.expiryField.isFilled
        val cvnField = requireBinding().yandexpayCvnInput
        val isCvnValid = viewModel.cvnField.isValid()

        var hasInvalidField = true
        if (isDateValid && isCvnValid) {
            hasInvalidField = false
        } else if (isDateValid && dateField.hasFocus) {
            val editText = cvnField.binding.editText
            editText.requestFocus()
            // The keyboard request is posted, so it runs after the focus change has been handled
            // on the main thread.
            editText.post {
                (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        } else if (isCvnValid && cvnField.hasFocus) {
            val editText = dateField.binding.editText
            editText.requestFocus()
            editText.post {
                (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        return hasInvalidField
    }

    /**
     * Mirrors the binding in onViewCreated for all three controllers. The view model outlives the
     * view, so clearing these callbacks and views keeps the controllers from holding the destroyed
     * inputs. Each block throws if its controller is attached to a different input.
     */
    override fun onDestroyView() {
        with(viewModel) {
            val cardNumberInput = requireBinding().yandexpayCardNumberInput
            cardNumberInput.setOnError(null)
            val cardNumberController = cardNumberField
            val boundCardNumberView = cardNumberController.view
            if (boundCardNumberView != null && boundCardNumberView != cardNumberInput) {
                throw IllegalStateException("Controller is actually bound to another view.")
            }
            // The card number controller's text state is reset, so a later bind starts from empty
            // strings.
            cardNumberController.formattedNumber = ""
            cardNumberController.rawNumber = ""
            cardNumberController.onValidityChanged = null
            cardNumberController.view?.let {
                it.setContentFormatter(null)
                it.setOnFinishEditing(null)
            }
            cardNumberController.view = null
        }
        with(viewModel) {
            val cvnInput = requireBinding().yandexpayCvnInput
            cvnInput.setOnError(null)
            val cvnController = cvnField
            val boundCvnView = cvnController.view
            if (boundCvnView != null && boundCvnView != cvnInput) {
                throw IllegalStateException("Controller is actually bound to another view.")
            }
            cvnController.onValidityChanged = null
            cvnController.view?.setOnFinishEditing(null)
            cvnController.view = null
        }
        with(viewModel) {
            val expirationDateInput = requireBinding().yandexpayExpirationDateInput
            expirationDateInput.setOnError(null)
            val expiryController = expiryField
            val boundExpiryView = expiryController.view
            if (boundExpiryView != null && boundExpiryView != expirationDateInput) {
                throw IllegalStateException("Controller is actually bound to another view.")
            }
            expiryController.onDateChanged = null
            expiryController.view?.let {
                it.setContentFormatter(null)
                it.setOnFinishEditing(null)
                it.setOnValueChanged(null)
            }
            expiryController.view = null
        }

        // Cleared before super, so any requireBinding call after this point throws.
        binding = null

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        with(viewModel) {
            // screenStep must be set; onViewCreated always assigns it. The step is stored by enum
            // name.
            outState.putString(SAVED_STATE_FLOW_STATE, screenStep.value!!.name)
            outState.putParcelable(SAVED_STATE_CARD_DETAILS, cardInfo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds the exception for a missing view, using the resource name so the message shows
        // which id was absent.
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val saveCardButton = ViewBindings.findChildViewById<BindCardButton>(view, R.id.yandexpay_bind_card_button)
            ?: throw missingView(R.id.yandexpay_bind_card_button)
        // The layout is looked up only to check that it exists; the result is not kept.
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.yandexpay_card_binding_layout)
            ?: throw missingView(R.id.yandexpay_card_binding_layout)
        val yandexpayCardDetailsPromptTextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.yandexpay_card_details_prompt)
                ?: throw missingView(R.id.yandexpay_card_details_prompt)
        val cardNumberInput = ViewBindings.findChildViewById<CardNumberInput>(view, R.id.yandexpay_card_number_input)
            ?: throw missingView(R.id.yandexpay_card_number_input)
        val cardDateSpace =
            ViewBindings.findChildViewById<Space>(view, R.id.yandexpay_card_number_to_expiration_date_space)
                ?: throw missingView(R.id.yandexpay_card_number_to_expiration_date_space)
        val cvnInput = ViewBindings.findChildViewById<CvnInput>(view, R.id.yandexpay_cvn_input)
            ?: throw missingView(R.id.yandexpay_cvn_input)
        val yandexpayErrorText = ViewBindings.findChildViewById<TextView>(view, R.id.yandexpay_error_text)
            ?: throw missingView(R.id.yandexpay_error_text)
        val expirationDateInput =
            ViewBindings.findChildViewById<ExpirationDateInput>(view, R.id.yandexpay_expiration_date_input)
                ?: throw missingView(R.id.yandexpay_expiration_date_input)
        val dateCvnSpace = ViewBindings.findChildViewById<Space>(view, R.id.yandexpay_expiration_date_to_cvn_space)
            ?: throw missingView(R.id.yandexpay_expiration_date_to_cvn_space)
        val headerView = ViewBindings.findChildViewById<HeaderView>(view, R.id.yandexpay_header_view)
            ?: throw missingView(R.id.yandexpay_header_view)

        // The constructor arguments are positional, so their order must match the binding class's
        // parameter order.
        binding = YandexpayBindCardFragmentBinding(
            view as ConstraintLayout,
            saveCardButton,
            yandexpayCardDetailsPromptTextView,
            cardNumberInput,
            cardDateSpace,
            cvnInput,
            yandexpayErrorText,
            expirationDateInput,
            dateCvnSpace,
            headerView,
        )

        with(viewModel) {
            // distinctUntilChanged stops the observer from running again when the same step is
            // assigned twice.
            screenStep.distinctUntilChanged().observe(viewLifecycleOwner, FormObserver(this@CardBindingFragment, 0))
            // Rebuilding the button recomputes saveEnabled; distinctUntilChanged keeps that from
            // coming back here.
            saveEnabled.distinctUntilChanged().observe(viewLifecycleOwner, FormObserver(this@CardBindingFragment, 1))
            // The error text and the button follow the id of the error message to show.
            shownErrorId.observe(viewLifecycleOwner, FormObserver(this@CardBindingFragment, 2))
            // A bound card closes the screen after a while.
            bindingResult.observe(viewLifecycleOwner, FormObserver(this@CardBindingFragment, 3))
            titleText.observe(viewLifecycleOwner) { title ->
                requireBinding().yandexpayCardDetailsPrompt.setText(title)
            }

            // initialize runs after the observers are registered, so values it sets reach them.
            initialize()
        }

        with(viewModel) {
            // CARD_NUMBER stays the value when the bundle has no saved step name.
            var savedState: CardBindingStep? = CardBindingStep.CARD_NUMBER
            if (savedInstanceState != null) {
                // A saved name that matches no CardBindingStep constant makes valueOf throw. Renaming
                // constants therefore breaks restoring bundles saved before the rename.
                val restoredState = savedInstanceState.getString(SAVED_STATE_FLOW_STATE, null)
                    ?.let { CardBindingStep.valueOf(it) }
                if (restoredState != null) {
                    savedState = restoredState
                }

                // A binding that has neither card details nor a 3DS address can not be resumed.
                val bindingResult = parentViewModel.store.state.cardBindingState.value
                // Example: the saved step is BINDING, and the store's binding state has neither
                // cardDetails nor threeDsUri. savedState becomes null, and the screen restarts at
                // CARD_DETAILS. A saved CARD_NUMBER is kept as is.
                val isStaleBinding = savedState == CardBindingStep.BINDING &&
                    bindingResult?.cardDetails == null && bindingResult?.threeDsUri == null

                if (isStaleBinding) savedState = null

                screenStep.value = savedState ?: CardBindingStep.CARD_DETAILS
                // If the bundle has no parcel under this key, cardInfo falls back to
                // CardDetails.EMPTY.
                cardInfo = savedInstanceState.getParcelable(SAVED_STATE_CARD_DETAILS)
                    ?: CardDetails.EMPTY
            } else {
                // On a fresh start, card details that are already present skip the number step.
                screenStep.value = if (cardInfo != CardDetails.EMPTY) {
                    CardBindingStep.CARD_DETAILS
                } else {
                    CardBindingStep.CARD_NUMBER
                }
            }
        }

        val boundHeaderView = requireBinding().yandexpayHeaderView
        with(viewModel) {
            // The header's action is wired to the same onPrimaryAction that isCloseable calls.
            parentViewModel.bindHeader(ActionAdapter { onPrimaryAction() }, boundHeaderView)
        }

        val boundCardNumberInput = requireBinding().yandexpayCardNumberInput
        with(viewModel) {
            // Prefilling is chosen when the stored number has any non-blank character.
            val initialValue = if (!cardInfo.number.isBlank()) {
                PrefilledCardNumber(cardInfo.number, this::onCardNumberValidityChanged)
            } else {
                EmptyCardNumber(this::onCardNumberValidityChanged)
            }

            val controller = cardNumberField
            val boundView = controller.view
            if (boundView != null && boundView != boundCardNumberInput) {
                throw IllegalStateException("Controller is already bound to another view. Unbind first.")
            }
            // The controller's text state is cleared before it is attached, so nothing from an
            // earlier view carries over.
            controller.formattedNumber = ""
            controller.rawNumber = ""
            controller.view = boundCardNumberInput
            controller.onValidityChanged = initialValue.onValidityChanged
            // The formatter and finish-editing hooks are set through requireView, which relies on
            // the view assigned just above.
            controller.requireView().setContentFormatter(controller::formatContent)
            controller.requireView().setOnFinishEditing(controller::onFinishEditing)
            if (initialValue !is EmptyCardNumber && initialValue is PrefilledCardNumber) {
                val text = initialValue.text
                // The card type is cleared, then set from the digits only. Example: "1234 5678"
                // becomes "12345678" for both forNumber and the formatter. A null from the
                // formatter is stored as an empty string. applyText then receives the original,
                // unfiltered text.
                controller.setCardType(null)
                val digits = text.filter { Character.isDigit(it) }
                controller.setCardType(LayoutSpec.DEFAULT.forNumber(digits))
                controller.formattedNumber = controller.formatter.format(digits) ?: ""
                controller.applyText(controller.state, text)
            }

            boundCardNumberInput.setOnError(this::onCardNumberError)
        }
        // Focus, keyboard action and value changes are attached straight to the input.
        // onDestroyView does not clear these three.
        boundCardNumberInput.setOnFocusGained(viewModel::onCardNumberFocused)
        boundCardNumberInput.setOnKeyboardAction { handleStateChange() }
        boundCardNumberInput.setOnValueChanged { viewModel.updateSaveEnabled() }

        val boundExpirationDateInput = requireBinding().yandexpayExpirationDateInput
        with(viewModel) {
            val controller = expiryField
            val boundView = controller.view
            if (boundView != null && boundView != boundExpirationDateInput) {
                throw IllegalStateException("Controller is already bound to another view. Unbind first.")
            }
            controller.view = boundExpirationDateInput
            controller.onDateChanged = this::onExpirationDateChanged
            // The cast is unchecked, so a mismatch between ExpirationFormatReference and this
            // function type would only fail when the formatter is invoked.
            @Suppress("UNCHECKED_CAST")
            controller.requireView().setContentFormatter(ExpirationFormatReference(controller) as (Editable, Boolean) -> Unit)
            controller.requireView().setOnFinishEditing(controller::onFinishEditing)
            (controller.requireView() as ExpirationDateInput).binding.editText.filters = arrayOf(
                DigitsKeyListener(),
                InputFilter.LengthFilter(4),
            )

            boundExpirationDateInput.setOnError(this::onExpirationDateError)
        }
        boundExpirationDateInput.setOnKeyboardAction { handleStateChange() }
        boundExpirationDateInput.setOnValueChanged { viewModel.updateSaveEnabled() }

        val boundCvnInput = requireBinding().yandexpayCvnInput
        with(viewModel) {
            val controller = cvnField
            val boundView = controller.view
            if (boundView != null && boundView != boundCvnInput) {
                throw IllegalStateException("Controller is already bound to another view. Unbind first.")
            }
            controller.view = boundCvnInput
            // CVN validity changes are reported to the view model's onCvnChanged.
            controller.onValidityChanged = this::onCvnChanged
            controller.requireView().setOnFinishEditing(controller::onFinishEditing)
            // The CVN length limit comes from the card type current at bind time; a number
            // entered later sets it again.
            updateCvnLength()

            boundCvnInput.setOnError(this::onCvnError)
        }
        boundCvnInput.setOnKeyboardAction { handleStateChange() }
        // Every value change in any of the three inputs recomputes saveEnabled.
        boundCvnInput.setOnValueChanged { viewModel.updateSaveEnabled() }

        setupBindButton()
    }

    override fun onStop() {
        super.onStop()
        // Passing null removes every pending callback and message on the handler, so none of them
        // run while the screen is stopped.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Locks or unlocks the button and all three inputs together, for example while a binding is in
     * progress.
     */
    fun setFieldsEnabled(enabled: Boolean) {
        requireBinding().apply {
            yandexpayBindCardButton.setDisabled(!enabled)
            yandexpayCardNumberInput.setDisabled(!enabled)
            yandexpayExpirationDateInput.setDisabled(!enabled)
            yandexpayCvnInput.setDisabled(!enabled)
        }
    }

    /**
     * Hides or shows the expiry and CVN inputs together with the two spacers around them. The card
     * number input and the button are not affected.
     */
    fun setFieldsVisible(visible: Boolean) {
        requireBinding().yandexpayExpirationDateInput.setGone(!visible)
        requireBinding().yandexpayCardNumberToExpirationDateSpace.setGone(!visible)
        requireBinding().yandexpayCvnInput.setGone(!visible)
        requireBinding().yandexpayExpirationDateToCvnSpace.setGone(!visible)
    }

    /** Limits the CVN field to the code length of the number's brand. */
    fun updateCvnLength() {
        // This replaces every filter on the CVN edit text with a single length filter. If
        // codeLength is 3, a fourth digit is rejected.
        val length = viewModel.cvnField.cardInfo.codeLength
        requireBinding().yandexpayCvnInput.binding.editText.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun setupBindButton() {
        // saveEnabled is computed before the button is bound, so the button starts in the correct
        // enabled state.
        viewModel.updateSaveEnabled()
        with(viewModel) {
            bindButton(requireContext(), requireBinding().yandexpayBindCardButton) {
                handleStateChange()
            }
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when called before onViewCreated or after
     * onDestroyView.
     */
    fun requireBinding(): YandexpayBindCardFragmentBinding = requireNotNull(binding)
}
