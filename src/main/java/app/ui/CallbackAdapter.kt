/*
 * Adapts one stored object to several callback interfaces, so a single instance can serve as
 * listener, observer, activity-result handler, bounds calculator, event source or value provider.
 * The constructor keeps an untyped target and an integer kind. Each override casts target to the
 * type it needs and acts on it. The class holds no other state. A target or argument of the wrong
 * type makes the cast throw when the callback runs.
 */
package app.ui

import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer

import app.actions.Callback
import app.callbacks.Consumer
import app.common.InsetsSerializer
import app.events.EventDataProvider
import app.insets.EdgeInsets
import app.listeners.ListenerRegistry
import app.payment.PaymentResult
import app.providers.ValueProvider
import app.reflow.ReflowTransition
import app.reflow.TextReflowTransition
import app.settings.Setting
import app.state.StateController
import app.textsize.TextSizeSetting
import app.wrapping.ValueWrapper
import app.wrapping.ValueWrapperFactory

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.shazam.android.widget.text.reflow.BoundsCalculator

import ru.cloudpayments.sdk.ui.PaymentActivity
import ru.cloudpayments.sdk.ui.dialogs.BaseVMFragment
import ru.cloudpayments.sdk.viewmodel.BaseViewState

// Several small callbacks share this class; [kind] selects which one runs.
class CallbackAdapter(
    private val target: Any?,
    private val kind: Int,
) : Consumer<Any?>,
    BoundsCalculator,
    Callback,
    EventDataProvider,
    Observer<Any?>,
    ActivityResultCallback<Any?>,
    ValueProvider {
    /**
     * Kinds 0 and 2 have their own branches. Every other kind, 1 included, falls into the text
     * size branch.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = target as Consumer<Any?>
                (value as ListenerRegistry).addListener(listener)
            }
            2 -> {
                val typeface = target as Typeface?
                (value as TextView).typeface = typeface
            }
            else -> {
                // The setting's value must be an Int. It is applied through
                // TextView.setTextSize(float), which reads it as scaled pixels, so 14 becomes
                // 14sp.
                val textSize: Setting = target as TextSizeSetting
                (value as TextView).textSize = (textSize.getValue() as Int).toFloat()
            }
        }
    }

    // The reflowing text view is placed by its margins, any other view by its position in the window.
    override fun c(view: View): Rect {
        val transition: ReflowTransition = target as TextReflowTransition
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val leftMargin = if (view == transition.view) {
            ((transition.view as TextView).layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        } else {
            location[0]
        }
        val topMargin = if (view == transition.view) {
            ((transition.view as TextView).layoutParams as ViewGroup.MarginLayoutParams).topMargin
        } else {
            location[1]
        }
        // Width and height come from the view itself, so a 100 by 40 view with margins 16 and 8
        // gives Rect(16, 8, 116, 48).
        return Rect(leftMargin, topMargin, view.width + leftMargin, view.height + topMargin)
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 7 ignores the changed value and only asks the controller to refresh.
            7 -> {
                val controller = target as StateController
                controller.refresh()
            }
            else -> BaseVMFragment.f(target as BaseVMFragment<*, *>, value as BaseViewState)
        }
    }

    override fun onActivityResult(result: Any?) {
        PaymentActivity.l(target as PaymentActivity, result as PaymentResult)
    }

    override fun getEventData(): WritableMap {
        val insets = target as EdgeInsets
        val map = Arguments.createMap()
        // The event payload holds one entry, the serialized insets under the key insets.
        map.putMap("insets", InsetsSerializer.toMap(insets))
        return map
    }

    override fun invoke(): Any? {
        val factory = target as ValueWrapperFactory
        // The source is called again on every invoke, and each result is wrapped in a new
        // ValueWrapper.
        return ValueWrapper(factory.source.invoke())
    }
}
