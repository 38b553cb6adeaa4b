/*
 * The two flags are independent, so all four combinations can be built, including both false,
 * which asks for neither step.
 */
package actions;

/**
 * Back: navigate back, close the flow, or neither.
 */
public final class BackAction implements Action {

    public final boolean handleNavigation;

    public final boolean closeFlow;

    public BackAction(boolean handleNavigation, boolean closeFlow) {
        this.handleNavigation = handleNavigation;
        this.closeFlow = closeFlow;
    }
}
