/*
 * Shows search results as a horizontal strip of matching users above a nested PopularFragment that
 * lists content for the same query. initView reads the arguments set by build, sets up the strip
 * and places the nested fragment. When user search is on, it also fetches the first page of users.
 * searchUser pages through results with the shared pageInfo, and the scroll listener added in
 * setListener asks for more once the last user is shown. updateSearchKeyword and refresh restart
 * paging, and a new keyword is also passed on to the nested fragment.
 */
package com.fw.timestore.ui.search.result

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentSearchProfileResultBinding
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.fw.timestore.ui.main.fragment.popular.PopularFragment
import com.fw.timestore.ui.search.interfaces.SearchResultListener
import com.fw.timestore.ui.search.result.adapter.SearchResultUserAdapter
import com.fw.timestore.ui.user.UserInfoActivity
import com.hyphenate.chat.EMConversation

class SearchProfileResultFragment : MyBaseFragment<FragmentSearchProfileResultBinding>(){

    /**
     * Created in initView; setListener reaches it through ?. so a click listener is attached only
     * if initView has already created the adapter.
     */
    private var resultUserAdapter:SearchResultUserAdapter? = null;
    private var query: String? = null
    /**
     * Guards only the scroll listener, since searchUser itself does not check it. It is cleared on
     * error, on empty data, or on a success that added users; a success with no usable users
     * leaves it set.
     */
    private var isLoadingMore = false
    private var isSearchUser = false
    private var isMine = false
    /**
     * Falls back to an empty string when the argument is missing, so a non-null value always
     * reaches the search and the nested fragment.
     */
    private var uid = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentSearchProfileResultBinding {
        // Inflates with the fragment's own layoutInflater and no parent, so the passed inflater
        // and viewGroup are not used.
        return FragmentSearchProfileResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // With no arguments, query stays null, uid empty and both flags false.
        arguments?.let {
            query = it.getString("query")
            uid = it.getString("uid") ?: ""
            isSearchUser = it.getBoolean("isSearchUser", false)
            isMine = it.getBoolean("isMine", false)
        }
        view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(
            R.id.rl_user_list
        ).layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            context, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false
        )
        resultUserAdapter = SearchResultUserAdapter()
        view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(
            R.id.rl_user_list
        ).adapter = resultUserAdapter
        // Runs before the search branch, so the nested fragment is placed whether or not user
        // search is on.
        replaceFragment()

