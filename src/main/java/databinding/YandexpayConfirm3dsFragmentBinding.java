package databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.yandex.pay.core.ui.views.HeaderView;

/**
 * The views of layout yandexpay_confirm_3ds_fragment, named after their ids.
 */
public final class YandexpayConfirm3dsFragmentBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final HeaderView yandexpayHeaderView;

    public final WebView yandexpayWebview;

    public YandexpayConfirm3dsFragmentBinding(LinearLayout rootView, HeaderView yandexpayHeaderView, WebView yandexpayWebview) {
        this.rootView = rootView;
        this.yandexpayHeaderView = yandexpayHeaderView;
        this.yandexpayWebview = yandexpayWebview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
