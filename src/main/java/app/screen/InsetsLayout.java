/*
 * Concrete InsetsPresenter with no members of its own, used by NavigationScreen.
 */
package app.screen;

import app.presenter.InsetsPresenter;

public final class InsetsLayout extends InsetsPresenter {
}
