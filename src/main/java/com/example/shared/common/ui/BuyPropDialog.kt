/*
 * Draws a modal dialog for buying an item: product details, a daily limit, a quantity stepper and
 * a buy button that shows the total price. BuyPropDialog holds the only mutable state, the
 * selected quantity, and passes it down to stateless section composables, which report taps back
 * through lambdas. The quantity lives outside the Dialog block, so it persists while the dialog is
 * hidden, and an effect sets it back to 1 whenever showDialog is false. Confirming hands the
 * chosen quantity to onConfirm, while the close icon and the system dismiss request both call
 * onDismiss. The dialog never hides itself; it disappears only when the caller passes showDialog
 * false.
 */
package com.example.shared.common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.window.Dialog
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.buyButtonBackground
import resources.closeIcon
import resources.decreaseIcon
import resources.diamondIcon
import resources.dialogBackground
import resources.dialogDivider
import resources.dialogHeader
import resources.increaseIcon

/**
 * HighlightColor marks the limit, the count, and the owned-diamond caption and number; LabelColor
 * covers the other captions, the unit price and the subtitle.
 */
private val HighlightColor = Color(0xFFEFF4FF)
private val LabelColor = Color(0xFFCED9FE)

/**
 * Shows a caption followed by the limit value, centred together across the full width. It only
 * displays the number; the cap itself is enforced by the increase handler in BuyPropDialog.
 */
@Composable
fun PurchaseLimitSection(
    limit: Int,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "今日限购数量",
            color = LabelColor,
            fontSize = 12.sp,
        )
        Text(
            text = "$limit",
            modifier = Modifier.padding(start = 4.dp),
            color = HighlightColor,
            fontSize = 12.sp,
        )
    }
}

/**
 * A stateless stepper: it shows count exactly as given and forwards taps, so all bounds on the
 * value live in the caller's onDecrease and onIncrease.
 */
@Composable
fun QuantitySelectorSection(
    count: Int,
    onDecrease: () -> Unit,
    onIncrease: () -> Unit,
) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .fillMaxWidth()
            .padding(top = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(Res.drawable.decreaseIcon),
            contentDescription = "减少",
            modifier = Modifier
                .size(20.dp)
                .clickable(onClick = onDecrease),
        )
        // The fixed 80dp width keeps both icons in place as the number gains or loses digits.
        Text(
            text = "$count",
            modifier = Modifier
                .width(80.dp)
                .background(Color.Black.copy(alpha = 0.7f)),
            color = HighlightColor,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
        Image(
            painter = painterResource(Res.drawable.increaseIcon),
            contentDescription = "增加",
            modifier = Modifier
                .size(20.dp)
                .clickable(onClick = onIncrease),
        )
    }
}

/**
 * The weights split the row between icon and details, giving the icon box one quarter and the
 * details three quarters. The '-' default for subtitle applies only when it is omitted;
 * BuyPropDialog always passes its own subtitle, which defaults to an empty string.
 */
@Composable
fun ProductInfoSection(
    productIcon: DrawableResource,
    name: String,
    unitPrice: Int,
    ownedCount: Int,
    subtitle: String = "-",
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(productIcon),
                contentDescription = null,
                modifier = Modifier.width(50.dp),
                contentScale = ContentScale.Fit,
            )
        }

        Column(
            modifier = Modifier.weight(3f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = name,
                modifier = Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                fontSize = 16.sp,
            )
            PriceInfoRow(
                unitPrice = unitPrice,
                ownedCount = ownedCount,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The padding comes after the background, so the text sits 8dp inside the rounded
            // translucent panel rather than the panel being inset.
            Text(
                text = subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0x94141729), RoundedCornerShape(8.dp))
                    .padding(8.dp),
                color = LabelColor,
                fontSize = 13.sp,
            )
        }
    }
}

/**
 * Called only from ProductInfoSection, which always passes both values, so the zero defaults never
 * take effect here.
 */
