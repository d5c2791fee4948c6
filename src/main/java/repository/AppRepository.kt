package repository

/**
 * The top trending screen's app repository (TopTrendingActivity.getAppRepository). The screen
 * calls no member of it.
 */
class AppRepository
