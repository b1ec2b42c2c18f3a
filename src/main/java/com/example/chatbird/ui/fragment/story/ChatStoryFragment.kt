/*
 * Lists the story fragments of one virtual person and lets the user pick one. The pid is read from
 * the arguments in initSource and passed to fetchStoryLine on every resume. The results come back
 * through the sortedFragments LiveData, which the observer pushes into the adapter, switching
 * between the list and the empty layout. Clicks do not open screens directly: they are posted on
 * LiveEventBus channels ("open_story_detail_page", "story_fragment_click") for whichever component
 * subscribes.
 */
package com.example.chatbird.ui.fragment.story

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.example.chatbird.R
import com.example.chatbird.adapter.ChatStoryAdapter
import com.example.chatbird.adapter.LastMarginDecoration
import com.example.chatbird.adapter.OnItemClickListener
import com.example.chatbird.adapter.TopMarginDecoration
import com.example.chatbird.app.AppFragment
import com.example.chatbird.databinding.FragmentChatStoryBinding
import com.example.chatbird.http.api.virtual.GetStoryLineApi
import com.example.chatbird.ui.activity.ChatActivity
import com.example.chatbird.util.UiUtils
import com.example.chatbird.viewmodel.VirtualViewModel
import app.core.ReportManager
import app.core.ViewModelLocator

class ChatStoryFragment : AppFragment<ChatActivity, FragmentChatStoryBinding>() {
    //viewmodel
    private lateinit var virtualViewModel: VirtualViewModel


    private val  storyAdapter = ChatStoryAdapter()


    //pid
    private var pid:String?=null

    override fun createViewModel() {
        super.createViewModel()
        // The view model comes from the ViewModelLocator singleton, not from this fragment's
        // ViewModelProvider, so selection state such as getSelectedVirtualPerson reflects whatever
        // other screens set on it.
        virtualViewModel = ViewModelLocator.getInstance().virtualViewModel
    }

    override fun initSource() {
        super.initSource()
        arguments?.let{
            // pid stays null when there are no arguments or the key is absent, and that null is
            // then passed on to fetchStoryLine.
            pid  = it.getString(BUNDLE_KEY_PID)
        }
    }

    override fun initView() {
        //列表
        viewDataBinding.rvStory.layoutManager = LinearLayoutManager(context)
        viewDataBinding.rvStory.addItemDecoration(
            TopMarginDecoration(UiUtils.getDimension(R.dimen.dp_10).toInt()))
        viewDataBinding.rvStory.addItemDecoration(
            LastMarginDecoration(UiUtils.getDimension(R.dimen.dp_15).toInt()))
        viewDataBinding.rvStory.adapter = storyAdapter

    }

    /**
     * The reset button posts a Pair of the selected person's pid (null if none is selected) and
     * -1; because Pair::class.java is the raw type, subscribers must cast the components
     * themselves.
     */
    override fun initListener() {
        super.initListener()
        //重置
        viewDataBinding.ivStoryReset.setOnClickListener {
            //跳转到文剧卡编辑
            LiveEventBus.get("open_story_detail_page", Pair::class.java).post(
                Pair(
                    virtualViewModel.getSelectedVirtualPerson()?.pid,
                    -1
                )
            )
            ReportManager.getInstance().reportChatScreenClick("rewrite_btn")
        }

        storyAdapter.setOnClickListener(object : OnItemClickListener<GetStoryLineApi.Bean.StoryFragment> {
            override fun onItemClick(
                view: View,
                position: Int,
                viewType: Int,
                t: GetStoryLineApi.Bean.StoryFragment
            ) {
                when {
                    // A fragment that already has a story card only shows a toast; it is neither
                    // posted nor reported.
                    t.isFinish -> {
                        //已经有文剧卡了
                        toast(getString(R.string.story_fragment_used))
                    }
                    else -> {
                        // The whole item object is posted, so a subscriber must observe this
                        // channel with the same StoryFragment class.
                        LiveEventBus.get("story_fragment_click",GetStoryLineApi.Bean.StoryFragment::class.java).post(
                            t
                        )

                        ReportManager.getInstance().reportTaskButtonClick("story_fragment_btn",t.storyId,t.age,t.recordId)
                    }
                }
            }
        })
    }

    override fun initData() {

    }

    override fun observeData() {
        super.observeData()
        // A null or empty list clears the adapter and shows clEmptyLayout; any other list replaces
        // the adapter data and shows the RecyclerView.
        virtualViewModel.sortedFragments.observe(this){
            if(it.isNullOrEmpty()){
                storyAdapter.setData(emptyList())
                viewDataBinding.rvStory.visibility = View.GONE
                viewDataBinding.clEmptyLayout.visibility = View.VISIBLE
            }
            else{
                storyAdapter.setData(it)
                viewDataBinding.rvStory.visibility = View.VISIBLE
                viewDataBinding.clEmptyLayout.visibility = View.GONE
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Refetching on each resume refreshes the list after the user returns from a screen that
        // may have used a fragment.
        virtualViewModel.fetchStoryLine(this,pid)
    }
    override fun getLayoutId(): Int =
        R.layout.fragment_chat_story
    companion object {
        private const val BUNDLE_KEY_PID = "pid"
        @JvmStatic
        fun newInstance(pid:String?): ChatStoryFragment {
            val fragment = ChatStoryFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_PID, pid)
            // "source" is stored alongside pid but is not read anywhere in this class.
            bundle.putString("source", ChatActivity::class.java.simpleName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
