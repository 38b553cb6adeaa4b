// Stand-in for the navigation library's React component view of a title-bar button (a React root view): the
// component it runs and the lifecycle events it sends that component. prepare/resume/pause = will start, start
// and stop; the int is the component type the events carry.
package sheetview;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import options.SheetOptions;

public class PaySheetView extends FrameLayout {
    public final SheetOptions options;
    public final String componentId;
    public final String componentName;
    public boolean running;
    /** The events sent to the component, in order. */
    public final List<String> sent = new ArrayList<>();

    public PaySheetView(Activity activity, SheetOptions options, String componentId, String componentName) {
        super(activity);
        this.options = options;
        this.componentId = componentId;
        this.componentName = componentName;
    }

    /**
     * These three only append the event's text to sent, unlike the library's view, which emits
     * each event to the JavaScript component.
     */
    public void prepare(int type) {
        sent.add("componentWillAppear " + componentName + " (" + componentId + ", type " + type + ")");
    }

    public void resume(int type) {
        running = true;
        sent.add("componentDidAppear " + componentName + " (" + componentId + ", type " + type + ")");
    }

    public void pause(int type) {
        running = false;
        sent.add("componentDidDisappear " + componentName + " (" + componentId + ", type " + type + ")");
    }
}
