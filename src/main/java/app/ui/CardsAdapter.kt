/*
 * Holds the state CardListAdapter reads for the cards list and wires it to the RecyclerView at
 * construction. items, selected and both callbacks are plain mutable properties with no change
 * notification of their own.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.ui.CardListAdapter
import cardlist.CardListItemView

/**
 * The cards list's rows on one RecyclerView: the card rows' states, the selected index, and the
 * callbacks for selecting a card and adding one. Building it sets the RecyclerView up with a
 * vertical layout and a [CardListAdapter] over this; whoever changes the rows notifies the
 * RecyclerView's adapter.
 */
public class CardsAdapter(public val recyclerView: RecyclerView) {

    public var items: List<CardListItemView> = emptyList()

    /** The selected row, -1 for none. */
    public var selected: Int = -1

    /**
     * Both callbacks start as no-ops until the owner replaces them.
     */
    public var onSelect: (Int) -> Unit = {}

    public var onAdd: () -> Unit = {}

    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = CardListAdapter(this)
    }
}
