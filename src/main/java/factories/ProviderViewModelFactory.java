/*
 * A ViewModelProvider factory whose create invokes provider on every call and casts the result
 * with Class.cast. A result of another type throws ClassCastException.
 */
package factories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Creates a view model by asking the provider for it.
 */
public final class ProviderViewModelFactory implements ViewModelProvider.Factory {

    public final Function0 provider;

    public ProviderViewModelFactory(Function0 provider) {
        this.provider = provider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(provider.invoke());
    }
}
