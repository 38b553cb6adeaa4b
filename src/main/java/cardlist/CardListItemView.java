/*
 * Each property is a getter and setter pair over stored state; setting one changes nothing
 * visible, so fill every property first and call render() last to show them.
 */
package cardlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One card row as PayButtonBinder.bindCardItem fills it: the row view itself (CardItemView) or a
 * row state kept for a list (MutableListItem). The setters store; render() shows what they stored.
 */
public interface CardListItemView {

    boolean getLoading();

    void setLoading(boolean loading);

    AccessoryType getAccessoryType();

    void setAccessoryType(AccessoryType accessoryType);

    String getTitle();

    void setTitle(String title);

    String getSubtitle();

    void setSubtitle(String subtitle);

    /** A drawable resource id, or null for no image. */
    Integer getImage();

    void setImage(Integer image);

    Function0<Unit> getOnClick();

    void setOnClick(Function0<Unit> onClick);

    void render();
}
