// Stand-in for the navigation library's options of a controller; only the fields and copy() that DispatchHandler
// uses.
package app.core;

import extras.ExtraOptions;
import navoptions.BottomTabOptions;
import navoptions.BottomTabsOptions;
import navoptions.LayoutOptions;
import navoptions.TopBarOptions;
import v4.SectionOptions;

public class TransitionInfo {
    public BottomTabsOptions bottomTabsOptions = new BottomTabsOptions();
    public BottomTabOptions bottomTab = new BottomTabOptions();
    public ThemeStyle animations = new ThemeStyle();
    public TopBarOptions topBar = new TopBarOptions();
    public LayoutOptions layout = new LayoutOptions();
    public SectionOptions section;
    public ExtraOptions extras;

    /** A shallow copy: the option groups are shared until replaced. */
    public TransitionInfo copy() {
        TransitionInfo copy = new TransitionInfo();
        copy.bottomTabsOptions = bottomTabsOptions;
        copy.bottomTab = bottomTab;
        copy.animations = animations;
        copy.topBar = topBar;
        copy.layout = layout;
        copy.section = section;
        copy.extras = extras;
        return copy;
    }
}
