/*
 * Serves the authorization fragment both as a provider of its view model and as an observer of its
 * live data. invoke returns the view model from the fragment's viewModelHolder whatever the mode.
 * In mode 0, onChanged shows or hides the progress bar by the loading flag; in any other mode it
 * launches sign-in.
 */
package app.auth.ui;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import databinding.CardBinding;

import providers.Provider2;

import support.NullChecks;

import viewmodels.ViewModelHolder;

import views.ViewVisibility;

public final class SheetObserver implements Observer, Provider2 {
    public final int mode;
    public final AuthorizationFragment fragment;

    @Override
    public final Object invoke() {
        AuthorizationFragment authorizationFragment = fragment;
        NullChecks.checkNotNullParameter(authorizationFragment, "this$0");
        return ((ViewModelHolder) authorizationFragment.viewModelHolder.getValue()).viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                AuthorizationFragment authorizationFragment = fragment;
                Boolean bool = (Boolean) obj;
                NullChecks.checkNotNullParameter(authorizationFragment, "this$0");
                CardBinding binding = authorizationFragment.binding;
                // While the binding is null, an emission throws IllegalArgumentException instead
                // of being ignored.
                if (binding == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // This screen's binding keeps its progress bar as the content view.
                ProgressBar progressBar = (ProgressBar) binding.content;
                NullChecks.checkNotNullExpressionValue(progressBar, "requireBinding.yandexpayProgressBar");
                // A null loading value fails this check rather than hiding the bar.
                NullChecks.checkNotNullExpressionValue(bool, "loading");
                ViewVisibility.setVisible(progressBar, bool);
                return;
            }
            default: {
                // Each Unit emission launches sign-in with the scopes again. The value itself is unused.
                AuthorizationFragment authorizationFragment = fragment;
                NullChecks.checkNotNullParameter(authorizationFragment, "this$0");
                authorizationFragment.getAuthSdkActivityLauncher().launch(authorizationFragment.getScopes());
                return;
            }
        }
    }

    public SheetObserver(AuthorizationFragment authorizationFragment, int mode) {
        this.mode = mode;
        this.fragment = authorizationFragment;
    }
}
