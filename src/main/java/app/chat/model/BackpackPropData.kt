/*
 * Holds one backpack list row, tagged by viewType, carrying an optional title, backpack entry or
 * popularity product.
 */
package app.chat.model

import com.example.chatbird.http.api.achievement.GetBackpackApi
import com.example.chatbird.http.api.member.GetPopularityProductApi

data class BackpackPropData(
    var viewType: Int,
    var title: String? = "",
    var data: GetBackpackApi.Bean.Data? = null,
    var popularityProduct: GetPopularityProductApi.Bean.ProductDTO? = null,
    var subIndex: Int? = 0
)
