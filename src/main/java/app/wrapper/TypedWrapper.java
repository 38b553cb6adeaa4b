/*
 * Holds one object in target and implements many unrelated callback interfaces by casting it to
 * whatever the called method needs. The roles include window insets controllers, clip content
 * payload builders, a modal frame container, protobuf field writing, Lottie network cache files,
 * crop zooming, React Native view manager names and a linked node list. Each constructor sets
 * kind, and kind then selects branches in removeViewFromContainer and onMenuItemSelected. Only a
 * method matching how the instance was built can work; any other method fails on its cast or on a
 * null target.
 */
package app.wrapper;

import accessibility.ViewCommand;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.Window;

import appcompat.Toolbar;
import androidx.appcompat.widget.a4_2;
import androidx.appcompat.widget.p_2;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import binding.WrapperBinding;

import cache.SizeCalculator;

import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.fabric.FabricUIManager;
import com.facebook.react.uimanager.UIManagerModule;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.protobuf.f2_2;
import com.google.protobuf.m_2;
import com.google.protobuf.s1_2;
import com.google.protobuf.u_2;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import crop.WheelScrollListener;

import image.BitmapImage;
import image.ImageHandle;

import inputcontent.InputContentApi25;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import jsi.FabricJsiModuleSpec;

import json.Node;

import layout.InsetsLayout;

import loader.ByteConverter;

import app.modal.ModalFrameLayout;

import network.CacheDirSource;

import overlay.ViewOverlayHost;

import pager.BindCardPresenter;
import pager.PageView;

import reactinstance.InstanceHolder;
import reactinstance.InstanceManager;
import reactinstance.LazyViewManagerPackage;
import reactinstance.ModulePackage;

import app.text.StringBuilders;

import ui.ContainerOwner;
import ui.ContentHolder;
import ui.ToolbarMenuHost;

import uimanager.EventNameResolver;
import uimanager.ViewManagerNameSource;

import util.ObjectsHelper;

import viewcompat.ContentPayload;
import viewcompat.ContentPayloadBuilder;
import viewcompat.ContentPayloadBuilderApi31;
import viewcompat.ContentPayloadBuilderBase;
import viewcompat.InsetsControllerApi26;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerBase;
import viewcompat.ViewRegistry;
import viewcompat.ViewUpdateListener;

import viewutil.ViewUtils;

public class TypedWrapper implements a4_2, ViewUpdateListener, p_2, ViewCommand, ByteConverter, SizeCalculator, EventNameResolver, ViewManagerNameSource, JSIModulePackage, OnApplyWindowInsetsListener, WheelScrollListener, ViewOverlayHost {
    // Selects the role this instance plays; set by the constructors.
    public int kind;
    /**
     * Its runtime type depends on the constructor used. Methods cast it without checking kind, so
     * a mismatched call throws ClassCastException.
     */
    public Object target;

    public TypedWrapper() {
        // The binding receives this wrapper itself, so it can call back into it.
        kind = 14;
        target = new WrapperBinding(this);
    }

