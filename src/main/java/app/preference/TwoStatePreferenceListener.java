/*
 * Copies a compound button's checked state into a preference, so toggling the widget updates the
 * stored value. The type field picks which concrete preference class the held preference is cast
 * to before setChecked is called.
 */
package app.preference;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

import java.util.Objects;

public final class TwoStatePreferenceListener implements CompoundButton.OnCheckedChangeListener {
    // Selects the concrete preference class: 0 checkbox, 1 switch, else compat switch.
    public final int type;
    public final TwoStatePreference preference;

    public TwoStatePreferenceListener(TwoStatePreference preference, int type) {
        this.type = type;
        this.preference = preference;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each branch casts before calling setChecked, so a type that does not match the
        // preference's real class throws ClassCastException. Every type other than 0 or 1 falls
        // through to the compat switch branch.
        switch (type) {
            case 0: {
                Objects.requireNonNull((CheckBoxPreference) this.preference);
                ((CheckBoxPreference) this.preference).setChecked(isChecked);
            }
            return;
            case 1: {
                Objects.requireNonNull((SwitchPreference) this.preference);
                ((SwitchPreference) this.preference).setChecked(isChecked);
            }
            return;
            default: {
                Objects.requireNonNull((SwitchPreferenceCompat) this.preference);
                ((SwitchPreferenceCompat) this.preference).setChecked(isChecked);
            }
        }
    }
}
