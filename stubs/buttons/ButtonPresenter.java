// Stand-in for the navigation library's top-bar button presenter (DispatchHandler kind 13, loaded icon).
package buttons;

import android.graphics.drawable.Drawable;

import navoptions.ButtonOptions;

public class ButtonPresenter {
    public ButtonOptions button;

    public void applyIcon(Drawable drawable) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }

    public Integer getTint() {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }
}
