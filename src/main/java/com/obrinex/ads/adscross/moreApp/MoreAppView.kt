/*
 * Shows the app list in a vertical RecyclerView fed by a Pager over AdPagingSource, and reports
 * shown and clicked items through SDKCross.tracking. setUpRecyclerview attaches the adapter and
 * makes this view its listener, so it belongs before loadAd. Show reports are deferred through
 * isQueue until the first model is fetched and the window has focus. onWindowFocusChanged then
 * replays the adapter's queue. itemShows keeps each item from being reported twice.
 */
package com.obrinex.ads.adscross.moreApp

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.ads.adscross.AdListener
import com.obrinex.ads.adscross.R
import com.obrinex.ads.adscross.api.SDKCross
import com.obrinex.ads.adscross.base.BaseView
import com.obrinex.ads.adscross.databinding.MoreAppBinding
import com.obrinex.ads.adscross.model.AdModel
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class MoreAppView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseView<MoreAppBinding>(context, attrs), AdListener, MoreAppListener {
    override fun runLayout(): Int = R.layout.more_app
    override fun runUI() {}

    /**
     * When focus returns with a deferred report, pending handler work is cleared and the adapter's
     * current queue is reported instead.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        this.hasWindowFocus = hasWindowFocus
        if (hasWindowFocus && isQueue) {
            pageAdapter.handler.removeCallbacksAndMessages(null)
            isQueue = false
            onMoreAppItemShowSuccessful(pageAdapter.queues)
        }
    }

    /**
     * Set when a show report was deferred for lack of a model or of window focus.
     */
    private var isQueue = false
    private val pageAdapter: PageAdapter by lazy { PageAdapter(context) }
    /**
     * Filled by the first AdPagingSource load that returns apps; supplies the package and ad id
     * for tracking.
     */
    private var adModel: AtomicReference<AdModel> = AtomicReference()
    private var unitId: String = ""
    /**
     * Items already reported as shown.
     */
    private var itemShows = LinkedList<String>()
    private var hasWindowFocus = true

    fun setUpRecyclerview(themeMode: Int = 0) {
        with(viewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = pageAdapter
            setHasFixedSize(true)
        }
        pageAdapter.themeMode = themeMode
        pageAdapter.listener = this
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun loadAd(
        lifecycleScope: LifecycleCoroutineScope, unitId: String,
        adFetchListAppListener: AdFetchListAppListener? = null, language: String? = null
    ) {
        this.unitId = unitId
        // Local to this call, so completion fires at most once per loadAd, while failure may fire
        // more than once.
        var isCompleted = false
        pageAdapter.addLoadStateListener { loadStateCombined: CombinedLoadStates ->
            if (loadStateCombined.refresh is LoadState.Loading) return@addLoadStateListener
            // Prepend errors win over append errors, then refresh errors.
            var errorState =
                if (loadStateCombined.prepend is LoadState.Error) loadStateCombined.prepend as LoadState.Error
                else if (loadStateCombined.append is LoadState.Error) loadStateCombined.append as LoadState.Error
                else if (loadStateCombined.refresh is LoadState.Error) loadStateCombined.refresh as LoadState.Error
                else null

            // No error or end of data both count as a finished fetch
            if ((errorState == null || errorState.error.message == "out_data") && !isCompleted) {
                isCompleted = true
                adFetchListAppListener?.onAdFetchListAppComplete()
            } else if (!isCompleted && errorState?.error?.message == "error") {
                adFetchListAppListener?.onAdFetchListAppFailed()
            }
        }
        lifecycleScope.launch {
            // AdPagingSource loads by page number, not by the pageSize given here.
            Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = {
                    AdPagingSource(unitId, adModel, language)
                }
            ).flow.cachedIn(lifecycleScope + Dispatchers.IO).collectLatest {
                if (isActive()) {
                    pageAdapter.submitData(it)
                }
            }
        }
    }

    override fun onMoreAppItemShowSuccessful(list: LinkedList<String>) {
        // Returns early when the list is as long as the set already reported; only the sizes are
        // compared.
        if (itemShows.size == list.size) return
        val model = adModel.get()
        // Deferred reports are replayed by onWindowFocusChanged.
        if (model == null || !hasWindowFocus) {
            isQueue = true
            return
        } else isQueue = false
        var string = ""
        for (item in list) {
            // Each item is compared with the entries of this batch's joined string and checked
            // against earlier reports. For example, new items "a" and "b" give "a,b".
            if (!(string.split(",").contains(item)) && !itemShows.contains(item)) {
                if (!itemShows.contains(item)) {
                    itemShows.add(item)
                }
                string = if (string.isEmpty()) item else "${string},${item}"
            }
        }
        // No new items, so no tracking call is made.
        if (string.isEmpty()) return
        // A missing data block turns the package and id into the string "null". Example: new items
        // a and b send SHOW with "a,b".
        SDKCross.tracking(
            model.data?.appPackage.toString(), SDKCross.Action.SHOW,
            model.data?.id.toString(), string
        )
    }

    override fun onMoreAppItemClicked(app: AdModel.App) {
        // Clicks before any model has loaded are dropped rather than queued.
        val model = adModel.get() ?: return
        SDKCross.tracking(
            model.data?.appPackage.toString(), SDKCross.Action.CLICK,
            model.data?.id.toString(), app.appPackage
        )
    }
}
