// Stand-in for a library internal of unknown role (a router) that PayButtonBinder's
// (component, router) constructor stores; nothing is called on it.
package routing;

public interface Router {
}
