package androidx.appcompat.widget;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yandex.pay.core.ui.views.YandexPlusPointsView;

/**
 * The pay button's view binding: a the root, b the avatar, c the card number, d the logo, e the
 * title, f the plus-points badge. The root is a ConstraintLayout, so the other views carry its
 * layout params.
 */
public final class w {

    public final ConstraintLayout a;

    public final ImageView b;

    public final TextView c;

    public final ImageView d;

    public final TextView e;

    public final YandexPlusPointsView f;

    public w(ConstraintLayout a, ImageView b, TextView c, ImageView d, TextView e, YandexPlusPointsView f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
