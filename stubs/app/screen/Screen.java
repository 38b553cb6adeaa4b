// Stand-in for the navigation library's external component (a native screen registered by name): its view.
package app.screen;

import android.view.View;

public interface Screen {
    View getView();
}