    public TypedWrapper(Window target, View view) {
        kind = 6;
        // The insets controller is picked by SDK level: API 30 and up needs only the window, while
        // API 26 to 29 and older levels also take the view.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            this.target = new InsetsControllerApi30(target);
        } else {
            this.target = sdk >= 26 ? new InsetsControllerApi26(target, view) : new InsetsControllerBase(target, view);
        }
    }

    public TypedWrapper(int kind) {
        this.kind = kind;
        // Kind 26 leaves target null; every other kind gets a fresh, empty ArrayDeque.
        if (kind != 26) {
            target = new ArrayDeque();
        }
    }

    public TypedWrapper(Object targetObject, int targetKind) {
        kind = targetKind;
        target = targetObject;
    }

    public TypedWrapper(ClipData target, int source) {
        kind = 5;
        // API 31 and up gets its own builder; older levels use the base builder with the same clip
        // and source.
        this.target = Build.VERSION.SDK_INT >= 31 ? new ContentPayloadBuilderApi31(target, source) : new ContentPayloadBuilderBase(target, source);
    }

    public TypedWrapper(Uri target, ClipDescription description, Uri linkUri) {
        kind = 7;
        // API 25 and up uses InputContentApi25; older levels fall back to ContentHolder with the
        // extra arguments 5 and null.
        this.target = Build.VERSION.SDK_INT >= 25 ? new InputContentApi25(target, description, linkUri) : new ContentHolder(target, description, linkUri, 5, null);
    }

    public TypedWrapper(Context target) {
        kind = 24;

        // The frame is only created here; it is attached to a parent later, by addViewToContainer.
        this.target = new ModalFrameLayout(target);
    }

    public TypedWrapper(FabricUIManager target) {
        // Delegates to the generic constructor, so the manager becomes target with kind 17.
        this(target, 17);
    }


    public TypedWrapper(ViewGroup target) {
        kind = 8;
        // Stores the group's overlay rather than the group; with kind 8, removeViewFromContainer
        // removes children from this overlay.
        this.target = target.getOverlay();
    }

    public TypedWrapper(SwipeDismissBehavior target) {
        kind = 22;
        // Alpha fading starts at 0.1 and ends at 0.6 of the swipe distance, given as fractions of
        // the view's width.
        target.setStartAlphaSwipeDistance(0.1f);
        target.setEndAlphaSwipeDistance(0.6f);
        target.setSwipeDirection(0);
    }

    public TypedWrapper(u_2 target) {
        kind = 23;
        Objects.requireNonNull(target, "output");
        this.target = target;
        // The output's c field now points back at this wrapper, which writeGroup later passes to
        // the schema as the writer.
        target.c = this;
    }


    /**
     * The frame is attached to the parent only while it has none, filling it. Adding a view that
     * already has a parent throws.
     */
    public void addViewToContainer(ViewGroup parent, View child, ViewGroup.LayoutParams layoutParams) {
        // The parent check lets repeated adds share one attached frame. After
        // removeViewFromContainer empties and detaches the frame, the next add attaches it again.
        if (((ModalFrameLayout) this.target).getParent() == null) {
            parent.addView((ModalFrameLayout) this.target, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        ((ModalFrameLayout) this.target).addView(child, layoutParams);
    }

    @Override
    public final void invalidateParent(View view) {
        ((View) ((ContainerOwner) this.target).containerView.getParent()).invalidate();
    }

    public final void removeViewFromContainer(View child) {
        switch (kind) {
            case 8:
                ((ViewGroupOverlay) this.target).remove(child);
                break;

            default:
                ((ModalFrameLayout) this.target).removeView(child);
                // Once the last child is gone the frame is detached from its parent, so an empty
                // frame never stays in the hierarchy.
                if (((ModalFrameLayout) this.target).getChildCount() == 0) {
                    ViewUtils.removeFromParent((ModalFrameLayout) this.target);
                }
                break;
        }
    }


    // on


    public final boolean onMenuItemSelected(MenuItem item) {
        switch (kind) {
            // Kind 1 forwards the item to the window callback with feature id 0.
            case 1:
                return ((ToolbarMenuHost) this.target).windowCallback.onMenuItemSelected(0, item);
            default:
                // If the toolbar's own handler declines, the item goes to the wrapper stored in Q,
                // so handlers can chain; a null Q means false.
                return ((Toolbar) this.target).O.c(item)
                        || (((Toolbar) this.target).Q != null && ((TypedWrapper) ((Toolbar) this.target).Q).onMenuItemSelected(item));
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        InsetsLayout layout = (InsetsLayout) this.target;
        Objects.requireNonNull(layout);
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        // Insets are stored only when the layout fits system windows; otherwise null is stored,
        // which clears the recorded insets.
        WindowInsetsCompat insets = ViewCompat.getFitsSystemWindows(layout) ? windowInsets : null;
        // Only a change of insets triggers the draw flag update and relayout, so repeated
        // identical dispatches cost nothing.
        if (!ObjectsHelper.areEqual(layout.lastInsets, insets)) {
            layout.lastInsets = insets;
            // Drawing stays disabled unless there is a status bar foreground and a positive top
            // inset to draw it into.
            layout.setWillNotDraw(!(layout.statusBarForeground != null && layout.getTopInset() > 0));
            layout.requestLayout();
        }
        // The insets are returned whole, not consumed, so other views still receive them.
        return windowInsets;
    }


    // write

    public final void writeBool(int tag, boolean bool) throws IOException {
        ((u_2) this.target).m0(tag, bool);
    }

    public final void writeBytes(int tag, m_2 bytes) throws IOException {
        ((u_2) this.target).o0(tag, bytes);
    }

    public final void writeDouble(int tag, double d) throws IOException {
        u_2 output = (u_2) this.target;
        Objects.requireNonNull(output);
        // The double is sent as its raw 64-bit pattern, so NaN payloads are kept as they are.
        output.s0(tag, Double.doubleToRawLongBits(d));
    }

    public final void writeFixed32(int tag, int num) throws IOException {
        ((u_2) this.target).q0(tag, num);
    }

    public final void writeFixed64(int tag, long num) throws IOException {
        ((u_2) this.target).s0(tag, num);
    }

    public final void writeFloat(int tag, float num) throws IOException {
        u_2 output = (u_2) this.target;
        Objects.requireNonNull(output);
        output.q0(tag, Float.floatToRawIntBits(num));
    }

    public final void writeGroup(int tag, Object value, f2_2 schema) throws IOException {
        u_2 output = (u_2) this.target;
        s1_2 message = (s1_2) value;
        // The message is bracketed by the tag written with 3 and then with 4, which are the
        // protobuf start-group and end-group wire types. The schema writes the body through this
        // wrapper via output.c.
        output.A0(tag, 3);
        schema.f(message, output.c);
        output.A0(tag, 4);
    }

    public final void writeInt32(int tag, int num) throws IOException {
        ((u_2) this.target).u0(tag, num);
    }

    public final void writeInt32Field(int tag, int num) throws IOException {
        ((u_2) this.target).u0(tag, num);
    }

    public final void writeInt64(int tag, long num) throws IOException {
        ((u_2) this.target).D0(tag, num);
    }


    /**
     * Signed and unsigned fixed32 share one encoding because only the 32-bit pattern is written.
     */
    public final void writeSFixed32(int tag, int num) throws IOException {
        ((u_2) this.target).q0(tag, num);
    }

    public final void writeSFixed64(int tag, long num) throws IOException {
        ((u_2) this.target).s0(tag, num);
    }

    /**
     * With zigzag mapping, 0→0, -1→1, 1→2 and -2→3. For -1, (-1 >> 31) is -1 and (-1 << 1) is -2,
     * and -1 ^ -2 gives 1, so small negatives stay small varints.
     */
    public final void writeSInt32(int tag, int num) throws IOException {
        // zigzag encoding
        ((u_2) this.target).B0(tag, (num >> 31) ^ (num << 1));
    }

    public final void writeSInt64(int tag, long num) throws IOException {
        ((u_2) this.target).D0(tag, u_2.i0(num));
    }

    public final void writeMessage(int tag, Object object, f2_2 schema) throws IOException {
        u_2 output = (u_2) this.target;
        s1_2 message = (s1_2) object;
        output.w0(tag, message, schema);
    }

    public final void writeUInt32(int tag, int num) throws IOException {
        ((u_2) this.target).B0(tag, num);
    }

    public final void writeUInt64(int tag, long num) throws IOException {
        ((u_2) this.target).D0(tag, num);
    }


    public final ContentPayload getBackend() {
        return ((ContentPayloadBuilder) this.target).build();
    }

    @Override
    public final Class getDataClass() {
        // Pairs with wrap, which turns loaded bytes into ByteBuffer instances.
        return ByteBuffer.class;
    }

    public final File getLottieNetworkCacheDir() {
        CacheDirSource source = (CacheDirSource) this.target;
        Objects.requireNonNull(source);
        File file = new File(source.context.getCacheDir(), "lottie_network_cache");
        // A plain file with the cache directory's name is deleted first, otherwise the directory
        // could not be created at that path.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final int readUInt16() throws IOException {
        // Reads two bytes big-endian: bytes 0x12 then 0x34 give 0x1234, which is 4660. At end of
        // stream each -1 is masked to all ones, giving 65535.
        return ((InputStream) this.target).read() << 8 & 65280 | ((InputStream) this.target).read() & 255;
    }

    @Override
    public final int sizeOf(Object object) {
        // The object must be a BitmapImage, or the cast throws; its bitmap is what gets measured.
        return com.facebook.imageutils.b_2.d(((BitmapImage) (ImageHandle) object).bitmap);
    }


    @Override
    public final void resetCropBounds() {
        ((UCropActivity) this.target).n.setImageToWrapCropBounds(true);
    }

    @Override
    public final void resetZoom() {
        ((UCropActivity) this.target).n.i();
    }

    @Override
    public final void zoom(float deltaY) {
        // The step is deltaY times (max − min) / 15000. With max 10, min 1 and deltaY 100, that is
        // 100 × 9 / 15000 = 0.06. Zoom-in passes the new absolute scale to l around the crop
        // rect's center.
        if (deltaY > 0.0f) {
            GestureCropImageView gestureCropImageView = ((UCropActivity) this.target).n;
            float currentScale = gestureCropImageView.getCurrentScale();
            gestureCropImageView.l(currentScale + (deltaY * ((((UCropActivity) this.target).n.getMaxScale() - ((UCropActivity) this.target).n.getMinScale()) / 15000.0f)), gestureCropImageView.s.centerX(), gestureCropImageView.s.centerY());
        } else {
            GestureCropImageView gestureCropImageView2 = ((UCropActivity) this.target).n;
            float currentScale2 = gestureCropImageView2.getCurrentScale() + (deltaY * ((((UCropActivity) this.target).n.getMaxScale() - ((UCropActivity) this.target).n.getMinScale()) / 15000.0f));
            float centerX = gestureCropImageView2.s.centerX();
            float centerY = gestureCropImageView2.s.centerY();
            // Zoom-out, including deltaY 0, passes the ratio of new to current scale to f, and
            // does nothing if the new scale would fall below the minimum.
            if (currentScale2 >= gestureCropImageView2.getMinScale()) {
                gestureCropImageView2.f(currentScale2 / gestureCropImageView2.getCurrentScale(), centerX, centerY);
            }
        }
    }


    @Override
    public final boolean onPreviousPage(View view) {
        ((BindCardPresenter) this.target).showPage(((PageView) view).getCurrentItem() - 1);
        return true;
    }

    public final String resolveEventName(String eventName) {
        return ((UIManagerModule) this.target).resolveCustomDirectEventName(eventName);
    }

    @Override
    public final List getJSIModules(ReactApplicationContext reactApplicationContext, JavaScriptContextHolder javaScriptContextHolder) {
        ArrayList arrayList = new ArrayList();
        // A new list is built on each call, holding one spec tied to this wrapper and the given
        // context.
        arrayList.add(new FabricJsiModuleSpec(this, reactApplicationContext));
        return arrayList;
    }

    @Override
    public final Object wrap(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    public final Collection getViewManagerNames() {
        InstanceManager reactInstance = ((InstanceHolder) this.target).instanceManager;
        Objects.requireNonNull(reactInstance);
        Trace.beginSection("ReactInstanceManager.getViewManagerNames");
        Collection collection = reactInstance.viewManagerNames;
        // Names are computed once and cached on the instance manager; later calls return the
        // cached set.
        if (collection == null) {
            Object lock = reactInstance.contextLock;

            ReactApplicationContext reactApplicationContext;
            synchronized (lock) {
                reactApplicationContext = (ReactApplicationContext) reactInstance.getCurrentContext();
                // Without an active context nothing is cached and an empty list is returned, so a
                // later call tries again.
                if (reactApplicationContext == null || !reactApplicationContext.hasActiveReactInstance()) {
                    return Collections.emptyList();
                }
            }
            ArrayList arrayList = reactInstance.packages;
            synchronized (arrayList) {
                // Checked again under the packages lock, so two threads that both saw null build
                // the set only once.
                if (reactInstance.viewManagerNames == null) {
                    HashSet hashSet = new HashSet();
                    for (ModulePackage package_ : (ArrayList<ModulePackage>) reactInstance.packages) {
                        Objects.requireNonNull(package_);
                        // Only lazy packages contribute names; null results are skipped, and the
                        // HashSet merges duplicates across packages.
                        if (package_ instanceof LazyViewManagerPackage) {
                            Collection viewManagerNames = ((LazyViewManagerPackage) package_).getViewManagerNames(reactApplicationContext);
                            if (viewManagerNames != null) {
                                hashSet.addAll(viewManagerNames);
                            }
                        }
                    }
                    Trace.endSection();
                    reactInstance.viewManagerNames = hashSet;
                }
                collection = reactInstance.viewManagerNames;
            }
        }
        return collection;
    }

    public final File writeToCache(String urlString, InputStream response, FileExtension extension) throws IOException {
        // The name is built with temp set to true, so the stream lands in the temporary file,
        // which is returned.
        String cachedFileName = TypedWrapper.cacheFileName(urlString, extension, true);
        File tempFile = new File(getLottieNetworkCacheDir(), cachedFileName);
        try {
            OutputStream output = new FileOutputStream(tempFile);
            try {
                // Copies in 1024-byte chunks until read returns -1.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = response.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                // The output is closed even if a read or write fails, and the outer finally then
                // closes the response too.
                output.close();
            }
        } finally {
            response.close();
        }
        return tempFile;
    }

    public static String cacheFileName(String url, FileExtension type, boolean temp) {
        StringBuilder sb = StringBuilders.of("lottie_cache_");
        // Every run of non-word characters is removed, so "a-b/c" becomes "abc". URLs that differ
        // only in such characters map to the same file name.
        sb.append(url.replaceAll("\\W+", ""));
        if (temp) {
            Objects.requireNonNull(type);
            // A temp name is ".temp" followed by the extension string, while a final name has the
            // extension alone.
            sb.append(".temp" + type.extension);
        } else {
            sb.append(type.extension);
        }
        String cacheFileName = sb.toString();
        return cacheFileName;
    }

    // Detaches and returns the head node; its children, followed through next,
    // are linked onto the remaining nodes and the last child becomes the new head.
    public final Node reverseList() {
        Node head = (Node) this.target;
        if (head == null) {
            return null;
        }
        // The head's old previous becomes the tail that the children are linked onto, and the head
        // is detached from it.
        Node previous = head.previous;
        head.previous = null;
        Node current = head.child;
        // Example: head H with previous P and children C1 then C2 gives C1.previous = P and
        // C2.previous = C1. Target becomes C2, and H is returned.
        while (current != null) {
            Node node = current;
            current = current.next;
            node.previous = previous;
            previous = node;
        }
        // With no children, target becomes the head's old previous; once target is null, later
        // calls return null.
        this.target = previous;
        return head;
    }

}
