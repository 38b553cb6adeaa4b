/*
 * Callback interface that receives the PayButton an action was performed on.
 */
package app.lambda;

import androidx.annotation.NonNull;

import app.core.PayButton;

public interface ActionListener {

    void onAction(@NonNull PayButton button);

}
