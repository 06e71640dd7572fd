package app.ui.mvi

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.mvi.ViewBinder
import app.mvi.ViewRenderer
import com.prinorix.android.signals.R
import dagger.android.support.AndroidSupportInjection
import navigation.Navigator

/**
 * BaseBindingFragment as a dialog, the base of SignalOrderDialog: the binding lives from
 * onCreateView to onDestroyView, the binder is attached while the view exists, and the window
 * gets the height, background and dim the dialog asks for, spanning the screen's width when full
 * screen.
 */
abstract class BaseBindingDialogFragment<Binding : ViewBinding, ACTION, STATE> : DialogFragment(), ViewRenderer<STATE> {

    /** Injected: the router the screen navigates with. */
    lateinit var navigator: Navigator

    abstract val binder: ViewBinder<ACTION, STATE>

    private var viewBinding: Binding? = null

    protected val binding: Binding? get() = viewBinding

    protected abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): Binding

    /** Called once the view exists and the binder is attached. */
    open fun onBindingReady() {}

    open fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getBackgroundColor(): Int = Color.WHITE

    open fun getDimAmount(): Float = 0.6f

    open fun isFullscreen(): Boolean = false

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = createBinding(inflater, container)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.attach(this)
        onBindingReady()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(if (isFullscreen()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT, getWindowHeight())
            setBackgroundDrawable(ColorDrawable(getBackgroundColor()))
            setDimAmount(getDimAmount())
        }
    }

    override fun onDestroyView() {
        binder.detach()
        super.onDestroyView()
        viewBinding = null
    }

    /** A long toast of the given layout, at least the screen width less 30dp, the text in R.id.text. */
    fun showToast(@LayoutRes res: Int, message: String) {
        val metrics = Resources.getSystem().displayMetrics
        val toastLayout = layoutInflater.inflate(res, null)
        toastLayout.minimumWidth = metrics.widthPixels - (30 * metrics.density).toInt()
        toastLayout.findViewById<TextView>(R.id.text)?.text = message
        Toast(requireContext()).apply {
            duration = Toast.LENGTH_LONG
            view = toastLayout
        }.show()
    }
}
