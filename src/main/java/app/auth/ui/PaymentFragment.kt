/*
 * Drives the payment screen: card row, checkout button, header avatar and agreement text with a
 * link. onViewCreated finds four views and wraps them in a PaymentBinding. It then observes
 * profileState and checkoutState, sets the avatar click listener and the first header, and builds
 * the agreement text. updateAvatar, updateCheckoutButton and bindCardItem each read the view model
 * and redraw one view, and each needs binding set. onStart asks for cards and the profile only
 * when they are not already available.
 */
package app.auth.ui

import android.content.res.Resources
import android.os.Bundle
import android.os.Vibrator
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.NoOpClick
import actions.PayRequestAction as LoadAction
import actions.StartCardsLoadingAction as ToggleAction
import app.binding.PaymentBinding
import app.lambda.BoundFunction as BoundAction
import app.auth.ui.StateObserver as PaymentFragmentObserver
import app.cardform.ActionRow
import app.cardform.LoadingCardItem
import app.cardform.ButtonItem
import app.cardform.CardItem
import app.cardform.CardListItem
import app.cardform.CheckedOutState
import app.cardform.CheckingOutState
import app.cardform.LoadingState
import app.cardform.EmptyAction
import app.cardform.ErrorState
import app.cardform.LinkSpan
import app.cardform.ProfileOption
import app.compat.ErrorRunnable
import app.core.PayButtonBinder
import lazy.LazyValue as FragmentDelegate
import sdk.di.SdkHolder
import app.format.AmountFormatter
import app.task.dispatch.TaskDispatcher as BoundHandler
import app.producers.BoundProducer
import app.text.LinkedText
import app.ui.LicenseTextHolder
import androidx.viewbinding.ViewBindings
import app.validation.DecimalValidator
import app.viewmodels.PaymentViewModel
import app.viewmodels.ResultHandler2
import app.views.ButtonState
import com.yandex.pay.core.ui.views.AvatarView
import com.yandex.pay.core.ui.views.CardItemView
import com.yandex.pay.core.ui.views.CheckoutButton
import com.yandex.pay.core.ui.views.HeaderView
import payment.CommonPaymentError
import payment.DetailedPaymentError
import payment.SavedCard
import ru.cloudpayments.sdk.R
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * Payment screen: selected card, checkout button and license agreement.
 */
public class PaymentFragment : BaseViewModelFragment<PaymentViewModel>(R.layout.yandexpay_payment_fragment) {

    /**
     * Created on first access without locking, so it is meant to be read from one thread only.
     */
    public val sdkComponent: Any? by lazy(LazyThreadSafetyMode.NONE, BoundAction(SdkHolder.INSTANCE, 18))
    /**
     * Built through the lazy helper from DependencyFactory(this, 0), tied to this fragment.
     */
    public val component: FragmentDelegate =
        com.bumptech.glide.SdkHelpers.lazy(this, DependencyFactory(this, 0)) as FragmentDelegate
    public val viewModel: PaymentViewModel by viewModels(factoryProducer = DependencyFactory(this, 2) as () -> ViewModelProvider.Factory)
    /**
     * Present only from onViewCreated to onDestroyView; requireBinding throws outside that window.
     */
    public var binding: PaymentBinding? = null

    public fun updateAvatar() {
        val model = viewModel
        val avatarView = (requireBinding().fourth as HeaderView).avatar
        // Nothing is redrawn while profileState has no value.
        val option = model.profileState.value ?: return
        // A ProfileOption is rebuilt with its enabled flag taken from isProfileEnabled() at call
        // time, so the flag stored in the state is never used; EmptyAction passes through
        // unchanged.
        val current = when (option) {
            is EmptyAction -> option
            is ProfileOption -> ProfileOption(option.profile, model.isProfileEnabled())
        }
        // A profile shows its label and icon and is disabled when not enabled; EmptyAction clears
        // the name and image and is always disabled.
        when (current) {
            is ProfileOption -> {
                val account = current.profile
                avatarView.name = account.label
                avatarView.disabled = !current.enabled
                avatarView.setImage(account.icon)
                (avatarView as AvatarView).render()
            }
            is EmptyAction -> {
                avatarView.name = ""
                avatarView.disabled = true
                avatarView.setImage(null)
                (avatarView as AvatarView).render()
            }
        }
    }