@Composable
private fun PriceInfoRow(
    unitPrice: Int = 0,
    ownedCount: Int = 0,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "单价：",
            color = LabelColor,
            fontSize = 12.sp,
        )
        // The weight lets this group take all leftover width, which pushes the owned-count caption
        // and number to the right end of the row.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(Res.drawable.diamondIcon),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
            )
            Text(
                text = "$unitPrice",
                color = LabelColor,
                fontSize = 12.sp,
            )
        }
        Text(
            text = "拥有钻石数量：",
            color = HighlightColor,
            fontSize = 12.sp,
        )
        // The 60dp minimum width keeps short counts from shrinking the trailing column, so the
        // caption before it stays in the same place.
        Text(
            text = "$ownedCount",
            modifier = Modifier.defaultMinSize(minWidth = 60.dp),
            color = HighlightColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * The caller's modifier is chained after clickable, so scope modifiers such as the align passed
 * from BuyPropDialog still apply to the whole button.
 */
@Composable
fun PurchaseButtonSection(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Indication is null, so taps show no ripple; the remembered interaction source keeps one
    // instance across recompositions.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            )
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        // Drawn first, so the icon-and-text Row below is layered over it and centred by the Box's
        // contentAlignment.
        Image(
            painter = painterResource(Res.drawable.buyButtonBackground),
            contentDescription = null,
            modifier = Modifier.wrapContentSize(),
            contentScale = ContentScale.Fit,
        )

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(Res.drawable.diamondIcon),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                contentScale = ContentScale.Fit,
            )

            Spacer(modifier = Modifier.width(6.dp))

            Text(
                text = text,
                color = Color(0xFF452817),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The dialog stays open after onConfirm or onDismiss until the caller passes showDialog false.
 */
@Composable
fun BuyPropDialog(
    showDialog: Boolean,
    productIcon: DrawableResource,
    productName: String = "",
    unitPrice: Int = 0,
    ownedCount: Int = 0,
    subtitle: String = "",
    dailyLimit: Int = 99,
    onConfirm: (Int) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Held outside the Dialog block, so the value survives while the dialog is hidden and is
    // changed only by the stepper and the reset effect below.
    var buyPropNum by remember { mutableStateOf(1) }
    // Recomputed whenever the quantity or the unit price changes (the price arrives after the page
    // composes this dialog hidden). For example, unitPrice 30 and a quantity of 3 show 90 on the
    // buy button.
    val totalPrice by remember(buyPropNum, unitPrice) { derivedStateOf { unitPrice * buyPropNum } }

    // Reset the selected quantity whenever the dialog is hidden
    LaunchedEffect(showDialog) {
        // The effect runs once on first composition and again on each change of showDialog. A
        // dialog first composed hidden therefore starts from a reset too, and a dialog closed at
        // quantity 4 reopens at 1.
        if (!showDialog) {
            buyPropNum = 1
        }
    }

    // One remembered lambda, rebuilt only when onDismiss changes. The system dismiss request (back
    // press or a tap outside) and the close icon both use it, so they take the same path.
    val dismissDialog = remember(onDismiss) { { onDismiss() } }

    if (showDialog) {
        Dialog(onDismissRequest = dismissDialog) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Children draw in the order they are added, so the header image added last sits
                // over the top edge of the background and the content column.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // matchParentSize follows the Box's size without adding to it. The 15dp top
                    // inset leaves an uncovered strip where the header can stick out above the
                    // panel.
                    Image(
                        painter = painterResource(Res.drawable.dialogBackground),
                        contentDescription = null,
                        modifier = Modifier
                            .matchParentSize()
                            .padding(top = 15.dp),
                        contentScale = ContentScale.FillBounds,
                    )

                    // The 30dp top padding moves the content below the header image that overlaps
                    // this area.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 30.dp, start = 15.dp, end = 15.dp, bottom = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        ProductInfoSection(
                            productIcon = productIcon,
                            name = productName,
                            unitPrice = unitPrice,
                            ownedCount = ownedCount,
                            subtitle = subtitle,
                        )

                        Spacer(modifier = Modifier.height(10.dp))

                        Image(
                            painter = painterResource(Res.drawable.dialogDivider),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                        )

                        PurchaseLimitSection(limit = dailyLimit)
                        QuantitySelectorSection(
                            count = buyPropNum,
                            onDecrease = {
                                if (buyPropNum - 1 >= 0) {
                                    buyPropNum--
                                }
                            },
                            onIncrease = {
                                if (buyPropNum + 1 <= dailyLimit) {
                                    buyPropNum++
                                }
                            },
                        )

                        Spacer(modifier = Modifier.height(10.dp))

                        // The total is shown as plain digits; for example, unitPrice 25 with a
                        // count of 4 reads 100.
                        PurchaseButtonSection(
                            text = "$totalPrice",
                            onClick = { if (buyPropNum > 0) onConfirm(buyPropNum) },
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                        )

                        Spacer(modifier = Modifier.height(10.dp))
                    }

                    // Added last, so it draws over the background and the top of the content; the
                    // Box's TopStart alignment pins it to the upper-left corner.
                    Image(
                        painter = painterResource(Res.drawable.dialogHeader),
                        contentDescription = null,
                        modifier = Modifier.wrapContentSize(),
                    )
                }

                // Sits below the panel in the outer Column, centred horizontally. It calls the
                // same dismissDialog as the system dismiss request and shows no ripple on tap.
                Image(
                    painter = painterResource(Res.drawable.closeIcon),
                    contentDescription = "关闭",
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = dismissDialog,
                        ),
                )
            }
        }
    }
}
