package app.util

// Which paywall UI made a purchase; label() is the name that purchase analytics log.
enum class PurchaseDialogType {
    None,
    BannerPro01,
    BannerPro02,
    Dialog01,
    Dialog02,
    Multiplan_01,
    Multiplan_02,
    Multiplan_03,
    Multiplan_04,
    Multiplan_05,
    Multiplan_06,
    Offer_01,
    Offer_02,
    Oneplan_01,
    Oneplan_02,
    Oneplan_03;

    fun label(): String = name
}
