/*
 * Fragment form for creating, editing or copying an auction listing: it loads prefilled values
 * from its arguments, lets the user pick a price coin from a popup, edit prices, commission,
 * postage and start/end times through dialogs, and attach up to five uploaded images. All form
 * state lives in the fragment's vars, and updatePrice pushes it to the views, while updatePlatform
 * derives the platform fee tier from the stored user info. Submitting runs checkPostSymbolAuction,
 * which validates in a fixed order and then either opens a preview activity or, after a confirm
 * sheet, calls the view model to post or edit. Leaving or a successful submit calls resetInfo, and
 * an auth-state event refetches user info so the fee tier is recomputed.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.ActivityCompetitiveLayoutBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.CustomPriceDialog
import com.fw.timestore.dialog.EditDoubleDialog
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.bean.ImageAdapter
import com.fw.timestore.ui.main.fragment.auction.adapter.CoinListAdapter
import com.fw.timestore.ui.main.fragment.auction.bean.CoinBean
import com.fw.timestore.ui.main.fragment.auction.bean.ImageItem
import com.fw.timestore.ui.main.fragment.auction.interfaces.OnBackListener
import com.fw.timestore.ui.property.bean.UserInfoBean
import com.fw.timestore.ui.property.contract.UserInfoContract
import com.fw.timestore.ui.property.mine.IdentityAuthActivity
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.property.mine.issue.utils.MediaConverter
import com.fw.timestore.ui.property.presenter.UserInfoPresenter
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.utils.SelectorLogUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Also implements the user-info view, so the presenter created in getUserInfo reports back through
 * showUserInfoDetail.
 */
class AuctionCompetitiveFragment : MyBaseFragment<ActivityCompetitiveLayoutBinding>(), UserInfoContract.IUserInfoView {
    companion object {
        /**
         * Bundle and Intent keys: build writes them, initView reads them, and the preview branch
         * reuses them as extras, so renaming one affects both routes; the coin list uses the
         * separate literal key "coinList".
         */
        const val LAYOUT_TYPE = "type"

        const val AUCTION_SYMBOL_NAME = "symbolName"
        const val AUCTION_SYMBOL_DESC = "symbolDesc"
        const val AUCTION_SYMBOL_BACKGROUND = "symbolBackground"
        const val AUCTION_SYMBOL_PRICE = "symbolPrice"
        const val AUCTION_SYMBOL_UNIT = "symbolUnit"
        const val AUCTION_SYMBOL_INCR_PRICE = "symbolIncrPrice"
        const val AUCTION_SYMBOL_FEE = "symbolFee"
        const val AUCTION_SYMBOL_RATIO = "symbolRatio"
        const val AUCTION_SYMBOL_START_TIME = "auction_start_time"
        const val AUCTION_SYMBOL_END_TIME = "auction_end_time"
        const val AUCTION_SYMBOL_WECHAT_ID = "we_chat_id"
        const val AUCTION_SYMBOL_EXPRESS_FEE = "expressFee"
        const val IS_PREVIEW = "isPreview"
        const val AUCTION_SYMBOL_ID = "symbolId"
    }

    /**
     * Assigned only in initPop; any use before initPop has run throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    private lateinit var mPop: PopupWindow
    private var coinListAdapter: CoinListAdapter? = null
    private var coinListView: RecyclerView? = null
    private var mUSDT: TextView? = null
    private var mDOGE: TextView? = null

    /**
     * Filled from the two stored user-info flags in updatePlatform; together they select the fee
     * tier.
     */
    private var isTwAuth = false
    private var isUserAuth = false

    /**
     * Coin name shown beside every price: USDT by default, then the first coin of the coinList
     * argument, then the bundle unit for edit or copy, then any popup pick.
     */
    private var currentPriceUnit: String = "USDT"

    /**
     * Stays -1 for a new listing; editSymbolAuction sends nothing while it is -1.
     */
    var symbolId: Int = -1

    private var symbolName: String = ""
    private var symbolDesc: String = ""
    /**
     * Start price and per-bid increment both default to 1.0; checkPostSymbolAuction rejects either
     * one only when it is exactly 0.0.
     */
    var symbolPrice: Double = 1.0
    var symbolIncrPrice: Double = 1.0
    /**
     * Platform fee as a fraction (0.06, 0.08 or 0.1), set by updatePlatform and sent with the post
     * or edit request.
     */
    private var symbolFee: Double = 0.1
    /**
     * Commission as a fraction: 0.7 is displayed as 70.00% by updatePrice, the dialog edits it as
     * a percent, and truncateToDouble converts the entry back.
     */
    var symbolRatio: Double = 0.7
    /**
     * Postage; while it is 0.0 updatePrice leaves the postage text alone, so the hint text stays.
     */
    var expressFee = 0.0

    /**
     * Comma-joined image paths: parsed from the bundle for edit and copy, and rebuilt from
     * symbolBackgroundList at every submit.
     */
    private var symbolBackground = ""
    /**
     * Uploaded image paths in display order, index-aligned with the image items at the front of
     * defaultData so a delete can remove the same position from both.
     */
    private var symbolBackgroundList = mutableListOf<String>()

