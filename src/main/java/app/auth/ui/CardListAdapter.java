/*
 * Shows the payment cards that the CardsAdapter view exposes as RecyclerView rows, and adds one
 * trailing row for adding a card while fewer than five cards are shown. getItemCount sets the
 * number of rows. onCreateViewHolder inflates the same card item layout for every row and creates
 * the shared PayButtonBinder on its first call. onBindViewHolder fills a row either from a card
 * item or, past the last card, as the add-card button bound through that binder. Every row uses
 * one layout, so viewType is not read.
 */
package app.auth.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.core.ui.views.CardItemView;

import databinding.CardBinding;

import cardlist.AccessoryType;
import cardlist.CardListItemView;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.cardform.ButtonItem;
import app.core.PayButtonBinder;

import ru.cloudpayments.sdk.R;

import support.NullChecks;

import app.ui.CardsAdapter;

public final class CardListAdapter extends RecyclerView.Adapter<CardViewHolder> {
    /**
     * Created on the first onCreateViewHolder call and reused for every later row; binding the add
     * row depends on it already existing.
     */
    public PayButtonBinder presenter;
    /**
     * Supplies both the card items and the add-card callback; it is set once in the constructor.
     */
    public final CardsAdapter view;

    // At most five cards; below that an extra row offers adding a new card.
    @Override
    public final int getItemCount() {
        // A null list counts as empty. 0 cards give 1 row, 3 give 4, and 5 or more give 5 with no
        // add row.
        List list = this.view.getItems();
        int size;
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }
        return size < 5 ? size + 1 : 5;
    }

    @Override
    public final void onBindViewHolder(CardViewHolder holder, int position) {
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        List list = this.view.getItems();
        int size;
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }
        // Positions below the card count show cards. With 3 cards, positions 0 to 2 are cards and
        // position 3 is the add row.
        if (position < size) {
            CardListItemView item = (CardListItemView) list.get(position);
            CardItemView cardView = (CardItemView) cardViewHolder.binding.content;
            NullChecks.checkNotNullExpressionValue(cardView, "binding.yandexpayCardItem");
            NullChecks.checkNotNullParameter(item, "other");
            // Every property is copied onto the card view before render() is called.
            cardView.setLoading(item.getLoading());
            cardView.setAccessoryType(item.getAccessoryType());
            cardView.setTitle(item.getTitle());
            cardView.setSubtitle(item.getSubtitle());
            cardView.setImage(item.getImage());
            cardView.setOnClick(item.getOnClick());
            cardView.render();
        } else {
            // The count is raised by one to include the add row, so only one position past the
            // cards is accepted. With 3 cards, position 3 passes and position 4 throws.
            if (position >= ++size) {
                throw new IndexOutOfBoundsException("position is greater than cards amount and extra items");
            }
            Function0 onAddCard = this.view.getOnAdd();
            // The button label is read from the row's own context resources.
            String string = cardViewHolder.itemView.getContext().getString(R.string.payment_card_list_new_card_action);
            NullChecks.checkNotNullExpressionValue(string, "holder.itemView.context.\u2026ard_list_new_card_action)");
            PayButtonBinder payButtonBinder = this.presenter;
            // presenter is created in onCreateViewHolder(), so binding before any view is created
            // throws.
            if (payButtonBinder == null) {
                NullChecks.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            ButtonItem newCardItem = new ButtonItem(string, onAddCard);
            CardItemView cardView = (CardItemView) cardViewHolder.binding.content;
            NullChecks.checkNotNullExpressionValue(cardView, "binding.yandexpayCardItem");
            // The add row reuses the card item view of a card row, filled by the binder with the
            // label and the add callback.
            payButtonBinder.bindCardItem(newCardItem, cardView);
        }
    }

    @Override
    public final CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        NullChecks.checkNotNullParameter(viewGroup, "parent");
        // Built only once, from the parent's resources and with the checkmark accessory type;
        // later calls reuse it.
        if (this.presenter == null) {
            Resources resources = viewGroup.getResources();
            NullChecks.checkNotNullExpressionValue(resources, "parent.resources");
            AccessoryType accessoryType = AccessoryType.Checkmark;
            this.presenter = new PayButtonBinder(resources, accessoryType);
        }
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yandexpay_card_list_item, viewGroup, false);
        // The inflated layout must contain the card item view. If it is missing, this throws a
        // NullPointerException that names the resource rather than binding a null view.
        CardItemView cardItemView = (CardItemView) ViewBindings.findChildViewById(itemView, R.id.yandexpay_card_item);
        if (cardItemView == null) {
            String message = "Missing required view with ID: "
                    .concat(itemView.getResources().getResourceName(R.id.yandexpay_card_item));
            throw new NullPointerException(message);
        }
        ConstraintLayout layout = (ConstraintLayout) itemView;
        // Both bind paths read the card item view back from this binding as binding.content.
        CardBinding cardBinding = new CardBinding(layout, cardItemView, 5, null);
        return new CardViewHolder(cardBinding);
    }

    /**
     * The view must be non-null; presenter stays null until the first view holder is created.
     */
    public CardListAdapter(CardsAdapter cardListView) {
        NullChecks.checkNotNullParameter(cardListView, "view");
        this.view = cardListView;
    }
}
