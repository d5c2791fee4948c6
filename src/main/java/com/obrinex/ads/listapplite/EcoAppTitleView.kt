/*
 * Text view that sets its own id to R.id.tvTitle when created, so lookups by that id find it.
 */
package com.obrinex.ads.listapplite

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obrinex.iconchanger.theme.widget.R

class EcoAppTitleView constructor(context: Context, attrs: AttributeSet?) : AppCompatTextView(context,attrs){
    init {
        id = R.id.tvTitle
    }
}
