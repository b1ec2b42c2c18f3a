package com.example.chatbird.ui.fragment.challenge

import android.os.Bundle
import com.example.chatbird.R
import com.example.chatbird.app.AppFragment
import com.example.chatbird.app.MainActivity
import com.example.chatbird.databinding.FragmentChallengeContentBinding
import com.unity3d.player.From
import com.unity3d.player.UnityGameHelp

class ChallengeContentFragment : AppFragment<MainActivity, FragmentChallengeContentBinding>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_challenge_content

    override fun initView() {

    }

    override fun initData() {
    }

    private var unityLaunched = false

        override fun onResume() {
            super.onResume()
            // Called on resume rather than once in initView, so a later return to this fragment
            // calls toUnityActivity again, with From.NULL.value as the source. The resume that
            // follows coming back from the game screen does not launch it.
            if (unityLaunched) {
                unityLaunched = false
                return
            }
            unityLaunched = true
            UnityGameHelp.getInstance().toUnityActivity(context, From.NULL.value)
        }


    companion object {
        @JvmStatic
        fun newInstance(): ChallengeContentFragment {
            val fragment = ChallengeContentFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

}
