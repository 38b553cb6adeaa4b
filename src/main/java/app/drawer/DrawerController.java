/*
 * Runs a drawer screen made of a center panel and optional left and right side panels, each a
 * TransitionViewHolder. createView builds a SideMenuLayout, wraps it in a SideMenuRoot and
 * registers this controller as its drawer listener. Open, close and slide events are then routed
 * to the matching side panel. Side options are pushed to panelHolders, whose first slot holds the
 * drawer layout and whose second and third slots hold the side views. Back presses close an open
 * side before the center panel gets them.
 */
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

public final class DrawerController extends ContainerController implements DrawerLayout.DrawerListener {

    /**
     * Its first slot is filled in createView. The second and third slots are the left and right
     * views that applyLayout resizes. Lock modes and open states are applied through it.
     */
    public PayButtonBinder panelHolders;

    /**
     * Last slide offset seen for the left side. It starts at 0, so the first positive slide counts
     * as the start of an opening in animatePanel.
     */
    public float leftOffset = 0.0F;

    public TransitionViewHolder leftPanel;

    /**
     * Last slide offset seen for the right side, used the same way as leftOffset.
     */
    public float rightOffset = 0.0F;

    public TransitionViewHolder rightPanel;

    /**
     * Read without a null check in getContentInsets (when a side is open), handleBackPressed and
     * setIdentifier, so it must be set before those run.
     */
    public TransitionViewHolder centerPanel;

    /**
     * The parent's clear runs first. Each side then gets its PanelSide applied, but only when that
     * panel and its rootView are both set.
     */
    @Override
    public final void clearPanels() {
        super.clearPanels();
        TransitionViewHolder leftPanel = this.leftPanel;
        if (leftPanel != null) {
            PanelSide left = PanelSide.LEFT;
            ViewGroup rootView = leftPanel.rootView;
            if (rootView != null) {
                left.apply(rootView);
            }
        }

        TransitionViewHolder rightPanel = this.rightPanel;
        if (rightPanel != null) {
            PanelSide right = PanelSide.RIGHT;
            ViewGroup rootView = rightPanel.rootView;
            if (rootView != null) {
                right.apply(rootView);
            }
        }
    }

    @Override
    public final TransitionInfo getContentInsets() {
        TransitionInfo contentInsets = super.getContentInsets();
        // sideOpen ends true only when not destroyed and a side (3 or 5) is open. The destroyed
        // check comes first, so getView() is never cast or queried once destroyed.
        boolean sideOpen = true;
        if (!destroyed && ((SideMenuRoot) getView()).isSideOpen(3)) {
            sideOpen = true;
        } else if (destroyed || !((SideMenuRoot) getView()).isSideOpen(5)) {
            sideOpen = false;
        }
        // The center panel's insets are merged in only while a side is open. Otherwise the
        // parent's insets are returned unchanged.
        if (sideOpen) {
            contentInsets = contentInsets.mergeWith(this.centerPanel.getContentInsets());
        }

        return contentInsets;
    }

    @Override
    public final void applyLayout(TransitionInfo transitionInfo, TransitionViewHolder transitionViewHolder) {
        super.applyLayout(transitionInfo, transitionViewHolder);
        PayButtonBinder panelHolders = this.panelHolders;
        // Lock modes and widths come from getContentInsets(), not from the transitionInfo
        // argument.
        TransitionInfo contentInsets = getContentInsets();
        // Fails fast with a NullPointerException before any lock mode is touched if no holders
        // were given.
        Objects.requireNonNull(panelHolders);
        panelHolders.syncLockModes(contentInsets.sideOptions);
        panelHolders.applyLockModes(contentInsets.sideOptions);
        SlotPair sides = contentInsets.sideOptions;
        // The width is in dp, converted with the system display metrics and then
        // truncated, so 280 at density 2.0 gives 560 px. requestLayout makes the new width take
        // effect.
        if (panelHolders.second != null && ((NumberParam) ((SideOptions) sides.first).width).hasValue()) {
            ((TransitionViewHolder) panelHolders.second).getView().getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ((Integer) ((NumberParam) ((SideOptions) sides.first).width).get()).intValue(), Resources.getSystem().getDisplayMetrics());
            ((TransitionViewHolder) panelHolders.second).getView().requestLayout();
        }

