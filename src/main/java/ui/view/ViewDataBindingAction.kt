package ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

// 接口，用于通过布局资源 ID 绑定 View
interface ViewDataBindingAction<T : ViewDataBinding> {

    // 提供布局资源 ID
    val layoutId: Int

    // 可选：进行 View 的初始化和绑定
    fun inflateInto(context: Context, parent: ViewGroup): T {
        // 使用 DataBindingUtil 初始化 View，并添加到 parent 中
        val inflater = LayoutInflater.from(context)
        // attachToParent is true, so the root is already added to parent. Callers must not add it
        // again.
        val binding = DataBindingUtil.inflate<T>(inflater, layoutId, parent, true)

        return binding as T
    }
}
