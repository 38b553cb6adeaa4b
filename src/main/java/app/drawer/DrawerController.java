package app.drawer;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import container.ContainerController;

import com.reactnativenavigation.views.BehaviourDelegate;

import transition.animation.InsetsHandler;

import app.jobs.DispatchHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.WeakHashMap;

import app.ui.TransitionViewHolder;
import app.ui.CoordinatorProvider;

import app.core.TransitionInfo;
import app.core.MultiTypeHandler;
import app.core.PayButtonBinder;

import back.BackRequest;

import behaviour.BehaviourParams;

import androidx.drawerlayout.widget.DrawerLayout;

import holder.SlotPair;

import layout.PanelSide;

import options.SideOptions;

import param.BoolParam;
import param.NumberParam;

import sidemenu.SideMenuLayout;
import sidemenu.SideMenuRoot;

import tasks.UpdateTask;

import androidx.core.view.ViewCompat;
import view.ViewRegistry;

/**
 * Container with a center panel and optional left and right side panels. In sideOptions, first
 * holds the left side and second the right, as createPanelOptions shows.
 */
public final class DrawerController extends ContainerController implements DrawerLayout.DrawerListener {

    public PayButtonBinder panelHolders;

    public float leftOffset = 0.0F;

    public TransitionViewHolder leftPanel;

    public float rightOffset = 0.0F;

    public TransitionViewHolder rightPanel;

    public TransitionViewHolder centerPanel;

    @Override
    public final void clearPanels() {
        super.clearPanels();
        // Null panels and panels without a root view are skipped.
        TransitionViewHolder transitionViewHolder = this.leftPanel;
        if (transitionViewHolder != null) {
            PanelSide left = PanelSide.LEFT;
            ViewGroup rootView = transitionViewHolder.rootView;
            if (rootView != null) {
                left.apply(rootView);
            }
        }

        TransitionViewHolder transitionViewHolder2 = this.rightPanel;
        if (transitionViewHolder2 != null) {
            PanelSide right = PanelSide.RIGHT;
            ViewGroup rootView = transitionViewHolder2.rootView;
            if (rootView != null) {
                right.apply(rootView);
            }
        }
    }

    @Override
    public final TransitionInfo getContentInsets() {
        TransitionInfo contentInsets = super.getContentInsets();
        // z ends true only when not destroyed and a side (3 or 5) is open. The destroyed check
        // comes first, so getView() is never cast or queried once destroyed.
        boolean z = true;
        if (!destroyed && ((SideMenuRoot) getView()).isSideOpen(3)) {
            z = true;
        } else if (destroyed || !((SideMenuRoot) getView()).isSideOpen(5)) {
            z = false;
        }
        if (z) {
            // The center panel's insets are merged in only while a side panel is open.
            contentInsets = contentInsets.mergeWith(this.centerPanel.getContentInsets());
        }

        return contentInsets;
    }

    @Override
    public final void applyLayout(TransitionInfo transitionInfo, TransitionViewHolder transitionViewHolder) {
        // Super runs first. The side state then comes from getContentInsets(), not from the
        // transitionInfo argument.
        super.applyLayout(transitionInfo, transitionViewHolder);
        PayButtonBinder panelHolders2 = this.panelHolders;
        TransitionInfo contentInsets = getContentInsets();
        // Fails fast with NullPointerException when panelHolders was never set.
        Objects.requireNonNull(panelHolders2);
        panelHolders2.syncLockModes(contentInsets.sideOptions);
        panelHolders2.applyLockModes(contentInsets.sideOptions);
        SlotPair snapPointsState = contentInsets.sideOptions;
        // The width is in dp (unit 1), converted with the system display metrics and then
        // truncated, so 280 at density 2.0 gives 560 px. requestLayout makes the new width take
        // effect.
        if (panelHolders2.second != null && ((NumberParam) ((SideOptions) snapPointsState.first).width).hasValue()) {
            ((TransitionViewHolder) panelHolders2.second).getView().getLayoutParams().width = (int) TypedValue.applyDimension(1, ((Integer) ((NumberParam) ((SideOptions) snapPointsState.first).width).get()).intValue(), Resources.getSystem().getDisplayMetrics());
            ((TransitionViewHolder) panelHolders2.second).getView().requestLayout();
        }

        SlotPair snapPointsState2 = contentInsets.sideOptions;
        // Same conversion for the right side panel held in state.
        if (panelHolders2.third != null && ((NumberParam) ((SideOptions) snapPointsState2.second).width).hasValue()) {
            ((TransitionViewHolder) panelHolders2.third).getView().getLayoutParams().width = (int) TypedValue.applyDimension(1, ((Integer) ((NumberParam) ((SideOptions) snapPointsState2.second).width).get()).intValue(), Resources.getSystem().getDisplayMetrics());
            ((TransitionViewHolder) panelHolders2.third).getView().requestLayout();
        }

        forEachChild(new DispatchHandler(this, transitionViewHolder, 8));
    }

