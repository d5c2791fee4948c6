/*
 * Runs the settings screen, where the data-bound layout calls back into this fragment through
 * SettingFragmentListener. Each handler opens a guide screen, feedback, the store page, the policy
 * page or a social page. Every handler except the social one posts a tracking event first. All
 * handlers act only when context is non-null and isActive holds. On each resume the premium group
 * is hidden once getRemoveAds returns true, and nothing here shows it again.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.setting

import android.graphics.Paint
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseFragment
import com.obrinex.iconchanger.theme.widget.databinding.FragmentSettingBinding
import com.obrinex.iconchanger.theme.widget.extensions.browser
import app.util.click
import com.obrinex.iconchanger.theme.widget.extensions.feedback
import com.obrinex.iconchanger.theme.widget.extensions.fanPage
import app.util.gone
import com.obrinex.iconchanger.theme.widget.extensions.load
import com.obrinex.iconchanger.theme.widget.extensions.openPlay
import com.obrinex.iconchanger.theme.widget.preferences.getRemoveAds
import com.obrinex.iconchanger.theme.widget.screens.guide.IconGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.guide.ThemeGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.guide.WidgetGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.premium.PremiumActivity
import com.obrinex.iconchanger.theme.widget.tracking.Tracking

class SettingFragment :
    BaseFragment<FragmentSettingBinding>(),
    SettingFragmentListener {

    override fun getLayoutId(): Int = R.layout.fragment_setting

    override fun onViewCreated() {
        // The layout's click bindings invoke the SettingFragmentListener methods that this
        // fragment implements.
        binding.listener = this
        binding.bannerPremium.click {
            Tracking.post("SettingScr_BannerPRO_Clicked")
            context?.let { if (isActive) PremiumActivity.open(it) }
        }
        binding.bannerPremium.load(R.drawable.banner_premium)
        // OR-ing in the underline flag keeps the text view's existing paint flags.
        binding.tvFacebookLink.paintFlags = binding.tvFacebookLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvTikTokLink.paintFlags = binding.tvTikTokLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onResume() {
        Tracking.post("SettingScr_Show")
        context?.let {
            // Checking this in onResume rather than onViewCreated means a getRemoveAds change made
            // on another screen is picked up when the user returns here.
            if (isActive && it.getRemoveAds()) {
                binding.grPremium.gone()
            }
        }
        super.onResume()
    }

    override fun onThemeGuideClicked() {
        Tracking.post("SettingScr_TutorialTheme_Clicked")
        context?.let { if (isActive) ThemeGuideActivity.open(it) }
    }

    override fun onIconGuideClicked() {
        Tracking.post("SettingScr_TutorialIcon_Clicked")
        context?.let { if (isActive) IconGuideActivity.open(it) }
    }

    override fun onWidgetGuideClicked() {
        Tracking.post("SettingScr_TutorialWidget_Clicked")
        context?.let { if (isActive) WidgetGuideActivity.open(it) }
    }

    override fun onFeedbackClicked() {
        Tracking.post("SettingScr_Feedback_Clicked")
        context?.let { if (isActive) requireContext().feedback() }
    }

    override fun onCheckUpdateClicked() {
        Tracking.post("SettingScr_Update_Clicked")
        // Opens the store listing for this app's own package name.
        context?.let { if (isActive) it.openPlay(it.packageName) }
    }

    override fun onPolicyClicked() {
        Tracking.post("SettingScr_Policy_Clicked")
        context?.let { if (isActive) requireContext().browser() }
    }

    override fun onFacebookClicked() {
        context?.let { if (isActive) requireContext().fanPage() }
    }
}
