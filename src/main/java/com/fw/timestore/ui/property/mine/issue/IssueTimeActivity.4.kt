package com.fw.timestore.ui.property.mine.issue

import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityIssueTimeBinding
import com.fw.timestore.ui.property.contract.IssuerCustomContract
import com.fw.timestore.ui.property.contract.IssuerCustomEditContract
import com.fw.timestore.ui.property.contract.IssuerDetailsContract
import com.fw.timestore.ui.property.contract.IssuerEditContract
import com.fw.timestore.ui.property.contract.IssuerInfoContract
import com.fw.timestore.ui.property.contract.IssuerIpoContract
import com.fw.timestore.ui.property.contract.OssPolicyContract
import com.fw.timestore.ui.property.mine.issue.adapter.GridCustomImageAdapter
import com.fw.timestore.ui.property.mine.issue.adapter.GridCustomVideoAdapter
import com.fw.timestore.ui.property.mine.issue.adapter.GridRegularImageAdapter
import com.fw.timestore.ui.property.mine.issue.adapter.GridRegularVideoAdapter
import com.luck.picture.lib.entity.LocalMedia

/**
 * Hosts four media grids, each refreshed by its own show…DisplayResult method with the same steps.
 */
class IssueTimeActivity :
    MyBaseActivity<ActivityIssueTimeBinding>(),
    IssuerInfoContract.IIssuerInfoView,
    OssPolicyContract.IOssPolicyView, IssuerCustomContract.IIssuerCustomView,
    IssuerIpoContract.IIssuerIpoView, IssuerDetailsContract.IIssuerDetailsView,
    IssuerEditContract.IIssuerEditView, IssuerCustomEditContract.IIssuerCustomEditView {
    /**
     * Each grid can be null, so every step uses safe calls; with no grid, a refresh does nothing.
     */
    private var imageCustomAdapter: GridCustomImageAdapter? = null
    private var imageRegularAdapter: GridRegularImageAdapter? = null
    private var videoCustomAdapter: GridCustomVideoAdapter? = null
    private var videoRegularAdapter: GridRegularVideoAdapter? = null

    // When the result reaches the selection limit, one extra item is removed as well
    private fun showCustomImageDisplayResult(result: List<LocalMedia>) {
        // Adapter notifications and list changes must run on the main thread, whichever thread
        // delivers the result.
        runOnUiThread {
            val more = result.size == imageCustomAdapter?.selectMax
            // Counted from the old data before it is cleared. For example, with 3 items held,
            // selectMax 9 and a result of 9, 4 rows are removed and 9 are inserted.
            val size = if (more) (imageCustomAdapter?.data?.size ?: 0) + 1 else imageCustomAdapter?.data?.size ?: 0
            // The removal is announced before the clear and the insert after the addAll, so each
            // notification matches the list as it then stands.
            imageCustomAdapter?.notifyItemRangeRemoved(0, size)
            imageCustomAdapter?.data?.clear()
            imageCustomAdapter?.data?.addAll(result)
            imageCustomAdapter?.notifyItemRangeInserted(0, result.size)
        }

    }

    /**
     * Same steps as the custom image grid.
     */
    private fun showRegularImageDisplayResult(result: List<LocalMedia>) {
        runOnUiThread {
            val more = result.size == imageRegularAdapter?.selectMax
            val size =
                if (more) (imageRegularAdapter?.data?.size ?: 0) + 1 else imageRegularAdapter?.data?.size ?: 0
            imageRegularAdapter?.notifyItemRangeRemoved(0, size)
            imageRegularAdapter?.data?.clear()
            imageRegularAdapter?.data?.addAll(result)
            imageRegularAdapter?.notifyItemRangeInserted(0, result.size)
        }

    }

    /**
     * Same steps as the custom image grid.
     */
    private fun showCustomVideoDisplayResult(result: List<LocalMedia>) {
        runOnUiThread {
            val more = result.size == videoCustomAdapter?.selectMax
            val size =
                if (more) (videoCustomAdapter?.data?.size ?: 0) + 1 else videoCustomAdapter?.data?.size ?: 0
            videoCustomAdapter?.notifyItemRangeRemoved(0, size)
            videoCustomAdapter?.data?.clear()
            videoCustomAdapter?.data?.addAll(result)
            videoCustomAdapter?.notifyItemRangeInserted(0, result.size)
        }

    }

    /**
     * Same steps as the custom image grid.
     */
    private fun showRegularVideoDisplayResult(result: List<LocalMedia>) {
        runOnUiThread {
            val more = result.size == videoRegularAdapter?.selectMax
            val size =
                if (more) (videoRegularAdapter?.data?.size ?: 0) + 1 else videoRegularAdapter?.data?.size ?: 0
            videoRegularAdapter?.notifyItemRangeRemoved(0, size)
            videoRegularAdapter?.data?.clear()
            videoRegularAdapter?.data?.addAll(result)
            videoRegularAdapter?.notifyItemRangeInserted(0, result.size)
        }

    }

}
