/*
 * Groups element styles and enter/exit transition pairs for the top bar, bottom bar, fab and stack
 * commands. mergeFrom overlays another theme onto this one in place, passing each part to that
 * part's own merge. It rejects a null argument, reporting it under the name "other".
 */
package app.core;

import app.util.Checks;

public final class ThemeStyle {
    public ElementStyle bottomBarStyle = new ElementStyle(null, null, 15);
    public ElementStyle fabStyle = new ElementStyle(null, null, 15);
    public ElementStyle topBarStyle = new ElementStyle(null, null, 15);
    public TransitionEffectPair topBar = new TransitionEffectPair(null);
    public TransitionEffectPair bottomBar = new TransitionEffectPair(null);
    public TransitionEffectPair fab = new TransitionEffectPair(null);
    // The stack commands' animations (DispatchHandler's setRoot and push; pop for the bottom tabs).
    public TransitionEffectPair setRoot = new TransitionEffectPair(null);
    public TransitionEffectPair push = new TransitionEffectPair(null);
    public TransitionEffectPair pop = new TransitionEffectPair(null);

    /**
     * Only the top bar, bottom bar and fab pairs and the three element styles take part; setRoot,
     * push and pop keep this theme's values.
     */
    public final void mergeFrom(ThemeStyle themeStyle) {
        Checks.requireParameter(themeStyle, "other");
        TransitionEffectPair topBar = this.topBar;
        topBar.mergeFrom(themeStyle.topBar);
        TransitionEffectPair bottomBar = this.bottomBar;
        bottomBar.mergeFrom(themeStyle.bottomBar);
        ElementStyle topBarStyle = this.topBarStyle;
        topBarStyle.mergeStyle(themeStyle.topBarStyle);
        TransitionEffectPair fab = this.fab;
        fab.mergeFrom(themeStyle.fab);
        ElementStyle bottomBarStyle = this.bottomBarStyle;
        bottomBarStyle.mergeStyle(themeStyle.bottomBarStyle);
        ElementStyle fabStyle = this.fabStyle;
        fabStyle.mergeStyle(themeStyle.fabStyle);
    }
}
