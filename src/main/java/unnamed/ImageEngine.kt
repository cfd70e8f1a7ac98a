/*
 * Loads images for PictureSelector's screens through Glide. Plain URLs go straight into an
 * ImageView. Previews are fetched as bitmaps and routed to either the zoomable long-image view or
 * the normal one. Folder and grid thumbnails are resized and center-cropped. The companion holds a
 * nullable shared instance that starts out null until something assigns it.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/** PictureSelector's image loading, on Glide; one shared [instance]. */
class ImageEngine : com.luck.picture.lib.engine.ImageEngine {
    companion object {
        var instance: ImageEngine? = null
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** The preview: a long image goes to the zoomable view when the preview shows that one. */
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // A null or hidden long-image view sends the bitmap to the plain ImageView
                // instead.
                if (longImageView?.visibility == View.VISIBLE) {
                    longImageView.setImage(ImageSource.cachedBitmap(resource))
                } else {
                    imageView.setImageBitmap(resource)
                }
                // The loading indicator is hidden only here, on success; a failed load never
                // reaches this callback.
                callback?.onHideLoading()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folders decode at 180×180, and grid cells below decode at 200×200.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }
}