    @Override
    public final TransitionViewHolder getActivePanel() {
        // Left is checked before right. When destroyed or when no side is open, the center panel
        // is returned.
        if (!destroyed) {
            if (((SideMenuRoot) getView()).isSideOpen(3)) {
                return leftPanel;
            }

            if (((SideMenuRoot) getView()).isSideOpen(5)) {
                return rightPanel;
            }
        }

        return this.centerPanel;
    }

    @Override
    public final void updateState(TransitionInfo transitionInfo, TransitionViewHolder transitionViewHolder) {
        panelHolders.applyOpenStates(transitionInfo.sideOptions);
        TransitionInfo transitionInfo2 = this.options;
        SlotPair snapPointsState = transitionInfo.sideOptions;
        // Only enabled values that are set are copied into this.options, each wrapped in a new
        // BoolParam. Unset ones keep the stored value.
        Boolean paintShaderCallback = (Boolean) ((BoolParam) ((SideOptions) snapPointsState.first).third).getOrDefault(null);
        if (paintShaderCallback != null) {
            BoolParam appliedImageDimensions = new BoolParam(paintShaderCallback);
            ((SideOptions) transitionInfo2.sideOptions.first).third = appliedImageDimensions;
        }

        Boolean numberListener = (Boolean) ((BoolParam) ((SideOptions) snapPointsState.second).third).getOrDefault(null);
        if (numberListener != null) {
            BoolParam imageDimensions = new BoolParam(numberListener);
            ((SideOptions) transitionInfo2.sideOptions.second).third = imageDimensions;
        }

        forEachChild(new UpdateTask(transitionInfo, transitionViewHolder, 1));
    }

    /**
     * A view matching leftPanel's view targets the left panel; every other view targets the right
     * panel.
     */
    @Override
    public final void onDrawerOpened(View panel) {
        (isPanelView(panel) ? leftPanel : rightPanel).onDetach(createPanelOptions(isPanelView(panel), true));
    }

    /**
     * Same left or right choice as onDrawerOpened, with visible set to false.
     */
    @Override
    public final void onDrawerClosed(View panel) {
        (isPanelView(panel) ? leftPanel : rightPanel).onDetach(createPanelOptions(isPanelView(panel), false));
    }

    @Override
    public final void onDrawerSlide(View panel, float slideOffset) {
        // 3 is the left gravity, 5 the right one
        int i = ((DrawerLayout.LayoutParams) panel.getLayoutParams()).gravity;
        if (i == 3) {
            // The previous offset is passed before it is overwritten so animatePanel can see the
            // transition. Other gravities are ignored.
            animatePanel(leftPanel, leftOffset, slideOffset);
            leftOffset = slideOffset;
        } else if (i == 5) {
            animatePanel(rightPanel, rightOffset, slideOffset);
            rightOffset = slideOffset;
        }
    }

    @Override
    public final ViewGroup createView() {
        SideMenuLayout drawerPanelView = new SideMenuLayout(this.activity);
        PayButtonBinder panelHolders2 = this.panelHolders;
        // target must be set here, because handleBackPressed casts it to SideMenuLayout and closes
        // panels through it.
        panelHolders2.first = drawerPanelView;
        drawerPanelView.addDrawerListener(this);
        SideMenuRoot drawerLayout = new SideMenuRoot(this.activity);
        drawerLayout.menuLayout = drawerPanelView;
        drawerPanelView.setFitsSystemWindows(true);
        InsetsHandler create = InsetsHandler.INSTANCE;
        WeakHashMap weakHashMap = ViewRegistry.views;
        // The insets listener goes on the menu layout, which also fits system windows.
        ViewCompat.setOnApplyWindowInsetsListener(drawerLayout.menuLayout, create);
        drawerLayout.addView(drawerPanelView, BehaviourParams.forDelegate(new BehaviourDelegate(this)));
        return drawerLayout;
    }

    @Override
    public final TransitionViewHolder getPanelForView(View toView) {
        // The menu layout maps to this controller; any other view is resolved by the parent.
        return ((SideMenuRoot) getView()).menuLayout == toView ? this : super.getPanelForView(toView);
    }

