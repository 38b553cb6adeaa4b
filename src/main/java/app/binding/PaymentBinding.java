/*
 * Holds the payment screen's five views as they are handed in; getRoot gives the root
 * ConstraintLayout, which is the only field typed as a view.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The payment screen's views: first the root, second the card row, third the pay button, fourth
 * the header, fifth the license text.
 */
public final class PaymentBinding implements ViewBinding {

    public final ConstraintLayout first;

    /**
     * The four fields after the root are plain Objects, so a reader casts each one to the view it
     * expects.
     */
    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public PaymentBinding(ConstraintLayout root, Object cardItem, Object checkoutButton, Object header, Object licenseText) {
        this.first = root;
        this.second = cardItem;
        this.third = checkoutButton;
        this.fourth = header;
        this.fifth = licenseText;
    }

    @Override
    public View getRoot() {
        return first;
    }
}
