/*
 * Holds the result of a story rewrite (assessments, rewritten texts, personality and intimacy
 * deltas) as a Parcelable for passing between Android components. writeToParcel writes the fields
 * in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * rebuilds instances through that constructor.
 */
package com.example.chatbird.model.virtual

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.example.chatbird.http.api.virtual.RewriteStoryApi

//重写剧情后的返回数据集合
data class RewriteStoryResultModel(
    var rewriteAffect:String?,//重写对亲密度的影响评估
    var rewriteChange:String?,//重写对人物性格改变的评估
    var myContent:String?,//重写后的我的话
    var content:String?,//重写后的AI回复
    var originalContent:String?,
    var deltaAttributes:ArrayList<RewriteStoryApi.EventBean.DeltaAttribute>? = null,//五维性格
    var deltaIntimacy:RewriteStoryApi.EventBean.DeltaIntimacy?= null //亲密度
):Parcelable  {
    /**
     * Reads must follow writeToParcel's order exactly, or values shift into the wrong fields. A
     * null attribute list is restored as an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(RewriteStoryApi.EventBean.DeltaAttribute.CREATOR) ?: arrayListOf(),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the type-checked overload is used; older versions fall back to
            // the class-loader-only form.
            parcel.readParcelable(RewriteStoryApi.EventBean.DeltaIntimacy::class.java.classLoader, RewriteStoryApi.EventBean.DeltaIntimacy::class.java)}
        else {
            parcel.readParcelable<RewriteStoryApi.EventBean.DeltaIntimacy>(RewriteStoryApi.EventBean.DeltaIntimacy::class.java.classLoader)}
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        /**String类型的序列化只需调用Parcel的writeString()方法*/
        parcel.writeString(this.rewriteAffect)
        parcel.writeString(this.rewriteChange)
        parcel.writeString(this.myContent)
        parcel.writeString(this.content)
        parcel.writeString(this.originalContent)
        // Pairs with createTypedArrayList in the Parcel constructor.
        parcel.writeTypedList(this.deltaAttributes)
        parcel.writeParcelable(this.deltaIntimacy, flags)
    }

    /**固定不用管*/
    override fun describeContents(): Int {
        return 0
    }
    /**固定不用管*/
    companion object CREATOR : Parcelable.Creator<RewriteStoryResultModel> {
        override fun createFromParcel(source: Parcel): RewriteStoryResultModel {
            return RewriteStoryResultModel(source)
        }

        override fun newArray(size: Int): Array<RewriteStoryResultModel?> {
            return arrayOfNulls(size)
        }
    }
}