    @Override
    public final boolean handleBackPressed(BackRequest options) {
        PayButtonBinder panelHolders2 = this.panelHolders;
        boolean closed;
        // An open side panel is closed first, the left one before the right one
        DrawerLayout panelLayout = (SideMenuLayout) panelHolders2.first;
        if (panelLayout.isDrawerOpen(3)) {
            ((SideMenuLayout) panelHolders2.first).closeDrawer(3, true);
            closed = true;
        } else if (((SideMenuLayout) panelHolders2.first).isDrawerOpen(5)) {
            ((SideMenuLayout) panelHolders2.first).closeDrawer(5, true);
            closed = true;
        } else {
            closed = false;
        }

        // True when a side panel was closed or the center panel handled back. The center panel is
        // not asked once a side panel has closed.
        boolean z = true;
        if (!closed && !this.centerPanel.handleBackPressed(options)) {
            z = false;
        }

        return z;
    }

    /**
     * panelHolders is dereferenced without a check in createView, updateState, handleBackPressed
     * and onDetach, so it must not be null.
     */
    public DrawerController(Activity activity, MultiTypeHandler sceneTransitionHandler, String stateIdentifier, TransitionInfo transitionInfo, PayButtonBinder panelHolders, CoordinatorProvider transitionCoordinatorProvider) {
        super(activity, sceneTransitionHandler, stateIdentifier, transitionCoordinatorProvider, transitionInfo);
        this.panelHolders = panelHolders;
    }

    @Override
    public final void setIdentifier(String identifier) {
        // Only the center panel receives the identifier, and a null centerPanel throws
        // NullPointerException.
        this.centerPanel.setIdentifier(identifier);
    }

    @Override
    public final Collection getChildren() {
        // A fresh list on each call, ordered center, left, right, with unset panels left out.
        ArrayList setOfStates = new ArrayList();
        TransitionViewHolder transitionViewHolder = this.centerPanel;
        if (transitionViewHolder != null) {
            setOfStates.add(transitionViewHolder);
        }

        TransitionViewHolder transitionViewHolder2 = this.leftPanel;
        if (transitionViewHolder2 != null) {
            setOfStates.add(transitionViewHolder2);
        }

        TransitionViewHolder transitionViewHolder3 = this.rightPanel;
        if (transitionViewHolder3 != null) {
            setOfStates.add(transitionViewHolder3);
        }

        return setOfStates;
    }

    @Override
    public final void onDrawerStateChanged(int newStateValue) {
    }

    @Override
    public final void onAttach(TransitionInfo transitionInfo) {
        super.onAttach(transitionInfo);
        PayButtonBinder panelHolders2 = this.panelHolders;
        Objects.requireNonNull(panelHolders2);
        // Attaching applies only the enabled state; onDetach applies visibility.
        panelHolders2.syncLockModes(transitionInfo.sideOptions);
    }

    @Override
    public final void onDetach(TransitionInfo transitionInfo) {
        super.onDetach(transitionInfo);
        panelHolders.applyOpenStates(transitionInfo.sideOptions);
    }

    /**
     * Fires only on transitions. Reaching exactly 1.0 from below calls onShown, leaving 0.0 calls
     * clearPanels, and landing on 0.0 calls onHidden. Because of the branch order, 0.0 to 1.0 in
     * one step calls only onShown. Moves between in-between values fire nothing.
     */
    public final void animatePanel(TransitionViewHolder transitionViewHolder, float f, float f2) {
        if (f < 1.0f && f2 == 1.0f) {
            transitionViewHolder.onShown();
        } else if (f == 0.0f && f2 > 0.0f) {
            transitionViewHolder.clearPanels();
        } else if (f > 0.0f && f2 == 0.0f) {
            transitionViewHolder.onHidden();
        }
    }

    /**
     * Only the chosen side's visible flag is set; the other side keeps what a new TransitionInfo
     * holds.
     */
    public final TransitionInfo createPanelOptions(boolean isLeftPanel, boolean isOpen) {
        TransitionInfo transitionInfo = new TransitionInfo();
        if (isLeftPanel) {
            ((SideOptions) transitionInfo.sideOptions.first).first = new BoolParam(isOpen);
        } else {
            ((SideOptions) transitionInfo.sideOptions.second).first = new BoolParam(isOpen);
        }

        return transitionInfo;
    }

    public final boolean isPanelView(View view) {
        TransitionViewHolder transitionViewHolder = this.leftPanel;
        // Always false while leftPanel is null, which sends open and close requests to the right
        // panel.
        return transitionViewHolder != null && view.equals(transitionViewHolder.getView());
    }
}
