/*
 * Shows a list of suggested replies on the chat screen and broadcasts the one the user taps. Both
 * inputs come from the ChatViewModel held by ViewModelLocator. While chatHelpLoading is true the
 * list shows three placeholder rows. When chatHelpMessage arrives, its choices replace them. A tap
 * copies the current chatHelpMessage with the tapped choice as its content and posts it on the
 * "chat_help_click" LiveEventBus channel.
 */
package com.example.chatbird.ui.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ViewModelLocator
import com.example.chatbird.R
import com.example.chatbird.adapter.ChatHelpAdapter
import com.example.chatbird.adapter.OnItemClickListener
import com.example.chatbird.adapter.TopMarginDecoration
import com.example.chatbird.app.AppFragment
import com.example.chatbird.databinding.FragmentChatHelpLayoutBinding
import com.example.chatbird.model.ChatTextMessageModel
import com.example.chatbird.model.ChoicesModel
import com.example.chatbird.ui.activity.ChatActivity
import com.example.chatbird.util.UiUtils
import com.example.chatbird.viewmodel.ChatViewModel

class ChatHelpFragment : AppFragment<ChatActivity, FragmentChatHelpLayoutBinding>() {

    /**
     * One adapter per fragment, and every update replaces its whole list through setData.
     */
    private val chatHelpAdapter: ChatHelpAdapter = ChatHelpAdapter()

    private lateinit var chatViewModel: ChatViewModel

    companion object {
        // INTENT pid
        private const val BUNDLE_KEY_PID = "pid"

        @JvmStatic
        fun newInstance(pid: String?): ChatHelpFragment {
            val fragment = ChatHelpFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_PID, pid)
            // Besides the pid, the arguments record ChatActivity's simple class name under
            // "source".
            bundle.putString("source", ChatActivity::class.java.simpleName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createViewModel() {
        super.createViewModel()
        // Assigned here, so the listener and observers that use chatViewModel rely on this
        // override running before them.
        chatViewModel = ViewModelLocator.getInstance().chatViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_chat_help_layout

    override fun initListener() {
        super.initListener()
        chatHelpAdapter.setOnClickListener(object : OnItemClickListener<ChoicesModel> {
            override fun onItemClick(
                view: View,
                viewType: Int,
                position: Int,
                item: ChoicesModel
            ) {
                // 借壳发射
                val emitMessage: ChatTextMessageModel?= chatViewModel.chatHelpMessage.value?.copy(
                    content=item.content
                )
                // If no help message has been received yet there is nothing to copy, and the tap
                // is dropped.
                if (emitMessage != null) {
                    LiveEventBus.get("chat_help_click", ChatTextMessageModel::class.java)
                        .post(emitMessage)
                }

            }
        })
    }

    override fun initView() {
        viewDataBinding.rvChatHelp.layoutManager = LinearLayoutManager(context)
        viewDataBinding.rvChatHelp.addItemDecoration(
            TopMarginDecoration(UiUtils.getDimension(R.dimen.dp_10).toInt())
        )
        viewDataBinding.rvChatHelp.adapter = chatHelpAdapter
    }

    override fun initData() {

    }

    override fun observeData() {
        super.observeData()
        chatViewModel.chatHelpLoading.observe(this) {
            // A false or null value does nothing, so placeholders stay until a chatHelpMessage
            // with choices replaces them.
            if (it == true) {
                // 展示loading
                val loadingList = mutableListOf<ChoicesModel>()
                // Three rows with null content and isLoading true act as skeleton items.
                for (i in 0 until 3) {
                    loadingList.add(ChoicesModel(content = null, isLoading = true))
                }
                chatHelpAdapter.setData(loadingList)
            }
        }
        chatViewModel.chatHelpMessage.observe(this) {
            if (it != null) {
                val choices = it.choices
                // A message with null choices leaves the current list, including loading rows,
                // unchanged; an empty choices list clears it.
                if (choices != null) {
                    val list = mutableListOf<ChoicesModel>()
                    choices.forEach { choice ->
                        list.add(ChoicesModel(content = choice, isLoading = false))
                    }
                    chatHelpAdapter.setData(list)
                }
            }
        }
    }
}
