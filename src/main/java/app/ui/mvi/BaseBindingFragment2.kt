package app.ui.mvi

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import app.mvi.ViewBinder
import app.mvi.ViewRenderer
import com.prinorix.android.signals.R
import com.prinorix.android.usefull.GlideRequestManager
import com.prinorix.android.usefull.ImageLoader
import dagger.android.support.AndroidSupportInjection
import navigation.Navigator

/**
 * Base of the screens, twin of BaseBindingFragment: the binding lives from onCreateView to
 * onDestroyView and the binder is attached while the view exists. The screens call some members by
 * several names; each other name hands on to one member.
 */
abstract class BaseBindingFragment2<Binding : ViewBinding, ACTION, STATE> : l1.k_2(), ViewRenderer<STATE> {

    /** Injected: the router the screen navigates with. */
    lateinit var navigator: Navigator

    /** A screen overrides one of the two. */
    open val binder: ViewBinder<ACTION, STATE> get() = viewBinder
    open val viewBinder: ViewBinder<ACTION, STATE> get() = binder

    private var viewBinding: Binding? = null

    /** Only set between onCreateView and onDestroyView. */
    protected val binding: Binding? get() = viewBinding

    val requestManager: GlideRequestManager by lazy { ImageLoader.from(this) }

    private val troubleMessage: String by lazy { requireContext().getString(R.string.trouble_message) }

    /** The flow the screen is shown in: the nearest parent fragment that is a FlowView. */
    val flowView: FlowView?
        get() {
            var parent = parentFragment
            while (parent != null && parent !is FlowView) parent = parent.parentFragment
            return parent as FlowView?
        }

    /** A screen overrides one of the two. */
    protected open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding? = inflateBinding(inflater, container)
    protected open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): Binding? = null

    // The first load, once the view exists and the binder is attached; each screen names it one way.
    open fun onInit() {}
    open fun onStartLoading() {}
    open fun onRefresh() {}
    open fun requestInitialLoad() {}
    open fun requestData() {}
    open fun bindActions() {}
    open fun dispatchInitialActions() {}
    open fun loadInitialState() {}
    open fun loadInitialItems() {}
    open fun loadFigure() {}
    open fun loadPatternFromArguments() {}
    open fun loadSignalArguments() {}
    open fun showEmptyState() {}

    open fun onVisibilityChanged(visible: Boolean) {}

    /** The flow shows this screen again. */
    open fun notifyVisible() = onVisibilityChanged(true)

    /** Back in the activity: handed to the screen shown on top inside this one, else handleBack. */
    open fun onBackPressed() {
        val top = childFragmentManager.fragments.lastOrNull { it is BaseBindingFragment2<*, *, *> && it.isVisible }
        if (top != null) (top as BaseBindingFragment2<*, *, *>).onBackPressed() else handleBack()
    }

    open fun handleBack() = navigator.navigateBack()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = createBinding(inflater, container)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.attach(this)
        onInit()
        onStartLoading()
        onRefresh()
        requestInitialLoad()
        requestData()
        bindActions()
        dispatchInitialActions()
        loadInitialState()
        loadInitialItems()
        loadFigure()
        loadPatternFromArguments()
        loadSignalArguments()
        showEmptyState()
    }

    override fun onDestroyView() {
        binder.detach()
        super.onDestroyView()
        viewBinding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onVisibilityChanged(!hidden)
    }

    /** A long toast of the given layout, at least the screen width less 30dp, the text in R.id.text. */
    fun showToast(@LayoutRes res: Int, message: String? = troubleMessage) {
        val metrics = Resources.getSystem().displayMetrics
        val toastLayout = layoutInflater.inflate(res, null)
        toastLayout.minimumWidth = metrics.widthPixels - (30 * metrics.density).toInt()
        toastLayout.findViewById<TextView>(R.id.text)?.text = message
        val toast = Toast(requireContext())
        toast.duration = Toast.LENGTH_LONG
        toast.view = toastLayout
        toast.show()
    }

    fun showKeyboard(view: View) {
        view.requestFocus()
        inputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        view?.let { inputMethodManager().hideSoftInputFromWindow(it.windowToken, 0) }
    }

    private fun inputMethodManager() = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    // The other names.
    val eventDispatcher: Navigator get() = navigator
    val eventBus: Navigator get() = navigator
    val events: Navigator get() = navigator
    val eventSink: Navigator get() = navigator
    fun sink(): Navigator = navigator
    fun navigateBack() = navigator.navigateBack()
    fun closeScreen() = navigator.navigateBack()
    val flow: FlowView? get() = flowView
    fun flowView(): FlowView? = flowView
    fun glide(): GlideRequestManager = requestManager
    val toastContainer: String get() = troubleMessage
    val toastAnchor: String get() = troubleMessage
    fun unknownErrorMessage(): String = troubleMessage
    fun defaultErrorMessage(): String = troubleMessage
    fun showErrorToast(@LayoutRes res: Int, message: String?) = showToast(res, message)
}