    public fun updateCheckoutButton() {
        val model = viewModel
        val checkoutButton = requireBinding().third as CheckoutButton
        val error = model.paymentError.value
        var formattedAmount: String? = null
        // Checks run in a fixed order: error, then checkout result, then initializing, then
        // checking out, else an active row. With both an error and a result set, ErrorState wins
        // and there is no vibration.
        val state: Any = when {
            error != null -> {
                // The hide action depends on the error type; each call made while an error is set
                // schedules another one after the configured timeout.
                val hideError: Runnable = when (error) {
                    is CommonPaymentError -> androidx.activity.DelayedAction(model, 26)
                    is DetailedPaymentError -> ErrorRunnable(model, error, 13)
                }
                model.parent.runDelayed(
                    model.getResources().getInteger(R.integer.yandexpay_short_error_hide_timeout).toLong(),
                    hideError
                )
                ErrorState.INSTANCE
            }
            model.checkoutResult() != null -> {
                // Each call made while a checkout result is set vibrates again; with no Vibrator
                // service nothing happens.
                val context = model.getContext()
                val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
                vibrator?.vibrate(context.resources.getInteger(R.integer.yandexpay_vibro_duration).toLong())
                CheckedOutState.INSTANCE
            }
            model.isInitializing() -> {
                LoadingState.INSTANCE
            }
            model.isCheckingOut() -> {
                CheckingOutState.INSTANCE
            }
            else -> {
                // The row's title is the order's orderId; the button is disabled when the card
                // list is null or empty.
                ActionRow(
                    model.order().order.orderId,
                    model.cards().isNullOrEmpty(),
                    BoundAction(model, 25) as () -> Unit
                )
            }
        }
        val renderer = model.checkoutRenderer

        when (state) {
            is ActionRow -> {
                checkoutButton.state = ButtonState.NORMAL
                checkoutButton.isDisabled = state.disabled
                // Throws ClassCastException if the renderer is not an AmountFormatter.
                val formatter = renderer as AmountFormatter
                val amount = state.title
                // The title becomes a BigDecimal only if DecimalValidator accepts it and the
                // constructor does not throw; otherwise it stays null.
                val decimal = try {
                    if (DecimalValidator.isValid(amount)) BigDecimal(amount) else null
                } catch (e: NumberFormatException) {
                    null
                }
                // For example, "12.5" is formatted with the formatter's locale and currency, while
                // "abc" fails validation and is shown as it is.
                if (decimal != null) {
                    val currencyInstance = NumberFormat.getCurrencyInstance(formatter.locale)
                    currencyInstance.currency = formatter.currency
                    formattedAmount = currencyInstance.format(decimal)
                }
                checkoutButton.setValue(formattedAmount ?: amount)
                checkoutButton.onClick = state.onClick
                checkoutButton.render()
            }
            is CheckingOutState -> {
                checkoutButton.state = ButtonState.CHECKING_OUT
                checkoutButton.isDisabled = true
                checkoutButton.setValue("")
                checkoutButton.onClick = NoOpClick.PAY_CHECKING_OUT
                checkoutButton.render()
            }
            is LoadingState -> {
                checkoutButton.state = ButtonState.LOADING
                checkoutButton.isDisabled = true
                checkoutButton.setValue("")
                checkoutButton.onClick = NoOpClick.PAY_LOADING
                checkoutButton.render()
            }
            is CheckedOutState -> {
                checkoutButton.state = ButtonState.CHECKED_OUT
                checkoutButton.isDisabled = true
                checkoutButton.setValue("")
                checkoutButton.onClick = NoOpClick.PAY_CHECKED_OUT
                checkoutButton.render()
            }
            is ErrorState -> {
                checkoutButton.state = ButtonState.ERROR
                checkoutButton.isDisabled = true
                checkoutButton.setValue("")
                checkoutButton.onClick = NoOpClick.PAY_ERROR
                checkoutButton.render()
            }
        }
    }

    public fun bindCardItem() {
        val newCardText = getString(R.string.payment_card_list_new_card_action)
        val viewModel = viewModel
        // Throws ClassCastException if the second view is not a CardItemView.
        val binding = requireBinding().second as CardItemView

        val cards = viewModel.cards()
        // With cards, the selected card is shown checked. With a null or empty list, a placeholder
        // shows while initializing; otherwise a new-card button shows.
        val item: CardListItem =
            if (cards != null && !cards.isEmpty()) {
                // If there are cards but none is selected, the method returns and the row keeps
                // its previous contents.
                val card = viewModel.selectedCard() ?: return
                CardItem(card, true, ResultHandler2(viewModel, 0) as (SavedCard) -> Unit)
            } else {
                if (viewModel.isInitializing())
                    LoadingCardItem.INSTANCE
                else
                    ButtonItem(newCardText, BoundProducer(viewModel, 11))
            }

        viewModel.cardActions.bindCardItem(item, binding)
    }

