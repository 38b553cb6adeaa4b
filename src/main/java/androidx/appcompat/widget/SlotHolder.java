/*
 * Stores up to six untyped values in the final fields a to f; what sits in each depends on which
 * constructor was used. The six-argument form takes typed views, while the two-argument form fills
 * only a and b and leaves c to f null, so readers of that form must not cast or use c to f.
 */
package androidx.appcompat.widget;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yandex.pay.core.ui.views.YandexPlusPointsView;

/**
 * A holder of slots a to f, which its users cast. The pay button's view binding: a the root, b the avatar,
 * c the card number, d the logo, e the title, f the plus-points badge; the root is a ConstraintLayout, so the
 * other views carry its layout params. JalleRixButton's component sources: a the component name, b its id.
 */
public final class SlotHolder {

    public final Object a;

    public final Object b;

    public final Object c;

    public final Object d;

    public final Object e;

    public final Object f;

    public SlotHolder(ConstraintLayout a, ImageView b, TextView c, ImageView d, TextView e, YandexPlusPointsView f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public SlotHolder(Object a, Object b) {
        this.a = a;
        this.b = b;
        // c to f are nulled explicitly because Java requires every final field to be assigned in
        // each constructor.
        this.c = null;
        this.d = null;
        this.e = null;
        this.f = null;
    }
}
