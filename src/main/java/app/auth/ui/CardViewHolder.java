/*
 * Holds a row's card binding and gives its root, which must be a ConstraintLayout, to RecyclerView
 * as the item view.
 */
package app.auth.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.CardBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public CardViewHolder(CardBinding cardBinding) {
        super((ConstraintLayout) cardBinding.root);
        this.binding = cardBinding;
    }
}