    /**
     * compareTimeStrings only accepts the yyyy-MM-dd HH:mm:ss form, so a value in any other form
     * fails the submit check; an empty string means not chosen.
     */
    var startTime = ""
    var endTime = ""

    var adapter: ImageAdapter? = null

    internal var listener: OnBackListener? = null

    /**
     * Sent as the request's auction type; updatePlatform sets it to 1 when at least one flag is
     * set and never sets it back to 0.
     */
    private var auctionType: Int = 0
    /**
     * Mode from the arguments: 0 starts blank, 1 relabels the button to edit, restores times and
     * submits through editSymbolAuction, 2 relabels to copy and submits as a new post.
     */
    var type = 0

    private var userInfoPresenter: UserInfoPresenter? = null
    /**
     * Certification state: 1 shows the under-review text, 3 hides the auth button, and the button
     * opens identity auth only for other values.
     */
    private var userAuth: Int? = 0
    private var weChatId: String? = null

    /**
     * Coins offered in the unit popup; initPop falls back to USDT and DOGE when no list was
     * passed.
     */
    private var coinList: MutableList<CoinBean>? = null

    private val binding get() = mBinding

    /**
     * Inflates with the fragment's own layoutInflater; the inflater and container parameters are
     * not used, so the view is not attached here.
     */
    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ActivityCompetitiveLayoutBinding {
        val binding = ActivityCompetitiveLayoutBinding.inflate(layoutInflater)

        return binding
    }

    /**
     * Returns a new fragment configured through its arguments rather than changing this instance;
     * its fields are filled only when that fragment's initView reads the bundle.
     */
    fun build(type: Int = 0,symbolId: Int = -1,symbolName: String, symbolDesc: String, symbolBackground: String, symbolUnit: String, symbolPrice: Double, symbolIncrPrice: Double, symbolRatio: Double,symbolFee: Double,  startTime: String, endTime: String,
              expressFee: Double, weChatId: String?,coinList: List<CoinBean>?): AuctionCompetitiveFragment {
        val fragment = AuctionCompetitiveFragment()

        val bundle = Bundle()
        bundle.putInt(LAYOUT_TYPE,type)
        bundle.putInt(AUCTION_SYMBOL_ID,symbolId)
        bundle.putString(AUCTION_SYMBOL_NAME, symbolName)
        bundle.putString(AUCTION_SYMBOL_DESC, symbolDesc)
        bundle.putString(AUCTION_SYMBOL_BACKGROUND, symbolBackground)
        bundle.putString(AUCTION_SYMBOL_UNIT, symbolUnit)
        bundle.putDouble(AUCTION_SYMBOL_PRICE, symbolPrice)
        bundle.putDouble(AUCTION_SYMBOL_INCR_PRICE, symbolIncrPrice)
        bundle.putDouble(AUCTION_SYMBOL_RATIO, symbolRatio)
        bundle.putDouble(AUCTION_SYMBOL_FEE, symbolFee)
        bundle.putString(AUCTION_SYMBOL_START_TIME, startTime)
        bundle.putString(AUCTION_SYMBOL_END_TIME, endTime)
        bundle.putString(AUCTION_SYMBOL_WECHAT_ID, weChatId)
        bundle.putDouble(AUCTION_SYMBOL_EXPRESS_FEE, expressFee)
        // Left out when null, so initView finds no list and initPop uses its two-coin fallback;
        // the copy into ArrayList is what putParcelableArrayList requires.
        if (coinList != null){
            bundle.putParcelableArrayList("coinList", ArrayList(coinList))
        }
        fragment.arguments = bundle

        return fragment
    }

