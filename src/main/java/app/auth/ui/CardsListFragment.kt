/*
 * Shows the saved cards in a RecyclerView and keeps the checked row in step with the view model's
 * selection. onViewCreated finds the list and header views and wraps them in a PayButtonBinder. It
 * then creates a CardsAdapter over the list, observes cardsLiveData, binds the header and calls
 * bindCards once. bindCards reads the current state, rebuilds one item per card, moves the
 * selection and hands the adapter the select and add callbacks. binding and cardsAdapter exist
 * only from onViewCreated to onDestroyView, and bindCards needs cardsAdapter set.
 */
package app.auth.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.lambda.BoundFunction as BoundAction
import app.cardform.PaymentFunctionAdapter
import app.cardform.CardItem
import app.cardform.ActionAdapter
import app.cardform.MutableListItem
import app.cardform.ItemClickReference
import app.core.PayButtonBinder
import sdk.di.SdkHolder
import app.observers.BoundObserver
import app.producers.BoundProducer
import app.ui.CardsAdapter
import androidx.viewbinding.ViewBindings
import app.viewmodels.CardsListViewModel
import com.facebook.imagepipeline.producers.CardListActions
import com.yandex.pay.core.ui.views.HeaderView
import payment.SavedCard
import ru.cloudpayments.sdk.R

public class CardsListFragment :
    BaseViewModelFragment<CardsListViewModel>(R.layout.yandexpay_cards_list_fragment) {
    /**
     * Created on first access without locking, so it is meant to be read from one thread only.
     */
    public val sdkComponent: Any? by lazy(LazyThreadSafetyMode.NONE, BoundAction(SdkHolder.INSTANCE, 17))
    /**
     * Scoped to this fragment; the factory comes from the BoundProducer passed here.
     */
    public val viewModel: CardsListViewModel by viewModels(factoryProducer = BoundProducer(this, 9))
    /**
     * Set in onViewCreated and set back to null in onDestroyView, so it is null whenever no view
     * exists.
     */
    public var binding: PayButtonBinder? = null
    public var cardsAdapter: CardsAdapter? = null

    @Suppress("UNCHECKED_CAST")
    public fun bindCards() {
        val model = viewModel
        // Throws IllegalArgumentException if called before onViewCreated or after onDestroyView.
        val adapter = requireNotNull(cardsAdapter)

        val state = model.currentItem()
        // A null card list becomes empty, so the adapter gets zero items instead of failing.
        val cards = (state.cards as List<SavedCard>?).orEmpty()
        val selected = state.selectedIndex
        val actions = CardListActions(cards, selected, PaymentFunctionAdapter(model, 9), BoundAction(model, 22))
        val renderer = model.checkmarkBinder

        with(adapter) {
            // Each card gets a fresh item filled by the binder; only the card at position selected
            // is marked checked, and its click reference carries its own index.
            items = cards.mapIndexed { index, card ->
                val item = MutableListItem()
                (renderer.binder as PayButtonBinder).bindCardItem(
                    CardItem(card, selected == index, ItemClickReference(actions, index) as (SavedCard) -> Unit),
                    item
                )
                item
            }
            // The whole item list was replaced, so every row is redrawn.
            recyclerView.adapter?.notifyDataSetChanged()

            // The previous index is read before it is overwritten so both affected rows redraw;
            // moving from 0 to 2 notifies rows 0 and 2. -1 (no selection yet) names no row.
            val old = this.selected
            this.selected = selected
            if (old != selected) {
                recyclerView.adapter?.let {
                    if (old >= 0) it.notifyItemChanged(old)
                    if (selected >= 0) it.notifyItemChanged(selected)
                }
            }
            // The callbacks are replaced on each call, so they always point at the actions built
            // from the latest state.
            this.onSelect = actions.onSelect as Function1<Int, Unit>
            this.onAdd = actions.onAddCard as Function0<Unit>
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Child views are looked up one by one; the id of the first missing one is reported.
        var missingId = R.id.yandexpay_cards_list
        val cardsList = ViewBindings.findChildViewById(view, R.id.yandexpay_cards_list) as RecyclerView?
        if (cardsList != null) {
            missingId = R.id.yandexpay_header_view
            val headerView = ViewBindings.findChildViewById(view, R.id.yandexpay_header_view) as HeaderView?
            if (headerView != null) {
                // Throws ClassCastException if the layout root is not a LinearLayout.
                val newBinding = PayButtonBinder(view as LinearLayout, cardsList, headerView)
                binding = newBinding
                cardsAdapter = CardsAdapter(newBinding.second as RecyclerView)

                // Bound to the view lifecycle, so updates stop once the view is destroyed and
                // never reach the cleared adapter.
                viewModel.cardsLiveData.observe(this.viewLifecycleOwner, BoundObserver(this, 7))

                val model = viewModel
                val header = requireNotNull(binding).third as HeaderView
                model.headerBinder.bind(ActionAdapter(BoundAction(model, 23)), header)

                // Draws the state the view model holds right now.
                bindCards()
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so references to the old view tree are dropped here.
        binding = null
        cardsAdapter = null
        super.onDestroyView()
    }

    public companion object
}
