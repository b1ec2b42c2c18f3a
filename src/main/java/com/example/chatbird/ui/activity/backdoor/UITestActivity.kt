/*
 * Preview screen for character and background art. It asks VirtualViewModel to load a background
 * for the current person drawable, collects the model's backgroundFlow into a UITestCollector, and
 * steps personResId and bgId through their lists whenever cycleView is tapped. createViewModel
 * must assign virtualViewModel before initData calls refresh, because the field is lateinit and
 * refresh reads it.
 */
package com.example.chatbird.ui.activity.backdoor

import androidx.lifecycle.lifecycleScope
import app.core.ViewModelLocator
import com.example.chatbird.R
import com.example.chatbird.app.AppActivity
import com.example.chatbird.databinding.ActivityUiTestBinding
import com.example.chatbird.viewmodel.VirtualViewModel
import kotlinx.coroutines.launch

class UITestActivity : AppActivity<ActivityUiTestBinding>() {

    companion object {
        const val TAG = "UITestActivity"
    }
    
    private lateinit var virtualViewModel: VirtualViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_ui_test
    }

    override fun initView() {

    }
    
    override fun initData() {
        refresh()
    }

    private fun refresh() {
        virtualViewModel.loadResourceBackground(personResId)
    }

    override fun createViewModel() {
        super.createViewModel()
        virtualViewModel = ViewModelLocator.getInstance().virtualViewModel
    }

    val person1 = listOf(
        R.drawable.test_p_0,
        R.drawable.test_p_1,
        R.drawable.test_p_2,
        R.drawable.test_p_3,
        R.drawable.test_p_4,
        R.drawable.test_p_5,
        R.drawable.test_p_6,
    )
    
    val bg1 = listOf(
        R.drawable.test_ui_bg_0,
        R.drawable.test_ui_bg_1,
        R.drawable.test_ui_bg_2,
        R.drawable.test_ui_bg_3,
        R.drawable.test_ui_bg_4,
        R.drawable.test_ui_bg_5,
        R.drawable.test_ui_bg_6,
    )

    val person2 = listOf(
        R.drawable.test_ui_person_0,
        R.drawable.test_ui_person_1,
        R.drawable.test_ui_person_2,
        R.drawable.test_ui_person_3,
        R.drawable.test_ui_person_4,
        R.drawable.test_ui_person_5,
        R.drawable.test_ui_person_6,
        R.drawable.test_ui_person_7,
        R.drawable.test_ui_person_8,
        R.drawable.test_ui_person_9,
    )
    
    val bg2 = listOf(
        R.drawable.test_ui_bg,
        R.drawable.test_ui_bg,
        R.drawable.test_ui_bg,
        R.drawable.test_ui_bg,
        R.drawable.test_ui_bg,
        R.drawable.test_ui_bg,
        R.drawable.test_ui_bg,
        R.drawable.test_ui_bg,
        R.drawable.test_ui_bg,
        R.drawable.test_ui_bg,
    )
    
    /**
     * These lists are declared above personResId and bgId because property initialisers run in
     * declaration order. Moving them below would index lists that are not yet set.
     */
    private var person = person1
    private var bg = bg1

    var personResId = person[0]
    var bgId = bg[0]
    
    override fun initListener() {
        super.initListener()
        viewDataBinding.cycleView.setOnClickListener {
            // Each tap advances both ids one step and wraps around. With seven entries, index 6
            // becomes (6+1)%7 = 0. Since indexOf returns the first match, the cycle relies on a
            // list's entries being distinct.
            personResId = person[(person.indexOf(personResId) + 1) % person.size]
            bgId = bg[(bg.indexOf(bgId) + 1) % bg.size]
            refresh()
        }
    }
    
    override fun observeData() {
        super.observeData()
        // lifecycleScope cancels this collection when the activity is destroyed. It runs on the
        // main dispatcher, so the collector may touch views directly.
        lifecycleScope.launch {
            virtualViewModel.backgroundFlow.collect(UITestCollector(this@UITestActivity))
        }
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }
}