        // Same conversion for the right side panel held in third.
        if (panelHolders.third != null && ((NumberParam) ((SideOptions) sides.second).width).hasValue()) {
            ((TransitionViewHolder) panelHolders.third).getView().getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ((Integer) ((NumberParam) ((SideOptions) sides.second).width).get()).intValue(), Resources.getSystem().getDisplayMetrics());
            ((TransitionViewHolder) panelHolders.third).getView().requestLayout();
        }

        // Children are visited only after both side widths have been set.
        forEachChild(new DispatchHandler(this, transitionViewHolder, 8));
    }

    @Override
    public final TransitionViewHolder getActivePanel() {
        // The left side wins when both report open. A destroyed controller always yields the
        // center panel.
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
        // Open states are applied from the incoming options before the enabled flags are copied.
        panelHolders.applyOpenStates(transitionInfo.sideOptions);
        TransitionInfo options = this.options;
        SlotPair sides = transitionInfo.sideOptions;
        // A null result means the flag was not given, so the stored option keeps its old value.
        // Only flags that are present overwrite it.
        Boolean leftEnabled = (Boolean) ((BoolParam) ((SideOptions) sides.first).third).getOrDefault(null);
        if (leftEnabled != null) {
            ((SideOptions) options.sideOptions.first).third = new BoolParam(leftEnabled);
        }

        Boolean rightEnabled = (Boolean) ((BoolParam) ((SideOptions) sides.second).third).getOrDefault(null);
        if (rightEnabled != null) {
            ((SideOptions) options.sideOptions.second).third = new BoolParam(rightEnabled);
        }

        // Children get the update after this controller's own options are merged.
        forEachChild(new UpdateTask(transitionInfo, transitionViewHolder, 1));
    }

    /**
     * Any view that is not the left panel's view is treated as the right side. The side panel is
     * handed options whose only field set is its open flag, here true.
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

    /**
     * Events from drawers with any other gravity are ignored.
     */
    @Override
    public final void onDrawerSlide(View panel, float slideOffset) {
        // 3 is the left gravity, 5 the right one
        int gravity = ((DrawerLayout.LayoutParams) panel.getLayoutParams()).gravity;
        if (gravity == 3) {
            animatePanel(leftPanel, leftOffset, slideOffset);
            // The offset is stored only after animatePanel, so each call compares against the
            // previous event's value.
            leftOffset = slideOffset;
        } else if (gravity == 5) {
            animatePanel(rightPanel, rightOffset, slideOffset);
            rightOffset = slideOffset;
        }
    }

    @Override
    public final ViewGroup createView() {
        // Listener registration and the menuLayout link must happen before use: getPanelForView
        // and the SideMenuRoot casts rely on menuLayout.
        SideMenuLayout drawerPanelView = new SideMenuLayout(this.activity);
        PayButtonBinder panelHolders = this.panelHolders;
        // first must be set here, because handleBackPressed casts it to SideMenuLayout and closes
        // panels through it.
        panelHolders.first = drawerPanelView;
        drawerPanelView.addDrawerListener(this);
        SideMenuRoot drawerLayout = new SideMenuRoot(this.activity);
        drawerLayout.menuLayout = drawerPanelView;
        drawerPanelView.setFitsSystemWindows(true);
        InsetsHandler insetsHandler = InsetsHandler.INSTANCE;
        WeakHashMap weakHashMap = ViewRegistry.views;
        // The shared InsetsHandler receives window insets for the drawer layout that was just
        // marked to fit system windows.
        ViewCompat.setOnApplyWindowInsetsListener(drawerLayout.menuLayout, insetsHandler);
        // The drawer is added with layout params built from a BehaviourDelegate of this
        // controller.
        drawerLayout.addView(drawerPanelView, BehaviourParams.forDelegate(new BehaviourDelegate(this)));
        return drawerLayout;
    }

    @Override
    public final TransitionViewHolder getPanelForView(View toView) {
        // Returns this controller itself when the view is its own drawer layout. Any other view is
        // resolved by the parent.
        return ((SideMenuRoot) getView()).menuLayout == toView ? this : super.getPanelForView(toView);
    }

    @Override
    public final boolean handleBackPressed(BackRequest options) {
        PayButtonBinder panelHolders = this.panelHolders;
        boolean closed;
        // An open side panel is closed first, the left one before the right one
        DrawerLayout panelLayout = (SideMenuLayout) panelHolders.first;
        if (panelLayout.isDrawerOpen(3)) {
            ((SideMenuLayout) panelHolders.first).closeDrawer(3, true);
            closed = true;
        } else if (((SideMenuLayout) panelHolders.first).isDrawerOpen(5)) {
            ((SideMenuLayout) panelHolders.first).closeDrawer(5, true);
            closed = true;
        } else {
            closed = false;
        }

        // The result is true when a side was closed. It is also true when the center panel
        // consumed the press, which is asked only if no side was open.
        boolean handled = true;
        if (!closed && !this.centerPanel.handleBackPressed(options)) {
            handled = false;
        }

        return handled;
    }

    /**
     * The panel fields are not set here; they are filled in later. The parent receives presenter
     * before transitionInfo.
     */
    public DrawerController(Activity activity, MultiTypeHandler childRegistry, String id, TransitionInfo transitionInfo, PayButtonBinder panelHolders, CoordinatorProvider presenter) {
        super(activity, childRegistry, id, presenter, transitionInfo);
        this.panelHolders = panelHolders;
    }

    @Override
    public final void setIdentifier(String identifier) {
        // Only the center panel takes the identifier; the parent's setter is not called.
        this.centerPanel.setIdentifier(identifier);
    }

    @Override
    public final Collection getChildren() {
        // A new list is built on each call in the order center, left, right, with unset panels
        // skipped.
        ArrayList children = new ArrayList();
        TransitionViewHolder centerPanel = this.centerPanel;
        if (centerPanel != null) {
            children.add(centerPanel);
        }

        TransitionViewHolder leftPanel = this.leftPanel;
        if (leftPanel != null) {
            children.add(leftPanel);
        }

        TransitionViewHolder rightPanel = this.rightPanel;
        if (rightPanel != null) {
            children.add(rightPanel);
        }

        return children;
    }

    /**
     * Drawer state changes need no handling; the method exists to satisfy DrawerListener.
     */
    @Override
    public final void onDrawerStateChanged(int newStateValue) {
    }

    @Override
    public final void onAttach(TransitionInfo transitionInfo) {
        super.onAttach(transitionInfo);
        PayButtonBinder panelHolders = this.panelHolders;
        Objects.requireNonNull(panelHolders);
        // Only lock modes are synced on attach. Open states are applied on detach and in
        // updateState.
        panelHolders.syncLockModes(transitionInfo.sideOptions);
    }

    @Override
    public final void onDetach(TransitionInfo transitionInfo) {
        super.onDetach(transitionInfo);
        panelHolders.applyOpenStates(transitionInfo.sideOptions);
    }

    /**
     * Branch order matters. From 0 to 1.0 in a single event the first branch wins, so onShown
     * fires and clearPanels does not. 0 to 0.3 calls clearPanels, 0.3 to 1.0 calls onShown, 0.6 to
     * 0 calls onHidden, and 0.3 to 0.6 calls nothing.
     */
    public final void animatePanel(TransitionViewHolder panel, float previousOffset, float offset) {
        if (previousOffset < 1.0f && offset == 1.0f) {
            panel.onShown();
        } else if (previousOffset == 0.0f && offset > 0.0f) {
            panel.clearPanels();
        } else if (previousOffset > 0.0f && offset == 0.0f) {
            panel.onHidden();
        }
    }

    /**
     * Builds fresh options with only one side's open flag set. For example, (true, false) sets the
     * left side's first flag to false and leaves the right side untouched.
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
        TransitionViewHolder leftPanel = this.leftPanel;
        // Returns false when no left panel is set, so drawer events then go to the right panel.
        return leftPanel != null && view.equals(leftPanel.getView());
    }
}
