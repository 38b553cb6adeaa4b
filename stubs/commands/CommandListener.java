// Stand-in for the navigation library's command listener.
package commands;

public interface CommandListener {
    void onSuccess(String childId);

    void onError(String message);
}
