/*
 * Holds one reference to each view of the card-binding form, all passed in by the constructor and
 * fixed from then on. The views are the inputs, the bind button, the prompt and error texts, the
 * header, and two Space gaps between the inputs. Callers reach the views through the public fields
 * and the root through getRoot.
 */
package databinding;

import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.core.ui.views.BindCardButton;
import com.yandex.pay.core.ui.views.CardNumberInput;
import com.yandex.pay.core.ui.views.CvnInput;
import com.yandex.pay.core.ui.views.ExpirationDateInput;
import com.yandex.pay.core.ui.views.HeaderView;

/**
 * The views of layout yandexpay_bind_card_fragment, named after their ids.
 */
public final class YandexpayBindCardFragmentBinding implements ViewBinding {

    /**
     * Kept private, so the root is reachable only through getRoot, as ViewBinding expects.
     */
    private final ConstraintLayout rootView;

    public final BindCardButton yandexpayBindCardButton;

    public final TextView yandexpayCardDetailsPrompt;

    public final CardNumberInput yandexpayCardNumberInput;

    /**
     * Space views draw nothing; these two only hold gaps between the card number, expiration date
     * and CVN inputs.
     */
    public final Space yandexpayCardNumberToExpirationDateSpace;

    public final CvnInput yandexpayCvnInput;

    public final TextView yandexpayErrorText;

    public final ExpirationDateInput yandexpayExpirationDateInput;

    public final Space yandexpayExpirationDateToCvnSpace;

    public final HeaderView yandexpayHeaderView;

    /**
     * Stores each argument as given, without null checks.
     */
    public YandexpayBindCardFragmentBinding(ConstraintLayout rootView, BindCardButton yandexpayBindCardButton,
            TextView yandexpayCardDetailsPrompt, CardNumberInput yandexpayCardNumberInput,
            Space yandexpayCardNumberToExpirationDateSpace, CvnInput yandexpayCvnInput, TextView yandexpayErrorText,
            ExpirationDateInput yandexpayExpirationDateInput, Space yandexpayExpirationDateToCvnSpace,
            HeaderView yandexpayHeaderView) {
        this.rootView = rootView;
        this.yandexpayBindCardButton = yandexpayBindCardButton;
        this.yandexpayCardDetailsPrompt = yandexpayCardDetailsPrompt;
        this.yandexpayCardNumberInput = yandexpayCardNumberInput;
        this.yandexpayCardNumberToExpirationDateSpace = yandexpayCardNumberToExpirationDateSpace;
        this.yandexpayCvnInput = yandexpayCvnInput;
        this.yandexpayErrorText = yandexpayErrorText;
        this.yandexpayExpirationDateInput = yandexpayExpirationDateInput;
        this.yandexpayExpirationDateToCvnSpace = yandexpayExpirationDateToCvnSpace;
        this.yandexpayHeaderView = yandexpayHeaderView;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
