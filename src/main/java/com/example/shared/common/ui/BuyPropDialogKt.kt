/*
 * Builds a modal Compose dialog for buying a quantity of one item. It shows a dimmed full-screen
 * overlay with a product card, a daily-limit row, a quantity stepper and a buy button that shows
 * the total cost. BuyPropDialog and BuyPropContent each own the quantity state, starting at 1, and
 * hand it to stateless section composables. The stepper callbacks change that state, and the
 * button reports the current count through onBuy. When showDialog turns false, an effect resets
 * the count to 1. The two top-level functions build the same tree and differ only in how the card
 * column is centered in the overlay.
 */
package com.example.shared.common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.shared.config.AppColors
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.buyPropBackground
import resources.icBuyProp
import resources.icDiamondSmall
import resources.icDialogClose
import resources.icPropDialogDivider
import resources.icPropsAdd
import resources.icPropsReduce
import resources.propsBuyBtnBg

@Composable
fun BuyPropDialog(
    showDialog: Boolean,
    productIcon: DrawableResource,
    productName: String = "",
    price: Int = 0,
    ownedCount: Int = 0,
    detail: String = "",
    limit: Int = 99,
    onBuy: (Int) -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // Remembered without a key, so the count outlives the hidden phases: while showDialog is false
    // the if below emits nothing, but this state stays in composition and keeps its last value
    // until the effect resets it.
    var buyPropNum by remember { mutableStateOf(1) }
    // Remembered with buyPropNum and price as keys, so the block is rebuilt when either changes
    // and multiplies by the current price. For example, 3 items at a price of 20 give 60,
    // the number shown on the buy button.
    val total by remember(buyPropNum, price) { derivedStateOf { buyPropNum * price } }

    // Keyed on showDialog, so it reruns on every flip of the flag. Resetting only on close means a
    // reopened dialog starts at 1 and not at the count left from the last visit. On a first
    // composition with false it just writes 1 again.
    LaunchedEffect(showDialog) {
        if (!showDialog) {
            buyPropNum = 1
        }
    }

    // Remembered with onDismiss as its key, so clickable receives the same lambda instance until
    // the caller passes a new callback.
    val onClose = remember(onDismiss) { { onDismiss() } }

    // Everything inside draws only while the flag is true; state and callbacks above are still
    // remembered when it is false.
    if (showDialog) {
        Box(
            modifier = Modifier.fillMaxSize().background(AppColors.maskColor()),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The 30dp horizontal padding insets the card from the screen edges.
                // wrapContentHeight lets the inner column decide the card height, which the
                // background image then copies.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp)
                        .wrapContentHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    val bgImage = Res.drawable.buyPropBackground
                    // matchParentSize sizes the image to the Box after the column is measured, so
                    // the image never drives the card size. The 15dp top padding leaves a strip
                    // above the artwork where the badge drawn last overlaps the card edge.
                    // FillBounds stretches the art to any card height.
                    Image(
                        painter = painterResource(bgImage),
                        contentDescription = null,
                        modifier = Modifier.matchParentSize().padding(top = 15.dp),
                        contentScale = ContentScale.FillBounds
                    )

                    // The 30dp top padding pushes the content below both the 15dp background
                    // offset and the badge in the corner.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 15.dp, top = 30.dp, end = 15.dp, bottom = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ProductInfoSection(
                            productIcon = productIcon,
                            productName = productName,
                            price = price,
                            owned = ownedCount,
                            detail = detail
                        )
                        Spacer(modifier = Modifier.height(10.dp))

                        Image(
                            painter = painterResource(Res.drawable.icPropDialogDivider),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        )
                        PurchaseLimitSection(limit = limit)
                        // The stepper keeps the count within 0..limit: decrement may reach 0, and
                        // increment stops at limit. With limit 3 and the count at 3, an increment
                        // tests 4 <= 3, fails, and the count stays 3. Two taps on minus from 1
                        // give 0, then stay at 0.
                        QuantitySelectorSection(
                            count = buyPropNum,
                            onDecrement = { if (buyPropNum - 1 >= 0) buyPropNum -= 1 },
                            onIncrement = { if (buyPropNum + 1 <= limit) buyPropNum += 1 },
                        )

                        Spacer(modifier = Modifier.height(10.dp))

                        // The label is the derived total, e.g. price 20 at count 0 shows "0". The
                        // click forwards the count only when it is positive, so a tap at 0 does
                        // nothing and onBuy never receives 0.
                        PurchaseButtonSection(
                            text = total.toString(),
                            onClick = { if (buyPropNum > 0) onBuy(buyPropNum) },
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        )

                        Spacer(modifier = Modifier.height(10.dp))
                    }

                    // Declared after the column, so Box paints it on top, at the card's top-start
                    // corner, over the strip left free by the background's top padding.
                    Image(
                        painter = painterResource(Res.drawable.icBuyProp),
                        contentDescription = null,
                        modifier = Modifier.wrapContentSize()
                    )
                }

                // Sits below the card in the outer column, not inside it. Passing indication null
                // removes the press ripple, and the interaction source is remembered so it
                // persists across recompositions.
                Image(
                    painter = painterResource(Res.drawable.icDialogClose),
                    contentDescription = "关闭",
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClose
                    )
                )
            }
        }
    }
}

