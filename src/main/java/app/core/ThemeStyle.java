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
     * Merges other's top bar, bottom bar and fab settings into this instance, part by part. Which
     * values override is decided by each part's own mergeFrom or mergeStyle.
     */
    public final void mergeFrom(ThemeStyle themeStyle) {
        Checks.requireParameter(themeStyle, "other");
        TransitionEffectPair transitionEffectPair = this.topBar;
        transitionEffectPair.mergeFrom(themeStyle.topBar);
        TransitionEffectPair transitionEffectPair3 = this.bottomBar;
        transitionEffectPair3.mergeFrom(themeStyle.bottomBar);
        ElementStyle statusBarStyle = this.topBarStyle;
        statusBarStyle.mergeStyle(themeStyle.topBarStyle);
        TransitionEffectPair transitionEffectPair4 = this.fab;
        transitionEffectPair4.mergeFrom(themeStyle.fab);
        ElementStyle statusBarStyle2 = this.bottomBarStyle;
        statusBarStyle2.mergeStyle(themeStyle.bottomBarStyle);
        ElementStyle statusBarStyle3 = this.fabStyle;
        statusBarStyle3.mergeStyle(themeStyle.fabStyle);
    }
}
