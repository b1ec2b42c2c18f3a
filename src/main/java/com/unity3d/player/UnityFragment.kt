/*
 * Fragment that shows the shared Unity player from UnityPlayerHolder in its contentFrame and
 * reports how long it was on screen. initView detaches the player from any earlier parent and adds
 * it to the frame. onDestroyView empties the frame so the same player can be attached again later.
 * onResume refreshes Unity data, records the start time in seconds and pauses then resumes the
 * player. onPause reports the elapsed seconds.
 */
package com.unity3d.player

import app.core.ReportManager

import android.os.Bundle
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.example.chatbird.R
import com.example.chatbird.app.AppFragment
import com.example.chatbird.app.MainActivity
import com.example.chatbird.databinding.FragmentUnityBinding
import com.example.chatbird.util.TimeUtils
import com.example.chatbird.viewmodel.ShareDataViewModel
import com.example.chatbird.viewmodel.ShareDataViewModelFactory

class UnityFragment : AppFragment<MainActivity, FragmentUnityBinding>() {
    companion object {
        const val TAG = "UnityFragment"

        @JvmStatic
        fun newInstance(): UnityFragment {
            val fragment = UnityFragment()
            val bundle = Bundle()
            // The bundle is empty; it only gives the fragment non-null arguments.
            fragment.arguments = bundle
            return fragment
        }
    }

    private var unityPlayer: UnityPlayer? = null

    private var shareDataViewModel: ShareDataViewModel? = null

    /**
     * Start of the current visible period in seconds; it stays 0 until the first onResume.
     */
    private var showTime: Long = 0

    private fun removeUnityPlayer() {
        this.viewDataBinding!!.contentFrame.removeAllViews()
    }

    override fun createViewModel() {
        super.createViewModel()
        // Scoped to the hosting activity, so other fragments using that activity as owner get the
        // same instance.
        shareDataViewModel = ViewModelProvider(this.activity!!, ShareDataViewModelFactory())[ShareDataViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_unity
    }

    override fun initData() {
    }

    override fun initView() {

        unityPlayer = UnityPlayerHolder.getUnityPlayer()

        unityPlayer?.apply {
            (parent as? ViewGroup)?.removeView(this)
            // Adding only into an empty frame keeps the player from being added twice.
            if (viewDataBinding!!.contentFrame.childCount == 0) {
                viewDataBinding!!.contentFrame.addView(unityPlayer)
            }
        }

    }

    override fun observeData() {
        super.observeData()


    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeUnityPlayer()
    }

    override fun onPause() {
        super.onPause()
        ReportManager.getInstance()
            .reportQuitGame(TimeUtils.getCurrentTimeSeconds()-showTime)
    }

    override fun onResume() {
        super.onResume()

        UnityGameHelp.getInstance().refreshUnityData()

        showTime = TimeUtils.getCurrentTimeSeconds()

        // Pauses then resumes the player, the same sequence TUnityActivity.onResume uses.
        unityPlayer?.onPause()
        unityPlayer?.onResume()

    }

}