    override fun onStart() {
        super.onStart()
        with(viewModel) {
            // Loading starts only when not initializing and no card list exists yet; an empty list
            // counts as loaded. When preloaded, isPreloaded() is true, so ToggleAction receives
            // false.
            if (!isInitializing() && cards() == null) {
                parent.store.dispatch(if (isPreloaded()) ToggleAction(!isPreloaded()) else LoadAction(order()))
            }
            // The profile is requested whenever the value is null or EmptyAction, so each start
            // until a profile arrives asks again.
            if (profileState.value !is ProfileOption) {
                profileLoader.load(ResultHandler2(this, 1))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Child views are looked up one by one; the id of the first missing one is reported.
        var missingId = R.id.yandexpay_card_item
        val cardItem = ViewBindings.findChildViewById(view, R.id.yandexpay_card_item) as CardItemView?
        if (cardItem != null) {
            missingId = R.id.yandexpay_checkout_button
            val checkoutButton = ViewBindings.findChildViewById(view, R.id.yandexpay_checkout_button) as CheckoutButton?
            if (checkoutButton != null) {
                missingId = R.id.yandexpay_header_view
                val headerView = ViewBindings.findChildViewById(view, R.id.yandexpay_header_view) as HeaderView?
                if (headerView != null) {
                    missingId = R.id.yandexpay_license_agreement_text
                    val licenseText =
                        ViewBindings.findChildViewById(view, R.id.yandexpay_license_agreement_text) as TextView?
                    if (licenseText != null) {
                        // Throws ClassCastException if the layout root is not a ConstraintLayout.
                        binding = PaymentBinding(view as ConstraintLayout, cardItem, checkoutButton, headerView, licenseText)

                        // distinctUntilChanged passes on a value only when it differs from the
                        // previous one by equals, so repeated equal states do not rerun the
                        // observers.
                        viewModel.profileState.distinctUntilChanged()
                            .observe(viewLifecycleOwner, PaymentFragmentObserver(this, 0))
                        viewModel.checkoutState.distinctUntilChanged()
                            .observe(viewLifecycleOwner, PaymentFragmentObserver(this, 1))

                        (requireBinding().fourth as HeaderView).setOnAvatarClickListener(DependencyFactory(this, 1) as () -> Unit)
                        // The header starts in the empty state until a profile value arrives.
                        viewModel.headerBinder.applyHeader(EmptyAction.INSTANCE, requireBinding().fourth as HeaderView)

                        val model = viewModel
                        val text = getText(R.string.license_agreement_text)
                        val holder = LicenseTextHolder(requireBinding().fifth as TextView)
                        val activity = requireActivity()
                        // The click handler is given the view model and the activity.
                        val linkedText = LinkedText(text, BoundHandler(model, activity, 6))
                        val linkConfig: PayButtonBinder = model.licenseLinkConfig

                        // Marks the annotated part of the agreement text as a colored, clickable link.
                        val spanned = linkedText.text as SpannedString
                        val string = SpannableString(spanned)
                        val spans = spanned.getSpans(0, spanned.length, Annotation::class.java)
                        val linkSpan = LinkSpan(linkedText)
                        if (spans != null) {
                            // Takes the first Annotation whose value equals linkConfig.third; if
                            // none matches, the text is shown with no link or color.
                            val annotation = spans.firstOrNull { it.value == linkConfig.third as String }
                            if (annotation != null) {
                                // Offsets come from the original text; they match the copy, which
                                // holds the same characters.
                                string.setSpan(linkSpan, spanned.getSpanStart(annotation), spanned.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                // The color is resolved with the resources and theme held in
                                // linkConfig's first and second slots.
                                val color = ResourcesCompat.getColor(
                                    linkConfig.first as Resources,
                                    R.color.yandexpay_license_agreement_link,
                                    linkConfig.second as Resources.Theme?
                                )
                                string.setSpan(
                                    ForegroundColorSpan(color), spanned.getSpanStart(annotation),
                                    spanned.getSpanEnd(annotation), 0
                                )
                            }
                        }
                        holder.textView.text = string
                        // A TextView sends taps to clickable spans only when it has a movement
                        // method like this.
                        holder.textView.movementMethod = LinkMovementMethod.getInstance()
                        return
                    }
                }
            }
        }
        // Reached when any of the four views is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    public fun requireBinding(): PaymentBinding = requireNotNull(binding)

    /**
     * The checkout button is not touched here. The avatar is redrawn, but its disabled look comes
     * from isProfileEnabled(), not from enabled.
     */
    public fun setInteractionEnabled(enabled: Boolean) {
        requireBinding().apply {
            (fifth as TextView).isEnabled = enabled
            (fourth as HeaderView).isEnabled = enabled
            (second as CardItemView).isEnabled = enabled
        }

        updateAvatar()
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so references to the old view tree are dropped here.
        binding = null

        super.onDestroyView()
    }

    public companion object
}
