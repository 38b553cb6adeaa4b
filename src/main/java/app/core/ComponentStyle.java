/*
 * Holds a component's visual style as optional values. Each field starts as an empty value object,
 * so an unset property can be told apart from a set one. mergeFrom overlays another style onto
 * this one in place: each field of the other style that reports a value replaces this style's
 * field, and unset fields leave the current value alone. The nested shadow is merged through its
 * own mergeFrom. Calling mergeFrom in order of rising priority therefore leaves the last set value
 * of each property.
 */
package app.core;

import holders.ValueHolder;

import values.BooleanValue;
import values.ColorValue;
import values.EmptyBooleanValue;
import values.EmptyColorValue;
import values.EmptyNumberValue;
import values.EmptyTextValue;
import values.NumberValue;
import values.TextValue;

public final class ComponentStyle {
    public ShadowStyle shadow = new ShadowStyle();
    public NumberValue translationX = new EmptyNumberValue();

    public NumberValue translationY = new EmptyNumberValue();
    public NumberValue scaleX = new EmptyNumberValue();

    public NumberValue scaleY = new EmptyNumberValue();
    public TextValue width = new EmptyTextValue();
    public TextValue height = new EmptyTextValue();
    public TextValue maxHeight = new EmptyTextValue();

    public TextValue minHeight = new EmptyTextValue();
    public TextValue minWidth = new EmptyTextValue();
    public BooleanValue cornerRadius = new EmptyBooleanValue();

    public BooleanValue elevation = new EmptyBooleanValue();
    public BooleanValue border = new EmptyBooleanValue();

    public ColorValue borderColor = new EmptyColorValue();
    public ColorValue backgroundColor = new EmptyColorValue();
    public ColorValue textColor = new EmptyColorValue();
    public ColorValue iconColor = new EmptyColorValue();

    public ColorValue tint = new EmptyColorValue();
    /**
     * mergeFrom reads this holder's value as a BooleanValue, so whatever is stored here must be
     * one, or merging throws ClassCastException.
     */
    public ValueHolder animation = new ValueHolder(14);

    /**
     * Assigns references, not copies, so after a merge both styles share the same value objects.
     * Example: if the other style sets textColor and leaves width empty, textColor is taken from
     * it and width keeps this style's value.
     */
    public final void mergeFrom(ComponentStyle componentStyle) {
        if (componentStyle.backgroundColor.hasColor()) {
            backgroundColor = componentStyle.backgroundColor;
        }

        if (componentStyle.borderColor.hasColor()) {
            borderColor = componentStyle.borderColor;
        }

        if (componentStyle.textColor.hasColor()) {
            textColor = componentStyle.textColor;
        }

        if (componentStyle.iconColor.hasColor()) {
            iconColor = componentStyle.iconColor;
        }

        if (componentStyle.tint.hasColor()) {
            tint = componentStyle.tint;
        }

        if (componentStyle.width.hasValue()) {
            width = componentStyle.width;
        }

        if (componentStyle.height.hasValue()) {
            height = componentStyle.height;
        }

        if (componentStyle.translationX.hasValue()) {
            translationX = componentStyle.translationX;
        }

        if (componentStyle.translationY.hasValue()) {
            translationY = componentStyle.translationY;
        }

        if (componentStyle.minWidth.hasValue()) {
            minWidth = componentStyle.minWidth;
        }

        if (componentStyle.maxHeight.hasValue()) {
            maxHeight = componentStyle.maxHeight;
        }

        if (componentStyle.cornerRadius.hasValue()) {
            cornerRadius = componentStyle.cornerRadius;
        }

        if (componentStyle.minHeight.hasValue()) {
            minHeight = componentStyle.minHeight;
        }

        if (componentStyle.scaleX.hasValue()) {
            scaleX = componentStyle.scaleX;
        }

        if (componentStyle.scaleY.hasValue()) {
            scaleY = componentStyle.scaleY;
        }

        // Unlike the other fields, shadow is never replaced; this style keeps its own ShadowStyle
        // object and hands the merge to it.
        shadow.mergeFrom(componentStyle.shadow);

        if (((BooleanValue) componentStyle.animation.value).hasValue()) {
            animation = componentStyle.animation;
        }

        if (componentStyle.elevation.hasValue()) {
            elevation = componentStyle.elevation;
        }

        if (componentStyle.border.hasValue()) {
            border = componentStyle.border;
        }
    }
}
