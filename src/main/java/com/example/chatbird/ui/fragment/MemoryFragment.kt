/*
 * Hosts the Compose memory visualization screen for one pid inside a fragment. The view model is
 * scoped to the hosting activity, so fragments in the same activity that request
 * MemoryVisualViewModel get the same instance. Before building the view it configures
 * StatusBarConfig with the current account. It also forwards pause and resume to Analytics.
 */
package com.example.chatbird.ui.fragment

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import statusbar.StatusBarConfig
import app.core.AccountManager
import app.ui.screens.MemoryVisualizationScreen
import com.example.shared.virtual.memory.MemoryVisualViewModel

class MemoryFragment: Fragment() {

    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(MemoryVisualViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun create(pid: String): MemoryFragment {
            val fragment = MemoryFragment()
            val bundle = Bundle()
            bundle.putString("pid", pid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        StatusBarConfig.setEnabled(false)
        // A missing user id or token is passed on as an empty string.
        StatusBarConfig.setUserId(AccountManager.getUserId() ?: "")
        StatusBarConfig.setUserToken(AccountManager.getUserToken() ?: "")

        // A missing argument yields an empty pid rather than failing.
        val pid = arguments?.getString("pid") ?: ""

        return if (context != null) {
            // 使用Compose UI
            ComposeView(requireContext()).apply {
                setContent {
                    MemoryVisualizationScreen(pid, viewModel)
                }
            }
        } else null
    }

    override fun onPause() {
        super.onPause()
        Analytics.onPause()
    }

    override fun onResume() {
        super.onResume()
        Analytics.onResume()
        // Runs on every resume, the first included, whenever memoryToggleFlow currently holds
        // true.
        if (viewModel.memoryToggleFlow.value) viewModel.toggleMemoryToggle()
    }
}
