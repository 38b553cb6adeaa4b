/*
 * A Function0 whose mode, fixed at construction, decides what is done with the wrapped producer's
 * result. Modes 0 to 4 take the result as a ViewModelStoreOwner and return its store. Mode 5
 * unwraps a WrappedElement and returns other elements unchanged. Any other mode turns an Iterable
 * into a list. The producer is called again on every invoke, so nothing is cached.
 */
package app.auth.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import collections.CollectionUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import support.NullChecks;

import types.Element;
import types.WrappedElement;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int mode;
    public final Function0 producer;

    /**
     * All five branches behave the same. The producer must return a ViewModelStoreOwner, or the
     * cast throws ClassCastException, and the store it returns must be non-null.
     */
    public final ViewModelStore viewModelStore() {
        switch (this.mode) {
            case 0: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.producer.invoke()).getViewModelStore();
                NullChecks.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
            case 1: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.producer.invoke()).getViewModelStore();
                NullChecks.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
            case 2: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.producer.invoke()).getViewModelStore();
                NullChecks.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
            case 3: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.producer.invoke()).getViewModelStore();
                NullChecks.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
            default: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.producer.invoke()).getViewModelStore();
                NullChecks.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return viewModelStore();
            case 1:
                return viewModelStore();
            case 2:
                return viewModelStore();
            case 3:
                return viewModelStore();
            case 4:
                return viewModelStore();
            case 5: {
                Element element = (Element) this.producer.invoke();
                // A WrappedElement is replaced by what unwrap returns. Any other element,
                // including null, is returned as it is.
                return element instanceof WrappedElement ? ((WrappedElement) element).unwrap() : element;
            }
            default:
                // The producer must return an Iterable here, or the cast throws
                // ClassCastException.
                return CollectionUtils.toList((Iterable) this.producer.invoke());
        }
    }

    public ViewModelStoreProvider(Function0 function0, int mode) {
        super(0);
        this.mode = mode;
        this.producer = function0;
    }
}
