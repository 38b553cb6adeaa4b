/*
 * Describes the saved-cards screen for navigation: its key is the class name, its fragment factory
 * is a BoundFunction over the CardsListFragment companion, and it has no shared elements.
 */
package app.navigation;

import app.auth.ui.CardsListFragment;
import app.lambda.BoundFunction;

import kotlin.jvm.functions.Function0;

/**
 * The saved-cards screen, opened from the payment screen's card row.
 */
public final class CardsListScreen implements Screen {
    public static final CardsListScreen INSTANCE = new CardsListScreen();

    @Override
    public String getScreenKey() {
        return CardsListScreen.class.getName();
    }

    @Override
    public Function0 fragmentFactory() {
        return new BoundFunction(CardsListFragment.Companion, 5);
    }

    @Override
    public boolean hasSharedElements() {
        return false;
    }
}