@Composable
fun BuyPropContent(
    showDialog: Boolean,
    productIcon: DrawableResource,
    productName: String = "",
    price: Int = 0,
    ownedCount: Int = 0,
    detail: String = "",
    limit: Int = 99,
    onBuy: (Int) -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // Same quantity state as BuyPropDialog, starting at 1. The block below also derives the total
    // from count times price and reruns when either key changes.
    var buyPropNum by remember { mutableStateOf(1) }
    val total by remember(buyPropNum, price) { derivedStateOf { buyPropNum * price } }

    // Same reset-on-close rule: each time showDialog becomes false, the count returns to 1 for the
    // next opening.
    LaunchedEffect(showDialog) {
        if (!showDialog) {
            buyPropNum = 1
        }
    }

    // Keyed on onDismiss, so the close icon keeps one lambda instance until the caller supplies a
    // new callback.
    val onClose = remember(onDismiss) { { onDismiss() } }

    if (showDialog) {
        Box(
            modifier = Modifier.fillMaxSize().background(AppColors.maskColor())
        ) {
            // Centered with align on the column inside a plain Box, not with contentAlignment. The
            // column has no wrapContentHeight, so its height comes from its children alone.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp)
                        .wrapContentHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    val bgImage = Res.drawable.buyPropBackground
                    Image(
                        painter = painterResource(bgImage),
                        contentDescription = null,
                        modifier = Modifier.matchParentSize().padding(top = 15.dp),
                        contentScale = ContentScale.FillBounds
                    )

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 15.dp, top = 30.dp, end = 15.dp, bottom = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ProductInfoSection(
                            productIcon = productIcon,
                            productName = productName,
                            price = price,
                            owned = ownedCount,
                            detail = detail
                        )
                        Spacer(modifier = Modifier.height(10.dp))

                        Image(
                            painter = painterResource(Res.drawable.icPropDialogDivider),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        )
                        PurchaseLimitSection(limit = limit)
                        // Same bounds as in BuyPropDialog: the count moves within 0..limit and
                        // starts from 1.
                        QuantitySelectorSection(
                            count = buyPropNum,
                            onDecrement = { if (buyPropNum - 1 >= 0) buyPropNum -= 1 },
                            onIncrement = { if (buyPropNum + 1 <= limit) buyPropNum += 1 },
                        )

                        Spacer(modifier = Modifier.height(10.dp))

                        // The tap again forwards the count only when above zero, and the label
                        // shows count times price.
                        PurchaseButtonSection(
                            text = total.toString(),
                            onClick = { if (buyPropNum > 0) onBuy(buyPropNum) },
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        )

                        Spacer(modifier = Modifier.height(10.dp))
                    }

                    // Painted last in the card Box, so the badge overlaps the top-left of the
                    // background art.
                    Image(
                        painter = painterResource(Res.drawable.icBuyProp),
                        contentDescription = null,
                        modifier = Modifier.wrapContentSize()
                    )
                }

                Image(
                    painter = painterResource(Res.drawable.icDialogClose),
                    contentDescription = "关闭",
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClose
                    )
                )
            }
        }
    }
}


/**
 * Shows a price with a small diamond icon on the left and the owned count on the right. The
 * weighted inner row takes all leftover width, which pushes the owned label and number to the
 * row's end. The 60dp minimum width on the number keeps that label from sliding sideways as the
 * digit count changes, e.g. between 5 and 12345, while the text fits in 60dp.
 */
@Composable
fun PriceInfoRow(price: Int = 0, owned: Int = 0) {
    val labelColor = Color(0xFFCED9FE)
    val accentColor = Color(0xFFEFF4FF)
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("单价：", color = labelColor, fontSize = 12.sp)
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(Res.drawable.icDiamondSmall),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
            // Interpolated as plain digits, with no grouping separators or currency formatting.
            Text("$price", color = labelColor, fontSize = 12.sp)
        }
        Text("拥有钻石数量：", color = accentColor, fontSize = 12.sp)
        Text(
            "$owned",
            color = accentColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
            modifier = Modifier.defaultMinSize(minWidth = 60.dp),
        )
    }
}

