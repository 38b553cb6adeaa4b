/*
 * Function1 that styles the View it receives using a ButtonStyler's button settings. Kinds 0 and 1
 * only set the text colour, while every other kind also copies a set tag and applies allCaps.
 */
package app.lambda;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyleAction extends Lambda<Object> implements Function1<Object, Object> {
	public final int kind;
	public final ButtonStyler owner;

	public StyleAction(ButtonStyler owner, int kind) {
		super(1);

		this.kind = kind;
		this.owner = owner;
	}

	public final void styleView(View view) {
		switch (this.kind) {
			case 0:
			case 1:
				ButtonStyler.applyTextColor(this.owner, view);
				break;
			default: {
				ButtonStyler styler = this.owner;

				if (styler.button.tag.isSet()) {
					view.setTag(styler.button.tag.get());
				}

				ButtonStyler.applyTextColor(this.owner, view);

				if (view instanceof TextView) {
					TextView textView = (TextView) view;
					// allCaps defaults to true when unset, and the result is cast to Boolean.
					Object allCaps = styler.button.allCaps.get(Boolean.TRUE);
					textView.setAllCaps((Boolean) allCaps);
				}
				break;
			}
		}
	}

	/**
	 * All kinds take the same path; a non-View argument throws ClassCastException.
	 */
	@Override
	public Object invoke(Object value) {
		switch (this.kind) {
			case 0:
				styleView((View) value);
				return Unit.INSTANCE;
			case 1:
				styleView((View) value);
				return Unit.INSTANCE;
			default:
				styleView((View) value);
				return Unit.INSTANCE;
		}
	}
}
