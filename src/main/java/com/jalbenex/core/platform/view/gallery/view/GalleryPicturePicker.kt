/*
 * Custom layout that shows recent gallery pictures in a horizontal grid, or a placeholder asking
 * for storage permission when it is missing. Adapter clicks and the open-gallery button are
 * forwarded to the three nullable callbacks the host sets. refresh runs on each attach to the
 * window and picks the mode. With permission, it feeds the activity-scoped view model's picture
 * list into the adapter.
 */
package com.jalbenex.core.platform.view.gallery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.core.databinding.GalleryPicturePickerBinding
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.hasStoragePermission
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.requestStoragePermission
import com.jalbenex.core.extension.setOnClick
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.gallery.model.GalleryPicture
import com.jalbenex.core.platform.view.gallery.view.adapter.GalleryPictureAdapter
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

class GalleryPicturePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(
        context,
        attrs,
        defStyleAttr) {
  var onPictureClicked: ((GalleryPicture) -> Unit)? = null
  var onTakePictureClicked: (() -> Unit)? = null
  var onViewFullGalleryClicked: (() -> Unit)? = null
  /**
   * Scoped to the hosting activity, so pickers in that activity share one instance; the cast
   * throws if no AppCompatActivity is found.
   */
  private val viewModel by lazy {
    ViewModelProvider(context.getAppCompatActivity() as AppCompatActivity)
        .get(GalleryPicturePickerViewModel::class.java)
  }
  val binding = GalleryPicturePickerBinding.bind(
      View.inflate(
          context,
          R.layout.gallery_picture_picker,
          this))

  val adapter = GalleryPictureAdapter()

  init {
    // Two rows that scroll sideways.
    binding.recycler.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
    binding.recycler.adapter = adapter
    // Listeners are keyed by item class, so the take-picture tile and the picture tiles route to
    // different callbacks.
    adapter.clickListeners[GalleryPictureAdapter.TakePictureItem::class.java] = RecyclerMultipleAdapter.OnItemClickListener<Any> { _ ->
      onTakePictureClicked?.invoke()
    }
    adapter.clickListeners[GalleryPicture::class.java] = RecyclerMultipleAdapter.OnItemClickListener<Any> { entity ->
      onPictureClicked?.invoke(entity as GalleryPicture)
    }

    binding.openGalleryButton.setOnClickListener { onViewFullGalleryClicked?.invoke() }
  }

  fun refresh() {
    if (context.hasStoragePermission) {
      binding.recycler.show()
      binding.placeholderGroup.hide()
      // With no view tree lifecycle owner, the call is skipped and the grid stays unfilled.
      findViewTreeLifecycleOwner()?.observe(viewModel.pictures, adapter::setItems)
    } else {
      binding.recycler.hide()
      binding.placeholderGroup.show()

      // Ending in Unit gives the lambda a Unit result whatever the request call returns; the
      // permission callback re-runs refresh to switch to the grid.
      val askWritePermission = {
        context.getAppCompatActivity()?.requestStoragePermission { refresh() }
        Unit
      }

      binding.displayPicturesButton.setOnClick(askWritePermission)
      binding.placeholderBackground.setOnClick(askWritePermission)

      binding.takePicture.setOnClick(onTakePictureClicked)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    refresh()
  }
}