    override fun initView() {
        // Read first so the first coin becomes the default unit; for edit and copy the bundle unit
        // read below replaces it.
        arguments?.getParcelableArrayList<CoinBean>("coinList").let {
            coinList = it
            if (!it.isNullOrEmpty()){
                currentPriceUnit = it[0].coinName.toString()
            }
        }

        // Runs before the bundle is read, so for edit and copy the stored symbolFee from the
        // arguments overrides the tier fee set here while the tier text on screen stays.
        updatePlatform()

        arguments?.let {
            type = it.getInt(LAYOUT_TYPE, 0)
            // A new listing (type 0) skips every bundle read and keeps the field defaults.
            if (type != 0){
                when(type){
                    1 -> {
                        binding.tvActionAuction.text = getString(R.string.auction_edit)
                    }
                    2 -> {
                        binding.tvActionAuction.text = getString(R.string.auction_copy)
                    }
                }

                symbolName = it.getString(AUCTION_SYMBOL_NAME, "")
                binding.etAuctionName.setText(symbolName)
                symbolDesc = it.getString(AUCTION_SYMBOL_DESC, "")
                binding.etAuctionDesc.setText(symbolDesc)
                currentPriceUnit = it.getString(AUCTION_SYMBOL_UNIT, "USDT")
                symbolPrice = it.getDouble(AUCTION_SYMBOL_PRICE)
                symbolIncrPrice = it.getDouble(AUCTION_SYMBOL_INCR_PRICE)
                symbolRatio = it.getDouble(AUCTION_SYMBOL_RATIO)
                symbolFee = it.getDouble(AUCTION_SYMBOL_FEE)
                symbolId = it.getInt(AUCTION_SYMBOL_ID,-1)
                // Refreshes the price texts at once; updatePrice runs again at the end of
                // initView.
                updatePrice()
                SharedPreferenceUtils.getUserInfo().data?.let {weChatInfo ->
                    weChatId = weChatInfo.weChatId
                }

                // Only edit restores the times; a copy starts with empty times, so the user must
                // choose new ones before submitting.
                if (type == 1) {
                    startTime = it.getString(AUCTION_SYMBOL_START_TIME, "")
                    binding.tvStartTimeDesc.text = startTime
                    endTime = it.getString(AUCTION_SYMBOL_END_TIME, "")
                    binding.tvEndTimeDesc.text = endTime
                }
                // Splits the comma list and drops empty parts, so "a,,b," yields [a, b]; each path
                // becomes an image item, and the add tile is appended last.
                symbolBackground = it.getString(AUCTION_SYMBOL_BACKGROUND, "")
                if (symbolBackground.isNotEmpty()) {
                    symbolBackgroundList.clear()
                    symbolBackgroundList =
                        symbolBackground.split(",").filter { it.isNotEmpty() }.toMutableList()
                    symbolBackgroundList.forEach {
                        defaultData.add(ImageItem(it))
                    }
                    Log.e("apex", "symbolBackgroundList size ${symbolBackgroundList.size}")
                    // Up to five images can be shown. The add tile is hidden once the list holds
                    // five.
                    defaultData.add(ImageItem(null, isFixedIcon = true, isVisible = symbolBackgroundList.size < 5))
                }else{
                    // No stored images: the grid starts with just the add tile.
                    defaultData.add(ImageItem(null, isFixedIcon = true))
                }
              }
        }
        // initPop runs after the unit is final so the popup marks the right coin.
        initPop()
        // For edit and copy, defaultData is already filled when initAdapter binds it.
        initAdapter()

        updatePrice()
    }

    /**
     * Grid items: uploaded images first, then the fixed add tile kept as the last item; delete and
     * upload both reach the tile through last() and toggle its isVisible.
     */
    var defaultData: MutableList<ImageItem> = mutableListOf()
    /**
     * Three-column grid; for a new listing the add tile is added here because initView skipped the
     * bundle branch.
     */
    fun initAdapter(){
        activity?.let {
            adapter = ImageAdapter()
            binding.rvSelect.layoutManager = GridLayoutManager(it, 3)
            binding.rvSelect.adapter = adapter
            if (type == 0) {
                defaultData.add(ImageItem(null, isFixedIcon = true))
            }
            adapter?.setNewData(defaultData)
        }
    }

    /**
     * Builds the coin popup once: wrap-content size, focusable so it takes input, with the list
     * marked at the current unit; item clicks are wired in setListener.
     */
    private fun initPop() {
        val window = PopupWindow()

        val contentView =
            layoutInflater.inflate(R.layout.pop_auction_desc_price_unit, null)
        window.contentView = contentView
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.isFocusable = true

        coinListView = contentView.findViewById(uni.app.R.id.recycler_view)
        coinListView?.layoutManager = LinearLayoutManager(activity)
        coinListAdapter = CoinListAdapter()
        coinListView?.adapter = coinListAdapter

        // Fallback list when no coins came in the arguments.
        if (coinList == null) {
            coinList = mutableListOf(
                CoinBean("USDT", ""),
                CoinBean("DOGE", ""))
        }
        coinListAdapter?.setChooseCoin(currentPriceUnit)
        coinListAdapter?.setNewData(coinList)

        mPop = window
    }

    private fun updatePriceUnit() {

        activity?.let {
            if (currentPriceUnit == "DOGE") {
                mDOGE?.setTextColor(ContextCompat.getColor(it, R.color.orange_ff4700))
                mUSDT?.setTextColor(ContextCompat.getColor(it, R.color.grey_7E899B))
            } else {
                mDOGE?.setTextColor(ContextCompat.getColor(it, R.color.grey_7E899B))
                mUSDT?.setTextColor(ContextCompat.getColor(it, R.color.orange_ff4700))
            }
            updatePrice()
        }

    }

