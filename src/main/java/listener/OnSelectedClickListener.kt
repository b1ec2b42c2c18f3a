package listener

import android.view.View

/** Told which filter type a popup row selected. */
fun interface OnSelectedClickListener {
    fun onSelected(view: View, type: Int)
}
