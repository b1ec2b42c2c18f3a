/*
 * Provides two fixed composable icon lambdas. Each draws one image from the shared drawable
 * resource group at a set size, with an empty content description.
 */
package com.example.shared.companionship

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.drawables.Res
import drawables.getOwnerDrawableUC
import drawables.getReceiverDrawable04

import org.jetbrains.compose.resources.painterResource

/**
 * Held in an object, so every caller shares the same lambda instances.
 */
object InsufficientTimeDialogSingletons {
    
    /**
     * Draws the getOwnerDrawableUC image in a 20 by 22.7 dp box.
     */
    val smallIconLambda: @Composable (String) -> Unit = {
        Image(
            painter = painterResource(Res.DrawableGroup.getOwnerDrawableUC()),
            contentDescription = "",
            modifier = Modifier
                .width(20.dp)
                .height(22.7.dp),
        )
    }
    /**
     * Draws the getReceiverDrawable04 image in a square 17 dp box.
     */
    val largeIconLambda: @Composable (String) -> Unit = {
        Image(
            painter = painterResource(Res.DrawableGroup.getReceiverDrawable04()),
            contentDescription = "",
            modifier = Modifier
                .width(17.dp)
                .height(17.dp),
        )
    }
}
