/*
 * Adapter callbacks for identifiers of shown items and for clicked apps.
 */
package com.obrinex.ads.adscross.moreApp

import com.obrinex.ads.adscross.model.AdModel
import java.util.LinkedList

interface MoreAppListener {
    fun onMoreAppItemShowSuccessful(list: LinkedList<String>)
    fun onMoreAppItemClicked(app: AdModel.App)
}
