/*
 * Unit checks for option value classes, view getters and the type table. The first test merges one
 * style into another and expects only values set on the source to replace those on the target,
 * with nested groups such as shadow and animation, then reads the defaults of status-bar,
 * back-button and transition options. The second reads rotation and scale from a View through the
 * getter singletons, and builds a TypeTable from a message whose firstNullable index marks which
 * types come back nullable.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.List;

import metadata.TypeMessage;
import metadata.TypeTableMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import params.BoolParam;
import values.BooleanValue;
import values.ColorValue;
import values.DecimalValue;
import values.EmptyColorValue;
import values.EmptyDecimalValue;
import values.NumberValue;
import values.TextValue;

/** The navigation option, style and transition value classes, the view getters and the type table. */
@RunWith(RobolectricTestRunner.class)
public class NavigationOptionsTest {

    @Test
    public void optionsMergeOnlySetValues() {
        ComponentStyle style = new ComponentStyle();
        style.width = new TextValue("100%");
        style.textColor = new ColorValue(0xFF000000);
        ComponentStyle other = new ComponentStyle();
        other.textColor = new ColorValue(0xFFFF0000);
        other.scaleY = new NumberValue(2);
        other.shadow.radius = new DecimalValue(4.0);
        other.animation.value = new BooleanValue(false);
        style.mergeFrom(other);
        // width was never set on other, so the target keeps "100%"; set fields are taken over by
        // reference, as the assertSame checks show.
        assertEquals("100%", style.width.get());
        assertSame(other.textColor, style.textColor);
        assertSame(other.scaleY, style.scaleY);
        assertSame(other.animation, style.animation);
        // Setting only the radius is enough for the shadow group to report changes, while a group
        // of all-empty values reports none.
        assertTrue(style.shadow.hasChanges());
        assertFalse(new ShadowParams(new EmptyColorValue(), new EmptyDecimalValue(), new EmptyDecimalValue()).hasChanges());

        ThemeStyle animations = new ThemeStyle();
        ThemeStyle pushed = new ThemeStyle();
        pushed.topBar.enabled = new BoolParam(false);
        pushed.fabStyle = new ElementStyle("slide-in", null, 2);
        // ThemeStyle merges its nested topBar and fabStyle the same way: the set enabled flag and
        // the new fab style replace the target's.
        animations.mergeFrom(pushed);
        assertTrue(animations.topBar.enabled.isFalse());
        assertEquals("slide-in", animations.fabStyle.enter);

        assertTrue(StatusBarStyle.Dark.isActive());
        assertFalse(StatusBarStyle.None.isActive());
        BackButtonOptions back = new BackButtonOptions();
        assertEquals("RNN.back", back.id);
        assertEquals("Navigate Up", back.label.get());
        TransitionConfig transition = new TransitionConfig();
        assertTrue(transition.interpolator instanceof LinearInterpolator);
        // A new TransitionConfig defaults to a linear interpolator and has no enter animator.
        assertFalse(transition.enterAnimator.hasValue());
    }

    @Test
    public void gettersReadTheViewAndTypesFromFirstNullableAreNullable() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setRotationX(10f);
        view.setRotationY(20f);
        view.setScaleY(1.5f);
        assertEquals(10f, ViewRotationXGetter.INSTANCE.invoke(view));
        assertEquals(20f, ViewRotationYGetter.INSTANCE.invoke(view));
        assertEquals(1.5f, ViewScaleYGetter.INSTANCE.invoke(view));

        TypeTableMessage message = new TypeTableMessage();
        message.typeList = List.of(new TypeMessage(), new TypeMessage(), new TypeMessage());
        message.bitField = 1;
        // With firstNullable 1 and bitField 1, the types at index 1 and 2 come back nullable and
        // index 0 does not; index 0 is the same object as in the list.
        message.firstNullable = 1;
        TypeTable table = new TypeTable(message);
        assertFalse(table.getType(0).nullable);
        assertTrue(table.getType(1).nullable && table.getType(2).nullable);
        assertSame(message.typeList.get(0), table.getType(0));
        // A TypeTable built without a message has no types.
        assertFalse(new TypeTable().hasTypes());
    }
}
