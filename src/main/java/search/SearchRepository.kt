package search

import app.network.NetworkDataSource

/**
 * Resolved from Koin by MainActivity and AiSearchActivity (lazy fields and their getters); the AI
 * search pages its results from the content API it holds (aisearch searchTheme).
 */
class SearchRepository(val api: NetworkDataSource)
