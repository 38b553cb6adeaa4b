/*
 * Base fragment generic over its view model type. Both constructors set up the activity-scoped
 * ParentViewModel lazily, so sharedViewModel is resolved on first access and is the same instance
 * for every fragment in that activity.
 */
package app.auth.ui

import androidx.fragment.app.Fragment
import app.viewmodels.BaseViewModel
import app.viewmodels.ParentViewModel
import androidx.fragment.app.activityViewModels

abstract class BaseViewModelFragment<VM : BaseViewModel> : Fragment {

    private val sharedViewModelLazy: Lazy<ParentViewModel>

    val sharedViewModel: ParentViewModel
        get() = sharedViewModelLazy.value

    open fun isCloseable(): Boolean = false

    constructor() : super() {
        sharedViewModelLazy = activityViewModels()
    }

    constructor(contentLayoutId: Int) : super(contentLayoutId) {
        sharedViewModelLazy = activityViewModels()
    }
}
