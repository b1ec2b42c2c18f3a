/*
 * Binds story endings into album cards whose look depends on two things: whether the ending's type
 * is hidden, and whether its status is locked or unlocked. Each bind first resets the image
 * filter, alpha and rounded outline clipping. One of four branches then sets the image, mask,
 * title, lock icon and subtitle, and also chooses the text toasted on tap. A tap on an achieved
 * ending goes to the registered listener, and any other tap shows that toast. The background color
 * and listener are adapter-wide and only affect rows bound after they are set.
 */
package com.example.chatbird.adapter.virtual

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Outline
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.app.AppAdapter
import com.example.chatbird.databinding.ItemStoryEndingAlbumBinding
import com.example.chatbird.http.api.virtual.GetStoryLineApi
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.MyToastUtil

class StoryLineEndingAlbumAdapter(private val context6: Context) :
    AppAdapter<GetStoryLineApi.Bean.Ending>(context6) {


    companion object {
        const val CORNER_RADIUS_DP = 8
    }

    /**
     * Null leaves bgImage's own background untouched; once set, the color is applied on every
     * bind.
     */
    private var backgroundColor :Int? =null

    private var listener: EndingClickListener? = null
    /**
     * Saturation 0 removes all color. One filter instance is shared by every row that needs the
     * locked look.
     */
    private val grayFilter: ColorMatrixColorFilter =  ColorMatrix().apply {
        setSaturation(0f) // 0: grayscale, 1: original
    }.let { ColorMatrixColorFilter(it) }
    /**
     * The size is read when the outline is requested, so this single provider serves every view it
     * is attached to, whatever that view's size.
     */
    private val outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val width = view.width
            val height = view.height
            val cornerRadius = context6.resources.getDimension(R.dimen.dp_8)

            outline.setRoundRect(0, 0, width, height, cornerRadius)
        }
    }

    /**
     * set the background color behind each ending image
     */
    fun setBackgroundColor(background: Int) {
        this.backgroundColor = background
    }
    fun setListener(listener: EndingClickListener) {
        this.listener = listener
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding = ItemStoryEndingAlbumBinding.inflate(
            LayoutInflater.from(context6), parent, false
        )
        return StoryEndingAlbumViewHolder(binding)
    }

   inner class StoryEndingAlbumViewHolder(val binding: ItemStoryEndingAlbumBinding) : ViewHolder(binding.root) {
       override fun bindData(position: Int) {
           val item = getItem(position)!!
           binding.title.text  = item.title
           // This defaults to the real title; the locked branches overwrite it with the unlock
           // hint shown on tap.
           var toast = item.title
           binding.subtitle.text= item.priority
           //set frame
           binding.bgImage.run {
               // This resets what the normal-locked branch leaves behind (alpha 0.3 and the gray
               // filter), so a recycled view does not stay dimmed.
               colorFilter=null
               alpha=1f
               outlineProvider = this@StoryLineEndingAlbumAdapter.outlineProvider
               clipToOutline = true
           }
           binding.foregroundMask.apply {
               outlineProvider = this@StoryLineEndingAlbumAdapter.outlineProvider
               clipToOutline = true
           }


           LogUtils.d("StoryLineEndingAlbumAdapter", "bind item,background color=$backgroundColor")

           if(backgroundColor!=null){
                 binding.bgImage.setBackgroundColor(backgroundColor!!)
           }

           // Status is compared against the ordinal of EndingStatus, so the numeric status values
           // must follow that enum's declaration order.
           if (item.type == GetStoryLineApi.EndingType.Hide.value) {
               if (item.status == GetStoryLineApi.EndingStatus.LOCKED.ordinal || item.status == GetStoryLineApi.EndingStatus.UNLOCKED.ordinal) {
                    //hidden & status : Locked / Unlocked
                   binding.hiddenImage.visibility = View.VISIBLE
                   binding.subtitle.visibility = View.INVISIBLE
                   // Cancelling Glide first stops a load still pending from an earlier item from
                   // filling this reused view after it is cleared.
                   Glide.with(context6).clear(binding.bgImage)
                   binding.bgImage.setImageDrawable(null)
                   binding.foregroundMask.run {
                       visibility=View.VISIBLE
                       setImageDrawable( AppCompatResources.getDrawable( context,R.drawable.bg_story_ending_hidden_mask))
                       // parseColor reads an eight-digit hex string as alpha followed by red,
                       // green and blue, so this tint is translucent.
                       setBackgroundColor( Color.parseColor("#33fffbb4"))
                   }
                   val title = context6.getString(R.string.hidden_ending_unlock_tips)
                   toast = title
                   binding.title.text = title
                   binding.lockIcon.visibility = View.VISIBLE
               } else {
                   // hidden & status : Achieved / To receive
                   Glide.with(context6).load(item.image).into(binding.bgImage)
                   binding.subtitle.visibility = View.VISIBLE
                   binding.lockIcon.visibility = View.INVISIBLE
                   binding.hiddenImage.visibility = View.INVISIBLE
                   binding.foregroundMask.run {
                       visibility = View.VISIBLE
                       setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.bg_story_ending_hidden_mask))
                       setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.mask_story_ending_hidden_unlock_gradient))
                   }
               }

           } else {
               //normal mask display
               binding.hiddenImage.visibility = View.INVISIBLE
               if (item.status == GetStoryLineApi.EndingStatus.LOCKED.ordinal || item.status == GetStoryLineApi.EndingStatus.UNLOCKED.ordinal) {
                   //normal & status : Locked / Unlocked
                   Glide.with(context6).load(item.image).into(binding.bgImage)
                   binding.bgImage.run {
                        alpha = 0.3f
                          colorFilter = grayFilter
                  }
                   val title = context6.getString(R.string.to_unlock_story_ending)
                   // The {name} placeholder gets the priority, or an empty string when priority is
                   // null. For example, a template "Unlock {name}" with priority "A" becomes
                   // "Unlock A".
                   toast = title.replace("{name}",item.priority?:"")
                   binding.title.text  = toast
                   binding.subtitle.visibility= View.INVISIBLE
                   binding.lockIcon.visibility = View.VISIBLE
                   binding.foregroundMask.run {
                       visibility=View.VISIBLE
                       setImageDrawable(null)
                       setBackgroundColor(context.getColor(R.color.black40))
                   }

               } else {
                   // normal & status : ACHIEVED / NEED TO RECEIVE
                   binding.foregroundMask.run {
                       visibility=View.VISIBLE
                       setImageDrawable(null)
                       setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.mask_story_ending_normal_unlock_gradient))
                   }
                   binding.lockIcon.visibility = View.INVISIBLE
                    binding.subtitle.visibility= View.VISIBLE

                   Glide.with(context6).load(item.image).into(binding.bgImage)
               }
           }


           // The listener is reattached on each bind to capture this item and its toast text.
           // isAchieved alone decides the outcome, whichever branch drew the card, and a null
           // listener makes an achieved tap do nothing.
           binding.root.setOnClickListener {
               if (item.isAchieved) {
                   listener?.onEndingClick(item)
               } else {
                   MyToastUtil.show(toast)
               }
           }
       }
   }

    /**
     * Implemented by the caller and registered with setListener; it receives only achieved
     * endings.
     */
    interface EndingClickListener {
        fun onEndingClick(ending: GetStoryLineApi.Bean.Ending)
    }
}
