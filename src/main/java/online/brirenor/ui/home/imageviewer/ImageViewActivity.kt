/*
 * Shows a swipeable pager of image URLs passed in the launching intent's "data" extra, with close,
 * previous and next buttons and a position label. onCreate reads the extras, attaches a
 * ContentAdapter only when there is at least one URL, and hands the same binding to the button
 * listeners, the page transformer and a PageScrollTask so they all work on one view tree. The
 * scroll task is posted to the main looper after a 500 ms delay.
 */
package online.brirenor.ui.home.imageviewer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.adapter.ContentAdapter
import app.ui.adapter.ImagePageTransformer
import app.ui.adapter.PageButtonListener
import app.task.ItemProductBinding
import logging.log
import tasks.PageScrollTask

class ImageViewActivity : AppCompatActivity() {

    private var imageId: Int = 0
    private lateinit var binding: ItemProductBinding
    @JvmField
    var imageUrls: ArrayList<String>? = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ItemProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing "data" extra, or no extras at all, turns the initial empty list into null,
        // which the checks below treat like an empty list.
        this.imageUrls = this.intent.extras?.getStringArrayList("data")
        this.imageId = this.intent.extras?.getInt("id", 0) ?: 0
        log(imageId.toString())
        binding.closeBtn.setOnClickListener{
            finish()
        }

        imageUrls?.let {
            if (it.isNotEmpty()) binding.viewPager2.adapter = ContentAdapter(
                0, it
            )
        }
        log(imageUrls.toString())

        // The label is the 1-based page over the list size: currentItem 0 with 4 URLs reads "1 of
        // 4".
        binding.positionTv.setText(binding.viewPager2.currentItem.plus(1).toString()+" of "+imageUrls?.size)
        binding.previousBtn.setOnClickListener(PageButtonListener(binding,0))
        binding.nextBtn.setOnClickListener(PageButtonListener(binding,1))
        binding.viewPager2.setPageTransformer(ImagePageTransformer(binding,this))
        val handler = Handler(Looper.getMainLooper())
        val runnable = PageScrollTask(binding, 20, this)
        // Posting through a main-looper Handler runs the task on the UI thread, so it may touch
        // the views.
        handler.postDelayed(runnable, 500)
        // Paging buttons are only shown when there is more than one image
        binding.nextBtn.visibility = if (!imageUrls.isNullOrEmpty() && imageUrls!!.size>1) View.VISIBLE else View.GONE
        binding.previousBtn.visibility = if (!imageUrls.isNullOrEmpty() && imageUrls!!.size>1) View.VISIBLE else View.GONE
    }

    companion object {
        private val DEFAULT_INDEX = 0
    }

}
