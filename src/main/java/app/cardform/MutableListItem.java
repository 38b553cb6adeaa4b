package app.cardform;

import app.util.Checks;

import androidx.lifecycle.NoOpClick;

import cardlist.AccessoryType;
import cardlist.CardListItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mutable CardListItemView with non-null defaults: no accessory, empty title and subtitle, and a
 * default click handler. The image stays null until set.
 */
public final class MutableListItem implements CardListItemView {
    public Integer image;
    public boolean loading;
    public AccessoryType accessoryType = AccessoryType.None;
    public String title = "";
    public String subtitle = "";
    public Function0<Unit> onClick = NoOpClick.ROW_DEFAULT;

    @Override // cardlist.CardListItemView
    public final AccessoryType getAccessoryType() {
        return this.accessoryType;
    }

    @Override // cardlist.CardListItemView
    public final Integer getImage() {
        return this.image;
    }

    @Override // cardlist.CardListItemView
    public final boolean getLoading() {
        return this.loading;
    }

    @Override // cardlist.CardListItemView
    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    @Override // cardlist.CardListItemView
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override // cardlist.CardListItemView
    public final String getTitle() {
        return this.title;
    }

    /**
     * render changes nothing; every field keeps its value until it is set again.
     */
    @Override // cardlist.CardListItemView
    public final void render() {
    }

    /**
     * These setters reject null, so the matching getters never return null.
     */
    @Override // cardlist.CardListItemView
    public final void setAccessoryType(AccessoryType accessoryType) {
        Checks.requireNonNullParam(accessoryType, "<set-?>");
        this.accessoryType = accessoryType;
    }

    @Override // cardlist.CardListItemView
    public final void setImage(Integer image) {
        // Image is the only field that accepts null.
        this.image = image;
    }

    @Override // cardlist.CardListItemView
    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override // cardlist.CardListItemView
    public final void setOnClick(Function0<Unit> onClick) {
        Checks.requireNonNullParam(onClick, "<set-?>");
        this.onClick = onClick;
    }

    @Override // cardlist.CardListItemView
    public final void setSubtitle(String subtitle) {
        Checks.requireNonNullParam(subtitle, "<set-?>");
        this.subtitle = subtitle;
    }

    @Override // cardlist.CardListItemView
    public final void setTitle(String title) {
        Checks.requireNonNullParam(title, "<set-?>");
        this.title = title;
    }
}
