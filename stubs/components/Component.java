// Stand-in for a library internal of unknown role (a component) that PayButtonBinder's
// (component, router) constructor stores; nothing is called on it.
package components;

public interface Component {
}