    /**
     * Pushes the current fields into the views: hint texts and unit label, the coin icon on both
     * price rows, both prices, the commission percent and, when non-zero, the postage. Call it
     * after any field change, since no view updates by itself.
     */
    internal fun updatePrice() {

        binding.tvStartPriceHint.text =
            "${getString(R.string.auction_competitive_min_price)} $currentPriceUnit"
        binding.tvPriceRangeHint.text =
            "${getString(R.string.auction_competitive_min_price_range)} $currentPriceUnit"
        binding.tvPriceUnit.text = currentPriceUnit
        // USDC has its own icon; any name other than the three listed gets the USDT icon.
        when (currentPriceUnit) {
            "USDT" -> {
                binding.tvStartAuctionPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdt_small,
                    0,
                    R.mipmap.ic_chat_hearer_first_next,
                    0
                )

                binding.tvAuctionPriceRange.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdt_small,
                    0,
                    R.mipmap.ic_chat_hearer_first_next,
                    0
                )
            }

            "USDC" -> {
                binding.tvStartAuctionPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdc_small,
                    0,
                    R.mipmap.ic_chat_hearer_first_next,
                    0
                )

                binding.tvAuctionPriceRange.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdc_small,
                    0,
                    R.mipmap.ic_chat_hearer_first_next,
                    0
                )
            }

            "DOGE" -> {
                binding.tvStartAuctionPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_doge_small,
                    0,
                    R.mipmap.ic_chat_hearer_first_next,
                    0
                )

                binding.tvAuctionPriceRange.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_doge_small,
                    0,
                    R.mipmap.ic_chat_hearer_first_next,
                    0
                )
            }

            else -> {
                binding.tvStartAuctionPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdt_small,
                    0,
                    R.mipmap.ic_chat_hearer_first_next,
                    0
                )

                binding.tvAuctionPriceRange.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdt_small,
                    0,
                    R.mipmap.ic_chat_hearer_first_next,
                    0
                )
            }
        }
        // Prices print with Double's toString, so 1.0 shows as "1.0 USDT".
        binding.tvStartAuctionPrice.text = "${symbolPrice} $currentPriceUnit"
        binding.tvAuctionPriceRange.text = "${symbolIncrPrice} $currentPriceUnit"

        // Fraction to percent, cut to two decimals without rounding up: 0.7 gives 70.00%, and
        // 0.123456 gives 12.3456, shown as 12.34%.
        val multiply = BigDecimal.valueOf(symbolRatio).multiply(BigDecimal(100)).setScale(2, RoundingMode.DOWN)
        binding.tvAuctionCommission.text = "$multiply%"

        // At zero the postage view keeps its current text, such as the hint set by resetInfo.
        if (expressFee != 0.0) {
            binding.tvPostageFeetDesc.text = "${expressFee} $currentPriceUnit"
        }
    }

  /**
   * Derives the fee tier from the stored user info: both flags give 6% and hide the fee hint,
   * neither gives 10% and shows the auth button, exactly one gives 8%. When no user info is stored
   * the flags keep their previous values.
   */
  private fun updatePlatform() {
      SharedPreferenceUtils.getUserInfo().data?.let {
          isTwAuth = it.isTwitter == 1
          isUserAuth = it.isCard == 1
          userAuth = it.userIsCertification
          weChatId = it.weChatId
          Log.e("apex","updatePlatform ${
              it.isTwitter == 0} " + " ${it.isCard == 0}")
      }
      binding.apply {
          // Made visible first, so only the both-flags tier and certification state 3 in the
          // neither branch hide it.
          tvAuctionPlatformHandlingFeeTitleHint.visibility = View.VISIBLE
          // 两项认证都通过 费率6%
          if (isTwAuth && isUserAuth) {
              tvPlatformHandlingFee.text = "6%"
              symbolFee = 0.06
              auctionType = 1
              tvAuctionPlatformHandlingFeeTitleHint.visibility = View.GONE
          }
          // 两项认证都没有 费率10% 并需要显示认证
          else if (!isTwAuth && !isUserAuth) {
              tvAuctionAuthentication.visibility = View.VISIBLE
              // States 0 and 2 leave the button text as laid out, 1 swaps in the under-review
              // string, and 3 hides both the button and the fee hint.
              when(userAuth){
                  0 -> {}
                  1 -> {
                      tvAuctionAuthentication.text = getString(R.string.under_review)
                  }
                  2 -> {}
                  3 -> {
                      tvAuctionAuthentication.gone()
                      tvAuctionPlatformHandlingFeeTitleHint.gone()
                  }
              }
              tvPlatformHandlingFee.text = "10%"
              symbolFee = 0.1
          }
          // 只通过一项认证 费率8%
          else {
              tvPlatformHandlingFee.text = "8%"
              symbolFee = 0.08
              auctionType = 1
              // With one flag set, the auth button appears only when isUserAuth is the missing
              // one; here state 3 hides the button but not the fee hint.
              if (!isUserAuth) {
                  tvAuctionAuthentication.visibility = View.VISIBLE
                  when (userAuth) {
                      0 -> {}
                      1 -> {
                          tvAuctionAuthentication.text = getString(R.string.under_review)
                      }

                      2 -> {}
                      3 -> {
                          tvAuctionAuthentication.gone()
                      }
                  }
              }
          }
      }
  }

    /**
     * Wires every click handler; a coin or image adapter that is still null leaves its handler
     * unset, since both are reached through nullable references.
     */
    override fun setListener() {
        // A coin pick closes the popup, stores the unit, re-marks the list, then sets the icons
        // and calls updatePrice, which sets the same icons again.
        coinListAdapter?.setOnItemClickListener { adapter, view, position ->
            mPop.dismiss()
            val item = adapter.getItem(position) as CoinBean
            currentPriceUnit = item.coinName.toString()
            coinListAdapter?.setChooseCoin(currentPriceUnit);
            when(currentPriceUnit){
                "USDT" ->{
                    binding.tvStartAuctionPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_usdt_small,
                        0,
                        R.mipmap.ic_chat_hearer_first_next,
                        0
                    )

                    binding.tvAuctionPriceRange.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_usdt_small,
                        0,
                        R.mipmap.ic_chat_hearer_first_next,
                        0
                    )
                }
                "DOGE" ->{
                    binding.tvStartAuctionPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_doge_small,
                        0,
                        R.mipmap.ic_chat_hearer_first_next,
                        0
                    )

                    binding.tvAuctionPriceRange.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_doge_small,
                        0,
                        R.mipmap.ic_chat_hearer_first_next,
                        0
                    )
                }
                "USDC" ->{
                    binding.tvStartAuctionPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_usdc_small,
                        0,
                        R.mipmap.ic_chat_hearer_first_next,
                        0
                    )

                    binding.tvAuctionPriceRange.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_usdc_small,
                        0,
                        R.mipmap.ic_chat_hearer_first_next,
                        0
                    )
                }
                else ->{
                    binding.tvStartAuctionPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_usdt_small,
                        0,
                        R.mipmap.ic_chat_hearer_first_next,
                        0
                    )

                    binding.tvAuctionPriceRange.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_usdt_small,
                        0,
                        R.mipmap.ic_chat_hearer_first_next,
                        0
                    )
                }

            }
            updatePrice()
        }

        // Removes the clicked image from both lists at the same position, ignoring a position past
        // either list, then makes the trailing add tile visible again while under the limit.
        adapter?.setOnItemDeleteClickListener(object : ImageAdapter.OnItemDeleteClickListener {
            override fun onDeleteClick(item: ImageItem, position: Int) {
                if (position < defaultData.size) {
                    defaultData.removeAt(position)
                }
                if (position < symbolBackgroundList.size) {
                    symbolBackgroundList.removeAt(position)
                }
                adapter?.let {
                    // Below six items the last item, the add tile, is shown again.
                    if (it.getItemCount() < 6 && defaultData.isNotEmpty()) {
                        defaultData.last().isVisible = true
                    }
                }
                adapter?.setNewData(defaultData)
            }

            // Opens the picker only while the grid holds fewer than six items, that is five images
            // plus the tile.
            override fun onSelectClick() {
                adapter?.let {
                    if (it.getItemCount() < 6) {
                        selectImage()
                    }
                }
            }
        })
        // Back clears the form before handing control to the listener.
        binding.ivLeftBack.setOnClickListener {
            resetInfo()
            listener?.backHome()
        }
        // Puts the popup's top-left at the label's right edge, one label-height above its top: a
        // label at (300, 800) sized 60×40 gives (360, 760).
        binding.tvPriceUnit.setOnClickListener {
            // 获取 tvPriceUnit 在屏幕上的位置
            val location = IntArray(2)
            binding.tvPriceUnit.getLocationOnScreen(location)

            // 获取 tvPriceUnit 的宽和高
            val width = binding.tvPriceUnit.width
            val height = binding.tvPriceUnit.height

            // 计算 popup 显示的位置：tvPriceUnit 的右上方
            val xOffset = location[0] + width
            val yOffset = location[1] - height

            mPop.showAtLocation(it, Gravity.NO_GRAVITY, xOffset, yOffset)
        }
        // Start price dialog with two decimals; the callback stores the value and refreshes the
        // texts.
        binding.tvStartAuctionPrice.setOnClickListener {
            activity?.let {
                CustomPriceDialog(
                    it,
                    1,
                    isEdit = true,
                    title = resources.getString(R.string.auction_setting_starting_price),
                    price = symbolPrice,
                    priceUnit = currentPriceUnit,
                    decimalNum = 2,
                ) { price ->
                    symbolPrice = price
                    updatePrice()
                }.show()
            }
        }
        binding.tvAuctionPriceRange.setOnClickListener {
            activity?.let {
                CustomPriceDialog(
                    it,
                    1,
                    isEdit = true,
                    title = resources.getString(R.string.auction_price_increase_range),
                    price = symbolIncrPrice,
                    priceUnit = currentPriceUnit,
                    decimalNum = 2,
                ) { price ->
                    symbolIncrPrice = price
                    updatePrice()
                }.show()
            }
        }
        // The dialog shows the commission as a percent (0.7 as 70.0); the entered percent goes
        // through truncateToDouble, so 12.3456 is stored as 0.1234.
        binding.tvAuctionCommission.setOnClickListener {
            activity?.let {
                val hintStr = getString(R.string.auction_commission_hint)
                val title = resources.getString(R.string.auction_commission)
                EditDoubleDialog(it, title, "${symbolRatio * 100}", hintStr){ txt ->
                    symbolRatio = truncateToDouble(txt.toDouble())
                    updatePrice()
                }.show()
            }
        }
        // Opens CustomPriceDialog in mode 4 with only a title and no callback, so no field
        // changes.
        binding.tvAuctionCommissionTitle.setOnClickListener {
            activity?.let {
                val title = resources.getString(R.string.auction_commission)
                CustomPriceDialog(
                    it,
                    4,
                    title =  title,
                ).show()
            }
        }
        // Mode 3 dialog with only a title and no callback, so no field changes.
        binding.tvAuctionPlatformHandlingFeeTitle.setOnClickListener {
            activity?.let {
                val title = resources.getString(R.string.auction_platform_handling_fee_title)
                CustomPriceDialog(
                    it,
                    3,
                    title =  title,
                ).show()
            }
        }
        // Identity auth opens only when the user is neither under review (1) nor in state 3.
        binding.tvAuctionAuthentication.setOnClickListener {
            if (userAuth != 1 && userAuth != 3) {
                startActivity(Intent(context, IdentityAuthActivity::class.java))
            }
        }
        binding.tvPostageFeetDesc.setOnClickListener {
            activity?.let {
                CustomPriceDialog(
                    it,
                    2,
                    isEdit = true,
                    title = resources.getString(R.string.auction_postage_feet),
                    priceUnit = currentPriceUnit,
                    decimalNum = 2,
                    postage = expressFee.toString(),
                    onInputConfirm = { fee ->
                        expressFee = fee.toDouble()
                        updatePrice()
                    }
                ).show()
            }
        }
        // Only the field and label change; the start/end order is checked at submit by
        // compareTimeStrings.
        binding.tvStartTimeDesc.setOnClickListener {
            activity?.let {
                val title = resources.getString(R.string.auction_post_open_time)
                BottomDialogUtils.showTimeSelectPop(it, title, true) { time ->
                    startTime = time
                    binding.tvStartTimeDesc.text = startTime
                }
            }
        }
        // The end picker also receives the current startTime.
        binding.tvEndTimeDesc.setOnClickListener {
            activity?.let {
                val title = it.resources.getString(R.string.auction_post_end_time)
                BottomDialogUtils.showTimeSelectPop(it, title, false, startTime) { time ->
                    endTime = time
                    binding.tvEndTimeDesc.text = endTime
                }
            }
        }
        // Preview and submit share all validation in checkPostSymbolAuction; only its last branch
        // differs.
        binding.tvPreview.setOnClickListener {
            checkPostSymbolAuction(true)
        }
        binding.tvActionAuction.setOnClickListener {
            checkPostSymbolAuction()

        }
    }

    /**
     * Parses both strings with the fixed pattern and returns true when start is not after end, so
     * equal times pass; a reversed pair or a string that fails to parse prints a message and
     * returns false.
     */
    internal fun compareTimeStrings(startTimeStr: String, endTimeStr: String): Boolean {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss") // 支持同时有日期和时间

        return try {
            val startTime = LocalDateTime.parse(startTimeStr, formatter)
            val endTime = LocalDateTime.parse(endTimeStr, formatter)

            if (startTime.isAfter(endTime)) {
                "错误：开始时间不能大于结束时间".let {
                    println(it)
                    false}
            } else {
                true
            }
        } catch (e: DateTimeParseException) {
            "错误：时间字符串格式不正确 - ${e.message}".let {
                println(it)
                false}
        }
    }
    /**
     * Turns an entered percent into a fraction with at most four decimals, cutting instead of
     * rounding: 70 gives 0.7 and 12.34567 gives 0.1234. Dividing by 100 always ends in a finite
     * decimal, so divide needs no rounding mode.
     */
    internal fun truncateToDouble(fee: Double): Double {
        return BigDecimal.valueOf(fee)
            .divide(BigDecimal.valueOf(100L))  // 除以 100
            .setScale(4, RoundingMode.DOWN)  // 保留 4 位小数，采用截断
            .toDouble()
    }

    /**
     * Checks fields in a fixed order and toasts only the first failure; the name and description
     * come from the edit texts, not from the stored fields, and symbolBackground is rebuilt first
     * so deletes since loading count.
     */
    private fun checkPostSymbolAuction(isPreview: Boolean = false) {
        val symbolName = binding.etAuctionName.text.toString()
        val symbolDescription = binding.etAuctionDesc.text.toString()

        symbolBackground = symbolBackgroundList.joinToString(",") // 拼接为 a,b,c,d
        Log.e("apex","symbolBackground:${symbolBackground}")

       when {
           symbolName.isEmpty() -> {
               ToastUtils.showShort(getString(R.string.auction_post_check_symbol_name))
           }
           symbolDescription.isEmpty() -> {
               ToastUtils.showShort(getString(R.string.auction_post_check_symbol_description))
           }
           symbolBackground.isEmpty() -> {
               ToastUtils.showShort(getString(R.string.auction_post_check_symbol_background))
           }
           // Only an exact 0.0 is rejected here.
           symbolPrice == 0.0 -> {
               ToastUtils.showShort(getString(R.string.auction_post_check_symbol_price))
           }
           symbolIncrPrice == 0.0 -> {
               ToastUtils.showShort(getString(R.string.auction_post_check_symbol_incrPrice))
           }
           startTime.isEmpty() -> {
               ToastUtils.showShort(getString(R.string.auction_post_check_start_time))
           }
           endTime.isEmpty() -> {
               ToastUtils.showShort(getString(R.string.auction_post_check_end_time))
           }
           // Reached only when both times are set; unparseable or reversed times end here.
           !compareTimeStrings(startTime,endTime) -> {
               activity?.let {
                   ToastUtils.showToastShort(it, getString(R.string.start_time_cannot_be_greater_than_end_time))
               }
           }
           else -> {
               // Preview hands the form to AuctionDescActivity as extras; symbolFee, auctionType
               // and symbolId are not sent.
               if (isPreview) {
                   val intent = Intent(context, AuctionDescActivity::class.java)
                   intent.putExtra(IS_PREVIEW, true)
                   intent.putExtra(AUCTION_SYMBOL_NAME, symbolName)
                   intent.putExtra(AUCTION_SYMBOL_DESC, symbolDescription)
                   intent.putExtra(AUCTION_SYMBOL_BACKGROUND, symbolBackground)
                   intent.putExtra(AUCTION_SYMBOL_UNIT, currentPriceUnit)
                   intent.putExtra(AUCTION_SYMBOL_PRICE, symbolPrice)
                   intent.putExtra(AUCTION_SYMBOL_INCR_PRICE, symbolIncrPrice)
                   intent.putExtra(AUCTION_SYMBOL_RATIO, symbolRatio)
                   intent.putExtra(AUCTION_SYMBOL_START_TIME, startTime)
                   intent.putExtra(AUCTION_SYMBOL_END_TIME, endTime)
                   intent.putExtra(AUCTION_SYMBOL_WECHAT_ID, weChatId)
                   intent.putExtra(AUCTION_SYMBOL_EXPRESS_FEE, expressFee)
                   startActivity(intent)
               } else {
                   // Submit goes through a confirm sheet; type 0 and 2 post a new auction, and
                   // every other type edits.
                   activity?.let {
                       BottomDialogUtils.showInitiateAuction(
                           weChatId,
                           type,
                           it,
                           object : BottomDialogUtils.DialogListener {
                               override fun onDefine() {
                                   if (type == 0 || type == 2){
                                       postSymbolAuction(
                                           symbolName,
                                           symbolDescription
                                       )
                                   }else{
                                       editSymbolAuction(
                                           symbolName,
                                           symbolDescription
                                       )
                                   }
                               }

                               override fun onCancel() {
                               }
                           })
                   }
               }
           }
       }
    }

    /**
     * Sends all form fields through the view model with a loading indicator; success returns
     * through the listener and then resets the form, failure only toasts the error message.
     */
    private fun postSymbolAuction(symbolName: String, symbolDescription: String){
        launchWithLoadingAndCollect({
            mViewModel.postSymbolAuction(
                auctionType,
                startTime,
                endTime,
                expressFee,
                symbolFee,
                symbolIncrPrice,
                symbolPrice,
                currentPriceUnit,
                symbolRatio,
                symbolName,
                symbolDescription,
                symbolBackground
            )
        }) {
            onSuccess = {
                listener?.backHome() // 发起拍卖成功后返回
                resetInfo()
            }
            onFailed = { _, errorMsg ->
                ToastUtils.showShort(errorMsg.toString())
            }
        }
    }

    /**
     * Same request as postSymbolAuction but addressed by symbolId; with symbolId -1 it returns
     * without a request or a message.
     */
    private fun editSymbolAuction(symbolName: String, symbolDescription: String){
        if (symbolId != -1) {
            launchWithLoadingAndCollect({
                mViewModel.editSymbolAuction(
                    symbolId,
                    auctionType,
                    startTime,
                    endTime,
                    expressFee,
                    symbolFee,
                    symbolIncrPrice,
                    symbolPrice,
                    currentPriceUnit,
                    symbolRatio,
                    symbolName,
                    symbolDescription,
                    symbolBackground
                )
            }) {
                onSuccess = {
                    listener?.backHome() // 编辑拍卖成功后返回
                    resetInfo()
                }
                onFailed = { _, errorMsg ->
                    ToastUtils.showShort(errorMsg.toString())
                }
            }
        }
    }

    /**
     * Uploads one picked file and inserts the returned path just before the add tile: with two
     * images plus the tile the count is 3, so the item goes in at index 2. A count of 5 before
     * inserting means the fifth image is arriving, so the tile is hidden; a count of 0 drops the
     * result.
     */
    fun uploadSelectPicture(absolutePath: String?) {
        if (absolutePath.isNullOrEmpty()) return
        uploadFileWithSDK(absolutePath, false, object : MyBaseFragment.OnUploadDataSuccessListener {
            override fun onUpLoadSuccess(originPath: String, path: String) {
                adapter?.let {
                    it.getItemCount().let { size ->
                        if (size > 0){
                            symbolBackgroundList .add(path)
                            defaultData.add(size - 1, ImageItem(path))
                            if (size == 5 && defaultData.isNotEmpty()) {
                                defaultData.last().isVisible = false
                            }
                            // The grid refresh is posted to the main dispatcher through
                            // lifecycleScope, as is the error toast below.
                            lifecycleScope.launch(Dispatchers.Main) {
                                adapter?.setNewData(defaultData)
                            }
                        }
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                Log.e("apex", "uploadSelectPicture onError $code $msg")
                lifecycleScope.launch(Dispatchers.Main) {
                    ToastUtils.showShort(msg)
                }
            }
        })
    }

    /**
     * Hands the first picked file to uploadSelectPicture; a cancel only logs.
     */
    private val getCreateImageCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>) {
            Log.e("=======", "path is ${result[0].absolutePath}")
            if(result.isNotEmpty() && !result[0].absolutePath.isNullOrEmpty()){
                uploadSelectPicture(result[0].absolutePath)
            }
        }

        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }
    }

    /**
     * Opens the gallery for a single image of at most 20 MiB (20 * 1024 * 1024 bytes); the picker
     * language follows the stored language code, and any other code leaves the library default.
     */
    fun selectImage() {
        activity?.let {
            val model = PictureSelector.create(it).openGallery(MediaType.IMAGE)
            model.setImageSpanCount(3)
            model.setSelectionMode(SelectionMode.MULTIPLE)
            model.setMaxSelectNum(1)
            model.setFilterMaxFileSize((20 * 1024 * 1024).toLong())
            model.setImageEngine(GlideEngine.create())
            model.setMediaConverterEngine(MediaConverter.create())
            if (SharedPreferenceUtils.getLanguage() == "en_US") model.setLanguage(
                Language.ENGLISH
            )
            if (SharedPreferenceUtils.getLanguage() == "zh-CN") model.setLanguage(
                Language.CHINESE
            )
            if (SharedPreferenceUtils.getLanguage() == "zh-TW") model.setLanguage(
                Language.TRADITIONAL_CHINESE
            )
            model.forResult(getCreateImageCallbackListener)
        }
    }

    fun setbackListener(listener: OnBackListener) {
        this.listener = listener
    }
    /**
     * Restores defaults after leaving or a successful submit: unit USDT, prices 1.0, fee 0.1,
     * ratio 0.7, no postage, images or times, and one visible add tile; type and symbolId keep
     * their values. The auth flags are cleared before updatePlatform rereads them, then
     * updatePrice repaints.
     */
    internal fun resetInfo(){
        isTwAuth = false
        isUserAuth = false

        currentPriceUnit = "USDT"

        symbolPrice = 1.0
        symbolIncrPrice = 1.0
        expressFee = 0.0
        symbolFee = 0.1
        symbolRatio = 0.7

        symbolBackground = ""
        symbolBackgroundList.clear()

        startTime = ""
        endTime = ""

        defaultData.clear()
        defaultData.add(ImageItem(null, isFixedIcon = true, isVisible = true))
        adapter?.setNewData(defaultData)
        binding.tvStartAuctionPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.ic_usdt_small,
            0,
            R.mipmap.ic_chat_hearer_first_next,
            0
        )

        binding.tvAuctionPriceRange.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.ic_usdt_small,
            0,
            R.mipmap.ic_chat_hearer_first_next,
            0
        )
        binding.etAuctionName.setText("")
        binding.etAuctionDesc.setText("")
        binding.tvStartTimeDesc.text = getString(R.string.auction_please_select_start_time)
        binding.tvEndTimeDesc.text = getString(R.string.auction_please_select_end_time)
        binding.tvPostageFeetDesc.text = getString(R.string.auction_postage_feet_hint)
        updatePlatform()
        updatePrice()
    }
    /**
     * Creates the presenter once and requests fresh user info; the result arrives in
     * showUserInfoDetail.
     */
    private fun getUserInfo() {
        if (userInfoPresenter == null){
            userInfoPresenter = UserInfoPresenter(this)
        }
        userInfoPresenter?.userInfoFromNet(this)
    }

    /**
     * The data argument is not used: the tier is recomputed from the stored user info through
     * updatePlatform.
     */
    override fun showUserInfoDetail(data: UserInfoBean?) {
        updatePlatform()
    }

    /**
     * Only AUTH_STATE_UPDATE is handled, by refetching user info; other codes and a null event do
     * nothing.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        when (event?.code){
            EventCode.AUTH_STATE_UPDATE -> {
                getUserInfo()
            }
        }
    }
}
