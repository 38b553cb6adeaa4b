package app.auth.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.q1
import app.viewmodels.BaseViewModel
import app.viewmodels.ParentViewModel
import com.bumptech.glide.e_2

/**
 * Each constructor assigns sharedViewModelLazy; the ParentViewModel is resolved only on the first
 * read of sharedViewModel.
 */
internal abstract class BaseViewModelFragment<VM : BaseViewModel> : Fragment {

    private val sharedViewModelLazy: Lazy<ParentViewModel>

    val sharedViewModel: ParentViewModel
        get() = sharedViewModelLazy.value

    /**
     * Defaults to false; subclasses override to allow closing.
     */
    protected open val isCloseable: Boolean
        get() = false

    constructor() : super() {
        sharedViewModelLazy = e_2.m(this, ParentViewModel::class, q1(this, 4), q1(this, 5))
    }

    constructor(contentLayoutId: Int) : super(contentLayoutId) {
        sharedViewModelLazy = e_2.m(this, ParentViewModel::class, q1(this, 6), q1(this, 7))
    }
}
