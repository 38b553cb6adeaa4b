package ui.widgets;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.horcrux.svg.R;

public final class CheckBoxView extends AppCompatCheckBox {

    public CompoundButton.OnCheckedChangeListener checkedListener = null;

    public CheckBoxView(Context context) {
        super(context, null, R.attr.checkboxStyle);
    }

    /**
     * Changes the real checked state, returning early when it already matches.
     */
    public final void setCheckedSilently(boolean checked) {
        if (isChecked() == checked) {
            return;
        }
        // Calls the parent directly because the override below only notifies and never changes
        // state; the parent's listener is detached meanwhile, so nothing is notified.
        super.setOnCheckedChangeListener(null);
        super.setChecked(checked);
        super.setOnCheckedChangeListener(this.checkedListener);
    }

    // Only reports the requested state to the listener; the state itself changes through setCheckedSilently
    @Override
    public final void setChecked(boolean checked) {
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.checkedListener;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        super.setOnCheckedChangeListener(onCheckedChangeListener);
        // Also kept in this field because the setChecked override reports through it.
        this.checkedListener = onCheckedChangeListener;
    }
}
