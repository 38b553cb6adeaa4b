/*
 * Click listener whose behaviour depends on kind: kind 0 passes the ButtonStyler's button to a
 * Function1, and any other kind forwards a YandexPayButton and a PayState to
 * YandexPayButton.handleClick.
 */
package app.lambda;

import android.view.View;

import com.yandex.pay.core.ui.YandexPayButton;

import app.button.PayState;

import kotlin.jvm.functions.Function1;

public final class ClickHandler implements View.OnClickListener {

    /**
     * onClick casts first and second according to kind, so mismatched objects fail with
     * ClassCastException on click.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Function1 onPress = (Function1) this.first;
                ButtonStyler styler = (ButtonStyler) this.second;
                onPress.invoke(styler.button);
                break;
            }
            default: {
                YandexPayButton button = (YandexPayButton) this.first;
                PayState payState = (PayState) this.second;
                YandexPayButton.handleClick(button, payState);
                break;
            }
        }
    }
}
