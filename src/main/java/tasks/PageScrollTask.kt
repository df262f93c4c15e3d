/*
 * Reads the start page from the activity's intent when it runs, not when it is created. run never
 * reads kind.
 */
package tasks

import app.task.ItemProductBinding
import online.brirenor.ui.home.imageviewer.ImageViewActivity

/**
 * Posted by the image viewer once its pager is laid out: turns the pager to the image the viewer
 * was opened at. kind is the index the viewer's call gives (20), its only body.
 */
class PageScrollTask(
    private val binding: ItemProductBinding,
    private val kind: Int,
    private val activity: ImageViewActivity
) : Runnable {
    override fun run() {
        // A missing "id" extra gives page 0. false jumps to the page directly, with no smooth
        // scroll through the pages before it.
        binding.viewPager2.setCurrentItem(activity.intent.getIntExtra("id", 0), false)
    }
}
