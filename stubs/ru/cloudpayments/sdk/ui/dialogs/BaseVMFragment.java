// Stand-in for the host payment SDK's view-model fragment; f is its view-state observer (not rebuilt here).
package ru.cloudpayments.sdk.ui.dialogs;

import androidx.fragment.app.Fragment;

import ru.cloudpayments.sdk.viewmodel.BaseViewState;

public class BaseVMFragment<S, V> extends Fragment {

    public static void f(BaseVMFragment<?, ?> fragment, BaseViewState state) {
        throw new UnsupportedOperationException("the host payment SDK's fragments are not rebuilt");
    }
}
