// Stand-in for the navigation library's options of a controller: the option groups the code reads, copy() and
// mergeWith().
package app.core;

import animations.TransitionSpec;
import drawers.DrawerStates;
import extras.ExtraOptions;
import navoptions.BottomTabOptions;
import navoptions.BottomTabsOptions;
import navoptions.LayoutOptions;
import navoptions.NavigationBarOptions;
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
    /** The side menu's options: first (left) and second (right) are options.SideOptions. */
    public DrawerStates sideOptions = new DrawerStates();
    public NavigationBarOptions navigationBar = new NavigationBarOptions();
    public TransitionSpec spec = new TransitionSpec();

    /** A shallow copy: the option groups are shared until replaced. */
    public TransitionInfo copy() {
        // Unlike the library's copy, which builds new option groups and merges this object's
        // values into them, this stub's copy shares every group with the original.
        TransitionInfo copy = new TransitionInfo();
        copy.bottomTabsOptions = bottomTabsOptions;
        copy.bottomTab = bottomTab;
        copy.animations = animations;
        copy.topBar = topBar;
        copy.layout = layout;
        copy.section = section;
        copy.extras = extras;
        copy.sideOptions = sideOptions;
        copy.navigationBar = navigationBar;
        copy.spec = spec;
        return copy;
    }

    /** A new options object: this one's values, with each value that other has set taking their place. */
    public TransitionInfo mergeWith(TransitionInfo other) {
        TransitionInfo merged = copy();
        // Only these groups are merged: layout and bottomTab stay this object's, unlike the
        // library's merge, which merges those groups as well.
        merged.bottomTabsOptions = bottomTabsOptions.mergeWith(other.bottomTabsOptions);
        merged.topBar = topBar.mergeWith(other.topBar);
        merged.navigationBar = navigationBar.mergeWith(other.navigationBar);
        merged.sideOptions = sideOptions.mergeWith(other.sideOptions);
        ThemeStyle animations = new ThemeStyle();
        animations.mergeFrom(this.animations);
        animations.mergeFrom(other.animations);
        for (ThemeStyle from : new ThemeStyle[] {this.animations, other.animations}) {
            animations.setRoot.mergeFrom(from.setRoot);
            animations.push.mergeFrom(from.push);
            animations.pop.mergeFrom(from.pop);
        }
        merged.animations = animations;
        if (other.section != null) {
            merged.section = other.section;
        }
        if (other.extras != null) {
            merged.extras = other.extras;
        }
        return merged;
    }
}
