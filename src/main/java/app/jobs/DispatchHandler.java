/*
 * Holds two operands and a kind number, and serves as the callback for several unrelated
 * interfaces. Each interface method casts first, second and any argument it receives to the types
 * that kind expects, then does the job for that kind. execute handles event-store cleanup. then
 * forwards fetch tasks. applyAction covers child-option merging, setting a stack's root, pushing
 * onto a stack, applying insets and styling menu icons. onChanged, onApplyWindowInsets and
 * createAnimator ignore kind. Constructing an instance with operands that don't match the kind's
 * casts fails with ClassCastException when the callback runs.
 */
package app.jobs;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.BindingService;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.swmansion.reanimated.keyboardObserver.ReanimatedKeyboardEventListener;

import io.fitbase.mthreeonetwoeightseven.R;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import animations.AnimationSpec;
import bottomtabs.BarAnimator;
import bottomtabs.BottomTabsController;
import app.lambda.ButtonStyler;
import callbacks.AnimationCompletion;
import collections.IdStack;
import commands.CommandListener;
import commands.DelayedSetRoot;
import commands.SetRootCompletion;
import component.ComponentViewController;
import coordinator.AnchoredLayoutParams;
import coroutinebuilders.CoroutineLauncher;
import coroutines.DispatcherHolder;
import app.drawer.ComponentController;
import dispatch.WorkerDispatcher;
import drawables.BackgroundDrawable;
import extras.ExtraOptions;
import fab.FabMenuView;
import fab.FabView;
import functions.ActionHandler;
import functions.AnimatorFactory;
import handlers.HandlerDispatcherImpl;
import health.PayloadError;
import liveevents.SingleLiveEvent;
import mainloop.MainDispatcherHolder;
import navoptions.BottomTabOptions;
import navoptions.BottomTabsOptions;
import navoptions.ButtonOptions;
import navoptions.LayoutOptions;
import app.core.ThemeStyle;
import navoptions.TopBarOptions;
import app.core.TransitionEffectPair;
import app.core.TransitionInfo;
import overlays.OverlayController;
import params.BoolParam;
import params.ColorParam;
import params.IntParam;
import parents.OptionsCallback;
import parents.ParentController;
import persistence.EventStore;
import persistence.StoreSource;
import runtime.Strings;
import stacks.AnimatorEndListener;
import stacks.DelayedPushAction;
import stacks.PushAnimationJob;
import stacks.PushCompletion;
import stacks.StackAnimator;
import stacks.StackController;
import stacks.StackPresenter;
import synchronization.Executable;
import topbar.TopBarController;
import utils.CommonUtils;
import v4.SectionOptions;
import app.ui.TransitionViewHolder;
import views.TopBarLayout;

/**
 * Shared callback whose behaviour is selected by its kind.
 */