/**
 * Splits the row 1:3 between the product icon and a text column, with 8dp between them. The icon
 * is fixed at 50dp wide and centered in its quarter. The "-" default for detail applies only to
 * callers that omit it; both dialogs always pass their own detail, which defaults to empty.
 */
@Composable
fun ProductInfoSection(
    productIcon: DrawableResource,
    productName: String,
    price: Int,
    owned: Int,
    detail: String = "-"
) {
    // 主图 + 标题 + 信息行 + 文案卡片
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // 左侧商品图
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // ContentScale.Fit keeps the icon's aspect ratio inside the fixed 50dp width.
            Image(
                painter = painterResource(productIcon),
                contentDescription = null,
                modifier = Modifier.width(50.dp),
                contentScale = ContentScale.Fit
            )
        }
        // Stacks the name, the price row and the detail card; the 3f weight gives this column
        // three quarters of the width left after spacing.
        Column(
            modifier = Modifier.weight(3f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 名称
            Text(
                text = productName,
                modifier = Modifier.padding(horizontal = 4.dp),
                color = AppColors.titleColor(),
                fontSize = 16.sp,
            )

            // 单价 + 拥有
            PriceInfoRow(price, owned)

            // A 4dp gap separates the price row from the rounded, tinted detail box, which fills
            // the column width and pads its text by 8dp.
            Spacer(modifier = Modifier.height(4.dp))

            // 文案
            Text(
                text = detail,
                color = Color(0xFFCED9FE),
                fontSize = 13.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0x94141729), RoundedCornerShape(8.dp))
                    .padding(8.dp)
            )
        }
    }
}

/**
 * Stateless: it shows the count it is given and reports taps, while the caller's lambdas enforce
 * the bounds. With no guards here, another caller could let the count go negative or past its
 * limit.
 */
@Composable
fun QuantitySelectorSection(count: Int, onDecrement: () -> Unit, onIncrement: () -> Unit) {
    Row(
        modifier = Modifier.wrapContentWidth().fillMaxWidth().padding(top = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val minusRes = Res.drawable.icPropsReduce
        // The tap target is the 20dp icon itself; with no extra padding, the touch area matches
        // the drawn size.
        Image(
            painter = painterResource(minusRes),
            contentDescription = "减少",
            modifier = Modifier.size(20.dp).clickable(onClick = onDecrement)
        )
        // The fixed 80dp width keeps the minus and plus icons in place as the number grows or
        // shrinks.
        Text(
            text = count.toString(),
            color = Color(0xFFEFF4FF),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.width(80.dp).background(AppColors.maskColor()),
        )
        val addRes = Res.drawable.icPropsAdd
        Image(
            painter = painterResource(addRes),
            contentDescription = "增加",
            modifier = Modifier.size(20.dp).clickable(onClick = onIncrement)
        )
    }
}

/**
 * Display only: it shows the limit, and the caller's increment lambda enforces it.
 */
@Composable
fun PurchaseLimitSection(limit: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "今日限购数量",
            color = Color(0xFFCED9FE),
            fontSize = 12.sp,
        )
        Text(
            text = "$limit",
            color = Color(0xFFEFF4FF),
            fontSize = 12.sp,
            modifier = Modifier.padding(start = 4.dp),
        )
    }
}

/**
 * Has no state apart from its interaction source: the caller supplies both the label text and the
 * click behavior.
 */
@Composable
fun PurchaseButtonSection(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
){
    // Remembered so the clickable below keeps one source across recompositions; indication null
    // gives the button no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The caller's modifier is chained after clickable, so padding passed in lands inside the tap
    // area. Parent data such as align from the caller's column still applies wherever it sits in
    // the chain.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        val bgRes = Res.drawable.propsBuyBtnBg
        // Drawn first so the diamond and text row that follow paint over it; the Box takes the
        // larger of the image's intrinsic size and the row's size.
        Image(
            painter = painterResource(bgRes),
            contentDescription = null,
            modifier = Modifier.wrapContentSize(),
            contentScale = ContentScale.Fit
        )
        // 文本内容
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val diamondIcon = Res.drawable.icDiamondSmall
            Image(
                painter = painterResource(diamondIcon),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(6.dp))
            // The text is shown as given, so the caller decides its format; both dialogs pass the
            // total as plain digits.
            Text(
                text = text,
                color = Color(0xFF452817),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
