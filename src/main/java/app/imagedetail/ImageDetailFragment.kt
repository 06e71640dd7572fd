/*
 * Shows one image passed in through the fragment arguments and lets the user save it as a PNG.
 * Details are read lazily from the Bundle that newInstance stores, so the fragment must be built
 * through newInstance before anything touches them. When the binder renders a Loaded state,
 * showImage fills the shared imagePhotoView from a URL through glide(), from a base64 string, or
 * from both. It also wires the tap and save handlers. Saving checks write-storage permission, asks
 * for it if missing, and writes whatever drawable the view then holds into the public Downloads
 * directory.
 */
package app.imagedetail

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.dashboard.ImageDetailContract.Action
import app.dashboard.ImageDetailContract.ViewState
import app.mvi.ViewBinder
import app.ui.mvi.BaseBindingFragment2
import a3.e_2
import a3.f_2
import b3.h_2
import com.bumptech.glide.load.a_2
import com.prinorix.android.signals.R
import icons.TradeFlowExtensions.base64ToBitmap
import j3.k_2
import k2.j_2
import k2.q_2
import java.io.File
import java.io.FileOutputStream
import ui.binding.FragmentPatternImageBinding

class ImageDetailFragment :
    BaseBindingFragment2<FragmentPatternImageBinding, Action, ViewState>() {

    override lateinit var binder: ViewBinder<Action, ViewState>

    /**
     * The cast is to a non-null type, so the first access throws if arguments are missing or hold
     * no ImageDetails under EXTRA_IMAGE.
     */
    private val details: ImageDetails by lazy {
        arguments?.getSerializable(EXTRA_IMAGE) as ImageDetails
    }

    /**
     * Built on first use from the current binding's view, which happens inside showImage once the
     * view exists.
     */
    private val photoAttacher: k_2 by lazy {
        k_2(binding?.imagePhotoView)
    }

    private val requestOptions: f_2 by lazy {
        f_2()
            .l()
            .d0(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    /**
     * Both callbacks return false. The one that receives a resource also calls n0 on photoAttacher
     * after a drawable has arrived for the view.
     */
    private val glideListener = object : e_2<Drawable> {
        override fun b(
            e: q_2?,
            model: Any?,
            target: h_2<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun a(
            resource: Drawable?,
            model: Any?,
            target: h_2<Drawable>?,
            dataSource: a_2?,
            isFirstResource: Boolean
        ): Boolean {
            photoAttacher.n0()
            return false
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPatternImageBinding = FragmentPatternImageBinding
        .inflate(inflater, container, false)

    override fun requestInitialLoad() {
        binder.dispatch(Action.Load)
    }

    /**
     * Only Loaded hides the progress indicator. Error just hides navigation, so the progress view
     * stays visible.
     */
    override fun render(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loaded -> {
                flowView()?.hideNavigation()
                binding?.imageProgress?.visibility = View.GONE
                showImage()
            }
            is ViewState.Error -> flowView?.hideNavigation()
        }
    }

    private fun showImage() {
        // The URL and base64 sources are handled independently, so when both are set, both write
        // into the same view.
        details.imageUrl?.let { url ->
            binding?.imagePhotoView?.let { imageView ->
                glide()
                    .G(url)
                    .j(j_2.a)
                    .b(requestOptions)
                    .F0(glideListener)
                    .D0(imageView)
            }
        }

        // The let chain yields null when decoding fails or when the binding or view is null, so
        // the error toast shows in each of those cases. setImageBitmap returns Unit, which is
        // non-null.
        details.bitmapString?.let { bitmapString ->
            if (base64ToBitmap(bitmapString)?.let { orig ->
                    binding?.imagePhotoView?.setImageBitmap(orig)
                } == null) {
                Toast.makeText(
                    requireContext(),
                    defaultErrorMessage(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Registered again each time showImage runs, which is on every Loaded render.
        photoAttacher.Z {
            binder.dispatch(Action.Tap)
        }

        binding?.imageSaveButton?.setOnClickListener {
            try {
                checkStoragePermission()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * When permission is missing it asks with request code 100, and saving waits for the callback.
     * Otherwise it saves right away.
     */
    private fun checkStoragePermission() {
        val permissionCheck = y.a_2
            .a(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

            // The answer to the dialog comes later, to onRequestPermissionsResult.
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 100
            )
        } else {
            saveImage()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // As on the save button, an exception from writing the file is printed and swallowed.
        try {
            // Re-reads the permission instead of using requestCode or grantResults, so any
            // permission result ends in either a save or the denied toast.
            val permissionCheck2 = y.a_2
                .a(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)

            if (permissionCheck2 == PackageManager.PERMISSION_GRANTED) {
                saveImage()
            } else {
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveImage() {
        // With nothing shown, the save button silently does nothing.
        if (binding?.imagePhotoView?.drawable == null) {
            return
        }
        val bitmap: Bitmap = binding!!.imagePhotoView.drawable.let { drawable ->
            (drawable as BitmapDrawable).bitmap
        }
        // requireNotNull throws when the public Downloads directory is null. The callers' catch
        // blocks print that exception.
        val rootPath = File(
            requireNotNull(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                )
            )
                .absolutePath
        )
        rootPath.mkdir()
        // The prefix depends only on imageUrl: a null URL at millis 123456 gives
        // image_signal_123456.png, and a set URL gives image_pattern_123456.png.
        val fileName = "image_" +
                (if (details.imageUrl == null)
                    "signal"
                else
                    "pattern") +
                "_" +
                System.currentTimeMillis() +
                ".png"
        val file = File(rootPath, fileName)
        file.createNewFile()
        // Passing false means any existing file with this name is overwritten, not appended to.
        val outputStream = FileOutputStream(file, false)
        outputStream.use {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                outputStream
            )
            outputStream.flush()
            outputStream.close()
        }
        // The resource text is joined to the path with no separator added here.
        val msg = requireContext().getString(R.string.image_saved_to) + file.path
        Toast.makeText(
            requireContext(),
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }

    companion object {
        private const val EXTRA_IMAGE = "EXTRA_IMAGE"

        /**
         * Stores details under EXTRA_IMAGE, the same key the lazy details property reads back.
         */
        fun newInstance(details: ImageDetails): ImageDetailFragment {
            return ImageDetailFragment().apply {
                val args = Bundle()
                args.putSerializable(EXTRA_IMAGE, details)
                arguments = args
            }
        }
    }
}