public final class DispatchHandler implements Executable, Continuation, AnimatorFactory, ActionHandler, OnApplyWindowInsetsListener,
        Observer {

    public final Object first;
    public final Object second;
    /**
     * Selects the branch in then, execute and applyAction. Any value those switches don't list
     * falls to their default branch.
     */
    public final int kind;

    public DispatchHandler(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object value) {
        // The first operand must be the live event whose pending flag gates delivery. The second
        // is the observer that actually receives values.
        SingleLiveEvent event = (SingleLiveEvent) first;
        Observer observer = (Observer) second;
        int counter = SingleLiveEvent.counter;
        // Forward only the first change after the event was set.
        if (event.pending.compareAndSet(true, false)) {
            // The same compareAndSet that tests the flag also clears it. Any further change that
            // arrives before the flag is set again is dropped.
            observer.onChanged(value);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Passes the stored listener and its view, together with the view the insets were
        // dispatched to, and returns whatever insets the static helper produces.
        return ReanimatedKeyboardEventListener.b((ReanimatedKeyboardEventListener) first, (View) second, view, insets);
    }

    @Override
    public final Object then(Task task) {
        // Kind 2 passes the stored Date to ConfigFetchHandler.d. Every other kind treats second as
        // a Map and uses ConfigFetchHandler.e.
        switch (kind) {
            case 2:
                return ConfigFetchHandler.d((ConfigFetchHandler) first, (Date) second, task);
            default:
                return ConfigFetchHandler.e((ConfigFetchHandler) first, (Map) second, task);
        }
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 0: {
                Backend backend = (Backend) first;
                Iterable events = (Iterable) second;
                EventStore store = (EventStore) backend.eventStore;
                // An empty batch issues no statement at all, so the database is touched only when
                // there is at least one id.
                if (events.iterator().hasNext()) {
                    // The id list produced by EventStore.toIdList is appended directly into the
                    // SQL text and compiled as one statement.
                    String readyQuery = Strings.newStringBuilder("DELETE FROM events WHERE _id in ")
                            .append(EventStore.toIdList(events))
                            .toString();
                    store.getDatabase().compileStatement(readyQuery).execute();
                }

                return null;
            }
            default: {
                Backend backend = (Backend) first;
                Map counts = (Map) second;
                // Every kind other than 0 treats second as a map from name to count. It records
                // one dropped-event entry per map entry, always with the same PayloadError reason.
                for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                    StoreSource store = backend.healthStore;
                    // Map values must be Integer or this cast throws. The int is then widened to
                    // the long count that recordDroppedEvent takes.
                    long count = ((Integer) entry.getValue()).intValue();
                    PayloadError reason = PayloadError.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((EventStore) store).recordDroppedEvent(count, reason, key);
                }

                return null;
            }
        }
    }

    /**
     * Builds the bottom-tabs animator for a stack transition. It returns null when the appearing
     * options explicitly turn bottom-tab animation off, and the result is otherwise left to
     * VisibilityAnimator.
     */
    @Override
    public final Object createAnimator(Object nativeStack) {
        TransitionInfo appearingOptions = (TransitionInfo) first;
        TransitionInfo disappearingOptions = (TransitionInfo) second;
        BindingService container = ((BottomTabsController) nativeStack).bottomTabsContainer;
        Animator animator;
        if (appearingOptions.bottomTabsOptions.animate.isFalse()) {
            animator = null;
        } else {
            BarAnimator tabsAnimator = (BarAnimator) container.d_2;
            // The animation comes from the disappearing screen's pop settings, while visibility
            // comes from the appearing screen's options.
            AnimationSpec animation = disappearingOptions.animations.pop.bottomTabs;
            BoolParam visible = appearingOptions.bottomTabsOptions.visible;
            animator = visibility.VisibilityAnimator.createAnimatorWithDefaults(tabsAnimator, animation, visible, 0.0F, 4,
                    null);
        }
        return animator;
    }

    @Override
    public final void applyAction(Object context) {
        switch (kind) {
            case 4: {
                // Merges the bottom-tabs controller's options into the parent. Bottom-tabs and
                // bottom-tab settings are replaced with empty ones on the result of copy(), so
                // those settings are not passed up.
                TransitionViewHolder controller = (BottomTabsController) first;
                TransitionViewHolder child = (TransitionViewHolder) second;
                ParentController parent = (ParentController) context;
                TransitionInfo options = controller.options.copy();
                options.bottomTabsOptions = new BottomTabsOptions();
                options.bottomTab = new BottomTabOptions();
                parent.mergeChildOptions(options, child);
                return;
            }
            case 5: {
                OverlayController child = (OverlayController) first;
                TransitionInfo options = (TransitionInfo) second;
                ParentController parent = (ParentController) context;
                // Unlike the merge branches, this one calls applyChildOptions with the options
                // exactly as stored.
                parent.applyChildOptions(options, child);
                return;
            }
            case 6: {
                List children = (List) first;
                CommandListener listener = (CommandListener) second;
                StackController stack = (StackController) context;
                // Before the stack's view exists, the new children simply replace the current list
                // and nothing is animated or styled.
                if (!stack.isViewCreated()) {
                    stack.setChildren(children);
                } else {
                    // Running animations are cancelled first, so a push or earlier set-root does
                    // not finish against the stack being replaced.
                    stack.animator.cancelAll();
                    TransitionViewHolder previousTop = (TransitionViewHolder) stack.childStack.peek();
                    IdStack previousStack = stack.childStack;
                    // The old stack object is kept in previousStack and handed to
                    // SetRootCompletion. Only the new top is pushed onto the fresh stack here.
                    stack.childStack = new IdStack();
                    // The last element becomes the visible root, so children must be non-empty or
                    // get(-1) throws. For example, with [A, B, C], C is shown and A and B go to
                    // the completion.
                    TransitionViewHolder newTop = (TransitionViewHolder) children.get(children.size() - 1);
                    // A single child is prepared as a root. With more children, the visible top
                    // sits above others, so it is prepared as a pushed screen.
                    if (children.size() == 1) {
                        stack.childHelper.prepareRoot(newTop);
                    } else {
                        stack.childHelper.preparePushed(newTop);
                    }
                    newTop.parent = stack;
                    stack.childStack.push(newTop.id, newTop);
                    TransitionInfo options = stack.resolveChildOptions(stack.presenter.defaultOptions);
                    stack.applyChildStyle(newTop, options);
                    SetRootCompletion completion = new SetRootCompletion(stack, newTop, previousStack, children, listener);
                    // Animation needs an old top to animate away from, and setRoot animation must
                    // be true or unset. Otherwise completion runs at once with the new top's id.
                    if (previousTop != null && options.animations.setRoot.enabled.isTrueOrUndefined()) {
                        if (options.animations.setRoot.waitForRender.isTrue()) {
                            // Keep the new root hidden until its view is ready to animate.
                            newTop.getView().setAlpha(0.0F);
                            newTop.runOnViewReady(new DelayedSetRoot(stack, newTop, previousTop, options, completion, 3));
                        } else {
                            // Runs the set-root animation immediately, with any overrides the
                            // presenter supplies, and completion is signalled through
                            // AnimationCompletion.
                            stack.animator.setRoot(newTop, previousTop, options,
                                    stack.presenter.getAnimationOverrides(stack, newTop, options),
                                    new AnimationCompletion(completion, newTop, 1));
                        }
                    } else {
                        completion.onSuccess(newTop.id);
                    }
                }
                return;
            }
            case 7: {
                TransitionViewHolder child = (TransitionViewHolder) first;
                CommandListener listener = (CommandListener) second;
                StackController stack = (StackController) context;
                // A duplicate id is reported to the listener as an error, and the stack is left
                // untouched.
                if (stack.findChild(child.id) != null) {
                    listener.onError(Strings.newStringBuilder("A stack can't contain two children with the same id: ")
                            .append(child.id).toString());
                } else {
                    TransitionViewHolder previousTop = (TransitionViewHolder) stack.childStack.peek();
                    // The previous top is read before the push. Only children that land above an
                    // existing child are prepared as pushed screens.
                    if (stack.size() > 0) {
                        stack.childHelper.preparePushed(child);
                    }
                    child.parent = stack;
                    stack.childStack.push(child.id, child);
                    // If the view is not created yet, the child is only recorded in childStack,
                    // and no styling or animation happens in this branch.
                    if (stack.isViewCreated()) {
                        TransitionInfo options = stack.resolveChildOptions(stack.presenter.defaultOptions);
                        stack.applyChildStyle(child, options);
                        // With no previous top, the child is the first screen, so success is
                        // reported without any animation.
                        if (previousTop != null) {
                            if (options.animations.push.enabled.isTrueOrUndefined()) {
                                StackAnimator animator = stack.animator;
                                StackPresenter presenter = stack.presenter;
                                Animator[] animators = new Animator[2];
                                TopBarController topBarController = presenter.topBarController;
                                float translation = presenter.getTopBarTranslation(stack, child);
                                Animator topBarAnimator;
                                // An explicit false for top-bar animate leaves the first slot
                                // null. listOfNotNull later drops it, so the list may hold zero,
                                // one or two animators.
                                if (options.topBar.animate.isFalse()) {
                                    topBarAnimator = null;
                                } else {
                                    visibility.VisibilityAnimator barAnimator = (BarAnimator) topBarController.animator;
                                    AnimationSpec topBarAnimation = options.animations.push.topBar;
                                    BoolParam visible = options.topBar.visible;
                                    topBarAnimator = barAnimator.createAnimator(topBarAnimation, visible, translation);
                                }
                                animators[0] = topBarAnimator;
                                // The second animator is built from the presenter's buttonBar
                                // through OptionsCallback, or stays null when letOrDefault falls
                                // back to its default.
                                animators[1] = (Animator) CommonUtils.letOrDefault(presenter.buttonBar, null,
                                        new OptionsCallback(options, 4));
                                List animatorList = CollectionsKt.listOfNotNull(animators);
                                PushCompletion completion = new PushCompletion(stack, child, previousTop, listener, 1);
                                AnimatorSet set = new AnimatorSet();
                                set.addListener(new AnimatorEndListener(animator, child, completion, 1));
                                // The set is registered under the child before any start path
                                // runs. AnimatorEndListener then drives PushCompletion when the
                                // set ends.
                                animator.runningPushAnimations.put(child, set);
                                // When shared elements are configured, the push animation runs
                                // inside a coroutine on the main dispatcher's immediate variant
                                // instead of starting here.
                                if (options.animations.push.sharedElements.hasValue()) {
                                    WorkerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                                    CoroutineLauncher.launch(
                                            ((HandlerDispatcherImpl) MainDispatcherHolder.dispatcher).immediate,
                                            new PushAnimationJob(child, options, animator, previousTop, set, null));
                                } else {
                                    TransitionEffectPair pushAnimation = options.animations.push;
                                    // With waitForRender, the child is hidden and the push starts
                                    // only once its view is ready, so it doesn't appear before it
                                    // can animate.
                                    if (pushAnimation.waitForRender.isTrue()) {
                                        child.getView().setAlpha(0.0F);
                                        child.runOnViewReady(new DelayedPushAction(child, animator, set, pushAnimation,
                                                previousTop, animatorList, 1));
                                    } else {
                                        animator.startPush(set, pushAnimation, child, previousTop, animatorList);
                                    }
                                }
                            } else {
                                // When push animation is disabled, the push still completes, but
                                // through pushWithoutAnimation.
                                stack.pushWithoutAnimation(child, previousTop, listener);
                            }
                        } else {
                            listener.onSuccess(child.id);
                        }
                    }
                }
                return;
            }
            case 8: {
                TransitionViewHolder controller = (ComponentController) first;
                TransitionViewHolder viewHolder = (TransitionViewHolder) second;
                ((ParentController) context).mergeChildOptions(controller.options, viewHolder);
                return;
            }
            case 9: {
                StackController stack = (StackController) first;
                View param = (View) second;
                TransitionViewHolder child = (TransitionViewHolder) context;
                if (param instanceof TopBarLayout) {
                    StackPresenter presenter = stack.presenter;
                    // Only the currently shown child drives the top bar's top margin. The child
                    // still gets applyInsets for any TopBarLayout.
                    if (stack.getCurrentChild() == child) {
                        ((ViewGroup.MarginLayoutParams) presenter.topBarView.getLayoutParams()).topMargin =
                                presenter.calculateTopMargin(stack, child);
                        presenter.topBarView.requestLayout();
                    }
                    child.applyInsets();
                }
                if (param instanceof FabView || param instanceof FabMenuView) {
                    // A FAB's bottom margin is the value tagged under fab_bottom_margin (0 when no
                    // tag is set) plus the stack's bottom inset. For example, a tag of 16 and an
                    // inset of 48 give 64.
                    int bottomInset = stack.getBottomInset();
                    ((AnchoredLayoutParams) param.getLayoutParams()).bottomMargin =
                            ((Integer) CommonUtils.getTag(param, R.id.fab_bottom_margin, 0)).intValue() + bottomInset;
                }
                return;
            }
            case 10: {
                TransitionViewHolder stack = (StackController) first;
                TransitionViewHolder child = (TransitionViewHolder) second;
                ParentController parent = (ParentController) context;
                // Topbar, animations, layout, section and extras are replaced with fresh objects
                // on the result of copy() before merging, so the stack's own settings of those
                // kinds are not passed to the parent.
                TransitionInfo options = stack.options.copy();
                options.topBar = new TopBarOptions();
                options.animations = new ThemeStyle();
                options.layout = new LayoutOptions();
                options.section = new SectionOptions(6);
                options.extras = new ExtraOptions(7, null);
                parent.mergeChildOptions(options, child);
                return;
            }
            case 13: {
                ButtonStyler styler = (ButtonStyler) first;
                MenuItem menuItem = (MenuItem) second;
                Drawable drawable = (Drawable) context;
                // A null drawable leaves the menu item's icon unchanged.
                if (drawable != null) {
                    styler.applyTint(drawable);
                    // The tint is always applied. A background is added only when the button's
                    // icon background has a value.
                    if (styler.button.iconBackground.hasValue()) {
                        Integer width = (Integer) ((IntParam) styler.button.iconBackground.width)
                                .getOrDefault(drawable.getIntrinsicWidth());
                        // The configured width (or the intrinsic width if none is set) is raised
                        // to at least the icon's intrinsic width. For example, 24 configured and
                        // 32 intrinsic give 32. Height works the same way.
                        int backgroundWidth = Math.max(width.intValue(), drawable.getIntrinsicWidth());
                        Integer height = (Integer) ((IntParam) styler.button.iconBackground.height)
                                .getOrDefault(drawable.getIntrinsicHeight());
                        int backgroundHeight = Math.max(height.intValue(), drawable.getIntrinsicHeight());
                        ButtonOptions options = styler.button;
                        IntParam cornerRadius = (IntParam) options.iconBackground.cornerRadius;
                        // An enabled flag that is true or undefined selects the normal background
                        // color. An explicit false selects disabledColor.
                        Integer color = ((ColorParam) (options.enabled.isTrueOrUndefined()
                                ? styler.button.iconBackground.color
                                : styler.button.iconBackground.disabledColor)).get(null);
                        Integer tint = styler.resolveTint();
                        drawable = new BackgroundDrawable(drawable, cornerRadius, backgroundWidth, backgroundHeight, tint,
                                color);
                    }

                    // Set either as the tinted drawable alone or wrapped in the background
                    // drawable.
                    menuItem.setIcon(drawable);
                }
                return;
            }
            default: {
                // Reached by every kind without its own case. It merges the result of copy() of
                // the component view controller's options.
                TransitionViewHolder controller = (ComponentViewController) first;
                TransitionViewHolder viewHolder = (TransitionViewHolder) second;
                ((ParentController) context).mergeChildOptions(controller.options.copy(), viewHolder);
                return;
            }
        }
    }
}