        // When user search is off, only the spacer is hidden; cl_user_layout keeps whatever
        // visibility the layout gives it.
        if (isSearchUser) {
            searchUser()
            view!!.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(
                R.id.cl_user_layout
            ).visibility = android.view.View.VISIBLE
        } else {
            view!!.findViewById<android.view.View>(R.id.user_profile_space).visibility =
                android.view.View.GONE
        }
    }

    private fun replaceFragment() {
        val flProfileLayout = view!!.findViewById<android.widget.FrameLayout>(
            R.id.fl_profile_layout
        )
        // Skips the transaction if the frame already has child views, so the nested fragment is
        // not replaced again. It goes through parentFragmentManager, so the parent's manager owns
        // the nested fragment.
        if (flProfileLayout.childCount == 0) {
            val fragmentManager = parentFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(
                R.id.fl_profile_layout,
                PopularFragment.newInstance(7, uid, query, isMine)
            )
            transaction.commit()
        }
    }

    override fun setListener() {
        // A tap opens UserInfoActivity with conversationId as the uid extra; chatType and bean are
        // ignored.
        resultUserAdapter?.setSearchResultEvent(object : SearchResultListener {
            override fun onResultUserClick(
                conversationId: String, chatType: EMConversation.EMConversationType, bean: IMUserBean?
            ) {
                startActivity(
                    Intent(context, UserInfoActivity::class.java).putExtra(
                        "uid", conversationId
                    )
                )
            }
        })
        // Load the next page of users once the last item becomes visible
        view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(
            R.id.rl_user_list
        ).addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // With 10 users, a load fires once position 9 is the last visible one. On an empty
                // list findLastVisibleItemPosition returns -1, which equals 0 - 1, so it fires
                // too.
                if (!isLoadingMore && lastVisibleItemPosition == totalItemCount - 1) {
                    if (isSearchUser) {
                        searchUser()

                        view!!.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(
                            R.id.cl_user_layout
                        ).visibility = android.view.View.VISIBLE
                    }
                }
            }
        })
    }

    fun updateSearchKeyword(
        query: String,
        uid: String,
        isSearchUser: Boolean = false,
        isMine: Boolean = false
    ) {
        // isMine is not stored here; it only reaches the nested fragment below.
        this.query = query
        this.isSearchUser = isSearchUser
        this.uid = uid
        if (isSearchUser) {
            // Clears the strip and resets paging, so the next result takes the first-page path and
            // replaces the list.
            resultUserAdapter?.setNewData(ArrayList())
            pageInfo.reset()
            searchUser()
        } else {
            view!!.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(
                R.id.cl_user_layout
            ).visibility = android.view.View.GONE
            view!!.findViewById<android.view.View>(R.id.user_profile_space).visibility =
                android.view.View.GONE
        }

        // Looked up in parentFragmentManager because replaceFragment added it there; if the slot
        // holds some other fragment, as? gives null and the update is skipped.
        val popularFragment =
            parentFragmentManager.findFragmentById(R.id.fl_profile_layout) as? PopularFragment
        popularFragment?.updateSearchKeyword(query, uid, isMine)

    }

    /**
     * Called on an existing instance but returns a new fragment and reads no state from this one;
     * the bundle keys must match those read in initView.
     */
    fun build(
        data: String?,
        uid: String,
        isSearchUser: Boolean = false,
        isMine: Boolean = false
    ): SearchProfileResultFragment {
        var fragment = SearchProfileResultFragment()
        val bundle = Bundle()
        bundle.putString("query", data)
        bundle.putString("uid", uid)
        bundle.putBoolean("isSearchUser", isSearchUser)
        bundle.putBoolean("isMine", isMine)
        fragment.arguments = bundle
        return fragment
    }

    private fun searchUser() {

        // The first lambda issues the request and the trailing block handles success, empty data
        // and error.
        launchAndCollect({


            isLoadingMore = true
            // Page number and size come from pageInfo, which reset() rewinds and nextPage()
            // advances after each page that yields users.
            mViewModel.searchTimeLineList(
                uid,
                query,
                null,
                current = pageInfo.page,
                size = pageInfo.pageSize,
                type = 0
            )


        }) {
            onSuccess {
                if (it != null) {
                    val resultUserData = ArrayList<SearchResultBean>()
                    val userList =
                        it.records.map { ul ->
                            var resultUr: IMUserBean? = null
                            // Only records with a non-null id become rows; a null nickname or
                            // avatar becomes an empty string.
                            ul.id?.let { _uid ->
                                resultUr = IMUserBean(
                                    uid = _uid,
                                    nickName = ul.nickName ?: "",
                                    userAvatar = ul.userAvatar ?: ""
                                ).apply {
                                    resultUserData.add(SearchResultBean(_uid, this))

                                }
                            }
                            return@map resultUr
                        }
                    resultUserAdapter?.let {
                        // The first page replaces the adapter content and later pages are
                        // appended, so after a reset the next result clears older users.
                        if (pageInfo.isFirstPage()) {
                            it.setNewData(resultUserData)
                        } else {
                            it.addData(resultUserData)
                        }
                        Log.e("apex", "resultUserData: $resultUserData")
                        // Checks the adapter's total rather than this page, so an empty later page
                        // keeps the strip visible while earlier users remain.
                        if (it.data.size > 0){
                            view!!.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(
                                R.id.cl_user_layout
                            ).visibility = android.view.View.VISIBLE
                            view!!.findViewById<android.view.View>(R.id.user_profile_space).visibility =
                                android.view.View.VISIBLE
                        }
                        else {
                            view!!.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(
                                R.id.cl_user_layout
                            ).visibility = android.view.View.GONE
                            view!!.findViewById<android.view.View>(R.id.user_profile_space).visibility =
                                android.view.View.GONE
                        }
                    }
                    // Advances only when this page produced rows; otherwise isLoadingMore stays
                    // true and the scroll listener stops requesting.
                    if (resultUserData.size>0){
                        isLoadingMore = false
                        pageInfo.nextPage()
                    }
                }

            }
            // Both paths clear the flag without advancing, so the next scroll to the end requests
            // the same page again.
            onDataEmpty {
                isLoadingMore = false
            }
            onError {
                isLoadingMore = false
            }
        }
    }

    /**
     * Rewinds paging and fetches again, so the result goes through the same first-page path as a
     * new search.
     */
    fun refresh() {
        pageInfo.reset()
        searchUser()
    }

    override fun onReceiveEvent(event: EventMessage<*>?) {
        when(event?.code) {
            EventCode.UPDATE_USER_INFO -> {
                // Refreshes rows for changed user info only while the strip is shown.
                if (view!!.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_user_layout)?.visibility == android.view.View.VISIBLE) {
                    resultUserAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
